/*
 * Binds the home-page header row of type 0: the location indicator with its loading, stop and
 * success animations, the current delivery address, a cycling focus-image banner and a row of
 * shortcut entries. convert does nothing unless needRefreshHead is set. It then picks one location
 * state from the model's flags, refreshes the address text from AppUtil.getCurrentAddr and the
 * banner from focusFigureConfigs, and clears the flag. The loading drawable and the success
 * animator live in fields, so their state carries across binds and decides whether an animation
 * starts again. Taps on banner images and shortcuts go to listeners in the shared HomeAdapterAttr
 * under keys 1 and 3.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.view.ImageCycleView;

/**
 * 首页头部的代理类
 */
public class HomeHeadDelagate implements ItemViewDelegate<HomeModel> {

    // 首页定位动画
    private AnimationDrawable loadingDrawable;
    
    /**
     * Adverts behind the banner currently shown, kept so the banner click callback can map an
     * image position back to its advert.
     */
    private List<HomeAdvertModel> focusFigureConfigModels;

    final Handler handler = new Handler();

    private Context context;
    private HomeAdapterAttr homeAdapterAttr;

    // 定位动画
    private ObjectAnimator animator;

    public HomeHeadDelagate(Context context, HomeAdapterAttr homeAdapterAttr) {
        this.context = context;
        this.homeAdapterAttr = homeAdapterAttr;
        // Loaded once per delegate, so every header holder shares this single drawable and its
        // running state.
        loadingDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_loc_loading);
    }

    /**
     * Reports whether the loading drawable is playing, so callers can check the location animation
     * state outside a bind.
     */
    public boolean isRunningLocAnim() {
        return loadingDrawable != null && loadingDrawable.isRunning();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_top;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 0;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeHeadModel, int position) {
        if (null != homeHeadModel && homeHeadModel.needRefreshHead) {
            Timber.e("convert");
            // Branches are tried in order and the first matching flag wins. The three animation
            // branches apply only before location has succeeded, because the success branch sets
            // isLoced and later refreshes fall through to the static display.
            if (homeHeadModel.needShowLocAnim && !homeHeadModel.isLoced) {
                Timber.i("HomeHeadDelagate showLocingAnim");
                showLocingAnim(holder);
            } else if (homeHeadModel.needStopLocAnim && !homeHeadModel.isLoced) {
                Timber.i("HomeHeadDelagate stopLocAnim");
                stopLocAnim(holder);
            } else if (homeHeadModel.needShowLocSuccessAnim && !homeHeadModel.isLoced) {
                Timber.i("HomeHeadDelagate locSuccessAnim");
                stopLocAnim(holder);
                locSuccessAnim(holder);
                homeHeadModel.isLoced = true;
            } else {
                // Static state: the copy icon, the copy arc and the address are shown.
                holder.setVisible(R.id.iv_loc_drawable_copy, true);
                holder.setVisible(R.id.iv_loc_arc_copy, true);
                holder.setVisible(R.id.tv_current_addr, true);
                holder.setVisible(R.id.fl_do_loc, false);              // 隐藏正在定位中...的文字
            }

            // 更新定位地址
            TextView tv_current_addr = holder.getView(R.id.tv_current_addr);
            // The address text is refreshed on every header refresh and is set to empty when no
            // current address exists.
            O2oHealthVipCustomerAddrModel model = AppUtil.getCurrentAddr();
            if (model != null) {
                tv_current_addr.setText("送货至：" + model.getAddress());
            } else {
                tv_current_addr.setText("");
            }
            

            updateFocusFigureConfigModel(holder , homeHeadModel);

            //更新完标志复位
            homeHeadModel.needRefreshHead = false;
        }
    }

    private void updateFocusFigureConfigModel(ViewHolder holder, HomeModel homeHeadModel) {
        // 更新焦点图广告
        List<HomeAdvertModel> focusFigureConfigs = homeHeadModel.focusFigureConfigs;
        ImageCycleView ad_view = (ImageCycleView) holder.getView(R.id.ad_view);
        // With adverts, each image URL is taken in list order, so banner position i matches
        // focusFigureConfigs index i.
        if (null != focusFigureConfigs && !focusFigureConfigs.isEmpty()) {
            focusFigureConfigModels = focusFigureConfigs;
            ArrayList<String> imgUrls = new ArrayList<>(focusFigureConfigs.size());
            for (int i = 0; i < focusFigureConfigs.size(); i++) {
                imgUrls.add(focusFigureConfigs.get(i).getAdvertPhotoUrl());
            }
            ad_view.setImageResources(imgUrls, mAdCycleViewListener, 0, 1);
        } else {
            // With no adverts, the banner is given a one-entry list instead of an empty one.
            ArrayList<String> emptyUrl = new ArrayList<>();
            emptyUrl.add("empty");
            ad_view.setImageResources(emptyUrl, mAdCycleViewListener, 0, 1);
        }
    }

    /** 焦点图广告轮播监听的回调 */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = (position, imageView) -> {
        // Positions outside the stored advert list are ignored; otherwise the advert at that
        // position goes to the listener under key 1, and null adverts are skipped.
        if (null != focusFigureConfigModels && position < focusFigureConfigModels.size()) {
            HomeAdvertModel model = focusFigureConfigModels.get(position);
            HomeAdapterAttr.OnClickListenter listenter = homeAdapterAttr.itemClickListeners.get(1);
            if (null != listenter && null != model) {
                listenter.onClick(model, imageView, 1);
            }
        }
    };

    public void showLocingAnim(ViewHolder holder) {
        Timber.e("showLocingAnim");
        FrameLayout fl_loc_bg = holder.getView(R.id.fl_loc_bg);
        FrameLayout fl_do_loc = holder.getView(R.id.fl_do_loc);
        ImageView iv_loc_drawable = holder.getView(R.id.iv_loc_drawable);
        ImageView iv_do_loc = holder.getView(R.id.iv_do_loc);
        // Starts only if the drawable is not already running, so repeated refreshes with
        // needShowLocAnim do not restart it; fl_loc_bg becomes clickable and focusable while
        // loading.
        if (loadingDrawable == null || !loadingDrawable.isRunning()) {
            fl_loc_bg.setFocusable(true);
            fl_loc_bg.setClickable(true);
            fl_do_loc.setVisibility(View.VISIBLE);
            iv_loc_drawable.setVisibility(View.GONE);
            iv_do_loc.setBackgroundDrawable(loadingDrawable);
            loadingDrawable.start();
        }
    }

    /**
     * 停止定位动画
     */
    public void stopLocAnim(ViewHolder holder) {
        Timber.e("stopLocAnim");
        FrameLayout fl_loc_bg = holder.getView(R.id.fl_loc_bg);
        FrameLayout fl_do_loc = holder.getView(R.id.fl_do_loc);
        // Undoes showLocingAnim only while the drawable is running; if nothing is playing, no
        // views change.
        if (loadingDrawable != null && loadingDrawable.isRunning()) {
            loadingDrawable.stop();
            fl_loc_bg.setFocusable(false);
            fl_loc_bg.setClickable(false);
            fl_do_loc.setVisibility(View.GONE);
        }
    }

    /**
     * 定位成功后的操作，动画掉下定位地址蓝底，然后等页面刷新显示新的定位地址
     */
    public void locSuccessAnim(ViewHolder holder) {
        Timber.e("locSuccessAnim");
        ImageView iv_loc_drawable = holder.getView(R.id.iv_loc_drawable);
        ImageView iv_loc_arc = holder.getView(R.id.iv_loc_arc);
        TextView tv_current_addr = holder.getView(R.id.tv_current_addr);
        FrameLayout fl_do_loc = holder.getView(R.id.fl_do_loc);
        // Runs when no success animation has been created yet or one is still running; an earlier
        // animator that has finished skips the whole block.
        if (animator == null || animator.isRunning()) {
            fl_do_loc.setVisibility(View.GONE);
            iv_loc_drawable.setVisibility(View.VISIBLE);
            // Dimensions come back in pixels as floats and are truncated, so if y56 is 84.7 px the
            // icon moves up by 84 px.
            int currentLoc = (int) context.getResources().getDimension(R.dimen.y56);
            animator = ObjectAnimator.ofFloat(iv_loc_drawable, "translationY", 0, -currentLoc);
            animator.setDuration(2000).start();
            iv_loc_arc.setVisibility(View.VISIBLE);
            int arcEndPosition = (int) context.getResources().getDimension(R.dimen.y52);
            ObjectAnimator arcAnimator = ObjectAnimator.ofFloat(iv_loc_arc, "translationY", 0, -arcEndPosition);
            // The arc rises in 1500 ms while the icon takes 2000 ms, so the arc settles first.
            arcAnimator.setDuration(1500).start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (context != null) {
                        tv_current_addr.setVisibility(View.VISIBLE);
                        ObjectAnimator anim = ObjectAnimator.ofFloat(tv_current_addr, "alpha", 0, 1);
                        anim.setDuration(1000);
                        anim.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * One shared listener serves all six shortcut views; it passes the tapped view's id as the
     * payload so the listener under key 3 can tell them apart.
     */
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

        // 其他点击事件
        View.OnClickListener clickListener = v -> {
            int position = 3;
            HomeAdapterAttr.OnClickListenter listener = homeAdapterAttr.itemClickListeners.get(position);
            if (null != listener) {
                listener.onClick(v.getId(), v, position);
            }
        };
        holder.getView(R.id.tv_current_addr).setOnClickListener(clickListener);
        holder.getView(R.id.ll_activity).setOnClickListener(clickListener);
        holder.getView(R.id.ll_autognosis).setOnClickListener(clickListener);
        holder.getView(R.id.ll_consultant).setOnClickListener(clickListener);
        holder.getView(R.id.ll_reminder).setOnClickListener(clickListener);
        holder.getView(R.id.ll_coupon).setOnClickListener(clickListener);
    }
}
