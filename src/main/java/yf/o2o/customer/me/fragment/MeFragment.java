/*
 * Runs the personal-center screen: an order-state grid, a four-column privilege grid, the user's
 * name, icon and new-user badge, and the points, coupon and balance counters. initView builds both
 * grids, registers for sticky bus events and creates the presenters. onResume and onHiddenChanged
 * ask those presenters to refresh, and results come back through the view-interface callbacks
 * showLogin, showUnLogin, showPersonalData and showAppMessageTip. showPersonalData hands order
 * counts to showOrderStatus, which rebuilds the list that the grid adapter already holds. onEvent
 * shows a delayed dialog for one kind of sticky message and then removes that message from the
 * bus.
 */
package yf.o2o.customer.me.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.PromptActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IPickImageView;
import yf.o2o.customer.app.presenter.PickImagePresenter;
import yf.o2o.customer.base.adapter.recyclerview.CommonAdapter;
import yf.o2o.customer.base.adapter.recyclerview.MultiItemTypeAdapter;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.base.fragment.BaseLazyFragment;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.activity.AddrManagerActivity;
import yf.o2o.customer.me.activity.FeedbackActivity;
import yf.o2o.customer.me.activity.HelpActivity;
import yf.o2o.customer.me.activity.MyCollectActivity;
import yf.o2o.customer.me.activity.MyCouponActivity;
import yf.o2o.customer.me.activity.MyMessageListActivity;
import yf.o2o.customer.me.activity.MyOrderActivity;
import yf.o2o.customer.me.activity.PointsDetailActivity;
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
import yf.o2o.customer.shoppingcart.ShoppingcartModel;
import yf.o2o.customer.util.constants.BizConstant;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.view.ConfirmDialog;
import yf.o2o.customer.view.recyclerview.GridDividerDecoration;

/**
 * 个人中心
 */
public class MeFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener, IPickImageView, IUserView, IAppMessageInfoView, IMeIndexView {
    /**
     * The binder fills both values with getDimensionPixelSize, so they hold pixels and go straight
     * into GridDividerDecoration.
     */
    @BindDimen(R.dimen.x1)
    int x1     ;//分隔线的宽度
    @BindDimen(R.dimen.y1)
    int y1    ;//分隔线的高度

    /**
     * str_hint_login fills the name slot when logged out, str_consult_tell becomes the tel:
     * number, and the other two are passed to PromptActivity for privilege position 0.
     */
    @BindString(R.string.hint_login)
    String str_hint_login;
    @BindString(R.string.consult_tell)
    String str_consult_tell;
    @BindString(R.string.in_process)
    String str_in_process;
    @BindString(R.string.points_gift)
    String str_points_gift;

    private PickImagePresenter pickImagePresenter;
    private UserPresenter userPresenter;
    private AppMessagePresenter appMessagePresenter;
    private MeIndexPresenter meIndexPresenter;
    private EventBus eventBus;
    /**
     * simAdapter is built on this very list, so showOrderStatus must change it in place rather
     * than replace it; each map has image and text keys and an optional bubble count.
     */
    private List<Map<String, Object>> orderList = new ArrayList<>();
    /**
     * Each entry has privilege_icon, privilege_badge and privilege_descr keys; the list is built
     * once in initAdapter.
     */
    private List<Map<String, Object>> privilegeList= new ArrayList<>(); ;//特权菜单
    private CommonAdapter<Map<String, Object>> privilegeAdapter;
    @BindView(R.id.gv_order)
    GridView gv_order;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.rv_privilege)
    RecyclerView rv_privilege;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.fl_message)
    FrameLayout fl_message;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.v_dot)
    View v_dot;
    @BindView(R.id.iv_me_new)
    ImageView iv_me_new;
    @BindView(R.id.ll_points)
    LinearLayout ll_points;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.tv_pionts)
    TextView tv_points;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    private SimpleAdapter simAdapter;
    /**
     * Set false by showUnLogin and true by showLogin.
     */
    private boolean isLogin=false;
    /**
     * Makes sure the share-gift lookup in showLogin runs only on the first showLogin of this
     * fragment instance.
     */
    private boolean isFristLogin=true;
    /**
     * Holds the latest points from showPersonalData and can become null; click sends "0" for null.
     */
    private Integer points=0;


    /**
     * initAdapter runs first because it uses the bound views and the x1 and y1 sizes; the
     * presenters are then created for onResume and onHiddenChanged to use.
     */
    @Override
    protected void initView() {
        //订单
        initAdapter();

        // With sticky registration, a message posted before this fragment existed is still
        // delivered to onEvent.
        EventBus.getDefault().registerSticky(this);
        //提供器
        pickImagePresenter = new PickImagePresenter(context, this);
        userPresenter = new UserPresenter(context, this);
        // Uses the same flag 9002 as the login refreshes in onResume and onHiddenChanged.
        userPresenter.doLogin(9002);

        //查询小红点是否显示
        appMessagePresenter = new AppMessagePresenter(context, this);

        meIndexPresenter = new MeIndexPresenter(context, this);


    }


    /**
     * Unlike appMessagePresenter, the next two presenters are called without a null check, so
     * initView must already have created them.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        if(appMessagePresenter!=null){
            appMessagePresenter.isAppsMessageInfo();
        }
        userPresenter.doLogin(9002);
        meIndexPresenter.queryMemberPersonalData();
    }

    /**
     * Hiding and showing a fragment does not call onResume, so data is refreshed here only when
     * the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.e("onHiddenChanged");
        if(!hidden){
            meIndexPresenter.queryMemberPersonalData();
            userPresenter.doLogin(9002);
        }
    }


    //订单gridView与特权RecyclerView
    private void initAdapter() {
        //订单
        for (int i = 0; i < Constant.meOrderStateIcon.length; i++) {
            // Index i pairs meOrderStateIcon with meOrderStateName, so the name array must be at
            // least as long as the icon array.
            Map<String, Object> map = new HashMap<>();
            map.put("image", Constant.meOrderStateIcon[i]);
            map.put("text", Constant.meOrderStateName[i]);
            orderList.add(map);
        }
        simAdapter = new OrderNavAdapter(getActivity(), orderList, R.layout.item_me_nav, -1);
        gv_order.setAdapter(simAdapter);
        // Taps on grid cells go to onItemClick below.
        gv_order.setOnItemClickListener(this);

        //特权
        for (int i = 0; i < BizConstant.Me.PRIVILEGE_ICONS.length; i++) {
            // Sized for its three keys; the three BizConstant.Me arrays are read at the same
            // index, so they must have at least as many entries as PRIVILEGE_ICONS.
            Map<String, Object> map = new HashMap<>(3);
            map.put("privilege_icon", BizConstant.Me.PRIVILEGE_ICONS[i]);
            map.put("privilege_badge",BizConstant.Me.PREVILEGE_BADGES[i]);
            map.put("privilege_descr", BizConstant.Me.PRIVILEGE_DESCRS[i]);
            privilegeList.add(map);
        }

        //思路:1,RV添加网格，分隔线 2添加数据到CommonAdapter 2.1添加点击事件
        rv_privilege.setLayoutManager(new GridLayoutManager(context, 4));
        rv_privilege.addItemDecoration(new GridDividerDecoration(context, R.color.gray_line, x1, y1));
        privilegeAdapter = new CommonAdapter<Map<String, Object>>(context, R.layout.item_me_privilege, privilegeList) {
            @Override
            protected void convert(ViewHolder holder, Map<String, Object> data, int position) {
                //badge
                int badge = (int) data.get("privilege_badge");
                // A badge of -1 hides the badge image. Otherwise the value is used as an image
                // resource, and VISIBLE must be set again because a recycled holder may have been
                // hidden for an earlier row.
                if(-1==badge){
                    holder.getView(R.id.iv_badge).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.iv_badge).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_badge,badge);
                }
                String descr= (String) data.get("privilege_descr");
                holder.setText(R.id.tv_title, descr);
                // The cast unboxes the stored Integer, so each map needs a non-null icon.
                int img = (int) data.get("privilege_icon");

                holder.setImageResource(R.id.iv_privilege, img);

            }
        };
        rv_privilege.setAdapter(privilegeAdapter);
        // Click positions follow privilegeList order, so reordering the BizConstant arrays means
        // reordering these cases too; positions above 7 do nothing.
        privilegeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Shared field that the call-confirm callback below fills.
            Intent intent;
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                switch (position) {
                    case 0://积分换礼
                        PromptActivity.startActivity(context,str_points_gift, str_in_process, R.drawable.ic_prompt_points_gift);
                        break;
                    case 1://分享
                        startActivity(new Intent(context, ShareActivity.class));
                        break;
                    case 2://地址
                        startActivity(new Intent(context, AddrManagerActivity.class));
                        break;
                    case 3://提醒
                        startActivity(new Intent(context, ReminderActivity.class));
                        break;
                    case 4://收藏
                        startActivity(new Intent(context, MyCollectActivity.class));
                        break;
                    case 5://反馈
                        startActivity(new Intent(context, FeedbackActivity.class));
                        break;
                    case 6://购买帮助
                        startActivity(new Intent(context, HelpActivity.class));
                        break;
                    case 7://咨询热线
                        // The same dialog layout is reused for the call prompt, with title and
                        // button texts set below.
                        final ConfirmDialog confirmDialog = new ConfirmDialog(context, R.layout.dialog_permission_settings);
                        confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                boolean isConsume = false;
                                // Only the up half of a Back press dismisses and consumes it.
                                // Other keys return false and get default handling.
                                if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()) {
                                    confirmDialog.dismiss();
                                    isConsume = true;
                                }
                                return isConsume;
                            }
                        });
                        confirmDialog.setTitleRes(R.string.prompt_consult_bt).setConfirmRes(R.string.call).setCancelRes(R.string.cancel).setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                                intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                // For example, if consult_tell were 4001234567, the data would be
                                // tel:4001234567.
                                intent.setData(Uri.parse("tel:" + str_consult_tell));
                                // ACTION_CALL needs the call permission; without it, startActivity
                                // throws SecurityException, which is caught below.
                                try {
                                    startActivity(intent);
                                } catch (SecurityException e) {
                                    // Without the permission, open the dialer with the number filled in instead.
                                    intent.setAction(Intent.ACTION_DIAL);
                                    startActivity(intent);
                                }
                            }
                        }).setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        }).show();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @OnClick({R.id.ll_order, R.id.ll_setting, R.id.fl_message, R.id.ll_points,R.id.ll_coupon, R.id.ll_balance})
    @Optional
    public void click(View v) {
        // Dispatch is by view id, because the six debounced listeners bound by the view binder all
        // land here.
        switch (v.getId()) {
            case R.id.ll_order://全部订单
                startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case R.id.ll_coupon://优惠劵
                startActivity(new Intent(context, MyCouponActivity.class));
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.fl_message://消息
                startActivity(new Intent(context, MyMessageListActivity.class));
                break;
            case R.id.ll_points:
                // points is an Integer, so null becomes "0" and, for example, 120 becomes "120".
                PointsDetailActivity.startActivity(context,points==null?"0":points.toString());
                break;
        }
    }

    @Override
    public void setImage(Bitmap bitmap) {
        // Callback from PickImagePresenter with the picked image.
        iv_user_icon.setImageBitmap(bitmap);
    }

    //gridView的item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cell position is shifted by one, so the first order state sends pos 1; the ll_order path
        // opens MyOrderActivity with no pos extra.
        Intent intent = new Intent(context,MyOrderActivity.class);
        intent.putExtra("pos",position+1);
        startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_me;
    }



    @Override
    public void showUnLogin(int fucFlag) {
        isLogin = false;
        // When logged out, the login hint takes the place of the user name.
        tv_user_name.setText(str_hint_login);
    }


    @Override
    public void showLogin(final O2oHealthVipCustomerModel customerModel, int funcFlag) {//已登录
        isLogin = true;
        // When logged in, the mobile number stands in as the displayed name.
        tv_user_name.setText(customerModel.getMobilePhone());
        //注册当天显示新用户标识
        Date date = customerModel.getRegTime();
        // The new-user mark shows only on the day of registration and is hidden again on later
        // calls.
        if (DateFormatUtil.isToday(date)) {
            iv_me_new.setVisibility(View.VISIBLE);
        } else {
            iv_me_new.setVisibility(View.GONE);
        }
        //第一次login 获取礼物数据
        if (isFristLogin) {
            // A share-gift model found in the local user store is attached to the customer and
            // passed to ShareGiftActivity.
            UserDBBiz userDBBiz = new UserDBBiz(context);
            OperationShareGiftModel shareGiftModel = userDBBiz.getShareGiftModel();
            if (shareGiftModel != null) {
                customerModel.setShareGiftModel(shareGiftModel);
                ShareGiftActivity.startActivity(context, customerModel);
            }
            // Cleared even when no gift was stored, so later logins from onResume or
            // onHiddenChanged never check again.
            isFristLogin = false;
        }
    }

    /**
     * This screen takes no action for the overload that carries goods and animation-start data.
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel customerModel, int funcFlag, View view, int[] start_location, O2oHealthAppsGoodsModel o2oHealthAppsGoodsModel) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering further events to this destroyed fragment.
        EventBus.getDefault().unregister(this);//反注册
        pickImagePresenter.doDestroy();
        userPresenter.doDestroy();
        meIndexPresenter.doDestroy();

    }


    //小红点
    @Override
    public void showAppMessageTip(boolean isUnRead) {
        // View.GONE removes the dot from layout entirely when nothing is unread.
        v_dot.setVisibility(isUnRead ? View.VISIBLE : View.GONE);
    }

    //显示数字
    @Override
    public void showOrderStatus(O2oHealthOrderStatByCustomerModel model) {
        // The shared list is refilled with exactly four entries, whatever initAdapter produced, so
        // the grid always shows four states after this.
        orderList.clear();
        /**更新gridview */
            //待支付
            Map<String, Object> map = new HashMap<>();
            map.put("image", Constant.meOrderStateIcon[0]);
            map.put("text", Constant.meOrderStateName[0]);

            // The null test comes first because != 0 unboxes the Integer. For example, a count of
            // 3 adds bubble 3, while 0 or null adds no bubble key.
            if (model.getWaitingPayCount() != null && model.getWaitingPayCount() != 0) {
                map.put("bubble", model.getWaitingPayCount());
            }
            orderList.add(map);
            //待发货
            Map<String, Object> map2 = new HashMap<>();
            map2.put("image", Constant.meOrderStateIcon[1]);
            map2.put("text", Constant.meOrderStateName[1]);
            if (model.getWaitingShipCount() != null && model.getWaitingShipCount() != 0) {
                map2.put("bubble", model.getWaitingShipCount());
            }
            orderList.add(map2);
            //待收货
            Map<String, Object> map3 = new HashMap<>();
            map3.put("image", Constant.meOrderStateIcon[2]);
            map3.put("text", Constant.meOrderStateName[2]);
            if (model.getWaitingReceiveCount() != null && model.getWaitingReceiveCount() != 0) {
                map3.put("bubble", model.getWaitingReceiveCount());
            }
            orderList.add(map3);

            //待评价
            Map<String, Object> map4 = new HashMap<>();
            map4.put("image", Constant.meOrderStateIcon[3]);
            map4.put("text", Constant.meOrderStateName[3]);
            if (model.getNoCommentCount() != null && model.getNoCommentCount() != 0) {
                map4.put("bubble", model.getNoCommentCount());
            }
            orderList.add(map4);
        // The adapter already holds orderList, so a change notification is enough to redraw.
        simAdapter.notifyDataSetChanged();

    }

    //个人资料
    @Override
    public void showPersonalData(MemberPersonalModel personalModel) {
        // A null model leaves every counter as it was.
        if (personalModel != null) {
            //用户积分
            points = personalModel.getSalePoints();
            if(points == null){
                // INVISIBLE keeps the counter's space in the layout, so the row does not shift
                // when a value is missing.
                tv_points.setVisibility(View.INVISIBLE);
            } else {
                tv_points.setVisibility(View.VISIBLE);
                tv_points.setText(points.toString());
            }
            //优惠券数量
            Integer couponNum = personalModel.getCouponNumber();
            if (couponNum == null) {
                tv_coupon.setVisibility(View.INVISIBLE);
            } else {
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText(couponNum.toString());
            }

            //会员余额
            BigDecimal balance = personalModel.getAccountBalance();
            if (balance == null) {
                tv_balance.setVisibility(View.INVISIBLE);
            } else {
                tv_balance.setVisibility(View.VISIBLE);
                // The balance text comes from ShoppingcartModel.getShowPrice rather than plain
                // toString.
                tv_balance.setText(ShoppingcartModel.getShowPrice(balance));
            }

            //订单状态
            O2oHealthOrderStatByCustomerModel orderStatusModel = personalModel.getOrderStatModel();
            // Order bubbles are rebuilt only when the personal data carries order statistics.
            if(orderStatusModel != null) {
                showOrderStatus(orderStatusModel);
            }
        }
    }

    //礼包领取成功后提醒
    public void onEvent(final EventBusMessage msg) {
        // Receives EventBusMessage objects from the bus this fragment registered with in initView.
        if (msg != null) {
            // Only command 1048577 with a String payload is handled, and the string becomes the
            // dialog's subtitle.
            if (1048577 == msg.cmd && msg.obj != null && msg.obj instanceof String) {
                // The dialog is posted through gv_order to run 200 ms later on the UI thread.
                gv_order.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(context, R.layout.dialog_permission_settings);
                        confirmDialog.setTitle("温馨提示").setSubTitle((String) msg.obj).setConfirmRes(R.string.button_ok).setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        }).hideCancel().show();
                    }
                }, 200);
                // Removal happens right away, before the delayed dialog shows, so a later sticky
                // registration will not receive this message again.
                EventBus.getDefault().removeStickyEvent(msg);//移除此事件
            }
        }
    }


}
