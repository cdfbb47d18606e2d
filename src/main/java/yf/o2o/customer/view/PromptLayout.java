/*
 * Shows loading, error and "load more" states over the content of a screen. create binds it to the
 * ll_content view found in a parent and inflates its own layout, and it must be called before any
 * other method. show and showLoading cover the content with a white panel and hide ll_content,
 * while showPromptLoading shows an animated footer over a transparent background and keeps the
 * content visible. The chained setters turn on a text, an image or a button, and a button click
 * goes to the listener stored with setOnClickListener.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import yf.o2o.customer.R;
import yf.o2o.customer.util.ViewUtils;

/**
 * 显示错误信息的界面
 * <p/>
 */
public class PromptLayout extends LinearLayout {
    private ViewGroup ll_content;
    private View layout;
    private ImageView iv_prompt;
    private TextView tv_prompt;
    private Button bt_prompt;
    private FrameLayout fl_loading;
    private GifImageView giv_loading;
    private FrameLayout fl_loader;
    private ImageView iv_loader;//下拉加载更多的动画
    private TextView tv_loader;
    private AnimationDrawable loadingDrawable;//下拉更多的动画
    private PromptLayout.OnClickListener clickListener;

    public PromptLayout(Context context) {
        this(context, null);
    }

    public PromptLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * None of the constructors inflate anything; the child views stay null until create runs.
     */
    public PromptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PromptLayout create(View parentView) {
        // Later calls return at once, so the layout is inflated and the parent looked up only
        // once; the parentView passed later is ignored.
        if (layout == null) {
            ll_content = ViewUtils.$(parentView, R.id.ll_content);
            // 初始化视图
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as root and attaching returns this, so layout is this
            // PromptLayout itself and its visibility toggles the whole overlay.
            layout = inflater.inflate(R.layout.layout_prompt, this);
            iv_prompt = ViewUtils.$(layout, R.id.iv_prompt);
            tv_prompt = ViewUtils.$(layout, R.id.tv_prompt);
            bt_prompt = ViewUtils.$(layout, R.id.bt_prompt);
            fl_loading = ViewUtils.$(layout, R.id.fl_loading);
            giv_loading = ViewUtils.$(layout, R.id.giv_loading);
            fl_loader = ViewUtils.$(layout, R.id.fl_loader);
            iv_loader = ViewUtils.$(layout, R.id.iv_loader);
            tv_loader = ViewUtils.$(layout, R.id.tv_loader);
            try {
                GifDrawable gifFromAssets = new GifDrawable(getContext().getAssets().open("load.gif"));
                giv_loading.setImageDrawable(gifFromAssets);
            } catch (IOException e) {
                // If the GIF cannot be read, the loading frame shows no animation, but the rest of
                // the setup has already run and still works.
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 显示为加载更多
     *
     * @return
     */
    public PromptLayout showPromptLoading(String promptTxt) {
        // Without create this line throws, because the views are still null.
        iv_prompt.setVisibility(GONE);
        tv_prompt.setVisibility(GONE);
        bt_prompt.setVisibility(GONE);
        fl_loading.setVisibility(GONE);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setVisibility(View.VISIBLE);
        fl_loader.setVisibility(VISIBLE);
        // A new drawable is fetched on every call, and the field keeps only the latest one, which
        // is the one hidePromptLoading stops.
        loadingDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_loading);
        iv_loader.setBackgroundDrawable(loadingDrawable);
        // 开始动画
        loadingDrawable.start();
        tv_loader.setText(promptTxt);
        // Unlike show, this leaves the underlying content visible, so the loader sits next to it
        // instead of replacing it.
        ll_content.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 下拉加载更多是否在动画中
     *
     * @return
     */
    public boolean isPromptLoading() {
        // Returns false before the first showPromptLoading, because the drawable is still null.
        return loadingDrawable != null && loadingDrawable.isRunning();
    }

    /**
     * 隐藏加载更多
     *
     * @return
     */
    public PromptLayout hidePromptLoading() {
        fl_loader.setVisibility(GONE);
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
        // Hides the overlay and shows ll_content again through hide.
        return hide();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 显示为加载中
     */
    public PromptLayout showLoading() {
        iv_prompt.setVisibility(GONE);
        tv_prompt.setVisibility(GONE);
        bt_prompt.setVisibility(GONE);
        // The white panel from show covers this frame, and ll_content is hidden.
        fl_loading.setVisibility(VISIBLE);
        return show();
    }

    /**
     * 隐藏加载
     *
     * @return
     */
    public PromptLayout hideLoading() {
        fl_loading.setVisibility(GONE);
        return hide();
    }

    /**
     * 显示界面
     *
     * @return
     */
    public PromptLayout show() {
        // Before create, both show and hide do nothing and return this, unlike the other show
        // methods, which need the views.
        if (layout != null && ll_content != null) {
            // Sets the white background again, because showPromptLoading leaves the background
            // transparent.
            layout.setBackgroundColor(Color.WHITE);
            layout.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 隐藏界面
     *
     * @return
     */
    public PromptLayout hide() {
        if (layout != null && ll_content != null) {
            layout.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public PromptLayout setText(String text) {
        // Text, image and button stay visible after these setters until showLoading or
        // showPromptLoading hides them again.
        tv_prompt.setVisibility(VISIBLE);
        tv_prompt.setText(text);
        return this;
    }

    /**
     * 设置显示图片
     *
     * @param drawable
     * @return
     */
    public PromptLayout setImage(Drawable drawable) {
        iv_prompt.setVisibility(VISIBLE);
        iv_prompt.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置按钮及点击事件
     *
     * @param text
     * @return
     */
    public PromptLayout setButton(String text) {
        bt_prompt.setVisibility(VISIBLE);
        bt_prompt.setText(text);
        // The listener is read at click time, so it may be set before or after setButton. The
        // Button itself is passed as the clicked view.
        bt_prompt.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(bt_prompt);
            }
        });
        return this;
    }

    /**
     * This overloads View.setOnClickListener with the narrower type. It only stores the listener
     * for the prompt button and does not make the layout itself clickable.
     */
    public void setOnClickListener(PromptLayout.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener extends View.OnClickListener {
        void onClick(View v);
    }
}
