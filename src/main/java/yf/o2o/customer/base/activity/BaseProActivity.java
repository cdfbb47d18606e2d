/*
 * Base for product-list screens. It inflates activity_layout_pro_gather, binds views, and creates
 * ProListPresenter and UserPresenter with itself as their view. A ProductAdapter over the shared
 * results list feeds the pull-to-refresh list. The presenters call back the IProListView and
 * IUserView methods to replace the list, update the cart count in plm_mask, and drive the
 * PromptLayout for loading, failure and network errors. Subclasses provide initTitle and may
 * override initData and reLoad; reLoad is empty here.
 */
package yf.o2o.customer.base.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.adapter.ProductAdapter;
import yf.o2o.customer.product.iview.IProListView;
import yf.o2o.customer.product.presenter.ProListPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public abstract class BaseProActivity extends BaseActivity implements IProListView, ProductAdapter.AddCartListener, IUserView {
    @BindView(R.id.baseTitleBar)
    protected BaseTitleBar baseTitleBar;
    @BindView(R.id.prl_layout)
    protected PullToRefreshListView prl_layout;
    @BindView(R.id.plm_mask)
    protected ProListMask plm_mask;

    protected ProListPresenter proListPresenter;
    private UserPresenter userPresenter;
    private ProductAdapter proAdapter;
    /**
     * The adapter holds this same list, so the list is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<O2oHealthAppsGoodsModel> results=new ArrayList<>();

    @BindDrawable(R.drawable.ic_prompt_research)
    protected Drawable drawable_ic_prompt_research;
    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable drawable_ic_prompt_error;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindView(R.id.prompt)
    protected PromptLayout prompt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pro_gather);
        ButterKnife.bind(this);
        init();
    }
    private void init()
    {
        // The prompt is attached to the window's decor view before initData creates the
        // presenters.
        prompt.create(getWindow().getDecorView());
        initData();
        initTitle();
    }
    /**
     * An override must still create proListPresenter and userPresenter, because onResume,
     * onAddCart and onDestroy use them without null checks.
     */
    protected  void initData()
    {
        proListPresenter=new ProListPresenter(context,this);
        userPresenter=new UserPresenter(context,this);
        prl_layout.setAdapter(proAdapter=new ProductAdapter(context,results));
        proAdapter.setListener(this);
    }
    protected abstract void initTitle();

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on every resume, and the value comes back through
        // showCartCount.
        proListPresenter.getCartCount();

    }

    @Override
    public void showProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
        // isRefresh is ignored, so each call replaces the whole list instead of appending a page.
        results.clear();
        results.addAll(models);
        proAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoProList(boolean isRefresh) {
        showEmpty();
    }

    @Override
    public void showNoMoreProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {

    }

    @Override
    public void showAnim(View v, int[] start_location) {
        plm_mask.onAddCard(v,start_location);
    }

    @Override
    public void showCartCount(int count) {
        plm_mask.setGoodsCount(count);
    }

    @Override
    public void showAddCartSuccess(ReturnMessageModel response, int cartCount) {
        // The badge takes the count that the presenter passes with the success, not a separate
        // fetch.
        plm_mask.setGoodsCount(cartCount);
    }

    @Override
    public void showAddCartError(String msg) {
        ToastUtils.showToast(context,msg);
    }









    /**
     * The retry taps in showFail and netFail call this. It does nothing unless a subclass
     * overrides it.
     */
    @Override
	public void reLoad() {
    }

    @Override
	public void showGetDataFail() {

    }
    @Override
	public void showGetDataSuccess() {

    }

    @Override
	public void showFail(String msg) {
        prompt
            .setText(str_prompt_load_txt)
            .setButton(str_prompt_net_bt)
            .setImage(drawable_ic_prompt_error)
                .show();
        // Tapping the prompt retries but leaves the prompt visible, unlike netFail.
        prompt.setOnClickListener(v ->
            reLoad()
        );
    }
    @Override
	public void netFail() {
        prompt
                .setText(str_prompt_net_txt)
                .setButton(str_prompt_net_bt)
                .show();
        prompt.setOnClickListener( v-> {
            // reLoad runs first, then the network prompt is hidden.
            reLoad();
            prompt.hide();
        });
    }

    @Override
    public void showLoading() {
        // The null check skips the loading state when the prompt view is not bound.
        if(prompt!=null) {
            prompt.show().showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        if(prompt!=null) {
            prompt.hide().hideLoading();
        }
    }


    @Override
    public void onAddCart(View v,int[] start_location, int position) {
        // doLogin with flag 3001 reports back through showUnLogin or showLogin. pushCart is issued
        // in the same call without waiting for that result.
        userPresenter.doLogin(3001);
        // position indexes results, the same list the adapter rows come from.
        O2oHealthAppsGoodsModel model=results.get(position);
        proListPresenter.pushCart(model,v,start_location);
    }
    @Override
    public void showUnLogin(int funcFlag) {
        // An unlogged user is sent to LoginActivity whatever the function flag is.
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
    }
    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters are released after the activity's own teardown.
        proListPresenter.doDestroy();
        userPresenter.doDestroy();
    }
}
