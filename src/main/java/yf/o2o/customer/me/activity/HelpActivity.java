/*
 * Help screen showing a back-enabled title bar and two rows. Each row calls
 * StoreProActivity.startActivity with a URL constant from H5UrlBiz and a matching title string:
 * the user agreement for one row and the FAQ for the other.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * @package yf.o2o.customer.me.activity
 * 客服帮助页面
 */

public class HelpActivity extends BaseActivity {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.ll_problem)
    LinearLayout ll_problem;
    @BindString(R.string.me_agreement_title)
    String str_me_agreement_title;
    @BindString(R.string.common_problem)
    String str_common_problem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_help);
        // Binding follows setContentView so the views exist, and it comes before init, which uses
        // the title bar.
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        baseTitleBar.showBack(this);
    }

    @OnClick({R.id.ll_agreement, R.id.ll_problem})
    void click(View view) {
        // Both rows share this handler. An id matching neither case does nothing.
        switch (view.getId()) {
            case R.id.ll_agreement:
                StoreProActivity.startActivity(this, H5UrlBiz.URL_USER_AGREEMENT, str_me_agreement_title);
                break;
            case R.id.ll_problem:
                StoreProActivity.startActivity(this, H5UrlBiz.URL_FAQ, str_common_problem);
                break;
        }
    }

}
