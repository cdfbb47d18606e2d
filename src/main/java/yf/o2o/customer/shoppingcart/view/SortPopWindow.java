/*
 * Shows a full-screen popup holding a list of sort options. initViews binds the views and wires
 * the list. Callers fill the list with setSortList and register an OnItemSelectedListener. Tapping
 * a row reports that row's string and closes the popup; tapping the blank area closes it without a
 * choice.
 */
package yf.o2o.customer.shoppingcart.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.search.adapter.SortAdapter;
import yf.o2o.customer.search.view.BaseSearchResultPopWindow;

public class SortPopWindow extends BaseSearchResultPopWindow {
    @BindView(R.id.lv_sort)
    ListView lv_sort;

    private OnItemSelectedListener listener;
    private SortAdapter adapter;

    public SortPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_pop_sort_pro_list;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        lv_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The string handed to the listener is the adapter's item at the tapped
                    // position. The popup is dismissed whether or not a listener is set.
                    listener.onItemSelected(adapter.getItem(position));
                }
                dismiss();
            }
        });
    }

    @Optional
    @OnClick(R.id.v_blank)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_blank:
                dismiss();
                break;
        }
    }

    public void setSortList(List<String> sortList, String selected) {
        // A null or empty list returns early and keeps whatever adapter was shown before.
        // Otherwise a new adapter replaces it, and selected is handed to that adapter along with
        // the list.
        if (null == sortList || sortList.isEmpty()) {
            return;
        }
        adapter = new SortAdapter(getContentView().getContext(), sortList, selected);
        lv_sort.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }
}
