/*
 * Shows the customer's collected goods in one tab of a tab pager, with pull-to-refresh turned off
 * and a mask overlay that holds the cart badge and the go-to-top control. Each onResume calls
 * reLoad, which asks ProListPresenter for the cart count and for favorite list "1" or "2", picked
 * by comparing the tab title with Constant.meCollectTab[0]. The presenter answers through
 * showProList, showNoProList, showFail, netFail and the cart callbacks. Adding to the cart takes
 * two steps: onAddCart saves the item and asks UserPresenter for a login check with flag 3001,
 * then showLogin pushes the saved item or showUnLogin drops it.
 */
package yf.o2o.customer.me.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.ArrayAdapter;
import yf.o2o.customer.base.fragment.TabPagerFragment;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.adapter.MyCollectAdapter;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.product.adapter.ProductAdapter;
import yf.o2o.customer.product.iview.IProListView;
import yf.o2o.customer.product.presenter.ProListPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public class MyCollectFragment extends TabPagerFragment<O2oHealthAppsGoodsModel> implements IProListView, ProductAdapter.AddCartListener, IUserView {

	@BindView(R.id.plm_mask)
	ProListMask plm_mask;

	private ProListPresenter proListPresenter;

	private UserPresenter userPresenter;

	// Cart push waiting on the login check with flag 3001
	private View pendingCartView;
	private int[] pendingCartLocation;
	private O2oHealthAppsGoodsModel pendingCartModel;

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

	/**
	 * The title goes into the arguments Bundle under "tab", so it is kept when Android recreates
	 * the fragment.
	 */
	public static MyCollectFragment newInstance(String title) {
		Bundle bundle = new Bundle();
		bundle.putString("tab", title);
		MyCollectFragment tabFragment = new MyCollectFragment();
		tabFragment.setArguments(bundle);
		return tabFragment;
	}

	@Override
	protected int setContentViewId() {
		return R.layout.layout_mask_pro_list;
	}

	@Override
	protected void init() {
		initPullView();
		// reLoad uses proListPresenter, so it has to be created here before onResume first reaches
		// reLoad.
		proListPresenter = new ProListPresenter(context, this);
		userPresenter = new UserPresenter(context, this);

		// The mask gets the pull list's inner view to drive its go-to-top control.
		plm_mask.setGoTopListener(prl_layout.getRefreshableView());

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloading on every resume brings the cart count and list up to date after the user
		// returns from another screen, such as the login screen that showUnLogin opens.
		reLoad();
	}

	private void initPullView() {
		// 设置是否可以下拉刷新
		prl_layout.setMode(PullToRefreshBase.Mode.DISABLED);
	}

	@Override
	protected ArrayAdapter<O2oHealthAppsGoodsModel> setAdapter() {

		// The adapter is built over the shared datas list, so showProList can change datas in
		// place and then notify the adapter; setListener routes cart taps to onAddCart.
		MyCollectAdapter _adapter = new MyCollectAdapter(context, datas);
		_adapter.setListener(this);
		return _adapter;
	}

	@Override
	protected void getData() {

	}

	@Override
	public void showProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
		// isRefresh is ignored, so each result replaces the whole list instead of appending to it.
		datas.clear();
		datas.addAll(models);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showNoProList(boolean isRefresh) {
		// reLoad sets type before it sends the request, so the empty prompt matches the current
		// tab: "1" gets showEmpty's collect image, and "2" gets a prompt created over view with
		// the other text and image.
		if (type.equals("1")) {
			showEmpty();
		} else {
			prompt.create(view).setText(str_prompt_jj_txt).setImage(drawable_ic_prompt_hd).show();
		}
	}

	@Override
	public void showNoMoreProList(List<O2oHealthAppsGoodsModel> models, boolean isRefresh) {
	}

	@Override
	public void showAnim(View v, int[] start_location) {
		plm_mask.onAddCard(v, start_location);
	}

	@Override
	public void showCartCount(int count) {
		plm_mask.setGoodsCount(count);
	}

	@Override
	public void showAddCartSuccess(ReturnMessageModel response, int cartCount) {
		// The badge takes its count from the add-cart result itself, without another getCartCount
		// request.
		plm_mask.setGoodsCount(cartCount);
	}

	@Override
	public void showAddCartError(String msg) {
		ToastUtils.showToast(context, msg);
	}

	@Override
	public void reLoad() {
		proListPresenter.getCartCount();

		// Example: a tab title equal to meCollectTab[0] sets type "1" and requests list "1"; any
		// other title sets type "2" and requests list "2".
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
		// Does nothing while prompt is null.
		if (null != prompt) {
			prompt.setImage(drawable_ic_prompt_collect).setText(str_prompt_colloct_txt).show();
		}
	}

	@Override
	public void showFail(String msg) {
		// The loading state is cleared first so that the error prompt replaces the spinner.
		prompt.hideLoading();
		prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt).setImage(drawable_ic_prompt_error).show();
		// Tapping the prompt retries by calling reLoad, which requests the cart count and the list
		// again.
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

				// The prompt is hidden right after the retry starts, so the network error view
				// goes away while the new request runs.
				reLoad();
				prompt.hide();
			}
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
		// The login check uses flag 3001. The push to the cart reads datas at position, so
		// position must be a valid index into the current list; it runs once login is confirmed.
		pendingCartModel = datas.get(position);
		pendingCartView = v;
		pendingCartLocation = start_location;
		// The saved fields stay set until a 3001 answer clears them; a second tap before that
		// answer overwrites them, so only the latest item is pushed.
		userPresenter.doLogin(3001);
	}

	@Override
	public void showUnLogin(int funcFlag) {
		// Only the 3001 flag owns the pending cart fields; other flags leave them as they are.
		if (funcFlag == 3001) {
			pendingCartModel = null;
			pendingCartView = null;
			pendingCartLocation = null;
		}
		// Every unlogged case opens the login screen; a pending cart push (3001) is dropped.
		startActivity(new Intent(context, LoginActivity.class));
	}

	@Override
	public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
		// The null check skips a 3001 answer that arrives after the pending item was already
		// pushed or dropped; the fields are cleared after the push so a repeated callback cannot
		// push the same item twice.
		if (funcFlag == 3001 && pendingCartModel != null) {
			proListPresenter.pushCart(pendingCartModel, pendingCartView, pendingCartLocation);
			pendingCartModel = null;
			pendingCartView = null;
			pendingCartLocation = null;
		}
	}

	/**
	 * The cart path here reads the saved fields, so this variant with the view, location and model
	 * passed in does nothing.
	 */
	@Override
	public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

	}
}
