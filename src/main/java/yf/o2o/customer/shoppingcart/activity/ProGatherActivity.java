/*
 * Shows the product favourites screen: onCreate sets the layout, binds the title bar field and
 * then gives the bar a back action.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * @Summary 商品收藏
 */
public class ProGatherActivity extends BaseActivity {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pro_gather);
        // Binding must follow setContentView, because the lookup needs the inflated layout, and
        // must come before init, which uses baseTitleBar.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
    }
}
