/*
 * Lists orders for one status tab in a pull-to-refresh list, using the inherited tab, datas,
 * adapter, prompt and prl_layout members of TabPagerFragment. init creates MyOrderListPresenter
 * and registers for EventBus events; getData maps the tab label to an order state and requests the
 * first page, and the presenter answers through the IMyOrderView callbacks. showMyOrderList
 * replaces or appends to datas, pull-down reloads and pull-up asks for the next page until the
 * total count is reached. Delete and cancel results reload the list, and the EventBusMessage
 * command handled in onEventMainThread also refreshes it.
 */
package yf.o2o.customer.me.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;
import yf.o2o.customer.base.fragment.TabPagerFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.me.adapter.MyOrderListAdapter;
import yf.o2o.customer.me.iview.IMyOrderView;
import yf.o2o.customer.me.presenter.MyOrderListPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.PromptLayout;

public class OrderFragment extends TabPagerFragment<O2oHealthAppsOrderAndGoodsInfoModel> implements IMyOrderView,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    private String orderState;
    private MyOrderListPresenter myOrderPresenter;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;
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

    public static TabPagerFragment<O2oHealthAppsOrderAndGoodsInfoModel> newInstance(String tab) {
        Bundle args = new Bundle();
        args.putString("tab", tab);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initState must run before the query because orderState is only derived from tab there.
     */
    @Override
    protected void getData() {
        initState();
        myOrderPresenter.queryOrderListForPage(orderState, false);
    }


    private void initPullView() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        prl_layout.setOnRefreshListener(this);
        // BOTH enables pull-down refresh and pull-up paging; showMyOrderList narrows it to
        // PULL_FROM_START once every order is loaded.
        prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void initState() {

        // A label outside these five cases leaves orderState at its previous value, null on first
        // use; the first case sends a null state to the presenter.
        switch (tab) {
            case "全部":
                orderState = null;
                break;
            case "待付款":
                orderState = "WAITING_PAY";
                break;
            case "待发货":
                orderState = "WAITING_SHIP";
                break;
            case "待收货":
                orderState = "WAITING_RECEIVE";
                break;
            case "待评价":
                orderState = "NO_COMMENT";
                break;
        }
    }

    @Override
    protected ArrayAdapter<O2oHealthAppsOrderAndGoodsInfoModel> setAdapter() {
        // The adapter wraps datas itself, so the callbacks below change datas in place and then
        // notify it.
        return new MyOrderListAdapter(context, datas, myOrderPresenter);
    }


    @Override
    protected void init() {
        myOrderPresenter = new MyOrderListPresenter(context, this);
        initPullView();
    }

    @Override
    public void showMyOrderList(O2oHealthAppsOrderQueryInfoModel queryInfoModel, boolean isMore) {
        // isMore appends the next page; otherwise the list is replaced and the pull header's
        // last-updated label is set to the current time.
        if (isMore) {
            datas.addAll(queryInfoModel.getOrderAndGoodsInfo());
        } else {
            prl_layout.getLoadingLayoutProxy().
                    setLastUpdatedLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                            format(new Date()));
            datas.clear();
            datas.addAll(queryInfoModel.getOrderAndGoodsInfo());
        }
        adapter.notifyDataSetChanged();
        prl_layout.onRefreshComplete();
        // Once the list holds at least the reported total, pull-up is disabled, e.g. with a total
        // of 25, a result that brings datas to 25 switches to pull-down only.
        if (datas.size() >= queryInfoModel.getTotalCount()) {
            prl_layout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

    }

    @Override
    public void deleteOrderSuccess() {
        // Reloading after a delete or cancel re-fetches the first page for the same state instead
        // of editing datas locally.
        reLoad();
    }

    @Override
    public void deleteOrderFail() {
        ToastUtils.showToast(context, "删除订单失败");
    }

    @Override
    public void cancelOrderSuccess() {
        reLoad();
    }

    @Override
    public void cancelOrderFail() {
        ToastUtils.showToast(context, "取消订单失败");
    }

    @Override
    public void reLoad() {
        myOrderPresenter.queryOrderListForPage(orderState, false);
    }

    @Override
    public void showGetDataFail() {
        prl_layout.onRefreshComplete();
    }

    @Override
    public void showGetDataSuccess() {
        prl_layout.onRefreshComplete();
    }

    @Override
    public void showEmpty() {
        prompt.setText(str_prompt_order_txt).
                setButton(str_prompt_cart_bt).
                setImage(drawable_ic_prompt_order).
                show();
        // The empty prompt's button posts the Integer 0 on EventBus and closes the hosting
        // activity.
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(0);
                getActivity().finish();
            }
        });

    }

    @Override
    public void showFail(String errorStr) {
        // Stops the pull indicator before covering the list with the failure prompt, whose button
        // retries via reLoad.
        prl_layout.onRefreshComplete();
        prompt.setText(str_prompt_load_txt).
                setButton(str_prompt_net_bt).
                setImage(drawable_ic_prompt_error).
                show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
    }

    @Override
    public void netFail() {
        prl_layout.onRefreshComplete();
        prompt.setText(str_prompt_net_txt).
                setButton(str_prompt_net_bt).
                setImage(drawable_ic_prompt_net).
                show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
            }
        });
    }

    @Override
    public void showGetMoreFail() {
        prl_layout.onRefreshComplete();
    }

    @Override
    public void showGetMoreSuccess() {
        prl_layout.onRefreshComplete();
    }

    @Override
    public void showLoading() {
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }


    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // Pull-down restores BOTH so paging works again after an earlier full load had limited the
        // mode.
        prl_layout.setMode(PullToRefreshBase.Mode.BOTH);
        // Unlike getData and reLoad, a pull-down passes true as the second argument.
        myOrderPresenter.queryOrderListForPage(orderState, true);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        myOrderPresenter.queryOrderListForPageMore(orderState);
    }

    @Override
    public void injectData() {
        getData();
    }

    public void onEventMainThread(EventBusMessage msgBus) {
        if (null != msgBus) {
            // Only this command refreshes; other commands and null messages are ignored.
            int cmd = msgBus.cmd;
            switch (cmd) {
                // order list needs refreshing
                case 327681:
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
