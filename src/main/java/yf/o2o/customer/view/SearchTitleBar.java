/*
 * Provides a search title bar whose parts (back button, location, search box, clear button,
 * QR-code icon, message icon) stay hidden until a matching show call looks them up in the inflated
 * layout, caches them in fields and makes them visible. Most setters return this so the calls can
 * be chained. Clicks go through one onClick, which acts only after initSearchBar has stored the
 * hosting activity. From there it opens location, scan or message screens, clears the search text,
 * or finishes the activity. Methods that touch et_search assume showSearchBar (directly or via
 * another show call) has already run.
 */
package yf.o2o.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;

import java.lang.ref.WeakReference;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnQRCodeResultListener;
import yf.o2o.customer.home.activity.LocMyAddrActivity;
import yf.o2o.customer.me.activity.MyMessageListActivity;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.util.scanner.CaptureActivity;

public class SearchTitleBar extends LinearLayout implements View.OnClickListener {

    /**
     * Because inflate is given this bar as its root, this holds the bar itself, and every lookup
     * below searches the bar's own child views.
     */
    private View layout;
    private EditText et_search;

    /**
     * Held weakly so the bar does not keep a finished activity in memory; onClick checks get() for
     * null before each use.
     */
    private WeakReference<Activity> activity;

    /**
     * Set only by initSearchBar; until then onClick ignores every click.
     */
    private boolean isInited = false;

    private LinearLayout ll_back, ll_search;
    private LinearLayout ll_loc, ll_search_clear;
    private TextView city;
    private android.widget.FrameLayout fy_msg;
    private View iv_msg_state;

    private OnSearchClearListener onSearchClearListener;

    /**
     * Static nested instance, so it holds no reference back to this bar or its activity when
     * handed to the scanner screen.
     */
    private QRCodeListenerImpl qrCodeListener = new QRCodeListenerImpl();
    /**
     * Only stored here; setDoBackListener's own click listener calls the final parameter it
     * captured.
     */
    private BaseTitleBar.OnBackListener doBackListener;

    private ImageView iv_2code;

    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        a.recycle();
        init();
    }


    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }


    public SearchTitleBar(Context context) {
        this(context, null);
    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBar setHintText(CharSequence v) {
        et_search.setHint(v);
        return this;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.layout_title_search_bar, this);
        setBackgroundColor(getResources().getColor(R.color.bg_title));
    }

    /**
     * A null keyword leaves the current text unchanged; otherwise the cursor is placed after the
     * last character, e.g. "abc" puts it at position 3.
     */
    public void setSearchKeyWords(String keyWords) {
        if (keyWords != null) {
            et_search.setText(keyWords);
            et_search.setSelection(keyWords.length());
        }
    }


    /**
     * The message icon gets this bar as its listener, so a tap reaches the fy_msg case in onClick.
     */
    public SearchTitleBar showMsg() {

        if (fy_msg == null) {
            fy_msg = ViewUtils.$(layout, R.id.fy_msg);
        }
        fy_msg.setVisibility(VISIBLE);
        fy_msg.setOnClickListener(this);
        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the unread-state
     * marker.
     */
    public SearchTitleBar showMsgState(int visible) {

        if (iv_msg_state == null) {
            iv_msg_state = ViewUtils.$(layout, R.id.iv_msg_state);
        }
        iv_msg_state.setVisibility(visible);
        return this;
    }


    // 显示搜索框清除按钮
    public SearchTitleBar showSearchInputClear() {

        // Runs first so the search box and et_search are looked up before the clear button is
        // shown beside them.
        this.showSearchBar();

        if (ll_search_clear == null) {
            ll_search_clear = ViewUtils.$(layout, R.id.ll_search_clear);
        }
        ll_search_clear.setVisibility(VISIBLE);
        return this;
    }

    /**
     * A no-op if the clear button was never shown, because the field is then still null.
     */
    public SearchTitleBar hideSearchInputClear() {


        if (ll_search_clear != null) {
            ll_search_clear.setVisibility(GONE);
        }
        return this;
    }


    public SearchTitleBar show2Code() {

        if (iv_2code == null) {
            iv_2code = ViewUtils.$(layout, R.id.iv_2code);
        }
        iv_2code.setVisibility(VISIBLE);
        iv_2code.setOnClickListener(this);
        return this;
    }


    /**
     * The city text view is looked up together with ll_loc, so it is non-null from the first
     * showLoc call on.
     */
    public SearchTitleBar showLoc() {

        if (ll_loc == null) {
            ll_loc = ViewUtils.$(layout, R.id.ll_loc);
            city = ViewUtils.$(layout, R.id.city);
        }
        ll_loc.setVisibility(VISIBLE);
        ll_loc.setOnClickListener(this);
        return this;
    }


    /**
     * 初始化搜索框的点击、监听事件
     */
    public SearchTitleBar initSearchBar(Activity activity) {

        if (this.activity == null) {
            this.activity = new WeakReference<Activity>(activity);
        }
        isInited = true;
        return this;
    }

    /**
     * 显示搜索框
     */
    public SearchTitleBar showSearchBar() {
        // ll_search and et_search are looked up together, so after this call et_search is non-null
        // for the other search methods.
        if (ll_search == null) {
            ll_search = ViewUtils.$(layout, R.id.ll_search);
            et_search = ViewUtils.$(layout, R.id.et_search);
        }
        ll_search.setVisibility(VISIBLE);
        ll_search.setOnClickListener(this);
        return this;
    }

    /**
     * 显示搜索框
     */
    public SearchTitleBar showSearchBar(boolean isEdit) {

        this.showSearchBar();

        et_search.setCursorVisible(isEdit);
        if (isEdit == true) {
            et_search.setFocusable(true);
        } else {
            et_search.setInputType(InputType.TYPE_NULL);
            et_search.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Input is turned off only for the native touch handling, so the click and
                    // focus logic still runs without opening the keyboard; returning true stops
                    // any other touch handling.
                    int inType = et_search.getInputType();          // backup the input type
                    et_search.setInputType(InputType.TYPE_NULL);    // disable soft input
                    et_search.onTouchEvent(event);                  // call native handler
                    et_search.setInputType(inType);                 // restore input type
                    return true;                                    // consume touch event
                }
            });

        }
        return this;
    }


    /**
     * 设置搜索框点击监听
     */
    public SearchTitleBar setSearchBarClickListener(View.OnClickListener listener) {
        // Makes sure et_search exists before the listener is attached to it.
        if (et_search == null)
            this.showSearchBar();

        et_search.setOnClickListener(listener);
        return this;
    }

    /**
     * 显示后退
     */
    public SearchTitleBar showBack() {
        // The listener is set only on the first lookup; later calls just change visibility.
        if (ll_back == null) {
            ll_back = ViewUtils.$(layout, R.id.ll_back);
            ll_back.setOnClickListener(this);
        }
        ll_back.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Needs showBack to have run, since ll_back is only looked up there. The new listener replaces
     * this bar's own, so the ll_back case in onClick no longer runs.
     */
    public void setDoBackListener(final BaseTitleBar.OnBackListener doBackListener) {
        this.doBackListener = doBackListener;
        ll_back.setVisibility(VISIBLE);
        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doBackListener != null) {
                    doBackListener.onBack();
                }
            }
        });        // 执行点击后操作
    }

    /**
     * 隐藏后退
     */
    public SearchTitleBar hideBack() {
        // Needs showBack to have run first.
        ll_back.setVisibility(GONE);
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A missing or collected activity skips every case, so clicks before initSearchBar do
        // nothing.
        if (activity != null && isInited) {
            Activity aty = activity.get();
            switch (id) {
                case R.id.ll_loc:
                    if (aty != null) {
                        LocMyAddrActivity.startActivityFromHome(aty);
                    }
                    break;

                case R.id.ll_search:
                    // Clearing happens only when a clear listener is registered; the text is
                    // emptied before the listener is told.
                    if (onSearchClearListener != null) {
                        et_search.setText("");
                        onSearchClearListener.onSearchClear();
                    }
                    break;

                case R.id.ll_back:
                    if (aty != null) {
                        et_search.setText("");
                        hideSoftInputFromWindow();
                        aty.finish();

                        // Dropping the reference makes onClick ignore any further clicks until
                        // initSearchBar is called again.
                        activity = null;
                    }
                    break;

                case R.id.iv_2code: { // 二维码扫描
                    // Reads the weak reference again; it gives the same result as aty.
                    Activity code = activity.get();
                    if (code != null) {
                        Intent it = new Intent(code, CaptureActivity.class);
                        // The scanner screen gets the static listener, whose result goes out
                        // through EventBus rather than back into this bar.
                        it.putExtra("qr_code_listener", qrCodeListener);
                        code.startActivity(it);
                    }
                }
                break;

                case R.id.fy_msg:    // 消息
                {
                    if (aty != null) {
                        aty.startActivity(new Intent(aty, MyMessageListActivity.class));
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    public interface OnSearchClearListener {
        void onSearchClear();
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInputFromWindow() {
        ViewUtils.hideSoftInputFromWindow(getContext(), et_search);
    }

    /**
     * Focus is requested before the keyboard is opened so the keyboard is bound to the search
     * field.
     */
    public void openSoftInpoutFromWindow() {
        et_search.requestFocus();
        ViewUtils.openSoftInputFromWindow(getContext(), et_search);
    }


    private static class QRCodeListenerImpl implements OnQRCodeResultListener {

        /**
         * Posts the scan as one string with a fixed prefix, e.g. data "abc" becomes "qr_code:abc",
         * so subscribers can tell it from other String events.
         */
        @Override
        public void onCodeResult(String data) {
            // 扫描结果
            EventBus.getDefault().post("qr_code:" + data);
        }
    }


    /**
     * Adds a watcher without removing earlier ones; needs et_search to have been looked up.
     */
    public void setSearchTextWatcher(TextWatcher textWatcher) {
        et_search.addTextChangedListener(textWatcher);
    }


    /**
     * 搜索框清除事件监听
     */
    public void setOnSearchClearListener(OnSearchClearListener listener) {
        this.onSearchClearListener = listener;
    }


    /**
     * 输入法中完成事件监听
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        // Needs et_search to have been looked up by showSearchBar.
        et_search.setOnEditorActionListener(actionListener);
    }


    public EditText getEditTextSearch() {
        return et_search;
    }
}
