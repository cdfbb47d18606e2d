/*
 * Drives the user's personal page: it shows login state, a grid of order-status tiles with pending
 * counts and an unread-message dot, and it links to the account screens. initView binds the views,
 * fills the grid from the Constant icon and name arrays and creates the presenters. onResume and
 * onHiddenChanged re-query login and order counts, and results come back through the IUserView,
 * IMeIndexView and IAppMessageInfoView methods below. isLogin is set by the login callbacks and
 * decides whether the avatar and the login row open LoginActivity. onDestroy unbinds the views and
 * releases the image, user and order presenters.
 */
package yf.o2o.customer.me.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IPickImageView;
import yf.o2o.customer.app.presenter.PickImagePresenter;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.activity.AddrManagerActivity;
import yf.o2o.customer.me.activity.FeedbackActivity;
import yf.o2o.customer.me.activity.HelpActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.activity.MyCollectActivity2;
import yf.o2o.customer.me.activity.MyCouponActivity;
import yf.o2o.customer.me.activity.MyMessageListActivity;
import yf.o2o.customer.me.activity.MyOrderActivity;
import yf.o2o.customer.me.activity.ReminderActivity;
import yf.o2o.customer.me.activity.SettingActivity;
import yf.o2o.customer.me.adapter.OrderNavAdapter;
import yf.o2o.customer.me.iview.IAppMessageInfoView;
import yf.o2o.customer.me.iview.IMeIndexView;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.AppMessagePresenter;
import yf.o2o.customer.me.presenter.MeIndexPresenter;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.share.ShareActivity;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.CircleImageView;

/**
 * 個人中心
 */
public class MeFragment1 extends BaseLazyFragment implements AdapterView.OnItemClickListener, IPickImageView, IUserView, IAppMessageInfoView, IMeIndexView {

    @BindView(R.id.gv_order)
    GridView gv_order;

    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_medication_reminder)
    LinearLayout ll_medication_reminder;

    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.fl_message)
    FrameLayout fl_message;

    @BindView(R.id.fy_icon)
    FrameLayout fy_icon;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.civ_user_icon)
    CircleImageView civ_user_icon;
    @BindView(R.id.v_dot)
    View v_dot;
    @BindView(R.id.iv_me_new)
    ImageView iv_me_new;


    /**
     * Resolved once at bind time and shown in tv_user_name whenever login fails.
     */
    @BindString(R.string.hint_login)
    String str_hint_login;


    /**
     * Backing data for the order grid. The same list object is handed to the adapter in
     * initAdapter and later cleared and refilled in place by showOrderStatus, so it must not be
     * replaced with a new list.
     */
    private List<Map<String, Object>> orderList = new ArrayList();
    private SimpleAdapter simAdapter;

    /**
     * Returned by ButterKnife.bind; it may be unbound only once.
     */
    Unbinder unbinder;

    private EventBus eventBus;

    private PickImagePresenter pickImagePresenter;
    private UserPresenter userPresenter;
    private AppMessagePresenter appMessagePresenter;
    private MeIndexPresenter meIndexPresenter;
    private boolean isLogin = false;//当前会员登录状态
    /**
     * Cleared after the first successful showLogin, so the share-gift screen is offered at most
     * once per fragment instance.
     */
    private boolean isFristLogin = true;//是否第一次登录。第一次登录是进入app后第一次执行login方法算。

    @Override
    protected void initView() {
        // Binding must come first because initAdapter immediately uses gv_order.
        unbinder = ButterKnife.bind(this, mView);
        initAdapter();
        eventBus = new EventBus();
        // Registers the host activity, not this fragment, and onDestroy unregisters the same
        // activity, so getActivity() must return the same object at both points.
        eventBus.register(getActivity());
        pickImagePresenter = new PickImagePresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        // Login is requested with the value 9002 here, and the same value is used in onResume and
        // onHiddenChanged.
        userPresenter.doLogin(9002);

        appMessagePresenter = new AppMessagePresenter(context, this);

        meIndexPresenter = new MeIndexPresenter(context, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Each resume refreshes the unread-message dot, the login state and the order counts, so
        // returning from any opened screen shows current data.
        if (appMessagePresenter != null) appMessagePresenter.isAppsMessageInfo();
        userPresenter.doLogin(9002);
        meIndexPresenter.queryOrderStatByCustomer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.e("onHiddenChanged");
        // A fragment that is shown or hidden by a transaction does not get onResume, so becoming
        // visible repeats the login and order-count refresh; the message dot is not refreshed on
        // this path.
        if (!hidden) {
            meIndexPresenter.queryOrderStatByCustomer();
            userPresenter.doLogin(9002);
        }
    }

    private void initAdapter() {
        // One map is built per icon and paired by index with meOrderStateName, which therefore
        // must be at least as long as meOrderStateIcon; the keys are the same ones showOrderStatus
        // writes.
        for (int i = 0; i < Constant.meOrderStateIcon.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", Constant.meOrderStateIcon[i]);
            map.put("text", Constant.meOrderStateName[i]);
            orderList.add(map);
        }
        simAdapter = new OrderNavAdapter(getActivity(), orderList, R.layout.item_me_nav, -1);
        gv_order.setAdapter(simAdapter);
        gv_order.setOnItemClickListener(this);
    }

    @OnClick({R.id.ll_login, R.id.ll_order, R.id.ll_addr, R.id.ll_coupon, R.id.ll_collect, R.id.ll_medication_reminder, R.id.ll_feedback, R.id.ll_help, R.id.ll_setting, R.id.fl_message, R.id.fy_icon, R.id.ll_invite_friends})
    @Optional
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_order://全部订单

                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.ll_coupon://优惠券

                startActivity(new Intent(context, MyCouponActivity.class));
                break;
            case R.id.ll_addr://地址管理

                startActivity(new Intent(context, AddrManagerActivity.class));
                break;
            case R.id.ll_collect://我的收藏

                startActivity(new Intent(context, MyCollectActivity2.class));
                break;
            case R.id.ll_medication_reminder://用药提醒

                startActivity(new Intent(context, ReminderActivity.class));
                break;
            case R.id.ll_invite_friends://邀请好友

                startActivity(new Intent(context, ShareActivity.class));
                break;
            case R.id.ll_feedback://用户反馈

                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.ll_help://帮助手册

                startActivity(new Intent(context, HelpActivity.class));
                break;
            case R.id.ll_setting://设置中心

                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.fl_message://消息中心

                startActivity(new Intent(context, MyMessageListActivity.class));
                break;
            case R.id.fy_icon://用户信息（头像）

                // When the user is already logged in, tapping the avatar or the login row does
                // nothing.
                if (!isLogin) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ll_login://登陆注册

                if (!isLogin) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void setImage(Bitmap bitmap) {
        civ_user_icon.setImageBitmap(bitmap);
    }


    /**
     * Opens the order list with pos set to the tile index plus one: tapping the first tile
     * (position 0) sends pos 1, and tapping the fourth sends pos 4.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("pos", position + 1);
        startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_me;
    }

    @Override
    public void showPersonalData(MemberPersonalModel personalModel) {

    }

    /**
     * 接收登录失败的回调方法,fucFlag为调用的方法标示
     *
     * @param fucFlag
     */
    @Override
    public void showUnLogin(int fucFlag) {
        // Resets the flag read by click, so the avatar and the login row lead to LoginActivity
        // again.
        isLogin = false;
        tv_user_name.setText(str_hint_login);
    }

    /**
     * 接收登录成功的回调方法,fucFlag为调用的方法标示
     *
     * @param user
     * @param fucFlag
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int fucFlag) {
        isLogin = true;
        // The mobile number is shown as the user name.
        tv_user_name.setText(user.getMobilePhone());
        Date regTime = user.getRegTime();

        // The new-user badge shows only when DateFormatUtil.isToday reports that the registration
        // time falls on today.
        if (DateFormatUtil.isToday(regTime)) {
            iv_me_new.setVisibility(View.VISIBLE);
        } else {
            iv_me_new.setVisibility(View.GONE);
        }

        // This runs only on the first success in this fragment's life: a share-gift model saved in
        // the local database, if there is one, is attached to the user and its screen is opened.
        // Later logins skip this step even if a gift is stored.
        if (isFristLogin) {
            OperationShareGiftModel shareGiftModel = new UserDBBiz(context).getShareGiftModel();
            if (shareGiftModel != null) {
                user.setShareGiftModel(shareGiftModel);
                ShareGiftActivity.startActivity(context, user);
            }
            isFristLogin = false;
        }
    }


    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int fucFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding removes the click listeners and nulls the bound view fields, so presenter
        // callbacks that arrive later must not touch views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        eventBus.unregister(getActivity());
        pickImagePresenter.doDestroy();
        userPresenter.doDestroy();
        meIndexPresenter.doDestroy();
    }

    @Override
    public void showAppMessageTip(boolean visible) {
        // true shows the unread dot; false removes it from the layout with GONE.
        v_dot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示订单状态列表
     *
     * @param model
     */
    @Override
    public void showOrderStatus(O2oHealthOrderStatByCustomerModel model) {
        // Rebuilds exactly four tiles from indices 0 to 3 of the icon and name arrays, whatever
        // their length, reusing the list the adapter already holds.
        orderList.clear();
        Map<String, Object> map0 = new HashMap<>();
        map0.put("image", Constant.meOrderStateIcon[0]);
        map0.put("text", Constant.meOrderStateName[0]);
        // A bubble key is added only for a non-null, non-zero count. For example, a
        // waitingPayCount of 3 puts bubble 3 on the first tile, while null or 0 leaves that tile
        // without one.
        if (model.getWaitingPayCount() != null && model.getWaitingPayCount() != 0) {
            map0.put("bubble", model.getWaitingPayCount());
        }
        orderList.add(map0);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("image", Constant.meOrderStateIcon[1]);
        map1.put("text", Constant.meOrderStateName[1]);
        if (model.getWaitingShipCount() != null && model.getWaitingShipCount() != 0) {
            map1.put("bubble", model.getWaitingShipCount());
        }
        orderList.add(map1);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("image", Constant.meOrderStateIcon[2]);
        map2.put("text", Constant.meOrderStateName[2]);
        if (model.getWaitingReceiveCount() != null && model.getWaitingReceiveCount() != 0) {
            map2.put("bubble", model.getWaitingReceiveCount());
        }
        orderList.add(map2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("image", Constant.meOrderStateIcon[3]);
        map3.put("text", Constant.meOrderStateName[3]);
        if (model.getNoCommentCount() != null && model.getNoCommentCount() != 0) {
            map3.put("bubble", model.getNoCommentCount());
        }
        orderList.add(map3);

        // Needed because the list was changed in place; without it the grid keeps drawing the old
        // entries.
        simAdapter.notifyDataSetChanged();
    }

}
