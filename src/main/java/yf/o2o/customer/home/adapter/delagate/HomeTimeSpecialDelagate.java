/*
 * Renders home rows of type 2: a horizontal list of time-limited special goods with a countdown to
 * the offer's end date. When needRefreshTimedSpecials is set, convert refills the list given to
 * TejiaAdapter and, if the end date is ahead, replaces the running CountDownTimer. If there are no
 * goods, it clears the list and hides the countdown fields. Tapping tv_more and pulling the list
 * past its end both go through jumpMore, which passes the offer's H5 URL to the listener
 * registered under key 2 in HomeAdapterAttr. onViewHolderCreated must run before convert, which
 * notifies tjAdapter, and onDestroy cancels the timer.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import yf.app.libs.Utils.DateFormatUtil;
import yf.app.libs.View.utils.BounceTouchListener;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.TejiaAdapter;
import yf.o2o.customer.home.adapter.model.HomeModel;

public class HomeTimeSpecialDelagate implements ItemViewDelegate<HomeModel> {

    RecyclerView tj_recycler_view;
    private List<O2oHealthAppsGoodsModel> teJiaProducts = new ArrayList<>();
    TejiaAdapter tjAdapter;
    private Context context;
    /**
     * At most one timer is meant to write to the countdown views; a running one is cancelled
     * before a replacement starts.
     */
    private TimeSpecialTimer timeSpecialTimer;
    private HomeAdapterAttr homeAdapterAttr;
    /**
     * Last bound specials; the tv_more click and the overscroll handler read this field when they
     * fire, so they use the latest data.
     */
    HomeSpecialsModel specialsModels;


    public HomeTimeSpecialDelagate(Context context, HomeAdapterAttr homeAdapterAttr) {
        this.context = context;
        this.homeAdapterAttr = homeAdapterAttr;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_xstj;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 2;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel homeHeadModel, int position) {
        Timber.e("convert");
        // Clearing the flag afterwards keeps rebinds, for example on scroll, from restarting the
        // countdown.
        if (homeHeadModel != null && homeHeadModel.needRefreshTimedSpecials) {
            updateTimeSpecialsModel(holder, homeHeadModel);
            homeHeadModel.needRefreshTimedSpecials = false;
        }
    }

    private void updateTimeSpecialsModel(ViewHolder holder, final HomeModel homeHeadModel) {
        specialsModels = homeHeadModel.timedSpecialsModels;
        if (specialsModels != null) {
            List<O2oHealthAppsGoodsModel> promotionModels = specialsModels.getGoodsList();
            if (promotionModels != null && !promotionModels.isEmpty()) {
                Date endDate = specialsModels.getEndDate();
                if (endDate != null) {
                    long endTme = endDate.getTime();
                    long currentTime = System.currentTimeMillis();
                    // Remaining time in milliseconds; for example, an end date 90,000 ms from now
                    // gives a timer that ticks once a second for 90 seconds. A past or present end
                    // date, or a null one, starts no new timer.
                    long timeSpan = endTme - currentTime;
                    if (timeSpan > 0) {
                        if (timeSpecialTimer != null) {
                            timeSpecialTimer.cancel();
                        }
                        // The timer takes this holder's countdown views when it is built and makes
                        // them visible.
                        timeSpecialTimer = new TimeSpecialTimer(timeSpan, 1000, holder);
                        timeSpecialTimer.start();
                    }
                }
                teJiaProducts.clear();
                // The goods are listed even when no countdown was started.
                teJiaProducts.addAll(specialsModels.getGoodsList());
                tjAdapter.notifyDataSetChanged();
            } else {
                teJiaProducts.clear();
                tjAdapter.notifyDataSetChanged();
                if (timeSpecialTimer != null) {
                    // Hides the countdown fields when the offer carries no goods.
                    timeSpecialTimer.onFinish();
                }
            }
        } else {
            teJiaProducts.clear();
            tjAdapter.notifyDataSetChanged();
            if (timeSpecialTimer != null) {
                timeSpecialTimer.onFinish();
            }
        }

        // Rebound on each refresh; the click passes the field, not a captured value.
        holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMore(v, specialsModels);
            }
        });
    }

    /**
     * Does nothing when no listener is registered under key 2 or no specials are bound; v is null
     * when the call comes from the overscroll handler.
     */
    private void jumpMore(View v, HomeSpecialsModel timedSpecialsModels) {
        HomeAdapterAttr.OnClickListenter listenter = homeAdapterAttr.itemClickListeners.get(2);
        if (listenter != null) {
            if (timedSpecialsModels != null) {
                String promotionCode = timedSpecialsModels.getH5Url();
                listenter.onClick(promotionCode, v, 2);
            }
        }
    }

    /**
     * Latch that lets one drag trigger jumpMore only once; it is re-armed when the translation
     * returns to 0.
     */
    private boolean isJump = true;

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        tj_recycler_view = holder.getView(R.id.tj_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tj_recycler_view.setLayoutManager(linearLayoutManager);
        tjAdapter = new TejiaAdapter(context, teJiaProducts);
        tj_recycler_view.setAdapter(tjAdapter);
        // Pulling past the end of the list opens the "more" page once per drag
        tj_recycler_view.setOnTouchListener(BounceTouchListener.create(tj_recycler_view, new BounceTouchListener.OnTranslateListener() {
            @Override
            public void onTranslate(float translation) {
                int itemCount = tjAdapter.getItemCount();
                Timber.e("translation: " + translation);
                // Example with three or more items: translations of -10 then -35 trigger the jump
                // at -35 and clear isJump, a later -50 is ignored, and a return to 0 re-arms it.
                // Lists with fewer than 3 items never trigger it.
                if (itemCount >= 3) {
                    if (translation < -30 && isJump) {
                        Timber.e("jump");
                        isJump = false;
                        if (specialsModels != null) {
                            jumpMore(null, specialsModels);
                        }
                    } else if (translation == 0) {
                        isJump = true;
                    }
                }
            }
        }));

    }

    /**
     * Stops the countdown when the home screen goes away, so it no longer ticks or holds the views.
     */
    public void onDestroy() {
        if (timeSpecialTimer != null) {
            timeSpecialTimer.cancel();
        }
    }

    /**
     * Caches six views of one holder. onTick writes days, hours, minutes and seconds from the
     * remaining milliseconds through DateFormatUtil; the two separator views only change
     * visibility.
     */
    private class TimeSpecialTimer extends CountDownTimer {

        private TextView tv_time_day;
        private TextView tv_time_hour;
        private TextView tv_time_min;
        private TextView tv_time_second;
        private TextView tv_time_span1;
        private TextView tv_time_span2;

        public TimeSpecialTimer(long millisInFuture, long countDownInterval, ViewHolder holder) {
            super(millisInFuture, countDownInterval);
            tv_time_day = holder.getView(R.id.tv_time_day);
            tv_time_hour = holder.getView(R.id.tv_time_hour);
            tv_time_min = holder.getView(R.id.tv_time_min);
            tv_time_second = holder.getView(R.id.tv_time_second);
            tv_time_span1 = holder.getView(R.id.tv_time_span1);
            tv_time_span2 = holder.getView(R.id.tv_time_span2);

            // Showing all fields here lets a row hidden by onFinish reappear when a new countdown
            // starts.
            tv_time_day.setVisibility(View.VISIBLE);
            tv_time_hour.setVisibility(View.VISIBLE);
            tv_time_min.setVisibility(View.VISIBLE);
            tv_time_second.setVisibility(View.VISIBLE);
            tv_time_span1.setVisibility(View.VISIBLE);
            tv_time_span2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer calls this about once per countDownInterval, which is 1000 ms as set
            // in updateTimeSpecialsModel.
            tv_time_day.setText(DateFormatUtil.getDaysFromTimeSpecial(millisUntilFinished));
            tv_time_hour.setText(DateFormatUtil.getHoursFromTimeSpecial(millisUntilFinished));
            tv_time_min.setText(DateFormatUtil.getMinsFromTimeSpecial(millisUntilFinished));
            tv_time_second.setText(DateFormatUtil.getSecondsFromTimeSpecial(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // INVISIBLE rather than GONE keeps the row's layout size when the countdown is hidden.
            tv_time_day.setVisibility(View.INVISIBLE);
            tv_time_hour.setVisibility(View.INVISIBLE);
            tv_time_min.setVisibility(View.INVISIBLE);
            tv_time_second.setVisibility(View.INVISIBLE);
            tv_time_span1.setVisibility(View.INVISIBLE);
            tv_time_span2.setVisibility(View.INVISIBLE);
        }
    }
}
