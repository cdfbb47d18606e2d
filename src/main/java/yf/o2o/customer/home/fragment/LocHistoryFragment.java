/*
 * Shows the saved address search history in a list. Choosing an entry posts it on the default
 * EventBus, and a clean button clears the history. initView binds the views, creates the
 * presenter, attaches the adapter to locResults and asks the presenter for the history. The
 * presenter answers through showSearchHistorys or showDBEmpty. Those two callbacks refill or empty
 * the same locResults list in place, and they switch the clean button between visible and gone.
 * onDestroy releases the presenter and then the view bindings.
 */
package yf.o2o.customer.home.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.adapter.LocHistoryAdapter;
import yf.o2o.customer.home.iview.ILocSearchHistoryView;
import yf.o2o.customer.home.presenter.LocSearchHistoryPresenter;

public class LocHistoryFragment extends BaseLazyFragment implements ILocSearchHistoryView, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.bt_clean)
    Button bt_clean;
    Unbinder unbinder;
    private LocHistoryAdapter searchAdapter;
    /**
     * This single list backs the adapter and is indexed by onItemClick. It is changed only through
     * clear and addAll, with notifyDataSetChanged called after each change.
     */
    private List<O2oHealthVipCustomerAddrModel> locResults = new ArrayList<>();
    private LocSearchHistoryPresenter locSearchHistoryPresenter;
    private EventBus eventBus;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_loc_history;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the following lines use lv_result and the click
        // routing depends on it.
        unbinder = ButterKnife.bind(this, mView);
        eventBus = EventBus.getDefault();
        locSearchHistoryPresenter = new LocSearchHistoryPresenter(context, this);
        lv_result.setAdapter(searchAdapter = new LocHistoryAdapter(context, locResults));
        // The history is requested before the item click listener is attached. Until the presenter
        // responds, locResults is empty and no clicks can land on items.
        locSearchHistoryPresenter.getSearchHistoryData();
        lv_result.setOnItemClickListener(this);
    }

    @OnClick({R.id.bt_clean})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_clean:
                // The history is cleared and then queried again, so the list and the button are
                // refreshed through the same presenter callbacks as the first load.
                locSearchHistoryPresenter.cleanSearchHistory();
                locSearchHistoryPresenter.getSearchHistoryData();
                break;
        }
    }

    @Override
    public void showSearchHistorys(List<O2oHealthVipCustomerAddrModel> addrs) {
        locResults.clear();
        // The old contents are removed first, so a repeated load replaces entries instead of
        // appending duplicates.
        locResults.addAll(addrs);
        searchAdapter.notifyDataSetChanged();
        bt_clean.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDBEmpty() {
        locResults.clear();
        searchAdapter.notifyDataSetChanged();
        // Hiding the button when nothing is stored keeps a clean action from being offered for an
        // empty history.
        bt_clean.setVisibility(View.GONE);
    }

    /**
     * Position i indexes locResults directly, which is valid because that same list backs the
     * adapter the ListView shows.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 393220: event code for a selected history address
        eventBus.post(new EventBusMessage(393220, locResults.get(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter and unbinder are set only in initView, so both null checks cover a
        // fragment destroyed before its view was initialised.
        if (null != locSearchHistoryPresenter) {
            locSearchHistoryPresenter.doDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
