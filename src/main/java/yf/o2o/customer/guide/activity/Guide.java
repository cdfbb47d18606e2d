/*
 * Runs the first-launch guide: four pages, each an inflated layout pairing a picture with a
 * caption image by index, shown in a pager above a row of indicator dots. Selecting a page moves
 * the highlighted dot. The skip button, or a leftward drag of more than 100 pixels on the last
 * page, returns RESULT_OK and closes the activity without a transition. The pics and txts arrays
 * must stay the same length, since both are read with the same index.
 */
package yf.o2o.customer.guide.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.guide.adapter.GuideAdapter;
import yf.o2o.customer.util.ViewUtils;

public class Guide extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager                 viewpager;
    @BindView(R.id.iv_skip)
    ImageView                 iv_skip;
    private GuideAdapter vpAdapter;
    private List<LinearLayout> views;
    private int                lastX         = 0;

    private static final int[] pics          = {R.drawable.guide1,
            R.drawable.guide2,
            R.drawable.guide3,
            R.drawable.guide4};
    private static final int[] txts          = {R.drawable.howto1_04,
            R.drawable.howto2_04,
            R.drawable.hwoto3_04,
            R.drawable.howto4_04};
    // 底部小点图片
    private              ImageView[] dots;
    // 记录当前选中位置
    private              int         currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_guide);
        ButterKnife.bind(this);
        init();

    }

    public void init() {
        views = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            // Inflated with no parent, and each page is only added to the list that the adapter is
            // given.
            LinearLayout view = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_guide, null);
            ImageView iv_img = ViewUtils.$(view, R.id.iv_img);
            iv_img.setImageResource(pics[i]);
            ImageView iv_txt = ViewUtils.$(view, R.id.iv_txt);
            iv_txt.setImageResource(txts[i]);
            views.add(view);
        }
        vpAdapter = new GuideAdapter(views);
        viewpager.setAdapter(vpAdapter);
        viewpager.setOnPageChangeListener(this);
        // The touch listener returns false, so the pager still receives every event and scrolls
        // normally.
        viewpager.setOnTouchListener(new MyOnTouchListener());
        initDots();
    }

    private void initDots() {

        // The ll layout must already hold at least pics.length ImageView children; the dots are
        // taken from it, not created.
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
        dots = new ImageView[pics.length];
        for (int i = 0; i < pics.length; i++) {
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setImageResource(R.drawable.point_05);
            dots[i].setTag(i);
        }
        // Starts on the first dot to match the pager's initial page.
        currentIndex = 0;
        dots[currentIndex].setImageResource(R.drawable.point_03);// 设置为白色
    }


    private void setCurView(int position) {
        if (position < 0 || position >= pics.length) {
            return;
        }
        viewpager.setCurrentItem(position);
    }

    private void setCurDot(int positon) {
        // Out-of-range or unchanged positions are ignored. Example: moving from page 0 to page 2
        // lights dot 2, dims dot 0 and sets currentIndex to 2.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        dots[positon].setImageResource(R.drawable.point_03);
        dots[currentIndex].setImageResource(R.drawable.point_05);
        currentIndex = positon;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    @OnClick(R.id.iv_skip)
    public void click(View v) {
        // Reports RESULT_OK to the launching activity before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void jumpToMainActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the closing transition for both the skip exit and the
        // swipe exit.
        overridePendingTransition(0, 0);
    }

    private class MyOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            switch (arg1.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Remembers where the drag began so that move events can measure how far left
                    // it has gone.
                    lastX = (int) arg1.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // This local holds the pager's current page, not the dot field of the same
                    // name.
                    int currentIndex = viewpager.getCurrentItem();
                    // Example: a touch down at x=500 and a move to x=380 give 120, which is above
                    // 100, so on page index 3 (the last) the guide closes; on earlier pages the
                    // pager just scrolls.
                    if ((lastX - arg1.getX()) > 100
                            && currentIndex == pics.length - 1) {
                        // 跳转到主界面
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    break;
            }
            return false;
        }

    }

}
