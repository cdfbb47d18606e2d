/*
 * A ViewPager that owns its adapter over the sliders list. addSliders swaps the list and restarts
 * a self-reposting Runnable that moves one page forward every SLIDE_INTERVAL_MS and wraps back to
 * the first page. The Runnable keeps reposting until destroy() removes it.
 */
package yf.o2o.customer.search.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the slider views it is given, moving on to the next one every few seconds until
 * destroy() is called.
 */
public class ImageSliderLayout extends ViewPager {
    private static final long SLIDE_INTERVAL_MS = 4000;
    private final List<View> sliders = new ArrayList<>();
    /**
     * Reposts itself on every run, so the timer keeps going until removeCallbacks is called; with
     * zero or one slide it only waits. With 3 slides, page 2 goes to (2 + 1) % 3 = 0.
     */
    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % sliders.size());
            }
            postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    public ImageSliderLayout(Context context) {
        this(context, null);
    }

    public ImageSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return sliders.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(sliders.get(position));
                return sliders.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so
                // replaced slides are not kept on screen.
                return POSITION_NONE;
            }
        });
    }

    /** Replaces the slides with these and starts paging from the first. */
    public void addSliders(List<View> views) {
        // The pending run is removed first so that repeated calls do not leave two runners
        // posting.
        removeCallbacks(slide);
        sliders.clear();
        sliders.addAll(views);
        getAdapter().notifyDataSetChanged();
        // Jumps to the first page without animation.
        setCurrentItem(0, false);
        postDelayed(slide, SLIDE_INTERVAL_MS);
    }

    public void destroy() {
        removeCallbacks(slide);
    }
}
