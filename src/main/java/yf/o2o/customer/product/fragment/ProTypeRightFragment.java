/*
 * Shows the subcategories of a goods category in a grid. rightData is the one list the adapter
 * holds, so both entry points clear and refill it and then refresh the adapter. onChange takes a
 * single category and shows its children. onEvent takes the whole tree and shows the children of
 * the entry at the tree's stored position.
 */
package yf.o2o.customer.product.fragment;

import android.widget.GridView;

import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnDataSetChangeListener;
import yf.o2o.customer.base.fragment.BasePagerFragment;
import yf.o2o.customer.product.adapter.ProTypeRightAdapter;

/**
 * 商品分类右侧
 */
@SuppressWarnings("all")
public class ProTypeRightFragment extends BasePagerFragment
        implements OnDataSetChangeListener<O2oHealthAppsGoodsClassifyModel> {
    @BindView(R.id.gv_type)
    GridView gv_type;
    private List<O2oHealthAppsGoodsClassifyModel> rightData = new ArrayList<>();

    private ProTypeRightAdapter proTypeRightAdapter;


    @Override
    protected void initView() {
        gv_type.setAdapter(proTypeRightAdapter = new ProTypeRightAdapter(context, rightData));

    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_product_type_right;
    }

    @Override
    public void onChange(O2oHealthAppsGoodsClassifyModel t) {

        // onChange calls the adapter without a null check, so it needs initView to have run first.
        rightData.clear();
        rightData.addAll(t.getO2oHealthAppsGoodsClassifyModels());
        proTypeRightAdapter.notifyDataSetChanged();
    }


    public void onEvent(O2oHealthAppsGoodsClassifyAllModel t) {
        rightData.clear();
        // A position of 1 lists the children of the tree's second category; a position outside the
        // list makes get throw IndexOutOfBoundsException.
        rightData.addAll(t.getO2oHealthAppsGoodsClassifyModels().get(t.getPosition()).getO2oHealthAppsGoodsClassifyModels());

        if (proTypeRightAdapter != null) {
            proTypeRightAdapter.notifyDataSetChanged();
        }
    }
}
