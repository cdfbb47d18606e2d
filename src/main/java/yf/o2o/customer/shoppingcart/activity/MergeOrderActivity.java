/*
 * Shows a list of extra goods to add to an order, with a sort control and a price bar for the cart
 * passed in the intent. initView sets up the title bar, the three sort labels, the popup, two
 * presenters and the adapter, then asks MergeOrderPresenter for goods and, if the intent holds a
 * ShopCartGoodsModel, for its price. The presenters call back through the view methods:
 * showProList sorts and fills the adapter, showTotalPrice and showPromotionPrice fill the price
 * bar, and the prompt methods show loading, empty and failure states. The field selected holds the
 * chosen sort label and is shared by the popup listener, onClick and sort.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.product.adapter.ProductAdapter;
import yf.o2o.customer.product.iview.IProListView;
import yf.o2o.customer.product.presenter.ProListPresenter;
import yf.o2o.customer.shoppingcart.iview.IMergeOrderView;
import yf.o2o.customer.shoppingcart.presenter.MergeOrderPresenter;
import yf.o2o.customer.shoppingcart.view.SortPopWindow;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * 合单gather页
 */
public class MergeOrderActivity extends BaseActivity implements IMergeOrderView,IProListView, ProductAdapter.AddCartListener{
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    private SortPopWindow sortPopWindow;
    /**
     * The list is filled in initView with the three sort labels, in the order comprehensive,
     * ascend, descend.
     */
    private ArrayList<String> sortList = new ArrayList<String>(3);
    @BindView(R.id.ll_content)
    PullToRefreshListView ll_content;//内容
    private ProductAdapter proAdapter;
    @BindView(R.id.prompt)
    PromptLayout prompt;//提示页面
    private ProListPresenter proListPresenter;//商品备案商品的逻辑类
    private MergeOrderPresenter mergeOrderPresenter;
    //提示页面使用的图片
    @BindDrawable(R.drawable.ic_prompt_research)
    protected Drawable drawable_ic_prompt_research;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    //价格
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_total_off_amount)
    TextView tv_total_off_amount;
    //颜色
    @BindColor(R.color.font_cart_grey)
    int color_font_cart_grey;
    @BindColor(R.color.font_cart_red)
    int color_font_cart_red;
    //字符串
    @BindString(R.string.pro_gather_title)
    String str_pro_gather_title;
    @BindString(R.string.merge_total)
    String str_merge_total;
    //提示语句
    @BindString(R.string.loading_data)
    String str_loading_data;
    @BindString(R.string.prompt_no_related)
    String str_prompt_no_related;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindView(R.id.bt_go_cart)
    Button bt_go_cart;
    @BindString(R.string.merge_order_sort)
    String str_merge_order_sort;

    @BindString(R.string.merge_order_comprehensive)
    String str_merge_order_comprehensive;
    @BindString(R.string.merge_order_ascend)
    String str_merge_order_ascend;
    @BindString(R.string.merge_order_descend)
    String str_merge_order_descend;
    @BindString(R.string.merge_order_change_product)
    String str_merge_order_change_product;

    /**
     * The cart model is sent as an extra under IntentExtra.SHOPPING_CART_MODEL; initView reads it
     * back from there to query the price.
     */
    public static void startActivity(Context context,ShopCartGoodsModel cartGoodsModel){
        Intent it = new Intent(context,MergeOrderActivity.class);
        it.putExtra(IntentExtra.SHOPPING_CART_MODEL,cartGoodsModel);
        context.startActivity(it);
    }


    @Override
    public int setContentView() {
        return R.layout.activity_layout_merge_order;
    }


    @Override
    public void initView() {
        prompt.create(getWindow().getDecorView());
        // The right-hand title text runs the same goods query with true that initView and reLoad
        // use.
        baseTitleBar.showBack(this).showRightTxt(str_merge_order_change_product).setRightTxtClickListener(v->{
            //重新选择商品
            if (mergeOrderPresenter!=null){
                mergeOrderPresenter.queryCityAdditionalGoods(true);
            }
        });
        sortList.add(str_merge_order_comprehensive);
        sortList.add(str_merge_order_ascend);
        sortList.add(str_merge_order_descend);
        // selected must be set before any sort runs; the comprehensive label matches neither the
        // ascend nor the descend label, so sort maps it to type 1.
        selected = str_merge_order_comprehensive;
        sortPopWindow = new SortPopWindow(MergeOrderActivity.this);
        // A picked label is stored, shown in the sort text, and applied to the adapter's current
        // objects; after the adapter is notified, the list scrolls back to the first row.
        sortPopWindow.setOnItemSelectedListener(item->{
            selected = item;
            tv_sort.setText(String.format(str_merge_order_sort,selected));
            sort(proAdapter.getObjects());
            proAdapter.notifyDataSetChanged();
            ll_content.getRefreshableView().setSelection(0);
        });
        // The price bar stays hidden until showTotalPrice receives a successful, non-null total.
        ll_price.setVisibility(View.INVISIBLE);
        tv_sort.setText(String.format(str_merge_order_sort,str_merge_order_comprehensive));
        ll_content.setMode(PullToRefreshBase.Mode.DISABLED);

        proListPresenter = new ProListPresenter(this,this);
        mergeOrderPresenter = new MergeOrderPresenter(this,this);
        // The adapter starts with null objects; showProList sets the real list later.
        proAdapter = new ProductAdapter(context,null);
        ll_content.setAdapter(proAdapter);
        proAdapter.setListener(this);
        mergeOrderPresenter.queryCityAdditionalGoods(true);

        //取出提交的购物车商品，获取价格信息
        Serializable tempCartGoodsModel = getIntent().getSerializableExtra(IntentExtra.SHOPPING_CART_MODEL);
        // The price query runs only when the extra is a ShopCartGoodsModel; otherwise the price
        // bar stays hidden.
        if (tempCartGoodsModel!=null&&tempCartGoodsModel instanceof ShopCartGoodsModel){
            ShopCartGoodsModel cartGoodsModel = (ShopCartGoodsModel) tempCartGoodsModel;
            mergeOrderPresenter.queryPrice(cartGoodsModel);
        }
    }

    @OnClick({R.id.ll_sort,R.id.bt_go_cart})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_sort:
                // Nothing happens while the popup is already showing; each time it opens it gets
                // the full list and the current selection.
                if (sortPopWindow!=null&&!sortPopWindow.isShowing()) {
                    sortPopWindow.setSortList(sortList,selected);
                    sortPopWindow.showAsDropDown(v_popup_anchor);
                }
                break;
            case R.id.bt_go_cart:
                // The go-to-cart button only closes this screen.
                finish();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.v_popup_anchor)
    View v_popup_anchor;//弹出的popwind
    private String selected;

    /**
     * Maps the selected label to a sort type: comprehensive or any unknown label gives 1, ascend
     * gives 2, descend gives 3; for example, choosing the descend label passes 3 to the presenter.
     * The callers then notify the adapter.
     */
    private void sort(List<O2oHealthAppsGoodsModel> list) {
        int sortType = 1;
        if (str_merge_order_ascend.equals(this.selected)){
            sortType = 2;
        } else if (str_merge_order_descend.equals(this.selected)){
            sortType = 3;
        }
        mergeOrderPresenter.sort(list,sortType);
    }

    @Override
    public void showProList(List<O2oHealthAppsGoodsModel> cityGoods, boolean isFirst) {
        // A null or empty result shows the empty prompt and leaves the adapter's current objects
        // in place.
        if (cityGoods==null||cityGoods.isEmpty()){
            showEmpty();
            return;
        }
        // New data is sorted by the current selection before it is shown, so a re-query keeps the
        // order the user chose.
        sort(cityGoods);
        proAdapter.setObjects(cityGoods);
        proAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoProList(boolean isFirst) {

    }

    @Override
    public void showNoMoreProList(List<O2oHealthAppsGoodsModel> cityGoods, boolean isFirst) {
    }

    @Override
    public void showAnim(View target,int[] toLocation) {

    }

    @Override
    public void showCartCount(int cartCount) {

    }

    @Override
    public void reLoad() {
        if (mergeOrderPresenter!=null){
            mergeOrderPresenter.queryCityAdditionalGoods(true);
        }
    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        prompt.setImage(drawable_ic_prompt_research)
                .setText(str_prompt_no_related)
                .show();
    }

    @Override
    public void showFail(String msg) {
        // The error prompt appears only when the list has no items; if goods are already shown, a
        // failure changes nothing on screen. Tapping the prompt calls reLoad.
        if (proAdapter==null|| proAdapter.getCount()==0){
            prompt.setText(str_prompt_load_txt)
                    .setButton(str_prompt_net_bt)
                    .setImage(drawable_ic_prompt_error)
                    .show();
            prompt.setOnClickListener(v-> reLoad());
        }
    }

    @Override
    public void netFail() {
        prompt.setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .show();
        //无网络的时候，出现的底层按钮点击
        prompt.setOnClickListener(v -> {
            reLoad();
            prompt.hide();
        });
    }

    @Override
    public void showLoading() {
        prompt.showPromptLoading(str_loading_data);
    }

    @Override
    public void hideLoading() {
        prompt.hidePromptLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mergeOrderPresenter.doDestroy();
    }

    /**加入购物车*/
    @Override
    public void onAddCart(View view, int[] toLocation, int location) {
        // The index must be below the adapter's count. Loading is shown before the push, and
        // showAddCartError hides it on failure.
        if (proListPresenter!=null&&proAdapter!=null&&location<proAdapter.getCount()){
            showLoading();
            O2oHealthAppsGoodsModel product = proAdapter.getItem(location);
            proListPresenter.pushCart(product,view,toLocation);
        }
    }

    @Override
    public void showTotalPrice(String total, boolean isSuccess) {
        // A failed call or a null total hides the price bar; INVISIBLE keeps its space in the
        // layout.
        if (isSuccess&&total!=null){
            ll_price.setVisibility(View.VISIBLE);
            tv_total_amount.setText(total);
        } else {
            ll_price.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPromotionPrice(String total, boolean isSatisfied, boolean isSuccess) {
        if (isSuccess&&total!=null){
            // The promotion text is grey by default and turns red when isSatisfied is true.
            int color = color_font_cart_grey;
            if (isSatisfied){
                color = color_font_cart_red;
            }
            tv_total_off_amount.setTextColor(color);
            tv_total_off_amount.setVisibility(View.VISIBLE);
            tv_total_off_amount.setText(total);
        } else {
            // GONE removes the promotion text from the layout, unlike the INVISIBLE used for the
            // price bar.
            tv_total_off_amount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel model, int count) {
        ToastUtils.showToast(context,"加入购物车成功");
        // After a successful add, getIndexData is called on the merge presenter.
        mergeOrderPresenter.getIndexData();
    }

    @Override
    public void showAddCartError(String errorMessage) {
        hideLoading();
        ToastUtils.showToast(context,errorMessage);
    }

    public interface IntentExtra{
        /**
         * The key includes the class name so it does not clash with other extras on the same
         * intent.
         */
        String SHOPPING_CART_MODEL = "MergeOrderActivity:ShoppingCartModel";
    }
}
