/*
 * Base Activity that lets a subclass supply its layout through the no-argument setContentView
 * overload.
 */
package yf.o2o.customer.base.activity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;

import butterknife.ButterKnife;

/**
 * Activity 基类: 子类返回布局时, 由此设置布局、绑定视图并调用 initView; 返回 0 时由子类自行设置布局
 */
public abstract class BaseActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = setContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding must follow setContentView so the views exist, and initView comes after so
            // the bound fields are set.
            ButterKnife.bind(this);
            initView();
        }
    }

    @LayoutRes
    protected int setContentView() {
        return 0;
    }

    protected void initView() {
    }
}
