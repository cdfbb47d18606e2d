/*
 * Base for a tab page of items of type T whose pull-to-refresh list sits in the outside-scroll
 * list layout. initView reads the tab name from the arguments, and only when it is present does it
 * take the adapter from the subclass, attach it to ll_content and then run init. Because of this
 * order, init can already use adapter, and ll_content must be non-null before initView runs.
 */
package yf.o2o.customer.base.fragment;

import android.os.Bundle;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;

abstract public class TabPagerOutsideScrollViewFragment<T> extends yf.o2o.customer.base.fragment.temp.BasePagerFragment {

    public static final String BUNDLE_TAB = "tab";

    @BindView(R.id.ll_content)
    public PullToRefreshListView ll_content;

    protected String tab;
    protected List<T> datas = new ArrayList<>();
    protected ArrayAdapter<T> adapter;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString(BUNDLE_TAB);
            if (tab != null) {
                adapter = setAdapter();
                ll_content.setAdapter(adapter);
                init();
            }
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.layout_outside_scroll_list;
    }

    abstract protected void init();

    abstract protected ArrayAdapter<T> setAdapter();

    abstract protected void getData();
}
