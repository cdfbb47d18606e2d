/*
 * Lists the top-level goods categories and reports taps through an event bus. A category-tree
 * event refills the list that the adapter shares and marks the tree's stored position as selected.
 * Tapping a row writes that row's index into the last tree received and posts the tree again. For
 * example, tapping row 2 posts the tree with position 2. The bus is created, and the host activity
 * registered on it, in initView; the activity is unregistered in onDestroy.
 */
package yf.o2o.customer.product.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BasePagerFragment;
import yf.o2o.customer.product.adapter.ProTypeLeftAdapter;

@SuppressWarnings("all")
public class ProTypeLeftFragment extends BasePagerFragment {
    @BindView(R.id.lv_left)
    ListView lv_left;

    private ProTypeLeftAdapter pediaLeftAdapter;

    private EventBus eventBus;

    /**
     * Holds the last tree received by onEvent; it stays null until the first event, so taps before
     * then post nothing.
     */
    private O2oHealthAppsGoodsClassifyAllModel pediaLeftList;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<O2oHealthAppsGoodsClassifyModel> pediaLefts = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_sympon_pedia_left;
    }

    @Override
    protected void initView() {
        eventBus = new EventBus();
        // The host activity, not this fragment, is registered on the bus that this fragment owns.
        eventBus.register(getActivity());

        lv_left.setAdapter(pediaLeftAdapter = new ProTypeLeftAdapter(context, pediaLefts));
        pediaLeftAdapter
                .setOnItemClickListener(position -> {
                    if (pediaLeftList != null) {
                        pediaLeftList.setPosition(position);
                        eventBus.post(pediaLeftList);
                    }
                });

        initData();

    }


    public void onEvent(O2oHealthAppsGoodsClassifyAllModel t) {
        pediaLeftList = t;
        pediaLefts.clear();
        pediaLefts.addAll(t.getO2oHealthAppsGoodsClassifyModels());
        // The adapter is null if the event arrives before initView; the list is still filled and
        // is shown once the adapter is created.
        if (pediaLeftAdapter != null) {
            pediaLeftAdapter.notifyDataSetChanged();
            pediaLeftAdapter.setSelectedPosition(t.getPosition());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(getActivity());
    }
}
