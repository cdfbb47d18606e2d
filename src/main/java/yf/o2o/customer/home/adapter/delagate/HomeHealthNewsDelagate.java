/*
 * Shows a rotating headline ticker in home rows of type 1. When the bound model has
 * needRefreshHead set, convert rebuilds the TextSwitcher's children and animations, wires both
 * click targets, and posts a Runnable that shows the next title and reposts itself every 3
 * seconds. mCounter is shared by that Runnable and the switcher's click listener: the Runnable
 * advances it after each title, so the click reads the entry just before it. onStop and onStart
 * cancel or repost the last Runnable built, and an older one is cancelled before a new one is
 * posted.
 */
package yf.o2o.customer.home.adapter.delagate;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;

import java.util.List;

import timber.log.Timber;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.found.activity.StoreProActivity;
import yf.o2o.customer.home.adapter.HomeAdapterAttr;
import yf.o2o.customer.home.adapter.model.HomeModel;

public class HomeHealthNewsDelagate implements ItemViewDelegate<HomeModel> {

    /**
     * Set when a rotation is posted and cleared by onStop; onStart checks it so it doesn't post a
     * Runnable that is already running.
     */
    private boolean isHealthNewsRunning = false;
    /**
     * Index of the next headline to show; after each run it sits one past the title on screen.
     */
    private int mCounter = 0;
    final Handler handler = new Handler();
    /**
     * Holds the last rotation built so onStop and onStart can remove or repost it; onStop leaves
     * it in place.
     */
    private Runnable runHealthNews;
    private Context context;
    private HomeAdapterAttr homeAdapterAttr;


    public HomeHealthNewsDelagate(Context context, HomeAdapterAttr homeAdapterAttr) {
        this.context = context;
        this.homeAdapterAttr = homeAdapterAttr;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_health_news;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        return item.type == 1;
    }

    @Override
    public void convert(ViewHolder holder, HomeModel healthNewsModel, int position) {
        // Clearing the flag afterwards means rebinding the same model, for example on scroll,
        // neither resets the counter nor restarts the rotation.
        if (healthNewsModel != null && healthNewsModel.needRefreshHead) {
            Timber.e("convert");
            updateHealthNewsModel(healthNewsModel, holder);
            healthNewsModel.needRefreshHead = false;
        }
    }

    private void updateHealthNewsModel(final HomeModel homeHeadModel, ViewHolder holder) {
        final List<KbsInfoModel> headlines = homeHeadModel.headlines;
        // Reset before either branch so a rebuilt rotation starts at the first headline.
        mCounter = 0;
        if (headlines == null) {
            onStop();
        } else {
            final TextSwitcher ts_health_news = holder.getView(R.id.ts_health_news);
            // setFactory adds two new children and a ViewSwitcher holds at most two, so children
            // left from an earlier bind are removed first.
            if (ts_health_news.getChildCount() < 2) {
                ts_health_news.setFactory(mFactory);
            } else {
                ts_health_news.removeAllViews();
                ts_health_news.setFactory(mFactory);
            }
            Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
            ts_health_news.setInAnimation(in);
            ts_health_news.setOutAnimation(out);

            holder.setOnClickListener(R.id.tv_health_head_line, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreProActivity.startActivity(context, homeHeadModel.headlineListUrl, "");
                }
            });

            ts_health_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headlines == null || headlines.size() == 0) {
                        return;
                    }
                    // mCounter already points past the headline currently shown
                    if (mCounter <= headlines.size()) {
                        // Example: after the Runnable shows index 0, mCounter is 1, so a click
                        // opens headline 0; before the first run mCounter is 0 and also maps to 0;
                        // after the last of 3 titles it is 3 and maps to index 2.
                        KbsInfoModel kbsInfoModel = headlines.get(mCounter==0?0:mCounter-1);
                        StoreProActivity.startActivity(context, kbsInfoModel.getInfoUrl(), "");
                    }
                }
            });
            final int size = headlines.size();
            if (runHealthNews != null) {
                onStop();
            }
            // With an empty list nothing is posted and the switcher keeps its current text.
            if (size != 0) {
                isHealthNewsRunning = true;
                // Rotates through the headlines every 3 seconds
                handler.post(runHealthNews = new Runnable() {

                    @Override
                    public void run() {
                        // Wraps the index using the size captured at bind time: with 3 headlines,
                        // after index 2 is shown mCounter is 3 and the next run restarts at 0.
                        if (mCounter >= size) {
                            mCounter = 0;
                        }
                        // If the list has shrunk below the index, the Runnable stops rescheduling
                        // itself and the rotation ends.
                        if (headlines == null || headlines.size() <= mCounter) {
                            handler.removeCallbacks(this);
                            return;
                        } else {
                            KbsInfoModel kbsInfoModel = headlines.get(mCounter);
                            // An entry that is null or has an empty title leaves the previous text
                            // on screen but still advances the counter.
                            if (kbsInfoModel != null && !TextUtils.isEmpty(kbsInfoModel.getInfoTitle())) {
                                ts_health_news.setText(kbsInfoModel.getInfoTitle());
                            }
                        }
                        mCounter++;
                        // The chain continues until onStop removes the pending post.
                        handler.postDelayed(this, 3 * 1000);
                    }
                });
            }
        }
    }

    /**
     * Builds each child of the switcher: a single-line, end-ellipsized, vertically centred
     * TextView whose size comes from DisplayUtil.getDimensionX(context, 24) and is applied as raw
     * pixels.
     */
    ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {

        @Override
        public View makeView() {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(context.getResources().getColor(R.color.font_main));
            float textSize = DisplayUtil.getDimensionX(context, 24);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            return (textView);
        }
    };


    public void onStop() {
        if (runHealthNews != null) {
            handler.removeCallbacks(runHealthNews);
            isHealthNewsRunning = false;
        }
    }

    /**
     * Reposts immediately, so the headline at the current mCounter appears at once rather than
     * after a 3-second wait.
     */
    public void onStart() {
        if (runHealthNews != null) {
            if (!isHealthNewsRunning) {
                handler.post(runHealthNews);
            }
        }
    }
}
