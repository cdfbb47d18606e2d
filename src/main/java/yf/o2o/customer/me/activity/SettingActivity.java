/*
 * Shows the settings screen. After ButterKnife binds the layout, init builds three presenters,
 * asks the user presenter for login state and shows the running app's version. Taps on the four
 * rows and the logout button all go through click, which opens another screen, clears the cache or
 * asks to confirm logout. The ISettingView and IDataCleanView callbacks show or hide the logout
 * button and toast outcomes; a successful logout also posts an event and closes the screen.
 * onDestroy releases the presenters.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.me.iview.IDataCleanView;
import yf.o2o.customer.me.iview.ISettingView;
import yf.o2o.customer.me.presenter.DataCleanPresenter;
import yf.o2o.customer.me.presenter.SettingPresenter;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.util.TelephonyUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ConfirmDialog;

/**
 * 设置页
 */

public class SettingActivity extends BaseActivity implements ISettingView, IDataCleanView {

    /**
     * Assigned by bind in the ViewBinder; null before ButterKnife.bind runs and again after its
     * unbinder is used.
     */
    @BindView(R.id.ll_band_tel)
    LinearLayout ll_band_tel;
    @BindView(R.id.ll_cache_clear)
    LinearLayout ll_cache_clear;
    @BindView(R.id.ll_version)
    LinearLayout ll_version;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.bt_logout)
    Button bt_logout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * str_version serves as a format pattern, str_setting_about as the about page title and
     * str_logout as the logout dialog title.
     */
    @BindString(R.string.setting_about)
    String str_setting_about;
    @BindString(R.string.version)
    String str_version;
    @BindString(R.string.logout)
    String str_logout;

    /**
     * Created in init and released in onDestroy; the null checks elsewhere cover the time before
     * init runs.
     */
    private SettingPresenter settingPresenter;

    private UserPresenter userPresenter;

    private DataCleanPresenter dataCleanPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_setting);
        // Binding must come before init, which reads baseTitleBar, tv_version and the bound
        // strings.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        baseTitleBar.showBack(this);
        dataCleanPresenter = new DataCleanPresenter(this, this);
        settingPresenter = new SettingPresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        // Queries with the flag 9001; the logout button keeps its layout visibility until
        // showLogin or showUnLogin changes it.
        userPresenter.doLogin(9001);

        // str_version is the format pattern and the version name its argument, e.g. a pattern
        // "V%s" and name "1.2.0" give "V1.2.0".
        tv_version.setText(String.format(str_version, TelephonyUtil.getVersionName(context)));
    }

    /**
     * The switch routes by view id, and an id not listed here does nothing.
     */
    @Optional
    @OnClick({R.id.ll_band_tel, R.id.ll_cache_clear, R.id.ll_version, R.id.ll_about, R.id.bt_logout})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_band_tel:
                startActivity(new Intent(context, BindTelActivity.class));
                break;
            case R.id.ll_cache_clear:
                clearCache();
                break;
            case R.id.ll_version:
                startActivity(new Intent(context, VersionUpActivity.class));
                break;
            case R.id.ll_about:
                // Opens the about-us page in StoreProActivity, with str_setting_about as its
                // title.
                StoreProActivity.startActivity(SettingActivity.this, H5UrlBiz.URL_ABOUT_US, str_setting_about);
                break;
            case R.id.bt_logout://退出
                showLogoutDialog();
                break;
        }
    }

    /**
     * Logout needs confirmation: confirm dismisses the dialog before calling
     * settingPresenter.loginout, and cancel only dismisses.
     */
    private void showLogoutDialog() {
        // Reuses the dialog_me_addr_delete layout, with its title and subtitle replaced.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, R.layout.dialog_me_addr_delete);
        confirmDialog
                .setTitle(str_logout)
                .setSubTitle("真的要离我而去？")
                .setConfirmListener(v -> {
                    confirmDialog.dismiss();
                    settingPresenter.loginout();
                })
                .setCancelListener(v -> confirmDialog.dismiss()).show();
    }

    /**
     * 未登录状态或登录状态的UI
     */
    @Override
    public void showUnLogin(int funcFlag) {
        bt_logout.setVisibility(View.GONE);
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
        bt_logout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing; only the two-argument showLogin changes this screen.
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel o2oHealthVipCustomerModel, int what, View drotView, int[] location, O2oHealthAppsGoodsModel shoppingGoodsModel) {

    }

    /**
     * 退出登录成功的回调
     */
    @Override
    public void showLoginoutSuccess(ReturnMessageModel response) {
        // After logout the user state is queried again with the same 9001 flag used in init.
        userPresenter.doLogin(9001);
        ConfigBiz.confHead("invalid_customer_code", null, null, null);
        // Posts 0 to the default EventBus for its subscribers; finish comes last so these calls
        // run while the activity is still open.
        EventBus.getDefault().post(0);
        finish();
    }

    /**
     * 退出登录失败的回调
     */
    @Override
    public void showLoginoutFail(ReturnMessageModel response) {

        // Shows the errmsg carried by the response, so response must not be null here.
        ToastUtils.showToast(context, response.getErrmsg());
    }

    private void clearCache() {
        // Does nothing if init has not yet created the presenter.
        if (dataCleanPresenter != null) {
            dataCleanPresenter.clean();
        }
    }

    @Override
    public void showClean(boolean isSuccess) {
        // isSuccess picks between the success and the failure tip text.
        String tip = isSuccess ? "缓存清除完成" : "缓存清除失败";
        ToastUtils.showToast(this, tip);
    }

    @Override
    public void onDestroy() {
        // Presenters are released after the base class teardown, and each null check covers an
        // onCreate that stopped before init created it.
        super.onDestroy();
        if (dataCleanPresenter != null) {
            dataCleanPresenter.doDestroy();
        }
        if (settingPresenter != null) {
            settingPresenter.doDestroy();
        }
        if (userPresenter != null) {
            userPresenter.doDestroy();
        }
    }
}
