/*
 * Runs a collections screen with two drop-down filters, goods and knowledge. Each filter is a
 * CommonPopWindow holding a SortAdapter list, shown under v_popup_anchor. Tapping a header opens
 * its popup and highlights that header. Picking an item stores it in the shared selected field and
 * dismisses the popup. The shared dismiss listener then marks that choice in both adapters and
 * writes it into the header whose array contains it. init must run after ButterKnife.bind, because
 * it reads the bound arrays.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Arrays;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.me.fragment.MyCollectFragment2;
import yf.o2o.customer.search.adapter.SortAdapter;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.CommonPopWindow;

public class MyCollectActivity2 extends BaseChangeFragmentActivity {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.v_popup_anchor)
    View v_popup_anchor;
    @BindView(R.id.tv_knowledge)
    TextView tv_knowledge;
    @BindView(R.id.ll_knowledge)
    LinearLayout ll_knowledge;
    @BindView(R.id.iv_knowledge)
    ImageView iv_knowledge;

    @BindColor(R.color.font_green)
    int color_selected;
    @BindColor(R.color.home_4_count_down_txt)
    int color_unselected;

    @BindArray(R.array.me_collect_goods)
    String[] meCollectGoods;
    @BindArray(R.array.me_collect_knowledge)
    String[] meCollectKnowledge;
    private SortAdapter goodsAdapter;
    private CommonPopWindow goodsWindow;
    private SortAdapter knowledgeAdapter;
    private CommonPopWindow knowledgeWindow;
    private String selected;
    private MyCollectFragment2[] FRAGMENTS = new MyCollectFragment2[Constant.meCollectTab.length];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_collect);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected Fragment createFragment(String position) {
        return null;
    }

    public void init() {
        baseTitleBar.showBack(this);
        // The selection starts as the first goods entry, so both adapters start with that value
        // marked.
        selected = meCollectGoods[0];
        LayoutInflater inflater = LayoutInflater.from(this);
        //初始化商品PopupWindow
        View goodsLayout = inflater.inflate(R.layout.layout_pop_sort_pro_list, null);
        // Both popups share one dismiss listener, so any way of closing either popup re-applies
        // the current selection to the headers.
        goodsWindow = new CommonPopWindow(this, goodsLayout);
        goodsWindow.setOnDismissListener(onDismissListener);
        ListView lv_goods = ButterKnife.findById(goodsLayout, R.id.lv_sort);
        lv_goods.setAdapter(goodsAdapter = new SortAdapter(context, Arrays.asList(meCollectGoods), selected));
        lv_goods.setOnItemClickListener((parent, view, position, id) -> {
            // A position past the array's end leaves the selection unchanged, but the popup still
            // closes.
            if (position < meCollectGoods.length) {
                selected = meCollectGoods[position];
            }
            goodsWindow.dismiss();
        });
        // A tap on the blank area closes the popup without changing the selection.
        ButterKnife.findById(goodsLayout, R.id.v_blank).setOnClickListener(v -> goodsWindow.dismiss());
        //初始化知识PopupWindow
        View knowledgeLayout = inflater.inflate(R.layout.layout_pop_sort_pro_list, null);
        knowledgeWindow = new CommonPopWindow(this, knowledgeLayout);
        knowledgeWindow.setOnDismissListener(onDismissListener);
        ListView lv_knowledge = ButterKnife.findById(knowledgeLayout, R.id.lv_sort);
        lv_knowledge.setAdapter(knowledgeAdapter = new SortAdapter(context, Arrays.asList(meCollectKnowledge), selected));
        lv_knowledge.setOnItemClickListener((parent, view, position, id) -> {
            if (position < meCollectKnowledge.length) {
                selected = meCollectKnowledge[position];
            }
            knowledgeWindow.dismiss();
        });
        ButterKnife.findById(knowledgeLayout, R.id.v_blank).setOnClickListener(v -> knowledgeWindow.dismiss());
    }

    /**
     * Example: goods {"A","B"}, knowledge {"C"}. Picking "C" skips the goods loop and sets
     * tv_knowledge to "C" in green, with goods in gray. Opening knowledge and tapping blank while
     * selected is "A" turns the goods header green again. A value found in both arrays is applied
     * to goods, because that loop runs first.
     */
    private PopupWindow.OnDismissListener onDismissListener = () -> {
        // With no selection there is nothing to mark, and the headers keep their current look.
        if (selected == null || TextUtils.isEmpty(selected)) {
            return;
        }
        goodsAdapter.setSelected(selected);
        knowledgeAdapter.setSelected(selected);
        for (int i = 0; i < meCollectGoods.length; i++) {
            if (selected.equals(meCollectGoods[i])) {
                onHidePopupWindow(selected, tv_goods, iv_goods, tv_knowledge, iv_knowledge);
                return;
            }
        }
        for (int i = 0; i < meCollectKnowledge.length; i++) {
            if (selected.equals(meCollectKnowledge[i])) {
                onHidePopupWindow(selected, tv_knowledge, iv_knowledge, tv_goods, iv_goods);
                return;
            }
        }
    };

    @OnClick({R.id.ll_goods, R.id.ll_knowledge})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_goods:
                // The isShowing check stops a second tap from re-showing a popup that is already
                // open.
                if (goodsWindow != null && !goodsWindow.isShowing()) {
                    goodsWindow.showAsDropDown(v_popup_anchor);
                    onShowPopupWindow(tv_goods, iv_goods, tv_knowledge, iv_knowledge);
                }
                break;
            case R.id.ll_knowledge:
                if (knowledgeWindow != null && !knowledgeWindow.isShowing()) {
                    knowledgeWindow.showAsDropDown(v_popup_anchor);
                    onShowPopupWindow(tv_knowledge, iv_knowledge, tv_goods, iv_goods);
                }
                break;
        }
    }

    /**
     * While a popup is open, its header turns green with an up arrow, and the other header turns
     * gray with a down arrow.
     */
    private void onShowPopupWindow(TextView tv_selected, ImageView iv_selected, TextView tv_unselected, ImageView iv_unselected) {
        tv_selected.setTextColor(color_selected);
        iv_selected.setImageResource(R.drawable.ic_arrow_green_up);
        tv_unselected.setTextColor(color_unselected);
        iv_unselected.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * When a popup closes, the chosen text goes into the matching header, which stays green but
     * with its arrow turned down.
     */
    private void onHidePopupWindow(String selectedText, TextView tv_selected, ImageView iv_selected, TextView tv_unselected, ImageView iv_unselected) {
        tv_selected.setText(selectedText);
        tv_selected.setTextColor(color_selected);
        iv_selected.setImageResource(R.drawable.ic_arrow_green_down);
        tv_unselected.setTextColor(color_unselected);
        iv_unselected.setImageResource(R.drawable.ic_arrow_down);
    }
}
