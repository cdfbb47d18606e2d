/*
 * A read-only variant of the address step: it shows an address model received by event and, on the
 * String event, posts that model unchanged as a success. No input is checked, and the needId event
 * is ignored. The model must arrive before initView to be shown.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.VerifyModel;

public class EditOrderYFragment extends BaseLazyFragment {
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_tell)
    TextView tv_addr_tell;
    @BindView(R.id.tv_addr_detail)
    TextView tv_addr_detail;
    @BindView(R.id.tv_addr_store)
    TextView tv_addr_store;

    @BindString(R.string.addr_peisong)
    String str_addr_peisong;

    @BindString(R.string.addr_addr_detail)
    String str_addr_addr_detail;

    private EventBus eventBus;
    private O2oHealthVipCustomerAddrModel model;

    public EditOrderYFragment() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.layout_shoppingcart_loc;
    }

    @Override
    protected void initView() {
        eventBus = new EventBus();
        eventBus.register(getActivity());
        showAddr();
    }

    private void showAddr() {
        // Each line is made visible only when its value is non-null; otherwise it keeps its layout
        // visibility.
        if (model != null) {
            if (model.getLinkPerson() != null) {
                tv_addr_name.setVisibility(View.VISIBLE);
                tv_addr_name.setText(model.getLinkPerson());
            }
            if (model.getLinkPhone() != null) {
                tv_addr_tell.setVisibility(View.VISIBLE);
                tv_addr_tell.setText(model.getLinkPhone());
            }
            if (model.getAddress() != null) {
                tv_addr_detail.setVisibility(View.VISIBLE);
                tv_addr_detail.setText(String.format(str_addr_addr_detail, model.getAddress()));
            }
            if (model.getStoreName() != null) {
                tv_addr_store.setVisibility(View.VISIBLE);
                tv_addr_store.setText(String.format(str_addr_peisong, model.getStoreName()));
            }
        }
    }

    public void onEvent(String doSetAddr) {
        // Posts success with no checks; model is null if no address event has arrived.
        eventBus.post(new VerifyModel(true, "success", model));
    }

    public void onEvent(Boolean needId) {
    }

    public void onEvent(O2oHealthVipCustomerAddrModel model) {
        // Keeps the instance it is given, not a copy.
        this.model = model;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the activity that initView registered, after the base teardown.
        eventBus.unregister(getActivity());
    }
}
