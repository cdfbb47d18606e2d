/*
 * Shows the PediaLeft entries from the latest PediaLeftList it received. When an entry is clicked,
 * it writes the clicked index into that list object and posts the object on its own EventBus.
 * initView binds the views, creates the bus with the host activity registered, sets up the adapter
 * and calls initData. onDestroy unbinds the views and unregisters the activity.
 */
package yf.o2o.customer.home.fragment;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.pc.ioc.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.base.fragment.BasePagerFragment;
import yf.o2o.customer.bean.PediaLeft;
import yf.o2o.customer.bean.PediaLeftList;
import yf.o2o.customer.home.adapter.SymponPediaLeftAdapter;

public class SymponPediaLeftFragment extends BasePagerFragment{
    @BindView(R.id.lv_left)
    ListView lv_left;

    private SymponPediaLeftAdapter pediaLeftAdapter;
    private List<PediaLeft> pediaLefts = new ArrayList<>();

    Unbinder unbinder;
    private EventBus eventBus;
    private PediaLeftList pediaLeftList;
    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_sympon_pedia_left;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this,view);
        eventBus = new EventBus();
        eventBus.register(getActivity());
        lv_left.setAdapter(pediaLeftAdapter = new SymponPediaLeftAdapter(context,pediaLefts));
        pediaLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Clicks that come before any list has arrived are ignored.
                if(pediaLeftList!=null){
                    // The index is written into the shared PediaLeftList object, so anyone holding
                    // that object sees the new selection.
                    pediaLeftList.position = position;
                    eventBus.post(pediaLeftList);
                }

            }
        });
        initData();
    }

    public void onEvent(PediaLeftList pediaLeftList){
        this.pediaLeftList = pediaLeftList;
        pediaLefts.clear();
        pediaLefts.addAll(pediaLeftList.pediaLefts);
        // onEvent can run before initView builds the adapter. The data still goes into pediaLefts,
        // which the adapter picks up when it is created.
        if(pediaLeftAdapter!=null){
            pediaLeftAdapter.notifyDataSetChanged();
            pediaLeftAdapter.setSelectedPosition(pediaLeftList.position);
        }
    }
    public PediaLeftList getLeftList(){
        return pediaLeftList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(unbinder!=null){
            unbinder.unbind();
        }
        eventBus.unregister(getActivity());
    }

}
