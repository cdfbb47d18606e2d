/*
 * Lists collected entries as O2oHealthAppsGoodsModel rows in the ListView of layout_mask_pro_list,
 * on top of MyCollectFragment. The binder in this package sets the view and resource fields.
 * showList overwrites the inherited datas list and notifies the inherited adapter. The fragment
 * unregisters from the default EventBus when destroyed.
 */
package yf.o2o.customer.me.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IListView;
import yf.o2o.customer.view.PromptLayout;

/**
 * 我的知识库收藏
 */
public class CollectKnowledgeFragment extends MyCollectFragment  implements IListView<O2oHealthAppsGoodsModel>
{
    /**
     * Set by the binder and reset to null by its unbinder, so any access after unbind sees null.
     */
    @BindView(R.id.ll_content)
    ListView ll_content;


    @BindView(R.id.prompt)
    PromptLayout prompt;
    /**
     * Loaded once during bind for the prompt layout; these are not cleared on unbind.
     */
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_order)
    Drawable drawable_ic_prompt_order;
    @BindString(R.string.prompt_order_txt)
    String str_prompt_order_txt;
    @BindString(R.string.prompt_cart_bt)
    String str_prompt_cart_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;

    /**
     * Returns the layout id and has no side effects.
     */
    @Override
    protected int setContentViewId()
    {
        return R.layout.layout_mask_pro_list;
    }


    /**
     * isRefresh has no effect: datas is emptied and refilled with models, so 6 rows plus a call
     * with 2 models gives 2 rows. The adapter then redraws.
     */
    @Override
    public void showList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        datas.clear();
        datas.addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoList(boolean isRefresh) {

    }

    @Override
    public void showNoMoreList(List models, boolean isRefresh) {

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * The base teardown runs first, then the default EventBus drops this fragment so it gets no
     * later events.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
