/*
 * Row of tag views held in the LinearLayout ll_container. That container comes from layout_tags,
 * which is inflated into this RelativeLayout and bound by Butter Knife. Every constructor runs
 * init, so ll_container is ready before addViews is called.
 */
package yf.o2o.customer.search.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import timber.log.Timber;

import yf.o2o.customer.R;

public class TagsLayout extends RelativeLayout {
    private static final String TAG = TagsLayout.class.getSimpleName();
    private Context context;
    private LayoutInflater mInflater;
    @BindView(R.id.ll_container) LinearLayout ll_container;

    public TagsLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @TargetApi(11)
    public TagsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view and rootView
        // is this view itself.
        View rootView = mInflater.inflate(R.layout.layout_tags, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void addViews(List<View> viewList) {
        if (viewList != null && !viewList.isEmpty()) {
            // Replaces all current tags; a null or empty list keeps the old ones and only logs an
            // error.
            ll_container.removeAllViews();
            LinearLayout.LayoutParams lp;
            int rightMargin = (int) getResources().getDimension(R.dimen.x17);
            for (View v : viewList) {
                // The view is added before the cast below, because addView gives it LinearLayout
                // params in place of missing or other-typed ones.
                ll_container.addView(v);
                lp = (LinearLayout.LayoutParams) v.getLayoutParams();
                // Spacing between tags, taken from the x17 dimension in pixels and truncated to an
                // int.
                lp.rightMargin = rightMargin;
                v.requestLayout();
            }
            requestLayout();
        } else {
            Timber.e(TAG + " empty view list");
        }
    }

    /**
     * Make a item click callback for layout.
     */
    public interface OnClickListener {
        /**
         * Called when a layout gets clicked.
         *
         * @param view The view that has been clicked.
         */
        void onClick(View view);
    }
}
