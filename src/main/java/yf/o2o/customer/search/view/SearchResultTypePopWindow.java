/*
 * Two-pane category picker: the left list holds the top-level categories and the right list holds
 * the subcategories of the selected one. setLeftData fills the left pane once and selects the
 * position stored on the model. Each left tap writes the tapped index back to the model with
 * setPosition, so the choice is kept on the model object that was passed in. A tap on the right
 * pane sends that subcategory to GoodsCatgClickListener, and taps on the window's own tab row go
 * to OnTabClickListener as strings.
 */
package yf.o2o.customer.search.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.base.biz.listener.OnTabClickListener;
import yf.o2o.customer.search.adapter.SelLeftAdapter;
import yf.o2o.customer.search.adapter.SelRightAdapter;
import yf.o2o.customer.util.ViewUtils;

public class SearchResultTypePopWindow extends BaseSearchResultPopWindow {
    private static final String TAB_TYPE = "tab_type";
    private static final String TAB_SALE = "tab_sale";
    private static final String TAB_SEL = "tab_sel";

    private ListView lv_left;
    private ListView lv_right;
    private SelLeftAdapter leftAdapter;
    private SelRightAdapter rightAdapter;
    /**
     * The model passed to setLeftData; its position records which left item is selected.
     */
    private O2oHealthAppsGoodsClassifyAllModel pediaLeftList;
    private List<O2oHealthAppsGoodsClassifyModel> lefts = new ArrayList<>();
    private List<O2oHealthAppsGoodsClassifyModel> rights = new ArrayList<>();
    private OnTabClickListener onTabClickListener;
    private GoodsCatgClickListener goodsCatgClickListener;

    public SearchResultTypePopWindow(Context context) {
        super(context);
        initViews();
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_pop_search_result_type;
    }

    @Override
    protected void initViews() {
        // Fixed height computed by DisplayUtil from 600, unlike the filter window, whose height
        // follows its content.
        setHeight((int) DisplayUtil.getDimensionY(context, (int) 600));
        lv_left = (ListView) contentView.findViewById(R.id.lv_left);
        lv_right = (ListView) contentView.findViewById(R.id.lv_right);

        View v_tab_type = ViewUtils.$(contentView, R.id.v_tab_type);
        View v_tab_sale = ViewUtils.$(contentView, R.id.v_tab_sale);
        View v_tab_sel = ViewUtils.$(contentView, R.id.v_tab_sel);

        v_tab_sel.setOnClickListener(tabClick);
        v_tab_sale.setOnClickListener(tabClick);
        v_tab_type.setOnClickListener(tabClick);

        // The adapters are created once over lefts and rights; later updates change these lists in
        // place and call notifyDataSetChanged.
        lv_left.setAdapter(leftAdapter = new SelLeftAdapter(context, lefts));
        lv_right.setAdapter(rightAdapter = new SelRightAdapter(context, rights));

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Ignores taps that come before data arrives or lie past the end of the model's
                // list; for example, position 3 in a list of 3 is skipped.
                if (pediaLeftList != null && pediaLeftList.getO2oHealthAppsGoodsClassifyModels() != null && position <
                        pediaLeftList.getO2oHealthAppsGoodsClassifyModels().size()) {
                    // Stored on the model, so the choice stays on the object the caller passed to
                    // setLeftData.
                    pediaLeftList.setPosition(position);
                    // 显示所选左侧分类对应的右侧数据
                    O2oHealthAppsGoodsClassifyModel left = pediaLeftList.getO2oHealthAppsGoodsClassifyModels
                            ().get(position);
                    setRightData(left);
                    lefts = pediaLeftList.getO2oHealthAppsGoodsClassifyModels();
                    leftAdapter.notifyDataSetChanged();
                    leftAdapter.setSelectedPosition(position);
                }
            }
        });

        lv_right.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the tapped subcategory model; taps are dropped while no listener is set.
                if (goodsCatgClickListener != null) {
                    goodsCatgClickListener.onGoodsCatgClicked((O2oHealthAppsGoodsClassifyModel) rightAdapter
                            .getItem(position));
                }
            }
        });
    }

    private View.OnClickListener tabClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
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

    public void setLeftData(O2oHealthAppsGoodsClassifyAllModel pediaLeftList) {
        // Runs only while lefts is empty: the first call fills the pane, and later calls leave
        // both the pane and pediaLeftList unchanged.
        if (lefts.isEmpty()) {
            this.pediaLeftList = pediaLeftList;
            lefts.addAll(pediaLeftList.getO2oHealthAppsGoodsClassifyModels());
            leftAdapter.notifyDataSetChanged();
            // Selects the stored position only if it lies inside the list; for example, position 5
            // with 5 categories leaves the right pane and the selection as they were.
            if (pediaLeftList.getPosition() < pediaLeftList.getO2oHealthAppsGoodsClassifyModels().size()) {
                O2oHealthAppsGoodsClassifyModel left = pediaLeftList.getO2oHealthAppsGoodsClassifyModels().get
                        (pediaLeftList.getPosition());
                setRightData(left);
                leftAdapter.setSelectedPosition(pediaLeftList.getPosition());
            }
        }
    }

    public void setRightData(O2oHealthAppsGoodsClassifyModel left) {
        // A null category, or one without subcategories, leaves the right pane as it was instead
        // of clearing it.
        if (left != null && left.getO2oHealthAppsGoodsClassifyModels() != null) {
            rights.clear();
            rights.addAll(left.getO2oHealthAppsGoodsClassifyModels());
            rightAdapter.notifyDataSetChanged();
        }
    }

    public void cleanPositionStatus(O2oHealthAppsGoodsClassifyAllModel pediaLeftList) {
        // Resets to 0 and shows the first item, also when setLeftData skips because lefts is
        // already filled.
        pediaLeftList.setPosition(0);
        setLeftData(pediaLeftList);
        // Skipped when the model had no categories, since lefts then stays empty.
        if (!lefts.isEmpty()) {
            setRightData(lefts.get(0));
            leftAdapter.setSelectedPosition(0);
        }
    }

    public void setGoodsCatgClickListener(GoodsCatgClickListener goodsCatgClickListener) {
        this.goodsCatgClickListener = goodsCatgClickListener;
    }

    public interface GoodsCatgClickListener {
        void onGoodsCatgClicked(O2oHealthAppsGoodsClassifyModel model);
    }
}
