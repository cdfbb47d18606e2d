/*
 * Runs the app's main screen: a bottom grid of tabs that switches between HomeFragment2,
 * FoundFragment, ShoppingCartFragment and MeFragment through the base class's changeFragment, with
 * createFragment and onFragmentShow overridden to build fragments and gate the cart and Me tabs
 * behind login. initView builds the grid, creates the presenters and passes the launch intent to
 * the jump logic, and onResume then auto-logs-in through the same presenter. Tab changes arrive
 * from grid clicks or from Integer events on EventBus. An EventBusMessage command relaunches the
 * activity with an exit flag that makes it finish. The global config survives recreation through
 * the instance-state bundle, and onDestroy clears shared app state.
 */
package yf.o2o.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import yf.o2o.customer.apiconfig.presenter.GlobalConfigPresenter;
import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.app.presenter.JumpLogicPresenter;
import yf.o2o.customer.base.activity.BaseMainChangeFragmentActivity;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.api.GlobalConfig;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.download.update.UpdateDialog;
import yf.o2o.customer.download.update.UpdateService;
import yf.o2o.customer.found.fragment.FoundFragment;
import yf.o2o.customer.home.adapter.NavAdapter;
import yf.o2o.customer.home.fragment.HomeFragment2;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragment;
import yf.o2o.customer.umeng.PushHelper;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.ResourceUtil;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;

/**
 * 主页
 */
public class MainActivity extends BaseMainChangeFragmentActivity implements IMainView, AdapterView.OnItemClickListener {
    @BindView(R.id.nav_gridview)
    GridView nav_gridview;
    @BindView(R.id.v_mask)
    LinearLayout v_mask;

    public static final String TAG = "MainActivity";
    /**
     * Boolean extra that marks an intent as a request to close; initView and onResume both finish
     * when it is true.
     */
    private static final String INTENT_EXTRA_KEY_EXIT_APP = TAG + ":exitApp";
    interface IntentExtra {
        /**
         * Bundle key under which the global config is saved in onSaveInstanceState and read back
         * in onCreate.
         */
        String GLOCAL_CONFIG = TAG + ":globalConfig";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so the saved global config is
        // put back before super.onCreate runs. A missing entry leaves config null, which is passed
        // on as is, including a null base URL to ConfigBiz.
        if(savedInstanceState != null) {
            Timber.d("MainActivity savedInstanceState is not null");

            //将配置信息重新配置进去
            GlobalConfig config = null;
            if(savedInstanceState.getSerializable(IntentExtra.GLOCAL_CONFIG) != null) {
                config = (GlobalConfig)savedInstanceState.getSerializable(IntentExtra.GLOCAL_CONFIG);
            }
            AppUtil.setGlobalConfig(config);

            ConfigBiz.doConfig(config == null ? null : config.baseUrl);
            H5UrlBiz.doConfig(config);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Timber.d("MainActivity.onRestoreInstanceState");

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Timber.d("MainActivity.onSaveInstanceState");

        super.onSaveInstanceState(outState);
        outState.putSerializable(IntentExtra.GLOCAL_CONFIG, AppUtil.getGlobalConfig());
    }

    @Override
    protected void initView() {
        // A relaunch carrying the exit flag finishes here, before EventBus registration or any
        // presenter is created.
        if(getIntent().getBooleanExtra(INTENT_EXTRA_KEY_EXIT_APP, false)) {
            finish();
            return;
        }
        App.app.isRefreshShoppingcart = true;

        // Lets the onEvent methods receive tab indexes and commands; onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);

        initAdapter();
        // Must exist before the version query below, before autoLogin in onResume and before the
        // push callback, all of which go through it.
        mainPresenter = new MainPresenter(this, this);

        mainPresenter.queryAppVersionInfo(false); //获取版本信息

        jumpLogicPresenter = new JumpLogicPresenter(this);
        jumpLogicPresenter.jumpTo(getIntent());

        changeFragment(Constant.iconName[0], 0);

        /** 初始化标签消息推送 */
        PushHelper.getInstance().initMainActivity(this, umengRegisterCallback);

        //友盟测试模式[正式版改为false]
        MobclickAgent.setDebugMode(true);
        //友盟是否自动采集页面
        MobclickAgent.openActivityDurationTrack(false);
        //友盟在线日志模式
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked again because on the exit path initView returned before mainPresenter was
        // created, so autoLogin must not be reached.
        if(getIntent().getBooleanExtra(INTENT_EXTRA_KEY_EXIT_APP, false)) {
            finish();
            return;
        }

        //自动登陆[页面第一次创建和后台恢复时调用]
        mainPresenter.autoLogin();

    }

    //Fragment改变
    public void onEvent(Integer index) {
        // The posted Integer indexes Constant.iconName directly, so it must be a valid tab
        // position. The highlight moves only when changeFragment reports a change.
        boolean isChanged = changeFragment(Constant.iconName[index.intValue()], index.intValue());
        if(isChanged) {
            setSelection(index);
        }
    }

    /**
     * 退出登录
     */
    public void onEvent(EventBusMessage msg) {
        if(msg == null) return;

        switch(msg.cmd) {
            // This command value starts MainActivity with the exit flag set, and the instance that
            // receives that intent finishes in initView or onResume.
            case 458753:
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra(INTENT_EXTRA_KEY_EXIT_APP, true);
                startActivity(it);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.v_mask)
    void click(View v) {
        // Only the mask view is wired to this handler; a tap on it shows a toast saying an upgrade
        // is in progress.
        switch(v.getId()) {
            case R.id.v_mask:
                //版本升级提示
                ToastUtils.showToast(this, "版本升级中，请稍后再试");
                break;

            default:
                break;
        }
    }

    /**
     * Rows backing the tab grid, each a map holding an icon resource under "image" and a title
     * under "text".
     */
    private List<Map<String,Object>> dataList;
    private SimpleAdapter simAdapter;

    /**
     * 开启消息推送的回调
     */
    IUmengRegisterCallback umengRegisterCallback = new IUmengRegisterCallback() {

        @Override
        public void onRegistered(String registrationId) {
            // Stores the push registration id globally and reports an app-open log with it.
            // mainPresenter is read when the callback fires, and initView creates the presenter
            // before registering the callback.
            AppUtil.setUmengToken(registrationId);
            mainPresenter.appOpenLog(registrationId);
        }
    };

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets jumpTo and the exit check in onResume see the newest
        // extras instead of the launch intent.
        setIntent(intent);

        jumpLogicPresenter.jumpTo(getIntent());
    }

    //初始化适配器
    private void initAdapter() {
        // The loop runs over Constant.icon's length and reads Constant.iconName at the same index,
        // so iconName must be at least as long.
        dataList = new ArrayList<Map<String,Object>>();
        for(int i=0;i<Constant.icon.length;i++){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", Constant.icon[i]);
            map.put("text", Constant.iconName[i]);
            dataList.add(map);
        }

        simAdapter = new NavAdapter(this, dataList, R.layout.item_nav, 0);
        nav_gridview.setAdapter(simAdapter);
        nav_gridview.setOnItemClickListener(this);
    }

    /**
     * Returns false to refuse showing a tab. At index 2 or 3 with no stored user, it opens login
     * with that same index (2 for the cart, 3 for Me) and refuses. Otherwise the status bar tint
     * becomes transparent on tab 0 and colorStatusBar on the others.
     */
    protected boolean onFragmentShow(Fragment newFragment, int newIndex) {
        boolean result = true;

        if(newFragment == null) {
            result = false;
        } else {
            //购物车、个人中心判断是否已经登录
            if(2 == newIndex || 3 == newIndex) {
                O2oHealthVipCustomerModel user = new UserDBBiz(context).getUser();
                if(user == null) {
                    LoginActivity.startActivity(context, 2 != newIndex ? 3 : 2);
                    return false;
                }
            }

            if(newIndex == 0) {
                mTintManager.setTintResource(android.R.color.transparent);
            }
            else {
                mTintManager.setTintResource(R.color.colorStatusBar);
            }
        }

        return result;
    }

    /**
     * Compares the title with Constant.iconName to pick a new fragment. An unknown title gives
     * null, and so does the cart or Me tab with no stored user, after the login screen has been
     * opened with that tab's index.
     */
    protected Fragment createFragment(String title) {
        Fragment fragment = null;
        if(Constant.iconName[0].equals(title)) {
            fragment = new HomeFragment2();

        } else if(Constant.iconName[1].equals(title)) {
            fragment = new FoundFragment();

        } else if(Constant.iconName[2].equals(title)) {
            O2oHealthVipCustomerModel user = new UserDBBiz(context).getUser();
            if(user == null) {
                LoginActivity.startActivity(context, 2);
            } else {
                fragment = new ShoppingCartFragment();
            }

        } else if(Constant.iconName[3].equals(title)) {
            O2oHealthVipCustomerModel user = new UserDBBiz(context).getUser();
            if(user == null) {
                LoginActivity.startActivity(context, 3);
            } else {
                fragment = new MeFragment();
            }
        }

        if(null != fragment) {
            fragment.setUserVisibleHint(true);
        }
        return fragment;
    }

    /**
     * Resets each laid-out tab to its normal icon and default text colour, then marks the given
     * position with its selected icon and main colour. Children are found at position minus the
     * first visible position; for example, position 2 with first visible 0 is child 2. The reset
     * loop skips tabs that give null.
     */
    public void setSelection(int positon) {
        if(nav_gridview != null) {
            for(int i=0;i<Constant.icon.length;i++) {
                LinearLayout temp = (LinearLayout)nav_gridview.getChildAt(i - nav_gridview.getFirstVisiblePosition());
                if(temp != null) {
                    ((ImageView)temp.getChildAt(0)).setImageResource(Constant.icon[i]);
                    ((TextView)temp.getChildAt(1)).setTextColor(ResourceUtil.getColor(context, R.color.home_nav_txt_def));
                }
            }
            LinearLayout ll = (LinearLayout)nav_gridview.getChildAt(positon - nav_gridview.getFirstVisiblePosition());
            ((ImageView)ll.getChildAt(0)).setImageResource(Constant.iconSel[positon]);
            ((TextView)ll.getChildAt(1)).setTextColor(ResourceUtil.getColor(context, R.color.main_color));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isChanged = changeFragment(Constant.iconName[position], position);
        if(isChanged) {
            setSelection(position);
        }
    }

    /**
     * 退出
     */
    private long exitTime = 0;

    /**
     * Back is consumed here and handled by exit(); other keys get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @BindString(R.string.toast_exit_app) String str_toast_exit_app;

    /**
     * Closing needs two back presses within two seconds. With exitTime 0, a press at 10000 ms
     * gives 10000 > 2000, so the toast shows and exitTime becomes 10000. A press at 11500 then
     * gives 1500 and the activity finishes. The comparison is strict, so a gap of exactly 2000 ms
     * also finishes.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), str_toast_exit_app, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void showUpdate(boolean isLatest, String updateMsg, boolean isForceUpdate, String downloadUrl, boolean success) {
        if(success) {
            // A dialog appears only when the check succeeded, the version is not the latest and
            // the download URL is non-empty. Confirming hands the URL to UpdateService, cancelling
            // dismisses the dialog, and isForceUpdate is passed through to the dialog.
            if(!isLatest && null != downloadUrl && !TextUtils.isEmpty(downloadUrl)) {
                UpdateDialog updateDialog = new UpdateDialog(this);
                updateDialog.setConfirmListener(v -> UpdateService.Builder.create(downloadUrl).build(this))
                        .setCancelListener(v -> updateDialog.dismiss())
                        .setForceUpdate(isForceUpdate)
                        .setUpdateLog(updateMsg)
                        .show();
            }
        }
    }

    @Override
    public void showLatestVersion(String version) {}

    @Override
    public void showAppOpenLog(boolean success) {}

    @Override
    protected void onDestroy() {
        // Resets state held outside the activity (the home refresh flag, current address, store
        // info and header config), so a later launch starts without them.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        App.app.isRefreshHome = true;
        AppUtil.setCurrentAddr(context, null);
        AppUtil.setStoreInfo(null);
        ConfigBiz.clearHeadConf();
    }

    private MainPresenter mainPresenter;
    private JumpLogicPresenter jumpLogicPresenter;
    @SuppressWarnings("unused")
    private GlobalConfigPresenter configPresenter;
}
