/*
 * Drop-down that shows groups of symptom choices in grids and turns the selected symptoms into a
 * drug search. initViews looks up a row of three tab views, a collapsible group row and two
 * buttons in contentView, and wires their clicks. setData copies the groups in and builds one grid
 * adapter for each group. Tapping the drug button reads the selections back from the first adapter
 * and passes their names to OnDrugSelectedListener. Taps on the tabs are forwarded as strings to
 * OnTabClickListener.
 */
package yf.o2o.customer.search.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.App;
import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnTabClickListener;
import yf.o2o.customer.bean.ItemGridData;
import yf.o2o.customer.bean.SearchSelGroup;
import yf.o2o.customer.search.adapter.SearchSelGridAdapter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;

/*
 弹出筛选选择器
 所有控件加载完成后才设置监听器
 */
public class SearchResultSelPopWindow extends BaseSearchResultPopWindow {
    private static final String TAG = "SearchResultSelPopWindow";
    /**
     * These strings are sent to OnTabClickListener and are the same three values that
     * SearchResultTypePopWindow sends.
     */
    private static final String TAB_TYPE = "tab_type";
    private static final String TAB_SALE = "tab_sale";
    private static final String TAB_SEL = "tab_sel";

    private OnTabClickListener onTabClickListener;
    private Button bt_disease; // 按疾病搜索
    private Button bt_drug; // 搜索药品
    /**
     * setData binds group i to ll_tab[i], so there may be at most as many groups as rows here.
     */
    private LinearLayout[] ll_tab = new LinearLayout[1]; // 标题栏
    /**
     * setData fills each slot at the same index as its group; adapters[0] stays null until then.
     */
    private SearchSelGridAdapter adapters[] = new SearchSelGridAdapter[3];
    private List<SearchSelGroup> groups = new ArrayList<>();
    private OnDrugSelectedListener drugListener;

    public SearchResultSelPopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_pop_search_result_sel;
    }

    @Override
    protected void initViews() {
        // The height follows the content rather than a fixed size.
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

        bt_disease = (Button) ViewUtils.$(contentView, R.id.bt_disease);
        bt_drug = (Button) ViewUtils.$(contentView, R.id.bt_drug);

        View v_tab_type = ViewUtils.$(contentView, R.id.v_tab_type);
        View v_tab_sale = ViewUtils.$(contentView, R.id.v_tab_sale);
        View v_tab_sel = ViewUtils.$(contentView, R.id.v_tab_sel);
        ll_tab[0] = (LinearLayout) ViewUtils.$(contentView, R.id.ll_tab0);

        v_tab_sel.setOnClickListener(tabClick);
        v_tab_sale.setOnClickListener(tabClick);
        v_tab_type.setOnClickListener(tabClick);

        for (int i = 0; i < ll_tab.length; i++) {
            ll_tab[i].setOnClickListener(llClick);
        }
        bt_disease.setOnClickListener(llClick);
        bt_drug.setOnClickListener(llClick);
    }

    private View.OnClickListener llClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_tab0:
                    // Shows or hides the grid of row 0. The arrow icon is chosen from the
                    // visibility read before the change, so a grid that was GONE becomes VISIBLE
                    // and shows ic_list_open.
                    GridView grid0 = (GridView) ll_tab[0].findViewById(R.id.gd_sel);
                    int visibility0 = grid0.getVisibility();
                    grid0.setVisibility(visibility0 == View.GONE ? View.VISIBLE : View.GONE);
                    ImageView imageView0 = (ImageView) ll_tab[0].findViewById(R.id.iv_status);
                    imageView0.setImageResource(visibility0 == View.GONE ? R.drawable.ic_list_open : R.drawable
                            .ic_list_close);
                    break;
                case R.id.bt_drug:
                    onDrugClicked();
                    break;
            }
        }
    };

    private void onDrugClicked() {
        // Nothing happens before setData has built adapters[0].
        if (adapters == null || adapters.length == 0 || adapters[0] == null)
            return;
        final int count = adapters[0].getCount();
        ArrayList<String> symptomList = new ArrayList<>();
        ItemGridData item;
        // Collects selName for every selected item of the first group, in grid order; for example,
        // items A (selected), B and C (selected) give [A, C].
        for (int i = 0; i < count; i++) {
            item = adapters[0].getItem(i);
            if (item.isSelected) {
                symptomList.add(item.selName);
            }
        }
        // With no selection the user sees a toast and the listener is not called, so it never
        // receives an empty list.
        if (symptomList.isEmpty()) {
            ToastUtils.showToast(App.app, "请选择症状");
        } else {
            if (drugListener != null) {
                drugListener.onDrugSelected(symptomList);
            }
        }
    }

    private View.OnClickListener tabClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set; the view id picks TAB_TYPE, TAB_SALE or
            // TAB_SEL.
            if (onTabClickListener != null) {
                switch (v.getId()) {
                    case R.id.v_tab_type:
                        onTabClickListener.OnTabClick(TAB_TYPE);
                        break;
                    case R.id.v_tab_sale:
                        onTabClickListener.OnTabClick(TAB_SALE);
                        break;
                    case R.id.v_tab_sel:
                        onTabClickListener.OnTabClick(TAB_SEL);
                        break;
                }
            }
        }
    };

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setData(List<SearchSelGroup> groups) {
        // The entries are copied into this.groups, so later adds or removes on the caller's list
        // do not show up in getData.
        this.groups.clear();
        this.groups.addAll(groups);
        TextView tab;
        GridView gd_sel;
        for (int i = 0; i < groups.size(); i++) {
            tab = (TextView) ll_tab[i].findViewById(R.id.tv_group_name);
            tab.setText(groups.get(i).groupName);
            gd_sel = (GridView) ll_tab[i].findViewById(R.id.gd_sel);
            // Each grid gets a new adapter over its group's own itemGridDatas; onDrugClicked later
            // reads isSelected back through adapters[0].
            gd_sel.setAdapter(adapters[i] = new SearchSelGridAdapter(context, this.groups.get(i).itemGridDatas));
        }
    }

    public List<SearchSelGroup> getData() {
        // Returns the internal list itself, not a copy.
        return groups;
    }

    /**
     * Stores the listener for the drug button; the controller calls this through
     * setOnDrugSelectedListener and on each show.
     */
    public void setDiseaseListener(OnDrugSelectedListener diseaseListener) {
        this.drugListener = diseaseListener;
    }

    public interface OnDrugSelectedListener {
        void onDrugSelected(List<String> symptoms);
    }
}
