// Stand-in for com.android.pc.ioc.image.OnScrollLoaderListener (android-pc ioc framework, served
// by no registry): a list scroll listener that hands the scroll callbacks on to the two methods
// its users implement.
package com.android.pc.ioc.image;

import android.widget.AbsListView;

public abstract class OnScrollLoaderListener implements AbsListView.OnScrollListener {

    public abstract void onScrollListener(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    public abstract void onScrollStateChange(AbsListView absListView, int scrollState);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        onScrollStateChange(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onScrollListener(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
