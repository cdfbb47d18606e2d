/*
 * Switches between fragments kept by tag in one container, hiding the shown one instead of
 * removing it so each keeps its state. changeFragment calls createFragment only the first time a
 * tag is requested. It remembers the shown tag and fragment for later calls.
 */
package yf.o2o.customer.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import yf.o2o.customer.R;

/**
 * 按标记切换 Fragment 的 Activity 基类: 布局需含 R.id.frameContent, 子类按标记创建 Fragment
 */
public abstract class BaseChangeFragmentActivity extends BaseFragmentActivity {
    private String lastFragmentTag;
    private Fragment currentFragment;

    protected abstract Fragment createFragment(String flag);

    /**
     * 隐藏当前 Fragment, 显示标记为 flag 的 Fragment(没有则创建并加入)
     */
    public void changeFragment(String flag) {
        // Asking for the tag already shown does nothing; TextUtils.equals treats two nulls as
        // equal.
        if (TextUtils.equals(flag, lastFragmentTag)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastFragmentTag != null) {
            Fragment lastFragment = fragmentManager.findFragmentByTag(lastFragmentTag);
            if (lastFragment != null) {
                ft.hide(lastFragment);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(flag);
        if (fragment != null) {
            // A re-shown fragment gets a visible hint of true, which makes BasePagerFragment
            // subclasses run injectData again.
            fragment.setUserVisibleHint(true);
            ft.show(fragment);
        } else {
            fragment = createFragment(flag);
            // A null fragment ends the method before commit, so the hide above is not applied and
            // the tag is not remembered.
            if (fragment == null) {
                return;
            }
            ft.add(R.id.frameContent, fragment, flag);
        }
        lastFragmentTag = flag;
        currentFragment = fragment;
        ft.commitAllowingStateLoss();
    }

    protected Fragment getCurrentFragment() {
        return currentFragment;
    }
}
