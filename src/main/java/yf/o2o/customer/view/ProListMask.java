/*
 * Shows a floating button overlay for a list page, with a consult button, a back-to-top button and
 * a cart button with a count badge, plus a fly-to-cart animation. A tap on the cart button asks
 * UserPresenter to check the login; the presenter answers through the IUserView callbacks, which
 * open either the login screen or the cart screen. setGoTopListener must be called before the
 * back-to-top button can scroll anything, and it also decides when that button is visible.
 * onAddCard moves a given view from a start point to the cart icon, then bounces the cart and
 * re-applies the stored goods count to the badge.
 */
package yf.o2o.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.pc.ioc.image.OnScrollLoaderListener;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.TempActivity;
import yf.o2o.customer.home.activity.ConsultActivity;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.util.constants.BizConstant;

/**
 * 列表页悬浮按钮层（咨询、回到顶部、购物车）
 *
 */
public class ProListMask extends LinearLayout implements View.OnClickListener, IUserView {
    /**
     * Only the three btn_go_* image views get click listeners in init; btn_consult and
     * btn_consult_container are looked up but get no listener.
     */
    private ImageView btn_consult;
    private ImageView btn_go_consult;
    private ImageView btn_go_top;
    private FrameLayout btn_consult_container;
    private FrameLayout btn_cart_container;
    private ImageView btn_go_cart;
    private TextView btn_count;
    /**
     * The layer built by the most recent add-to-cart animation; each call to setAnim replaces it
     * with a new one.
     */
    private ViewGroup anim_mask_layout;
    private UserPresenter userPresenter;

    /**
     * Count shown on the badge. The bounce at the end of each add-to-cart animation writes it back
     * to the badge.
     */
    private int goodsCount;
    /**
     * Stays null until setGoTopListener receives a non-null list, and the back-to-top click does
     * nothing while it is null.
     */
    private ListView listView;

    public ProListMask(Context context) {
        super(context);
        init();
    }

    public ProListMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProListMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this view and returns this, so every lookup below searches the layout's
        // children.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_car_icon, this);
        btn_consult = ViewUtils.$(view, R.id.btn_consult);
        btn_go_consult = ViewUtils.$(view, R.id.btn_go_consult);
        btn_go_top = ViewUtils.$(view, R.id.btn_go_top);
        btn_go_cart = ViewUtils.$(view, R.id.btn_go_cart);
        btn_count = ViewUtils.$(view, R.id.btn_count);
        btn_consult_container = ViewUtils.$(view, R.id.btn_consult_container);
        btn_cart_container = ViewUtils.$(view, R.id.btn_cart_container);

        btn_go_top.setOnClickListener(this);
        btn_go_consult.setOnClickListener(this);
        btn_go_cart.setOnClickListener(this);

        // The presenter reports login results back to this view through showUnLogin and showLogin.
        userPresenter = new UserPresenter(getContext(), this);
    }

    /**
     * 设置回到顶部
     *
     * @param listView
     */
    public void setGoTopListener(final ListView listView) {
        // A null list is ignored, and any list stored earlier stays in place.
        if (listView != null) {
            this.listView = listView;
            // Replaces whatever scroll listener the list already had.
            listView.setOnScrollListener(new OnScrollLoaderListener() {
                @Override
                public void onScrollListener(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }

                @Override
                public void onScrollStateChange(AbsListView absListView, int scrollState) {
                    // The button's visibility is re-evaluated only when scrolling settles or
                    // starts flinging, so during a finger drag it keeps its last state.
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 滚动结束
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:// 滚动惯性
                            // The first visible child counts as at the top when it is within 10px
                            // of the list edge. This checks only the topmost child on screen, not
                            // adapter position 0. An empty list has no child 0 and counts as at
                            // the top.
                            View firstChild = listView.getChildAt(0);
                            if (firstChild == null || Math.abs(firstChild.getTop()) < 10) {// 已滚动到顶部
                                btn_go_top.setVisibility(View.GONE);
                            } else {
                                btn_go_top.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_consult:
                // 进入咨询页面
                getContext().startActivity(new Intent(getContext(), ConsultActivity.class));
                break;
            case R.id.btn_go_top:// 滚动到顶部
                if (listView != null) {
                    // Scrolls to adapter position 0, the first item, which can differ from the
                    // child-based top check used to hide the button.
                    listView.smoothScrollToPosition(0);
                }
                break;
            case R.id.btn_go_cart:// 跳转购物车页面
                // 判断是否登录
                userPresenter.doLogin(3002);
                break;
        }
    }

    // UI相关 *********************************************************************************************

    /**
     * 岁商品加入购物车，购物车增加动画
     *
     * @param v
     * @param start_location
     */
    public void onAddCard(View v, int[] start_location) {
        // The view v must not already have a parent, because setAnim adds it to a new layer and
        // ViewGroup.addView throws on a view that has one.
        setAnim(v, start_location);
    }

    /**
     * @return 动画层
     */
    private ViewGroup createAnimLayout() {
        // Needs an Activity context, because the cast fails for any other Context. The new layer
        // goes on the window's decor view so it can draw over the whole screen.
        ViewGroup rootView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(getContext());
        // A value of -1 is MATCH_PARENT in both directions, so the layer fills the decor view and
        // its origin is the decor view's top-left.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 添加到动画层画面
     *
     * @param vg          动画层
     * @param view        动画执行view
     * @param location    元素位置
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        // The vg parameter is not used. Position comes only from the margins, so the view lands at
        // location relative to the layer's top-left.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * 设置动画效果
     *
     * @param v              动画元素
     * @param start_location Y轴动画初始位当前元素位置
     */
    private void setAnim(final View v, int[] start_location) {

        // Each call adds one more full-screen layer to the decor view.
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();// 动画层
        anim_mask_layout.addView(v);// 把动画小球添加到动画层
        final View view = addViewToAnimLayout(anim_mask_layout, v, start_location);
        int[] end_location = new int[2];// 终点的坐标
        // The end point is in window coordinates, so start_location must use the same coordinate
        // space for the deltas to be correct.
        btn_go_cart.getLocationInWindow(end_location);

        // The translation is relative to the start position, minus a 40px offset on each axis.
        // Example: cart at x=900 and start at x=200 give endX=660.
        int endX = end_location[0] - start_location[0] - 40;// 小球终点的横坐标-小球起点的横坐标
        int endY = end_location[1] - start_location[1] - 40;// 小球终点的纵坐标-小球起点的纵坐标

        // X moves linearly while Y accelerates, so the combined path curves downward toward the
        // cart instead of going straight.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());// 设置动画的插值器
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);// 动画执行完后是否停留在最后一帧，如果为true则停留

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationY.setFillAfter(true);// 动画执行完后是否停留在最后一帧，如果为true则停留

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(0);
        // A CycleInterpolator runs a sine, so the scale swings from 0.3 toward 1.0 and back rather
        // than growing steadily.
        scaleAnimation.setInterpolator(new CycleInterpolator(0.6f));
        scaleAnimation.setFillAfter(true);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        rotateAnimation.setFillAfter(true);

        // Passing false lets each child keep its own interpolator. The 1000ms duration set below
        // applies to all four children.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(scaleAnimation);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(1000);// 动画的执行时间
        view.startAnimation(set);
        // 购物车图标抖动动画，结束后刷新数量
        final TranslateAnimation translateAnimationCart = new TranslateAnimation(0, 0, 0, 8);
        translateAnimationCart.setInterpolator(new CycleInterpolator(1.0f));
        translateAnimationCart.setRepeatCount(0);
        translateAnimationCart.setFillAfter(true);
        translateAnimationCart.setDuration(500);
        translateAnimationCart.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-applies the stored count, which also makes the badge visible, so the badge
                // shows the count at the moment the bounce ends.
                setGoodsCount(goodsCount);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 小球移动动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);// 显示动画元素
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The ball is hidden before the cart bounces, so the cart starts moving only after
                // the ball has arrived.
                v.setVisibility(View.GONE);
                btn_cart_container.startAnimation(translateAnimationCart);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        // The badge becomes visible for any value, including 0.
        btn_count.setVisibility(VISIBLE);
        this.goodsCount = goodsCount;
        btn_count.setText(String.valueOf(goodsCount));
    }

    @Override
    public void showUnLogin(int funcFlag) {
        // 未登录-跳转登录页
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag) {
        // Only 3002 has a case; any other flag does nothing once the user is logged in.
        switch (funcFlag) {
            case 3002:// 已登录-跳转购物车页
                Intent intent = new Intent(getContext(), TempActivity.class);
                // The extra_index extra tells TempActivity which page to open, here the cart
                // index.
                intent.putExtra("extra_index", BizConstant.Temp.INDEX_CART);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * The add-to-cart variant of the login callback does nothing here.
     */
    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] start_location, O2oHealthAppsGoodsModel model) {

    }
}
