/*
 * Shows the app version page. init displays the installed version, hides the latest-version line
 * and asks MainPresenter for the latest version, which showLatestVersion fills in. Tapping the
 * update row asks the presenter for update info. showUpdate answers with a toast or with an update
 * dialog whose confirm button starts UpdateService.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yf.o2o.customer.IMainView;
import yf.o2o.customer.MainPresenter;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.download.update.UpdateDialog;
import yf.o2o.customer.download.update.UpdateService;
import yf.o2o.customer.util.TelephonyUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * 版本更新页面
 */

public class VersionUpActivity extends BaseActivity implements IMainView {

    private static final String TAG = "VersionUpActivity";
    /**
     * Set in init from TelephonyUtil.getVersionName and shown in tv_current_version.
     */
    private String versionCode;//当前版本号
    private MainPresenter mainPresenter;

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_version_up)
    LinearLayout ll_version_up;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_current_version)
    TextView tv_current_version;

    @BindString(R.string.version)
    String str_version;
    @BindString(R.string.current_version)
    String str_current_version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_version_up);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        versionCode = TelephonyUtil.getVersionName(context);
        // Hidden until showLatestVersion receives a non-null version; a null value leaves it
        // hidden.
        tv_version.setVisibility(View.GONE);
        // str_current_version is the format pattern and the installed version name its argument.
        tv_current_version.setText(String.format(str_current_version, versionCode));

        // The activity is passed as both arguments; the IMainView callbacks below handle the
        // results.
        mainPresenter = new MainPresenter(this, this);

        mainPresenter.queryLatestVersion();
    }

    @OnClick({R.id.ll_version_up})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_version_up:
                // Passes true to queryAppVersionInfo; showUpdate handles the answer.
                mainPresenter.queryAppVersionInfo(true);
                break;
        }
    }

    @Override
    public void showUpdate(boolean isLatest, String updateMsg, boolean isForceUpdate, String downloadUrl, boolean isSuccess) {
        // Three outcomes: a failed query toasts an error, isLatest toasts that the app is current,
        // and otherwise a dialog appears only when downloadUrl is non-empty, so an empty URL shows
        // nothing at all.
        if (isSuccess) {
            if (isLatest) {
                ToastUtils.showToast(this, "当前已是最新版本");
            } else {
                if (downloadUrl != null && !TextUtils.isEmpty(downloadUrl)) {
                    UpdateDialog updateDialog = new UpdateDialog(this);
                    // Confirm builds and starts UpdateService with downloadUrl, cancel dismisses,
                    // and isForceUpdate and updateMsg are passed on to the dialog.
                    updateDialog.setConfirmListener(v ->
                            UpdateService.Builder.create(downloadUrl).build(this))
                            .setCancelListener(v -> updateDialog.dismiss())
                            .setForceUpdate(isForceUpdate).setUpdateLog(updateMsg).show();
                }
            }
        } else {
            ToastUtils.showToast(this, "获取版本信息失败");
        }
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void showAppOpenLog(boolean isSuccess) {

    }

    @Override
    public void showLatestVersion(String latestVersion) {
        if (latestVersion != null) {
            tv_version.setVisibility(View.VISIBLE);
            tv_version.setText(String.format(str_version, latestVersion));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
