/*
 * Base Activity built on RxFragmentActivity, so RxLifecycle can tie work to this Activity's
 * lifecycle. During onCreate it tints the status bar with colorStatusBar.
 */
package yf.o2o.customer.base.activity;

import android.content.Context;
import android.os.Bundle;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import yf.o2o.customer.R;

/**
 * 支持 Fragment 的 Activity 基类; 作为 ActivityLifecycleProvider 让业务层的请求随 Activity 销毁而结束;
 * 状态栏着应用色(mTintManager 可改)
 */
public abstract class BaseFragmentActivity extends RxFragmentActivity {
    protected Context context = this;
    protected SystemBarTintManager mTintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up right after super.onCreate, so subclasses that call super first get the tint
        // before they set their layout.
        mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setTintResource(R.color.colorStatusBar);
    }
}
