/*
 * Shows products recommended to go with the current product, each with an add-to-cart action. The
 * product arrives through onEvent, which stores it and asks ProDrugMatchPresenter for matches.
 * Results come back through the IProDrugMatchView callbacks, which either fill the expandable list
 * or show empty, network-failure and loading states on the prompt. Add-to-cart taps go through the
 * same presenter, and success or error is reported with a toast.
 */
package yf.o2o.customer.product.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.base.fragment.temp.BasePagerFragment;
import yf.o2o.customer.product.adapter.ProDrugMatchAdapter;
import yf.o2o.customer.product.iview.IProDrugMatchView;
import yf.o2o.customer.product.presenter.ProDrugMatchPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.CustomExpandableListView;
import yf.o2o.customer.view.PromptLayout;

/**
 * @desc: 功能描述:　配对药
 */
public class ProDrugMatchFragment extends BasePagerFragment implements IProDrugMatchView {
    // 配对药控件
    @BindView(R.id.ll_content)
    CustomExpandableListView ll_content;
    // 提示语
    @BindView(R.id.prompt)
    PromptLayout prompt;

    /**
     * Backing list shared with the adapter set in initAdapter; showProDrugMatchData refills it in
     * place.
     */
    private List<O2oHealthAppsGoodsRecommendModel> drugMatchPros = new ArrayList<>();
    private ProDrugMatchAdapter drugMatchAdapter;
    private O2oHealthAppsGoodsModel model;
    private ProDrugMatchPresenter proDrugMatchPresenter;
    // 文字
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_drug_match_txt)
    String str_prompt_drug_match_txt;
    @BindString(R.string.toast_add_cart_success)
    String str_toast_add_cart_success;

    // 图标
    @BindDrawable(R.drawable.ic_prompt_research)
    Drawable drawable_ic_prompt_research;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_pro_drug_match;
    }

    @Override
    protected void initView() {
        // The prompt is attached to the fragment's root view first; the empty, failure and loading
        // callbacks below all draw on it.
        prompt.create(view);
        // 初始化presenter
        initPresenter();
        //初始化adapter
        initAdapter();
    }

    private void initPresenter() {
        proDrugMatchPresenter = new ProDrugMatchPresenter(context, this);
    }

    private void initAdapter() {
        //　数据点击和子组点击不连用
        ll_content.setNotGroupClick(false);
        // drugMatchAdapter is assigned inside the call, so the listener below is set on the same
        // adapter the list shows.
        ll_content.setAdapter(drugMatchAdapter = new ProDrugMatchAdapter(context, drugMatchPros));
        drugMatchAdapter.setOnAddCartClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The position indexes drugMatchPros. The recommendation's nested goods model, not
                // the recommendation itself, goes to the cart with the fixed arguments 1, null and
                // 1.0.
                O2oHealthAppsGoodsModel model = drugMatchPros.get(position).getO2oHealthAppsGoodsModel();
                proDrugMatchPresenter.pushCart(model, 1, null, 1.0);

            }
        });
    }

    /**
     * 作用描述: 商品更新
     * @param model　商品
     */
    public void onEvent(O2oHealthAppsGoodsModel model) {
        // Keeps the product so that reLoad can repeat the request.
        this.model = model;
        proDrugMatchPresenter.getProDrugMatchData(model);
    }


    /**
     *　显示配对药数据
     * @param models　数据集合
     */
    @Override
    public void showProDrugMatchData(List<O2oHealthAppsGoodsRecommendModel> models) {
        // Clearing before adding replaces the list, so an empty result leaves no old rows.
        drugMatchPros.clear();
        drugMatchPros.addAll(models);
        drugMatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void reLoad() {
        // Uses the last stored product; before any onEvent, it passes null.
        proDrugMatchPresenter.getProDrugMatchData(model);
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    /**
     *无商品信息为空
     */
    @Override
    public void showEmpty() {
        prompt.setText(str_prompt_drug_match_txt)
                .setImage(drawable_ic_prompt_research)
                .show();
    }

    @Override
    public void showFail(String msg) {

    }

    @Override
    public void netFail() {
        // Shows the network message with a retry button; the click listener below reruns reLoad
        // and hides the prompt.
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
                prompt.hide();
            }
        });
    }

    @Override
    public void showLoading() {
        // Switches the prompt to its loading state and also makes it visible; hideLoading undoes
        // both.
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    /**
     * 作用描述:　加入购物车成功
     */
    @Override
    public void showAddCartSuccess(ReturnMessageModel response, int cartCount) {
        //加入购物车成功
        ToastUtils.showToast(context, str_toast_add_cart_success);
    }

    @Override
    public void showAddCartError(String msg) {
        // The presenter's error text is shown as is.
        ToastUtils.showToast(context, msg);
    }
}
