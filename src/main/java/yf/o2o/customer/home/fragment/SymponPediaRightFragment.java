/*
 * Shows the PediaRight entries of whichever left entry a received PediaLeftList marks as selected.
 */
package yf.o2o.customer.home.fragment;

import android.widget.ListView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BasePagerFragment;
import yf.o2o.customer.bean.PediaLeftList;
import yf.o2o.customer.bean.PediaRight;
import yf.o2o.customer.home.adapter.SymponPediaRightAdapter;

public class SymponPediaRightFragment extends BasePagerFragment {

    @BindView(R.id.lv_right)
    ListView lv_right;

    private SymponPediaRightAdapter pediaRightAdapter;
    private List<PediaRight> pediaRights = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_sympon_pedia_right;
    }

    @Override
    protected void initView() {
        lv_right.setAdapter(pediaRightAdapter = new SymponPediaRightAdapter(context, pediaRights));
    }

    public void onEvent(PediaLeftList pediaLeftList) {
        pediaRights.clear();
        // position must be a valid index into pediaLefts; for example, position 2 copies the
        // pediaRights of the third left entry.
        pediaRights.addAll(pediaLeftList.pediaLefts.get(pediaLeftList.position).pediaRights);
        pediaRightAdapter.notifyDataSetChanged();
    }

    public List<PediaRight> getRightDatas() {
        // The field now points at the adapter's list, so later onEvent calls clear and refill that
        // list.
        pediaRights = pediaRightAdapter.getObjects();
        return pediaRights;
    }
}
