/*
 * A title bar inflated from layout_title_bar with a back area, a title, a right-hand text, a share
 * icon and a more area, each shown or wired through chained setters. A back click either finishes
 * the activity passed to showBack, calling the back listener first, or, after setDoBackListener,
 * only calls that listener; whichever of the two ran last owns the back area's click. Sharing
 * needs showShare to create the presenter and setShareContent to store the content and enable the
 * icon's click. The bar also serves as the share view, turning share results into toasts.
 */
package yf.o2o.customer.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareContent;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.share.iview.IShareView;
import yf.o2o.customer.share.presenter.SharePresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;

public class BaseTitleBar extends LinearLayout implements View.OnClickListener,IShareView{
    private ImageView iv_share;
    private View view;
    private LinearLayout ll_back;
    private LinearLayout ll_more;
    private TextView tv_title;
    private TextView tv_right_txt;

    private String titleName;   //标题

    /**
     * Held weakly so the bar does not keep a finished activity alive. Set by showBack, and by
     * showShare when given a non-null activity, then cleared once a back click finishes it.
     */
    private WeakReference<Activity> activity;
    private OnBackListener backListener;
    private SharePresenter sharePresenter;
    /**
     * Used only by the click listener that setDoBackListener installs, which never finishes the
     * activity.
     */
    private OnBackListener doBackListener;

    private ShareContent shareContent;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Index 0 of the TitleBar styleable supplies the title text; when it is absent the title
        // view keeps the visibility the layout gives it.
        titleName = typedArray.getString(0);
        typedArray.recycle();
        init();
    }


    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with this as root returns this bar, so view is the bar itself.
        view = inflater.inflate(R.layout.layout_title_bar,this);
        ll_back = ViewUtils.$(view,R.id.ll_back);
        tv_title = ViewUtils.$(view,R.id.tv_title);
        tv_right_txt = ViewUtils.$(view,R.id.tv_right_txt);

        iv_share=(ImageView)ViewUtils.$(view,R.id.iv_share);
        ll_more = ViewUtils.$(view,R.id.ll_more);
        if (titleName != null){
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(titleName);
        }
    }

    public void setTitleBarHeight(int height) {
        // Layout params exist only once the bar has a parent, so call this after it has been added
        // to a layout.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public BaseTitleBar showMore() {
        ll_more.setVisibility(VISIBLE);
        ll_more.setOnClickListener(this);
        return this;
    }

    public BaseTitleBar showShare(Activity act) {
        if (act != null) {
            this.activity = new WeakReference<>(act);
        }
        // A presenter is created even when act is null, though the activity reference is then left
        // unchanged.
        sharePresenter = new SharePresenter(act, this);
        iv_share.setVisibility(VISIBLE);
        return this;
    }

    public BaseTitleBar hideShare(){
        iv_share.setVisibility(GONE);
        return this;
    }

    public BaseTitleBar setShareContent(ShareContent shareContent){
        this.shareContent=shareContent;

        // The share icon becomes clickable only here, so showShare on its own shows an icon that
        // ignores clicks.
        iv_share.setOnClickListener(this);
        return this;
    }

    public void  setBackVisible(boolean isVisible){
        if(isVisible){
            ll_back.setVisibility(VISIBLE);
        }else{
            ll_back.setVisibility(GONE);
        }

    }

    public BaseTitleBar showRightTxt(String str) {
        tv_right_txt.setVisibility(VISIBLE);
        tv_right_txt.setText(str);
        return this;
    }
    public BaseTitleBar setRightTxtClickListener(View.OnClickListener l) {

        tv_right_txt.setOnClickListener(l);
        return this;
    }
    public void setDoBackListener(OnBackListener listener) {
        this.doBackListener = listener;

        ll_back.setVisibility(VISIBLE);
        // Replaces the listener that showBack sets, so back clicks no longer finish the activity.
        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(doBackListener!=null){
                    doBackListener.onBack();
                }
            }
        });
    }

    public BaseTitleBar hideRightTxt() {
        tv_right_txt.setVisibility(GONE);
        return this;
    }

    public BaseTitleBar showBack(Activity activity){
        this.activity = new WeakReference<>(activity);
        ll_back.setVisibility(VISIBLE);
        ll_back.setOnClickListener(this);
        return this;
    }

    public BaseTitleBar setOnBackListener(OnBackListener listener){
        this.backListener = listener;
        return this;
    }

    public BaseTitleBar showTitle(String title){
        titleName = title;
        tv_title.setVisibility(VISIBLE);
        tv_title.setText(title);
        return this;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.ll_back:
                // With no activity from showBack or showShare, or one already collected, a back
                // click does nothing.
                if(activity != null){
                    Activity aty = activity.get();
                    if(aty != null){
                        if (backListener != null){
                            // backListener runs before finish, while the activity is still alive.
                            backListener.onBack();
                        }
                        aty.finish();
                        // Cleared so that a second quick click cannot notify or finish again.
                        activity = null;
                    }

                }
                break;
            case R.id.ll_more:
                showDialog();
                break;
            case R.id.iv_share:
                // Reached only after setShareContent, and showShare must already have run so that
                // sharePresenter exists.
                sharePresenter.openSharePanel(shareContent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
        Timber.e("onDisplayHint: "+ hint);
    }

    private void showDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Set after show(), so it replaces the layout AlertDialog installs when first shown; the
        // window is then pinned to the bottom and stretched to full width.
        window.setContentView(R.layout.dialog_share_list);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Button bt_cancle = ((Button)window.findViewById(R.id.bt_cancle));
        bt_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        GridView view = ((GridView)window.findViewById(R.id.gd_menu));

    }

    public String getTitle(){
        return titleName;
    }

    public Activity getActivity(){
        // Throws NullPointerException if neither showBack nor showShare with an activity has run,
        // or after a back click has cleared the reference.
        return activity.get();
    }

    public interface OnBackListener{
        void onBack();
    }

    @Override
    public void showShareSuccess(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showShareCancel(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showShareFail(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
