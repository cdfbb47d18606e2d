/*
 * Abstract variant of the collected-goods tab, built on the raw TabPagerFragment and on separate
 * view interfaces for data loading, the cart mask and adding to the cart. It uses the same mask
 * layout with pull-to-refresh off and go-to-top wired to the list, and it shares datas with a
 * MyCollectAdapter whose cart taps come back to onAddCart. The prompt methods show the empty, load
 * error and network error states with the bound resources and retry through reLoad. A cart tap
 * only starts a login check with flag 3001; a not-logged-in answer opens LoginActivity, and a
 * logged-in answer does nothing here.
 */
package yf.o2o.customer.me.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.ICartMaskView;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;
import yf.o2o.customer.base.fragment.TabPagerFragment;
import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.adapter.MyCollectAdapter;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.adapter.ProductAdapter;
import yf.o2o.customer.product.iview.IAddCartView;
import yf.o2o.customer.product.presenter.ProListPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public abstract class MyCollectFragment2 extends TabPagerFragment
        implements IBaseGetDataView, ICartMaskView, IAddCartView, ProductAdapter.AddCartListener, IUserView {

    @BindView(R.id.plm_mask)
    ProListMask plm_mask;

    private ProListPresenter proListPresenter;

    private UserPresenter userPresenter;

    @BindDrawable(R.drawable.ic_prompt_hd)
    Drawable drawable_ic_prompt_hd;
    @BindDrawable(R.drawable.ic_prompt_collect)
    Drawable drawable_ic_prompt_collect;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_net)
    Drawable drawable_ic_prompt_net;

    @BindString(R.string.prompt_jj_txt)
    String str_prompt_jj_txt;
    @BindString(R.string.prompt_colloct_txt)
    String str_prompt_colloct_txt;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;

    // "1" for the first collect tab, "2" for the other
    private String type = "1";

    @Override
    protected int setContentViewId() {
        return R.layout.layout_mask_pro_list;
    }

    @Override
    protected void init() {
        initPullView();
        userPresenter = new UserPresenter(context, this);

        // Because the base is the raw TabPagerFragment, the type of the refreshable view is
        // erased, which is why it is cast to ListView for setGoTopListener.
        plm_mask.setGoTopListener((ListView) prl_layout.getRefreshableView());

    }

    @Override
    public void onResume() {
        // Unlike MyCollectFragment, resuming does not call reLoad, so nothing is requested here.
        super.onResume();
    }

    private void initPullView() {
        // 设置是否可以下拉刷新
        prl_layout.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    protected ArrayAdapter<O2oHealthAppsGoodsModel> setAdapter() {

        // Cart taps reach onAddCart through setListener; the adapter reads the shared datas list.
        MyCollectAdapter _adapter = new MyCollectAdapter(context, datas);
        _adapter.setListener(this);
        return _adapter;
    }

    @Override
    protected void getData() {

    }

    @Override
    public void showAddCartAnim(View v, int[] start_location) {
        // The add-cart animation starts at start_location, the tapped view's position as given by
        // the adapter callback.
        plm_mask.onAddCard(v, start_location);
    }

    @Override
    public void showCartCount(int count) {
        plm_mask.setGoodsCount(count);
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response, int cartCount) {
        plm_mask.setGoodsCount(cartCount);
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void reLoad() {
        proListPresenter.getCartCount();

        // Example: if the tab title equals meCollectTab[0], type is "1" and list "1" is requested;
        // otherwise both are "2".
        if (tab.equals(Constant.meCollectTab[0])) {
            type = "1";
            proListPresenter.findFavoriteList("1");
        } else {
            type = "2";
            proListPresenter.findFavoriteList("2");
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
        // Shows nothing while prompt is still null.
        if (null != prompt) {
            prompt.setImage(drawable_ic_prompt_collect).setText(str_prompt_colloct_txt).show();
        }
    }

    @Override
    public void showFail(String msg) {
        // The spinner is cleared before the error image, text and retry button are shown.
        prompt.hideLoading();
        prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_error).show();
        // The retry leaves the error prompt on screen; later presenter callbacks decide what is
        // shown next.
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {

            @Override
            public void onClick(View view) {

                reLoad();

            }
        });
    }

    @Override
    public void netFail() {

        prompt.setText(str_prompt_net_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_net).show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The prompt is hidden as soon as the retry starts.
                reLoad();
                prompt.hide();
            }
        });
        prompt.setOnClickListener(onClick -> {
            reLoad();
            prompt.hide();
        });
    }

    @Override
    public void showLoading() {
        prompt.showLoading().show();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading().hide();
    }

    @Override
    public void onAddCart(View v, int[] start_location, int position) {
        // Only the flag 3001 is passed on; the tapped view, start location and position are not
        // kept.
        userPresenter.doLogin(3001);
    }

    @Override
    public void showUnLogin(int funcFlag) {
        // Every not-logged-in answer opens the login screen, whatever funcFlag is.
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }
}
