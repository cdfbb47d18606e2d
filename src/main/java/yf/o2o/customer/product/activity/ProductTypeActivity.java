/*
 * Shows product categories in a left and a right fragment, fed by ProductTypePersenter through the
 * IProTypeView callbacks. Loaded category data arrives in onEvent, which defaults a missing
 * position to 0 and reposts it on a private EventBus that both fragments are registered on. The
 * prompt layout shows loading and, on failure, a retry button that calls reLoad. Setup order
 * matters: views bound, bus created, fragments registered, then the first fetch.
 */
package yf.o2o.customer.product.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseFragmentActivity;
import yf.o2o.customer.product.fragment.ProTypeLeftFragment;
import yf.o2o.customer.product.fragment.ProTypeRightFragment;
import yf.o2o.customer.product.iview.IProTypeView;
import yf.o2o.customer.product.presenter.ProductTypePersenter;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * <b>类描述：</b>：商品分类Activity<br/>
 */
public class ProductTypeActivity extends BaseFragmentActivity implements IProTypeView {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.prompt)
    PromptLayout prompt;

    private EventBus eventBus;
    private ProTypeLeftFragment leftFragment;
    private ProTypeRightFragment rightFragment;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;

    private ProductTypePersenter productTypePersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_product_type);
        // Must run before init, which uses baseTitleBar, prompt and the bound strings.
        ButterKnife.bind(this);
        // Created before init because createFragments registers the fragments on it.
        eventBus = new EventBus();
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        prompt.create(getWindow().getDecorView());
        productTypePersenter = new ProductTypePersenter(context, this);
        // Fragments are registered before the first fetch so data posted later reaches them.
        createFragments();
        productTypePersenter.getProTypeData();
    }

    /**
     * 创建碎片Fragment并注册到事件总线
     */
    private void createFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager may still hold the fragments, so those are reused
        // and only missing ones are added.
        leftFragment = (ProTypeLeftFragment) fragmentManager.findFragmentById(R.id.fg_product_left);
        if (leftFragment == null) {
            leftFragment = new ProTypeLeftFragment();
            fragmentTransaction.add(R.id.fg_product_left, leftFragment);
        }
        rightFragment = (ProTypeRightFragment) fragmentManager.findFragmentById(R.id.fg_product_right);
        if (rightFragment == null) {
            rightFragment = new ProTypeRightFragment();
            fragmentTransaction.add(R.id.fg_product_right, rightFragment);
        }
        // commit runs later, but registration uses the fragment objects and does not wait for it.
        fragmentTransaction.commit();
        eventBus.register(leftFragment);
        eventBus.register(rightFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same two fragment objects that createFragments registered.
        productTypePersenter.doDestroy();
        eventBus.unregister(leftFragment);
        eventBus.unregister(rightFragment);
    }

    @Override
    public void onEvent(O2oHealthAppsGoodsClassifyAllModel data) {//进行数据的中转分发,未指定位置时默认为0
        // Nothing is forwarded unless both fragments exist and data is non-null; a data item with
        // null position is posted with position 0.
        if (leftFragment != null && rightFragment != null && data != null) {
            if (data.getPosition() == null) data.setPosition(0);
            eventBus.post(data);
        }
    }

    @Override
    public void showGetDataSuccess() {
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFail(String msg) {
        // Tapping the prompt hides it and then repeats the fetch.
        prompt.setButton(str_prompt_net_bt).setText(str_prompt_net_txt).show();
        prompt.setOnClickListener(v -> {
            prompt.hide();
            reLoad();
        });
    }

    @Override
    public void netFail() {
        // Same prompt as showFail, but here the fetch is started before the prompt is hidden.
        prompt.setText(str_prompt_net_txt).setButton(str_prompt_net_bt).show();
        prompt.setOnClickListener(v -> {
            reLoad();
            prompt.hide();
        });
    }

    @Override
    public void showLoading() {
        // Loading reuses the prompt layout, so it covers the same area as the error prompt.
        prompt.show().showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.hide().hideLoading();
    }

    @Override
    public void reLoad() {
        // Repeats the fetch init made; results again reach onEvent.
        productTypePersenter.getProTypeData();
    }
}
