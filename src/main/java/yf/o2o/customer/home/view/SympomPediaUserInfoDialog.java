/*
 * A dialog pinned to the top of the screen for choosing a user profile. It lists profiles and has
 * a row that opens AutognosisUserInfoActivity to add one. Views, adapter, window size and the
 * click listener are all set up in show(). Because of that, setAutognosisUsers and setTitleBar
 * must only be called after show().
 */
package yf.o2o.customer.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.home.activity.AutognosisUserInfoActivity;
import yf.o2o.customer.home.adapter.SympomPediaUserInfoAdapter;
import yf.o2o.customer.view.BaseAlertDialog;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * Description :症状百科 用户信息 选择对话框 <Br>
 */
public class SympomPediaUserInfoDialog extends BaseAlertDialog {
    private LinearLayout ll_add_user_info;
    private ListView lv_user_info;
    private BaseTitleBar baseTitleBar;

    private SympomPediaUserInfoAdapter pediaUserInfoAdapter;
    /**
     * Kept across shows: each show builds a new adapter over this same list, so loaded users stay
     * listed.
     */
    private List<AutognosisUser> users = new ArrayList<>();

    public SympomPediaUserInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected int setContentViewResID() {
        return R.layout.dialog_sympom_pedia_user_info;
    }

    /**
     * Every show repeats the view lookup, adapter creation and listener setup after super.show()
     * has created the content.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void show() {
        super.show();
        // Pins the dialog to the top, centred horizontally.
        thisWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setViews();
        setListener();
    }

    private void setListener() {
        ll_add_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), AutognosisUserInfoActivity.class));
            }
        });
    }

    private void setViews() {
        ll_add_user_info = (LinearLayout) thisWindow.findViewById(R.id.ll_add_user_info);
        lv_user_info = (ListView) thisWindow.findViewById(R.id.lv_user_info);
        baseTitleBar = (BaseTitleBar) findViewById(R.id.baseTitleBar);

        // pediaUserInfoAdapter stays null until the first show, which is why setAutognosisUsers
        // needs show to have run.
        lv_user_info.setAdapter(pediaUserInfoAdapter = new SympomPediaUserInfoAdapter(getContext(), users));
        baseTitleBar.setBackVisible(true);

        WindowManager.LayoutParams lp = thisWindow.getAttributes();

        // Full screen width, with height set by the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        thisWindow.setAttributes(lp);
    }

    /**
     * Replaces the contents of the list in place, so the adapter's list reference stays valid.
     */
    public void setAutognosisUsers(List<AutognosisUser> users) {
        this.users.clear();
        this.users.addAll(users);
        pediaUserInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Copies only the title and the back action from another bar. The back button is set up only
     * when that bar has an activity.
     */
    public void setTitleBar(BaseTitleBar baseTitleBar) {
        this.baseTitleBar.showTitle(baseTitleBar.getTitle());

        Activity activity = baseTitleBar.getActivity();
        if (activity != null) {
            this.baseTitleBar.showBack(activity);
        }
    }
}
