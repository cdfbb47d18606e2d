/*
 * Hosts a single fragment chosen by the "extra_index" intent extra; the shopping cart is the only
 * key this activity can create. When that key is used, the app-wide refresh flag is set on start
 * and again on every pause.
 */
package yf.o2o.customer;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragment;
import yf.o2o.customer.util.constants.BizConstant;
import yf.o2o.customer.view.BaseTitleBar;

public class TempActivity extends BaseChangeFragmentActivity {

	private BaseTitleBar baseTitleBar;
	private ShoppingCartFragment shoppingCartFragment;
	private String which;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_temp);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		which = getIntent().getStringExtra("extra_index");
		if (BizConstant.Temp.INDEX_CART.equals(which)) {
			App.app.isRefreshShoppingcart = true;
		}
		// A null extra selects no fragment.
		if (which != null) {
			changeFragment(which);
		}
	}

	@Override
	protected Fragment createFragment(String key) {
		Fragment result = null;
		if (key.equals(BizConstant.Temp.INDEX_CART)) {
			shoppingCartFragment = new ShoppingCartFragment();
			shoppingCartFragment.setUserVisibleHint(true);
			result = shoppingCartFragment;
		} 
		return result;
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Needs shoppingCartFragment to have been created by createFragment; the back button comes
		// from the fragment's own title bar.
		baseTitleBar = shoppingCartFragment.getBaseTitleBar();
		baseTitleBar.showBack(this);
	}

	/**
	 * Has an empty body, so any Integer passed to it is ignored.
	 */
	public void onEvent(Integer integer) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (BizConstant.Temp.INDEX_CART.equals(which)) {
			App.app.isRefreshShoppingcart = true;
		}
	}

}
