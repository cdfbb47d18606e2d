/*
 * Shows the payment methods for one or more orders, starts a payment with the chosen method, then
 * polls the server until the orders report as paid or the retries run out. On create it reads the
 * order codes and total from the intent and asks PayPresenter for methods, which come back through
 * showPayMethods. A tap requests signed order info, and getOrderInfoSuccess passes the signature
 * to doPay. A WeChat result arrives through onResp or an EventBus BaseResp and leads to
 * getPayStatus, whose answers return as payAsySuccess or payAsyFail. Success opens
 * PayFinishActivity with the same codes.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jakewharton.rxbinding.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.PayMethod;
import yf.o2o.customer.shoppingcart.adapter.PayMethodAdapter;
import yf.o2o.customer.shoppingcart.iview.IPayView;
import yf.o2o.customer.shoppingcart.presenter.PayPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PayActivity extends BaseActivity implements IPayView, IWXAPIEventHandler {

    private static final String TAG = PayActivity.class.getSimpleName();
    private String[] orderCodes;
    private EventBus eventBus;
    private List<PayMethod> pays = new ArrayList<>();
    private PayPresenter payPresenter;
    private PayMethodAdapter payMethodAdapter;
    private IWXAPI api;
    /**
     * Counts status queries in the current poll; payAsyFail retries only while it is below 3.
     */
    private int getPayStatusCount = 0;
    private Handler handler = new Handler();
    /**
     * Posted by payAsyFail after a delay; it bumps the count before querying, so the next failure
     * sees the new value.
     */
    private Runnable getPayStatus = new Runnable() {
        @Override
        public void run() {
            getPayStatusCount++;
            payPresenter.getPayStatus(Arrays.asList(orderCodes));
        }
    };

    @BindView(R.id.baseTitleBar) BaseTitleBar baseTitleBar;
    @BindView(R.id.lv_pays) ListView lv_pays;
    @BindView(R.id.tv_total_price) TextView tv_total_price;
    @BindView(R.id.prompt) PromptLayout prompt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pay);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this).setDoBackListener(new BaseTitleBar.OnBackListener() {
            @Override
            public void onBack() {
                startActivity(new Intent(context,MainActivity.class));
            }
        });
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        orderCodes = getIntent().getStringArrayExtra("extra_order_codes");
        String totalPrice = getIntent().getStringExtra("extra_order_tally");
        // The tally string goes into the mer_price format unparsed, so any text in the extra is
        // shown as-is.
        String strTotalPrice = String.format(getString(R.string.mer_price), totalPrice);
        tv_total_price.setText(strTotalPrice);
        payPresenter = new PayPresenter(context, this);
        payMethodAdapter = new PayMethodAdapter(context, pays);
        lv_pays.setAdapter(payMethodAdapter);
        // throttleFirst passes the first tap and ignores further taps for the next 600 ms, so one
        // payment request is sent per burst of taps.
        RxAdapterView.itemClickEvents(lv_pays).throttleFirst(600, TimeUnit.MILLISECONDS) //防止快速点击
                .subscribe(adapterViewItemClickEvent -> {
                    prompt.showPromptLoading("支付申请中");//开始支付的时候就开始显示了
                    // The position indexes pays directly, which works because showPayMethods
                    // refills this same list the adapter was built on.
                    payPresenter.getOrderInfo(pays.get(adapterViewItemClickEvent.position()).paymentChannelType, Arrays.asList(orderCodes));
                });
        payPresenter.getPayMethods(false);
        initWeixinPay();
    }

    private void initWeixinPay() {
        // The same app id is used to create the API object and to register it. The intent that
        // started this activity is checked at once for a result to deliver to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * EventBus delivers BaseResp objects posted elsewhere. An errCode of 0 counts as a synchronous
     * success and starts status polling; any other code shows the failure toast.
     */
    public void onEvent(BaseResp response) {
        if (response.errCode == 0)
            paySynSuccess("支付成功");
        else
            paySynFail("支付失败:" + response.errStr);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.doDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void showPayMethods(List<PayMethod> payMethods) {
        // Cleared and refilled in place rather than replaced, since the adapter and the click
        // handler both hold this list.
        pays.clear();
        pays.addAll(payMethods);
        payMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderInfoSuccess(O2oHealthAppsOrderPayResponseModel payResponseModel, String type) {
        prompt.hidePromptLoading();//进入支付,隐藏加载提示
        payPresenter.doPay(payResponseModel.getResultSignStr(), this, type);
    }

    @Override
    public void getOrderInfoFail(String message) {
        prompt.hidePromptLoading();//失败后隐藏加载提示
        ToastUtils.showToast(context, message);
    }

    @Override
    public void paySynSuccess(String response) {
        // Starting at 1 allows three queries at most: the direct one, then two delayed retries
        // that raise the count to 2 and 3. The failure at 3 shows the failure toast.
        getPayStatusCount = 1;
        payPresenter.getPayStatus(Arrays.asList(orderCodes));
    }

    @Override
    public void paySynFail(String s) {
        showFailView();
    }

    @Override
    public void payAsySuccess() {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra("extra_order_codes", orderCodes);
        startActivity(intent);
    }

    @Override
    public void payAsyFail() {
        // Each retry waits 3000 ms before the runnable sends the next query.
        if (getPayStatusCount < 3) {
            handler.postDelayed(getPayStatus, 3000);
        } else {
            showFailView();
        }
    }

    @Override
    public void showFailView() {
        ToastUtils.showToast(context, "支付失败");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 are handled; all others are ignored.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
                // This path starts the count at 0, so polling from here can run one more time
                // than from paySynSuccess.
                getPayStatusCount = 0;
                payPresenter.getPayStatus(Arrays.asList(orderCodes));
            } else {
                paySynFail("支付失败");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MainActivity is started before super runs, so the default back handling still takes
        // place as well.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(context,MainActivity.class));
        }

        return super.onKeyDown(keyCode, event);
    }
}
