/*
 * Shows a symptom picker split into left and right fragments under either a user-info strip or an
 * add-user banner. On each resume the symptom tree for the organ passed in the intent is loaded
 * and posted on a private EventBus to which both fragments are registered; notify and onEvent
 * re-post newer trees the same way. The presenter's two IAutognosisUserView callbacks choose the
 * header, and the result button proceeds only when some symptom is selected.
 */
package yf.o2o.customer.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseFragmentActivity;
import yf.o2o.customer.base.biz.listener.OnDataNotifyListener;
import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.bean.PediaLeft;
import yf.o2o.customer.bean.PediaLeftList;
import yf.o2o.customer.bean.PediaRight;
import yf.o2o.customer.home.biz.ApiData;
import yf.o2o.customer.home.fragment.SymponPediaLeftFragment;
import yf.o2o.customer.home.fragment.SymponPediaRightFragment;
import yf.o2o.customer.home.iview.IAutognosisUserView;
import yf.o2o.customer.home.presenter.AutognosisUserPresenter;
import yf.o2o.customer.home.view.SympomPediaUserInfoDialog;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;

public class SympomPediaActivity extends BaseFragmentActivity implements OnDataNotifyListener<PediaLeftList>, IAutognosisUserView {


    private SymponPediaLeftFragment leftFragment;
    private SymponPediaRightFragment rightFragment;
    private AutognosisUserPresenter autognosisUserPresenter;
    /**
     * Read from the intent extra extra_pedia_left; null when the extra is absent, and handed
     * straight to ApiData.getPediaAll.
     */
    private String selOrgan;
    private PediaLeftList pediaAll;
    /**
     * Created in onCreate; carries PediaLeftList only to the two fragments registered in
     * createFragments.
     */
    private EventBus eventBus;
    /**
     * Null until showAutognosisUsers runs; the dialog gets whatever is here when the strip is
     * tapped.
     */
    private List<AutognosisUser> autognosisUsers;
    private SympomPediaUserInfoDialog dialog;


    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.iv_expand_state)
    ImageView iv_expand_state;


    @BindView(R.id.bt_banner_todo)
    Button bt_banner_todo;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;


    @BindString(R.string.autognosis_home_add_hint)
    String str_autognosis_home_add_hint;
    @BindString(R.string.bt_address_add)
    String str_bt_address_add;

    @BindView(R.id.tv_user_call)
    TextView tv_user_call;
    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;
    @BindView(R.id.tv_user_age)
    TextView tv_user_age;
    @BindView(R.id.bg_result)
    Button bg_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_sympom_pedia);
        // Binding must come before init, which touches banner and baseTitleBar, and the bus must
        // exist before createFragments registers on it.
        ButterKnife.bind(this);
        eventBus = new EventBus();
        init();

    }

    private void init() {
        banner.show();
        baseTitleBar.showBack(this);
        autognosisUserPresenter = new AutognosisUserPresenter(context, this);
        // Requests the user list; the header changes only through the two IAutognosisUserView
        // callbacks below.
        autognosisUserPresenter.doAutognosisUser(null);
        selOrgan = getIntent().getStringExtra("extra_pedia_left");
        createFragments();

    }


    @OnClick({R.id.bg_result, R.id.ll_user_info, R.id.bt_banner_todo})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_user_info:
                //显示对话框
                showDialog(autognosisUsers);

                break;
            case R.id.bg_result:


                // Scans the left fragment's current list: any PediaRight with isSelected set makes
                // hasSelected true. For each PediaLeft with a selection, its pediaRights field is
                // replaced on that same object by the selected subset. Example: lefts A{a1
                // selected, a2} and B{b1} leave A holding only a1 and B untouched, then open the
                // result screen; with nothing selected a toast is shown instead.
                PediaLeftList tmpAll = new PediaLeftList();
                List<PediaLeft> selectedLeft = new ArrayList<>();
                pediaAll = leftFragment.getLeftList();
                List<PediaLeft> lefts = pediaAll.pediaLefts;
                boolean hasSelected = false;
                for (int i = 0; i < lefts.size(); i++) {
                    List<PediaRight> pediaRights = lefts.get(i).pediaRights;
                    List<PediaRight> selectedRight = new ArrayList<>();
                    boolean isSelected = false;
                    for (int j = 0; j < pediaRights.size(); j++) {
                        PediaRight pediaRight = pediaRights.get(j);
                        if (pediaRight.isSelected) {
                            isSelected = true;
                            hasSelected = true;
                            selectedRight.add(pediaRight);
                        }
                    }
                    if (isSelected) {
                        PediaLeft pediaLeft = lefts.get(i);
                        pediaLeft.pediaRights = selectedRight;
                        selectedLeft.add(pediaLeft);
                    }
                }
                if (hasSelected) {
                    startActivity(new Intent(context, AutognosisResultActivity.class));
                } else {
                    ToastUtils.showToast(context, "请选择一个以上症状");
                }

                break;
            case R.id.bt_banner_todo:
                startActivity(new Intent(context, AutognosisUserInfoActivity.class));
                break;
        }
    }

    /**
     * The dialog is created once and reused; it is shown before it receives the title bar and
     * users.
     */
    private void showDialog(List<AutognosisUser> autognosisUsers) {

        if (dialog == null) {
            dialog = new SympomPediaUserInfoDialog(context);
        }
        dialog.show();

        dialog.setTitleBar(baseTitleBar);
        //将用户信息，通过dialog传递出去
        dialog.setAutognosisUsers(autognosisUsers);


    }


    private void createFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looks for fragments already attached to the containers, as after recreation, and adds
        // only the missing ones in a single transaction, so recreation does not add a second copy.
        leftFragment = (SymponPediaLeftFragment) fragmentManager.findFragmentById(R.id.fg_pedia_left);
        if (leftFragment == null) {
            leftFragment = new SymponPediaLeftFragment();
            transaction.add(R.id.fg_pedia_left, leftFragment);
        }
        rightFragment = (SymponPediaRightFragment) fragmentManager.findFragmentById(R.id.fg_pedia_right);
        if (rightFragment == null) {
            rightFragment = new SymponPediaRightFragment();
            transaction.add(R.id.fg_pedia_right, rightFragment);
        }
        transaction.commit();
        eventBus.register(leftFragment);
        eventBus.register(rightFragment);
    }

    public void onEvent(PediaLeftList t) {
        pediaAll = t;
        notifyChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the tree on every resume, replacing whatever pediaAll held.
        getData();
    }

    private void getData() {
        pediaAll = new ApiData().getPediaAll(selOrgan);
        notifyChange();
    }

    private void notifyChange() {
        // Posting waits until both fragments exist and data is present, so a null tree never
        // reaches them.
        if (leftFragment != null && rightFragment != null) {
            if (pediaAll != null) {
                eventBus.post(pediaAll);
            }
        }
    }


    @Override
    public void notify(PediaLeftList pediaAll) {
        this.pediaAll = pediaAll;
        notifyChange();
    }


    @Override
    public void showUnAutognosisUsers() {
        banner.setVisibility(View.VISIBLE);
        banner.showTitle(str_autognosis_home_add_hint);
        banner.showButton(str_bt_address_add);
        ll_user_info.setVisibility(View.GONE);
    }

    @Override
    public void showAutognosisUsers(List<AutognosisUser> autognosisUsers) {
        banner.setVisibility(View.GONE);
        ll_user_info.setVisibility(View.VISIBLE);
        //记录用户信息
        this.autognosisUsers = autognosisUsers;
    }


}
