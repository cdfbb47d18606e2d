/*
 * Hosts a two-step phone-binding flow in one activity. init shows the back button and calls
 * changeFragment with FRAGMENT_FLAG[0]. createFragment maps the two tags to
 * BindTelFirstStepFragment and BindTelSencondStepFragment.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseChangeFragmentActivity;
import yf.o2o.customer.me.fragment.BindTelFirstStepFragment;
import yf.o2o.customer.me.fragment.BindTelSencondStepFragment;
import yf.o2o.customer.view.BaseTitleBar;

public class BindTelActivity extends BaseChangeFragmentActivity {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    /**
     * Index 0 tags the first step and index 1 the second; createFragment compares with equals, so
     * only these exact strings match.
     */
    public static final String[] FRAGMENT_FLAG = {
            "firstStep", "secondStep"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_bind_tel);

        ButterKnife.bind(this);

        init();

    }

    private void init() {
        baseTitleBar.showBack(this);
        changeFragment(FRAGMENT_FLAG[0]);

    }

    @Override
    protected Fragment createFragment(String which) {
        Fragment fragment = null;
        if (FRAGMENT_FLAG[0].equals(which)) {
            fragment = new BindTelFirstStepFragment();

        } else if (FRAGMENT_FLAG[1].equals(which)) {
            fragment = new BindTelSencondStepFragment();
        }
        // Marks the new fragment as visible to the user right away.
        fragment.setUserVisibleHint(true);
        return fragment;
    }
}
