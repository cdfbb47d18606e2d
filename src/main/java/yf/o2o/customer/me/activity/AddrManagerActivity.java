/*
 * Shows the customer's saved addresses in a list and lets the user update or delete an entry
 * through the adapter's controls, or open EditAddressActivity to add one. MyAddrPresenter loads
 * the list and answers through showMyAddrs, showEmpty or netFail. AddrManagerPresenter performs
 * updates and deletions and answers through updateFail, dropSuccess and dropFail. The list is
 * reloaded on every onResume, so coming back from the editor shows newly saved addresses. The
 * activity and adapter share one addresses list, which is refilled in place.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.me.adapter.AddrManagerAdapter;
import yf.o2o.customer.me.iview.IAddrManagerView;
import yf.o2o.customer.me.iview.IMyAddrView;
import yf.o2o.customer.me.presenter.AddrManagerPresenter;
import yf.o2o.customer.me.presenter.MyAddrPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * 地址管理
 */
public class AddrManagerActivity extends BaseActivity
        implements IMyAddrView, IAddrManagerView {

    @BindView(R.id.bt_add)
    Button bt_add;

    @BindView(R.id.prompt)
    PromptLayout prompt;

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    @BindView(R.id.ll_content)
    ListView ll_content;

    @BindDrawable(R.drawable.ic_prompt_address)
    Drawable drawable_ic_prompt_address;

    @BindString(R.string.prompt_addr_txt)
    String str_prompt_addr_txt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;

    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;

    private AddrManagerAdapter adapter;

    /**
     * Handed to the adapter by reference; showMyAddrs mutates this instance rather than replacing
     * it, so the adapter keeps seeing current data.
     */
    private List<O2oHealthVipCustomerAddrModel> addresses = new ArrayList<>();

    private MyAddrPresenter myAddrPresenter;
    private AddrManagerPresenter addrManagerPresenter;

    private EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_addr_manager);
        ButterKnife.bind(this);

        init();
    }

    /**
     * The prompt must be attached to the decor view and both presenters created before the adapter
     * callbacks or onResume can use them.
     */
    private void init() {
        eventBus = EventBus.getDefault();
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this);
        myAddrPresenter = new MyAddrPresenter(context, this);
        addrManagerPresenter = new AddrManagerPresenter(context, this);

        ll_content.setAdapter(adapter = new AddrManagerAdapter(context, addresses));
        adapter.setOnDefaultClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // position indexes the shared addresses list, so it matches the tapped row only
                // while the adapter shows that same list.
                addrManagerPresenter.updatAddr(addresses.get(position));
            }
        });
        adapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                addrManagerPresenter.deleteAddr(addresses.get(position));
                // A reload is requested right after the delete call, and dropSuccess requests
                // another one when the delete reports success.
                myAddrPresenter.getMyAddrsData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this covers the first load too and init makes no
        // explicit request.
        myAddrPresenter.getMyAddrsData();
    }

    @OnClick(R.id.bt_add)
    void click(View view) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        // Passes type 2; the editor hands it to EditAddressPresenter.setTitle and doSave, and
        // since no extra_addr is sent it starts from the current location.
        intent.putExtra(EditAddressActivity.EXTRA_TYPE, 2);
        startActivity(intent);
    }

    @Override
    public void showMyAddrs(List<O2oHealthVipCustomerAddrModel> addrs) {
        // Clear then addAll keeps the same list object; two old entries and a response of three
        // leave three entries and one notifyDataSetChanged.
        addresses.clear();
        addresses.addAll(addrs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoAddrs() {
        prompt.setText(str_prompt_addr_txt)
                .setImage(drawable_ic_prompt_address)
                .show();
    }

    @Override
    public void reLoad() {
        myAddrPresenter.getMyAddrsData();
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        // An empty result shows the same address prompt and image as showNoAddrs.
        showNoAddrs();
    }

    @Override
    public void showFail(String msg) {

    }

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .show();
        // The listener is set again each time the network prompt appears; a tap requests a reload
        // through reLoad and hides the prompt before any result arrives.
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
        // Loading shares the one PromptLayout with the empty and network prompts, so these calls
        // toggle its visibility as well as the spinner.
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAddrPresenter.doDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void updateSuccess(ReturnMessageModel response) {

    }

    @Override
    public void updateFail(ReturnMessageModel response) {
        // Shows the server's errmsg from the response.
        ToastUtils.showToast(context, response.getErrmsg());
    }

    @Override
    public void dropSuccess(ReturnMessageModel response) {
        ToastUtils.showToast(context, "删除成功");
        // Reloads from the server instead of removing the row locally.
        myAddrPresenter.getMyAddrsData();
    }

    @Override
    public void dropFail(ReturnMessageModel response) {
        ToastUtils.showToast(context, "删除失败");
    }
}
