/*
 * Base fragment that inflates its layout once, keeps the view when the fragment's view is
 * re-created, and runs ButterKnife binding and initView once per instance. Both onActivityCreated
 * and a visible hint call lazyLoad. lazyLoad acts only after the activity is created and only the
 * first time.
 */
package yf.o2o.customer.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 懒加载 Fragment 基类: 布局只加载一次; Activity 创建后绑定视图并调用 initView(只调用一次),
 * ViewPager 中尚不可见的页也一样(它们的 onResume 已用到 initView 建的对象)
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context context;
    protected View mView;
    private boolean isPrepared;
    private boolean isInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the hosting Activity rather than the context that was passed in.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(setContentViewId(), container, false);
        } else if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ViewPager may call this before the activity is created; lazyLoad then waits for
        // onActivityCreated.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (isPrepared && !isInited) {
            isInited = true;
            ButterKnife.bind(this, mView);
            initView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyViewImpl();
    }

    protected void onDestroyViewImpl() {
    }

    @LayoutRes
    protected abstract int setContentViewId();

    protected abstract void initView();
}
