/*
 * Builds the home screen's title bar with two overlapping search bars: a solid one holding the
 * location text and search icon, and a parallax one holding the edit box and the QR code icon. A
 * scroll-driven caller cross-fades them through setSolidSearchBarAlpha, which also hands tap
 * handling to whichever bar is more opaque. Taps go through onClick to open the search, location,
 * message list or QR scanner screens, but only after initSearchBar has stored the host activity
 * weakly. Scanner results reach the app as "qr_code:" strings on the default EventBus. Most public
 * methods return this so calls can be chained.
 */
package yf.o2o.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;

import java.lang.ref.WeakReference;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnQRCodeResultListener;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.me.activity.MyMessageListActivity;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.util.scanner.CaptureActivity;

public class HomeTitleBar extends LinearLayout implements View.OnClickListener {
	private LinearLayout layout_home_bar;
	private RelativeLayout rl_search_solid;
	private TextView tv_loc;
	private LinearLayout ll_search;
	private EditText et_search;
	private ImageView iv_2code, iv_search;
	private View layout;
	private boolean isInited = false;
	private WeakReference<Activity> activity;
	private QRCodeListenerImpl qrCodeListener = new QRCodeListenerImpl();

	public HomeTitleBar(Context context) {
		this(context, null);
	}

	public HomeTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomeTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// The styled attributes are obtained and recycled right away; no value is read from them.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

		a.recycle();
		init();
	}

	public HomeTitleBar setHintText(CharSequence text) {
		et_search.setHint(text);
		return this;
	}

	/**
	 * Fades the whole bar; layout is this view, since inflate(..., this) returns the root.
	 */
	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root attaches the layout's children to the bar, so every
		// lookup below searches inside the bar itself.
		layout = inflater.inflate(R.layout.layout_title_home_bar, this);

		layout_home_bar = (LinearLayout) ViewUtils.$(layout, R.id.layout_home_bar);
		layout_home_bar.setOnClickListener(this);

		// 半透明黑色到透明的竖直渐变背景
		GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0x7F000000,
				0x00000000 });
		// setBackground only exists from API 16; older devices need the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < 16) {
			layout_home_bar.setBackgroundDrawable(bg);
		} else {
			layout_home_bar.setBackground(bg);
		}

		rl_search_solid = (RelativeLayout) ViewUtils.$(layout, R.id.rl_search_solid);
		tv_loc = (TextView) ViewUtils.$(rl_search_solid, R.id.tv_loc);
		iv_search = (ImageView) ViewUtils.$(rl_search_solid, R.id.iv_search);

		iv_2code = (ImageView) ViewUtils.$(layout, R.id.iv_2code);
		ll_search = (LinearLayout) ViewUtils.$(layout, R.id.ll_search_parallax);
		et_search = (EditText) ViewUtils.$(layout, R.id.et_search);

		// Initial state: solid bar invisible, parallax bar opaque and edit box half faded,
		// matching the otherAlpha < alpha branch of setSolidSearchBarAlpha.
		rl_search_solid.setAlpha(0f);
		ll_search.setAlpha(1f);
		et_search.setAlpha(0.5f);

		iv_search.setOnClickListener(this);
		tv_loc.setOnClickListener(this);
		iv_2code.setOnClickListener(this);
		et_search.setOnClickListener(this);

		// While the solid bar is transparent its icons must not take taps; only the QR icon
		// responds.
		iv_search.setClickable(false);
		tv_loc.setClickable(false);
		iv_search.setFocusable(false);
		tv_loc.setFocusable(false);

		iv_2code.setClickable(true);
		iv_2code.setFocusable(true);
	}

	public HomeTitleBar show2Code() {
		iv_2code.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Only the first activity is kept; later calls set isInited but never replace the reference,
	 * and the weak reference does not keep the activity alive.
	 */
	public HomeTitleBar initSearchBar(Activity aty) {
		if (activity == null) {
			activity = new WeakReference<Activity>(aty);
		}
		isInited = true;
		return this;
	}

	public HomeTitleBar showSearchBar() {
		ll_search.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Both values are capped at 1 but not floored. Example: alpha 0.3 and otherAlpha 0.7 selects
	 * the else branch, so location and search become clickable and the QR icon is disabled; a tie
	 * such as 0.5 and 0.5 also goes to the solid bar.
	 */
	public HomeTitleBar setSolidSearchBarAlpha(float alpha, float otherAlpha) {
		rl_search_solid.setAlpha(otherAlpha >= 1 ? 1 : otherAlpha);
		ll_search.setAlpha(alpha >= 1 ? 1 : alpha);

		if (otherAlpha < alpha) {
			iv_search.setClickable(false);
			tv_loc.setClickable(false);
			iv_search.setFocusable(false);
			tv_loc.setFocusable(false);

			iv_2code.setClickable(true);
			iv_2code.setFocusable(true);
		} else {
			iv_search.setClickable(true);
			tv_loc.setClickable(true);
			iv_search.setFocusable(true);
			tv_loc.setFocusable(true);

			iv_2code.setClickable(false);
			iv_2code.setFocusable(false);
		}
		return this;
	}

	public HomeTitleBar setLocAddress(String address) {
		if (tv_loc != null) {
			tv_loc.setText(address);
		}
		return this;
	}

	/**
	 * With isEdit false the field still reacts to taps but gets no soft keyboard.
	 */
	public HomeTitleBar showSearchBar(boolean isEdit) {
		showSearchBar();

		et_search.setCursorVisible(isEdit);

		if (isEdit) {
			et_search.setFocusable(true);
		} else {
			et_search.setInputType(InputType.TYPE_NULL);
			// The touch handler forces TYPE_NULL while passing the event to the EditText so it
			// still handles focus and click, then restores the type it read; returning true
			// consumes the event.
			et_search.setOnTouchListener((v, event) -> {
				int inType = et_search.getInputType();
				et_search.setInputType(InputType.TYPE_NULL);
				et_search.onTouchEvent(event);
				et_search.setInputType(inType);
				return true;
			});
		}

		return this;
	}

	@Override
	public void onClick(View v) {
		int res_id = v.getId();
		// Before initSearchBar every tap is ignored, and once the activity is collected get()
		// returns null and each case does nothing.
		if (activity != null && isInited) {
			Activity aty = activity.get();
			switch (res_id) {
			case R.id.iv_search:
			case R.id.et_search:
				if (aty != null) {
					aty.startActivity(new Intent(aty, SearchActivity.class));
				}
				break;
			case R.id.tv_loc:
				if (aty != null) {
					LocMyAddrActivity.startActivityFromHome(aty);
				}
				break;
			case R.id.fy_msg:
				if (aty != null)
					aty.startActivity(new Intent(aty, MyMessageListActivity.class));
				break;
			case R.id.iv_2code:
				Activity code = activity.get();

				if (code != null) {
					Intent it = new Intent(code, CaptureActivity.class);
					// The listener is passed as an Intent extra rather than held by the scanner as
					// a live reference to this bar.
					it.putExtra("qr_code_listener", qrCodeListener);
					code.startActivity(it);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Static, so it holds no reference to the bar; results are posted as the string "qr_code:"
	 * plus the scanned text.
	 */
	private static class QRCodeListenerImpl implements OnQRCodeResultListener {

		@Override
		public void onCodeResult(String result) {
			EventBus.getDefault().post("qr_code:" + result);
		}
	}
}
