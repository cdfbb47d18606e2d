/*
 * Static helper that shows or adds one fragment in a container while hiding the current one.
 */
package yf.o2o.customer.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment切换。
 */
public class FragmentUtils {

    private FragmentUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 在containerId中由from切换到clazz的Fragment：已添加过的（以类的简单名为tag）直接显示，
     * 否则新建并添加；from被隐藏。返回切换后显示的Fragment。
     */
    public static Fragment switchFragment(FragmentManager manager, int containerId, Fragment from,
                                          Class<? extends Fragment> clazz, Bundle args, boolean addToBackStack) {
        // The tag allows one fragment per simple class name in this manager, and a later call
        // finds that fragment again by the same tag.
        String tag = clazz.getSimpleName();
        Fragment to = manager.findFragmentByTag(tag);
        // Switching to the fragment already shown returns it without starting a transaction.
        if (to != null && to == from) {
            return to;
        }
        FragmentTransaction ft = manager.beginTransaction();
        if (to == null) {
            try {
                // clazz needs an accessible no-argument constructor; any failure is rethrown as an
                // unchecked RuntimeException.
                to = clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("无法创建Fragment: " + clazz.getName(), e);
            }
            // Arguments apply only to a newly created fragment; an existing one keeps its old
            // arguments.
            if (args != null) {
                to.setArguments(args);
            }
            ft.add(containerId, to, tag);
        } else {
            ft.show(to);
        }
        if (from != null) {
            ft.hide(from);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        // Allowing state loss means a call made after the activity saved its state does not throw.
        ft.commitAllowingStateLoss();
        return to;
    }
}
