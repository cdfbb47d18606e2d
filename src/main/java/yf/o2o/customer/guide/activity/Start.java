/*
 * Shows the splash screen while the global configuration is fetched, then opens the main screen
 * only once both the splash wait and the config callback are done. The wait is one second
 * normally; on first launch it is three seconds and is followed by the guide, whose result ends
 * the wait. Two flags track each side, and whichever side finishes second is the one whose
 * startMainAcivity call actually launches.
 */
package yf.o2o.customer.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import timber.log.Timber;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.apiconfig.iview.IGlobalConfigView;
import yf.o2o.customer.apiconfig.presenter.GlobalConfigPresenter;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.api.GlobalConfig;
import yf.o2o.customer.guide.presenter.StartPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.app.libs.Utils.NetUtil;
import yf.o2o.customer.util.ToastUtils;

/**
 * 欢迎页、启动页
 */

public class Start extends BaseActivity implements IGlobalConfigView {
    private static final int REQUEST_CODE = 0x1001;
    private SharedPreferences.Editor editor;
    private SharedPreferences        preferences;
    private boolean                  isFirstStart         = false;// 是否第一次启动
    private int SPLASH_DISPLAY_LENGHT = 1000; // 延迟一秒
    private boolean isSplashReady = false;
    private boolean isConfigReady = false;
    private GlobalConfigPresenter configPresenter;
    private GlobalConfig          globalConfig;
    private StartPresenter startPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // 获取配置信息
        configPresenter = new GlobalConfigPresenter(this);
        // The request is sent before the splash timer starts, so on a slow network showConfig may
        // arrive after the timer and be the call that opens the main screen.
        configPresenter.queryConfig();
        //检测gps
        if (!NetUtil.isGpsEnabled(context)) {
            ToastUtils.showToast(context, "请开启GPS定位功能");
        }

        // Measures, in milliseconds, the time spent reading and updating the preferences; the
        // value is only logged.
        long time = System.currentTimeMillis();
        preferences = getSharedPreferences("phone", Context.MODE_PRIVATE);
        // A missing key counts as a first launch. commit writes false synchronously right away, so
        // the guide shows only on the first run.
        isFirstStart = preferences.getBoolean("firststart", true);
        if (isFirstStart) {
            editor = preferences.edit();
            editor.putBoolean("firststart", false);
            editor.commit();
            SPLASH_DISPLAY_LENGHT = 3000;
        }
        long endTime = System.currentTimeMillis();
        Timber.d("start page:" + (endTime - time));
        //进入等待
        new Handler().postDelayed(() -> {
            // On first launch this flag is set by onActivityResult after the guide, so the config
            // callback cannot open the main screen while the guide is shown.
            if (isFirstStart) {
                Intent intent = new Intent();
                intent.setClass(this, Guide.class);
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                isSplashReady = true;
                //进入主页
                startMainAcivity();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    private void startMainAcivity() {
        // Both flags must be set. Example: if the config returns after 400 ms and the timer fires
        // at 1000 ms, only the timer's call gets through.
        if (isConfigReady && isSplashReady) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showConfig(GlobalConfig config) {
        if (config != null) {
            //成功拉取config
            Timber.d("showConfig success");
        } else {
            Timber.d("showConfig fail");
            //拉取config失败
        }
        // A failed fetch still lets startup continue: the null config is passed on as is, and
        // ConfigBiz receives a null base URL.
        AppUtil.setGlobalConfig(config);
        ConfigBiz.doConfig(config != null ? config.baseUrl : null);
        H5UrlBiz.doConfig(config);
        startPresenter = new StartPresenter(this);
        isConfigReady = true;
        startMainAcivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result ends the splash side, whatever the request code or result code.
        isSplashReady = true;
        startMainAcivity();
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the closing animation so the next screen appears directly.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // startPresenter exists only if showConfig ran, which is why it needs the null check.
        if (startPresenter!=null){
            startPresenter.doDestroy();
        }
        if (configPresenter!=null){
            configPresenter.doDestroy();
        }
    }
}
