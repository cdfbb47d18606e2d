/*
 * Auto-rotating banner: a ViewPager showing images loaded from URLs, plus a row of dot indicators.
 * setImageResources rebuilds the URL list, one ImageView per URL, the dots and a new adapter, then
 * starts a Handler timer that moves to the next page every 3 seconds and wraps to the first after
 * the last. Any touch event other than ACTION_UP pauses the timer; lifting the finger or the pager
 * settling to idle restarts it. onPageSelected recolours the dots, with stype picking the drawable
 * set and dotType the gravity. Only the attribute constructor inflates the layout and finds the
 * pager and dot row.
 */
package yf.o2o.customer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class ImageCycleView extends LinearLayout {

	private ViewPager mAdvPager = null;
	private ImageView mImageView = null;
	/**
	 * One dot per image, index-aligned with mImageCycles.
	 */
	private ImageView[] mImageViews = null;

	/**
	 * 1 selects the banner_dian drawables; any other value selects the point_ or cicle_ drawables.
	 */
	public int stype = 1;

	private int scaleType;
	private LinearLayout mGroup;

	private int dotType = 0;// 将点点居中显示

	private static final int DOT_TYPE_CENTER = 0;
	private static final int DOT_TYPE_LEFT = 1;
	private static final int DOT_TYPE_RIGHT = 2;

	/**
	 * 轮播图片数据源
	 **/
	private List<String> mImageCycles = new ArrayList<>();
	/**
	 * 图片轮播视图
	 **/
	private ArrayList<ImageView> items = new ArrayList<ImageView>();

	/**
	 * Passed to ImageLoaderUtil for every image loaded.
	 */
	private int defaultType = 1;


	/**
	 * 轮播控制器
	 **/
	private Handler mHandler = new Handler();

	/******************************
	 * 私有对象
	 *****************************/
	private boolean isStop;
	private PagerAdapter mAdvAdapter;
	private LayoutParams mImageViewParams;

	/**
	 * 图片轮播指示器控制
	 **/
	private Runnable mImageTimerTask = new Runnable() {

		@Override
		public void run() {

			// With no images, or before setImageResources, the task does nothing and does not
			// repost, so the chain ends.
			if (mImageViews != null && mImageCycles.size() > 0) {

				// 设定当前页
				mAdvPager.setCurrentItem((mAdvPager.getCurrentItem() + 1)
						% mImageCycles.size());

				// The task reposts itself only while isStop is false; stopImageTimerTask sets the
				// flag and removes the pending post.
				if (!isStop) {
					mHandler.postDelayed(mImageTimerTask, 3 * 1000);
				}
			}
		}
	};

	public ImageCycleView(Context context) {
		super(context);
	}

	@SuppressLint("Recycle")
	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.ImageCycleView);
		// Read by index 0 and 1 of the styleable array; scaleType 0 gives CENTER_INSIDE, any other
		// value FIT_XY.
		scaleType = typedArray.getInt(0, 0);
		dotType = typedArray.getInt(1,
				DOT_TYPE_CENTER);
		typedArray.recycle();

		LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);

		mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
		mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());

		mGroup = (LinearLayout) findViewById(R.id.viewGroup);

		this.setBackgroundColor(0xffffffff);
	}

	/**
	 * dispatchTouchEvent sees every event before the children, so the timer pauses even when the
	 * pager consumes the drag; ACTION_CANCEL also pauses, leaving the restart to the pager
	 * reaching idle.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// 发生滚动要停止滚动
		if (ev.getAction() == MotionEvent.ACTION_UP) {

			// 开始图片滚动
			startImageTimerTask();
		} else {

			// 停止图片滚动
			stopImageTimerTask();
		}

		return super.dispatchTouchEvent(ev);
	}

	public void setImageResources(List<String> images, final ImageCycleViewListener listener, int stype, int defaultType) {
		this.defaultType = defaultType;

		mImageCycles.clear();
		// images must be non-null; its items are copied into the view's own list, so later changes
		// to the caller's list are not seen.
		if (images.size() != 0) {
			mImageCycles.addAll(images);
		}
		items.clear();

		this.stype = stype;

		mGroup.removeAllViews();

		int ImageCount = images.size();
		drawDot(ImageCount);

		for (int i = 0; i < ImageCount; i++) {

			// 初始化图片资源
			ImageView imageView = new ImageView(getContext());
			// One LayoutParams instance is shared by all images and created only if
			// setImageViewParams has not supplied one.
			if (mImageViewParams == null) {
				mImageViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
			}

			if (scaleType == 0) {
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			} else
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			imageView.setLayoutParams(mImageViewParams);
			items.add(imageView);
		}

		// The adapter shares mImageCycles by reference, so it sees the list as rebuilt above.
		mAdvAdapter = new ImageNewAdapter(mImageCycles, listener);
		mAdvPager.setAdapter(mAdvAdapter);

		mAdvPager.setCurrentItem(0);

		// 设置轮播
		startImageTimerTask();
	}


	private void drawDot(int ImageCount) {
		// mImageView is reused as a scratch field for the dot being built in each pass.
		mImageViews = new ImageView[ImageCount];

		for (int i = 0; i < ImageCount; i++) {

			mImageView = new ImageView(getContext());

			if (dotType == DOT_TYPE_CENTER) {
				mGroup.setGravity(Gravity.CENTER);// 将点点居中显示
				drawCenter(i);

			} else if (dotType == DOT_TYPE_RIGHT) {
				mGroup.setGravity(Gravity.RIGHT); // 将点点往右显示
				drawRight(i);
			} else if (dotType == DOT_TYPE_LEFT) {
				mGroup.setGravity(Gravity.LEFT); // 将点点往左显示
				drawRight(i);
			}

			LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// The dot is already added to mGroup, so setting its params here triggers a layout
			// with a 20 px gap to its right.
			params.rightMargin = 20;
			mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			mImageView.setLayoutParams(params);
		}
	}

	private void drawRight(int i) {
		// 设置选中的状态
		mImageViews[i] = mImageView;
		// The first dot starts as focused because the pager is reset to page 0.
		if (i == 0) {
			if (stype == 1) {
				mImageViews[i]
						.setBackgroundResource(R.drawable.banner_dian_focus);
			} else {
				mImageViews[i].setBackgroundResource(R.drawable.point_white);
			}

		} else {

			if (stype == 1) {
				mImageViews[i]
						.setBackgroundResource(R.drawable.banner_dian_blur);
			} else {
				mImageViews[i].setBackgroundResource(R.drawable.point_grey);
			}
		}

		// 把列表里面每一个view加入到了LinearLayout中去
		mGroup.addView(mImageViews[i]);
	}

	private void drawCenter(int i) {
		// 小圆点跟页卡项一样
		mImageViews[i] = mImageView;
		if (i == 0) {

			if (stype == 1) {
				mImageViews[i]
						.setBackgroundResource(R.drawable.banner_dian_focus);
			} else {
				mImageViews[i].setBackgroundResource(R.drawable.cicle_banner_dian_focus);
			}

		} else {

			if (stype == 1) {
				mImageViews[i]
						.setBackgroundResource(R.drawable.banner_dian_blur);
			} else {
				mImageViews[i].setBackgroundResource(R.drawable.cicle_banner_dian_blur);
			}

		}
		mGroup.addView(mImageViews[i]); // 把容器添加到最底层的LinearLayout
	}

	public void startImageCycle() {
		startImageTimerTask();
	}


	public void pushImageCycle() {
		stopImageTimerTask();
	}

	/**
	 * 图片滚动任务
	 */
	private void startImageTimerTask() {
		// Removing any pending run first keeps repeated starts from stacking two timers.
		stopImageTimerTask();

		// 图片滚动
		isStop = false;
		mHandler.postDelayed(mImageTimerTask, 3 * 1000);
	}

	/**
	 * 停止图片滚动任务
	 */
	private void stopImageTimerTask() {
		isStop = true;
		mHandler.removeCallbacks(mImageTimerTask);
	}

	class ImageNewAdapter extends PagerAdapter {

		private List<String> mImageCycles;
		private ImageCycleViewListener mListener;

		public ImageNewAdapter(List<String> imageCycles,
				ImageCycleViewListener listener) {
			mImageCycles = imageCycles;
			mListener = listener;

		}

		@Override
		public int getCount() {
			return (mImageCycles != null && !mImageCycles.isEmpty()) ? mImageCycles
					.size() : 0;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			ImageView imageView = null;
			if (mImageCycles != null && !mImageCycles.isEmpty()) {
				// getCount equals the list size, so the modulo only keeps the index inside the
				// list; the same prebuilt ImageView from items is reused for that index.
				String imageUrl = mImageCycles.get(position % mImageCycles.size());
				imageView = items.get(position % mImageCycles.size());
				ImageLoaderUtil
						.loadImageFromBigImg(imageUrl, imageView, defaultType);
				// The listener gets the image index, not the raw pager position.
				imageView.setOnClickListener((View v) -> {
					if (mImageCycles != null && !mImageCycles.isEmpty()) {
						mListener.onImageClick(
								(position % mImageCycles.size()), v);
					}

				});

				mAdvPager.addView(imageView);
			}

			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// The view is only detached; it stays in items and is reused when the page is
			// instantiated again.
			container.removeView((View) object);

		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}

	/**
	 * 轮播控件的监听事件
	 */
	public static interface ImageCycleViewListener {

		/**
		 * 单击图片事件
		 */
		public void onImageClick(int position, View imageView);

	}


	private final class GuidePageChangeListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// Resumes rotation once a swipe or programmatic scroll has settled.
			if (state == ViewPager.SCROLL_STATE_IDLE)
				startImageTimerTask();
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {

			// Example with 4 dots: index 5 gives 5 % 4 = 1, the second dot.
			int selectIndex = index
					% ImageCycleView.this.mImageViews.length;
			if (dotType == DOT_TYPE_CENTER) {
				initCenterDot(selectIndex);
			} else if (dotType == DOT_TYPE_RIGHT) {
				initRightDot(selectIndex);
			} else if (dotType == DOT_TYPE_LEFT) {
				initLeftDot(selectIndex);
			}
		}

	}

	private void initLeftDot(int selectItems) {// 原点往左靠

	}

	/**
	 * Marks the selected dot focused and every other dot blurred, using the point_ set when stype
	 * is not 1.
	 */
	private void initRightDot(int selectItems) {// 原点往右靠
		// 设置当前选中的view的引导页的点点的颜色
		if (stype == 1) {
			mImageViews[selectItems]
					.setBackgroundResource(R.drawable.banner_dian_focus);
		} else {
			mImageViews[selectItems].setBackgroundResource(R.drawable.point_white);
		}

		// 恢复已划过的view引导页的点点的颜色
		for (int i = 0; i < mImageViews.length; i++) {
			if (!(selectItems == i)) {

				if (stype == 1) {
					mImageViews[i]
							.setBackgroundResource(R.drawable.banner_dian_blur);
				} else {
					mImageViews[i].setBackgroundResource(R.drawable.point_grey);
				}
			}
		}

	}

	private void initCenterDot(int selectItems) {// 原点居中

		// 设置当前选中的view的引导页的点点的颜色
		if (stype == 1) {
			mImageViews[selectItems]
					.setBackgroundResource(R.drawable.banner_dian_focus);
		} else {
			mImageViews[selectItems]
					.setBackgroundResource(R.drawable.cicle_banner_dian_focus);
		}

		// 恢复已划过的view引导页的点点的颜色
		for (int i = 0; i < mImageViews.length; i++) {
			if (!(selectItems == i)) {

				if (stype == 1) {
					mImageViews[i]
							.setBackgroundResource(R.drawable.banner_dian_blur);
				} else {
					mImageViews[i]
							.setBackgroundResource(R.drawable.cicle_banner_dian_blur);
				}
			}
		}

	}

	public ArrayList<String> getImageUrls() {
		// mImageCycles is created as an ArrayList and never reassigned, so the caller receives the
		// internal list itself.
		return (mImageCycles instanceof ArrayList) ? (ArrayList<String>) mImageCycles
				: new ArrayList<String>(mImageCycles);
	}


	/**
	 * Takes effect only for images created by a later setImageResources call.
	 */
	public void setImageViewParams(LayoutParams imageViewParams) {
		mImageViewParams = imageViewParams;
	}


}
