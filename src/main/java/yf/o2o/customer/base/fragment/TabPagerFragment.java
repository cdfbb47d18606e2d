/*
 * Base for a tab page that shows a pull-to-refresh list of items of type T. initView reads the tab
 * name from the fragment arguments and does all setup only when both the arguments and the tab are
 * present. That setup binds the views, creates the prompt on the root view, runs the subclass
 * init, then asks the subclass for an adapter and attaches it to the list. onDestroy releases the
 * bindings only if they were made.
 */
package yf.o2o.customer.base.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;
import yf.o2o.customer.view.PromptLayout;

public abstract class TabPagerFragment<T> extends BasePagerFragment {

    public static final String BUNDLE_TAB = "tab";

    @BindView(R.id.prl_layout)
    public PullToRefreshListView prl_layout;
    @BindView(R.id.prompt)
    public PromptLayout prompt;

    Unbinder unbinder;

    protected String tab;
    /**
     * Created empty with the fragment, so it is never null even when initView skips setup.
     */
    protected List<T> datas = new ArrayList<>();
    protected ArrayAdapter<T> adapter;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString(BUNDLE_TAB);
            if (tab != null) {
                // Binding has to run first, because prompt and prl_layout stay null until this
                // call fills them.
                unbinder = ButterKnife.bind(this, view);
                prompt.create(view);
                init();
                adapter = setAdapter();
                prl_layout.setAdapter(adapter);
            }
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.layout_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract void init();

    protected abstract ArrayAdapter<T> setAdapter();

    protected abstract void getData();
}
