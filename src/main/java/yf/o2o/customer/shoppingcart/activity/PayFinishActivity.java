/*
 * Shows the screen after a successful payment: how to take the medicines in the paid orders, a
 * horizontal row of recommended goods, and buttons to the home page, the order list or sharing.
 * init reads the order codes passed by the payment screen and, when present, asks
 * PayFinishPresenter for the usage instructions. The presenter answers through showMedicineMethod,
 * showTuijianView and the loading callbacks. Both lists are owned here and filled in place, so the
 * adapters built in init keep seeing them.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.activity.MyOrderActivity;
import yf.o2o.customer.share.ShareActivity;
import yf.o2o.customer.shoppingcart.adapter.CartTuijianAdapter;
import yf.o2o.customer.shoppingcart.adapter.ProUseMethodAdapter;
import yf.o2o.customer.shoppingcart.iview.IPayFinishView;
import yf.o2o.customer.shoppingcart.presenter.PayFinishPresenter;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PayFinishActivity extends BaseActivity implements IPayFinishView {

    private PayFinishPresenter payFinishPresenter;
    private CartTuijianAdapter tuijianAdapter;
    private ProUseMethodAdapter proUseMethodAdapter;

    private List<O2oHealthAppsGoodsModel> tuijianProduct = new ArrayList<>();
    private List<O2oHealthAppsGoodsAttributeModel> proUseMethods = new ArrayList<>();
    private String[] orderCodes;

    @BindView(R.id.baseTitleBar) BaseTitleBar baseTitleBar;
    @BindView(R.id.tv_more) TextView tv_more;
    @BindView(R.id.bt_gogo) Button bt_gogo;
    @BindView(R.id.rv_tuijian) RecyclerView rv_tuijian;
    @BindView(R.id.lv_pros) ListView lv_pros;
    @BindView(R.id.prompt) PromptLayout prompt;
    @BindView(R.id.rl_tuijian) RelativeLayout rl_tuijian;
    @BindView(R.id.bt_go_order) Button bt_go_order;
    @BindView(R.id.bt_go_share) Button bt_go_share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pay_finish);
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        // With no codes in the intent the screen still opens but requests nothing, leaving both
        // lists empty.
        orderCodes = getIntent().getStringArrayExtra("extra_order_codes");
        baseTitleBar.showBack(this).setDoBackListener(new BaseTitleBar.OnBackListener() {
            @Override
            public void onBack() {
                startActivity(new Intent(context, MyOrderActivity.class));
            }
        });
        prompt.create(getWindow().getDecorView());
        // Horizontal orientation lays the recommendations out in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian.setLayoutManager(linearLayoutManager);
        // The adapters are created over the same list objects that the show methods later clear
        // and refill.
        rv_tuijian.setAdapter(tuijianAdapter = new CartTuijianAdapter(context, tuijianProduct));
        lv_pros.setAdapter(proUseMethodAdapter = new ProUseMethodAdapter(context, proUseMethods));
        // The presenter is built after the adapters, so any callback it makes already finds them
        // in place.
        payFinishPresenter = new PayFinishPresenter(context,this);
        if(orderCodes!=null)
            payFinishPresenter.takeMedicineMethod(Arrays.asList(orderCodes));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(context, MyOrderActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_more, R.id.bt_gogo,R.id.bt_go_order,R.id.bt_go_share})
    @Optional
    public void click(View view){
        // Dispatches on the view id; an id outside the four cases falls through with no action.
        switch(view.getId()){
            case R.id.tv_more:

                break;
            case R.id.bt_gogo:
                startActivity(new Intent(context, MainActivity.class));
                break;
            case R.id.bt_go_order:
                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.bt_go_share:
                startActivity(new Intent(context, ShareActivity.class));
                break;
        }
    }

    @Override
    public void showMedicineMethod(List<O2oHealthAppsGoodsAttributeModel> data) {
        // clear then addAll replaces the contents; an empty data list leaves the instructions list
        // empty.
        proUseMethods.clear();
        proUseMethods.addAll(data);
        proUseMethodAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTuijianView(List<O2oHealthAppsGoodsModel> data) {
        // The recommendation block is made visible here on every call; no other method in this
        // class changes its visibility.
        rl_tuijian.setVisibility(View.VISIBLE);
        tuijianProduct.clear();
        tuijianProduct.addAll(data);
        tuijianAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

}
