/*
 * Pager fragment that calls injectData each time it becomes visible after its activity is created,
 * and once at creation if it is already visible. super.onActivityCreated runs lazyLoad first, so
 * initView has always run before injectData.
 */
package yf.o2o.customer.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager 页面 Fragment 基类: 页面第一次可见时初始化(根布局为 view), 之后每次切到可见时调用 injectData 加载数据
 */
public abstract class BasePagerFragment extends BaseLazyFragment {
    protected View view;
    private boolean isCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        // Fragments outside a pager keep the default visible hint of true, so they load their data
        // here too.
        if (getUserVisibleHint()) {
            injectData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreated) {
            injectData();
        }
    }

    /**
     * 初始化数据, 子类在 initView 中按需调用
     */
    protected void initData() {
    }

    /**
     * 页面可见时加载数据
     */
    public void injectData() {
    }
}
