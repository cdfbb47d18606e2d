/*
 * Home-screen title bar with two search bars: a translucent "parallax" search field with a QR-code
 * icon, and a "solid" bar with location text and a search icon. Callers crossfade them with
 * setSolidSearchBarAlpha, which also moves clickability to whichever bar is more opaque. Clicks
 * open the location, search or QR scanner screens through the activity held by initSearchBar. No
 * click has any effect until initSearchBar has been called.
 */
package yf.o2o.customer.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

/*
 * Description  :基本的titlebar  <br/>
 */
public class HomeTitleBar extends LinearLayout implements View.OnClickListener {
    private ImageView iv_search;
    private TextView tv_loc;
    private RelativeLayout rl_search_solid;
    private ImageView iv_2code;
    private EditText et_search;
    private LinearLayout ll_search;

    private QRCodeListenerImpl qrCodeListener = new QRCodeListenerImpl();
    /**
     * Held weakly so the bar does not keep the activity alive; clicks do nothing once it is
     * collected.
     */
    private WeakReference<Activity> activity;
    /**
     * Stays false until initSearchBar runs, and onClick ignores every click while it is false.
     */
    private boolean isInited = false;

    public HomeTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are obtained and recycled at once without being read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        typedArray.recycle();
        init();
    }

    private View layout;
    private LinearLayout layout_home_bar;

    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }


    public HomeTitleBar(Context context) {
        this(context, null);
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HomeTitleBar setHintText(CharSequence text) {

        et_search.setHint(text);
        return this;
    }

    private void init() {
        // Inflating with this as root attaches the layout straight into the bar.
        layout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.layout_title_home_bar, this);

        layout_home_bar = ViewUtils.$(layout, R.id.layout_home_bar);
        layout_home_bar.setOnClickListener(this);

        rl_search_solid = ViewUtils.$(layout, R.id.rl_search_solid);
        tv_loc = ViewUtils.$(rl_search_solid, R.id.tv_loc);
        iv_search = ViewUtils.$(rl_search_solid, R.id.iv_search);

        ll_search = ViewUtils.$(layout, R.id.ll_search_parallax);
        iv_2code = ViewUtils.$(layout, R.id.iv_2code);
        et_search = ViewUtils.$(layout, R.id.et_search);

        // Starts with the solid bar fully transparent and the parallax bar visible, so the
        // clickable states below match that.
        rl_search_solid.setAlpha(0f);
        ll_search.setAlpha(1f);
        et_search.setAlpha(0.5f);

        iv_search.setOnClickListener(this);
        tv_loc.setOnClickListener(this);
        iv_2code.setOnClickListener(this);
        et_search.setOnClickListener(this);

        iv_search.setClickable(false);
        tv_loc.setClickable(false);

        iv_search.setFocusable(false);
        tv_loc.setFocusable(false);

        // In the starting state only the QR icon, of these three, takes clicks.
        iv_2code.setClickable(true);
        iv_2code.setFocusable(true);


    }

    public HomeTitleBar show2Code() {
        iv_2code.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 初始化行为
     */
    public HomeTitleBar initSearchBar(Activity activity) {
        // Only the first activity is kept; later calls just set isInited again.
        if (this.activity == null) {
            this.activity = new WeakReference<>(activity);
        }
        isInited = true;
        return HomeTitleBar.this;
    }


    public HomeTitleBar showSearchBar() {
        ll_search.setVisibility(View.VISIBLE);
        return HomeTitleBar.this;
    }


    /**
     * Both values are capped at 1, e.g. (1.4, 0.2) sets the parallax bar to 1 and the solid bar to
     * 0.2.
     */
    public HomeTitleBar setSolidSearchBarAlpha(float alpha, float otherAlpha) {
        rl_search_solid.setAlpha(otherAlpha >= 1 ? 1 : otherAlpha);
        ll_search.setAlpha(alpha >= 1 ? 1 : alpha);
        // The fainter bar stops taking clicks. With alpha 0.8 and otherAlpha 0.3, only the QR icon
        // works; with 0.2 and 0.9, or with equal values, the search icon and location text work.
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
        return HomeTitleBar.this;
    }

    public HomeTitleBar setLocAddress(String address) {
        if (tv_loc != null) {
            tv_loc.setText(address);
        }
        return HomeTitleBar.this;
    }


    /**
     * With isEdit true the field can take focus and typing. With false it acts as a tap target
     * that opens search without a keyboard.
     */
    public HomeTitleBar showSearchBar(boolean isEdit) {
        showSearchBar();
        et_search.setCursorVisible(isEdit);
        if (isEdit) {
            et_search.setFocusable(true);
        } else {
            // TYPE_NULL stops the soft keyboard from opening for this field.
            et_search.setInputType(InputType.TYPE_NULL);
            // The touch goes to the EditText's own handling while its input type is TYPE_NULL, so
            // the tap can still reach the click listener. The earlier type is then restored, and
            // returning true consumes the event.
            et_search.setOnTouchListener((v, event) -> {
                int inType = et_search.getInputType();
                et_search.setInputType(InputType.TYPE_NULL);
                et_search.onTouchEvent(event);
                et_search.setInputType(inType);
                return true;
            });
        }
        return HomeTitleBar.this;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are dropped until initSearchBar has supplied an activity.
        if (activity == null || !isInited) {
            return;
        }
        Activity aty;
        switch (id) {
            // Clicks on the bar's background are taken here and do nothing.
            case R.id.layout_home_bar:
                break;
            case R.id.tv_loc:
                aty = activity.get();
                if (aty != null) {
                    LocMyAddrActivity.startActivityFromHome(aty);
                }
                break;
            case R.id.iv_search:
            case R.id.et_search:
                aty = activity.get();
                if (aty != null) {
                    aty.startActivity(new Intent(aty, SearchActivity.class));
                }
                break;
            case R.id.iv_2code:
                aty = activity.get();
                if (aty != null) {
                    Intent it = new Intent(aty, CaptureActivity.class);
                    it.putExtra("qr_code_listener", qrCodeListener);
                    aty.startActivity(it);
                }
                break;
            case R.id.fy_msg:
                aty = activity.get();
                if (aty != null) {
                    aty.startActivity(new Intent(aty, MyMessageListActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static so it holds no reference to the view while it travels to the scanner as an Intent
     * extra.
     */
    private static class QRCodeListenerImpl implements OnQRCodeResultListener {
        @Override
        public void onCodeResult(String code) {
            // A scanned "12345" is posted as the string "qr_code:12345".
            EventBus.getDefault().post("qr_code:" + code);
        }
    }
}
