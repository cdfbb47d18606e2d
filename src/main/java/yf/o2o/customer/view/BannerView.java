/*
 * A strip inflated from layout_banner2 holding a title, a right-hand text and a button, and it
 * starts out hidden. Each setter returns the same view so calls can be chained, for example
 * showTitle(...).showButton(...).setButtonClick(...).show(). The strip appears only after show(),
 * which none of the setters call.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import yf.o2o.customer.R;
import yf.o2o.customer.util.ViewUtils;

/**
 * 应用banner
 */
public class BannerView extends LinearLayout{

    private TextView tv_banner_title;  //标题
    private TextView tv_banner_right; //右上角文字
    private Button bt_banner_todo;  //按钮

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the child views are looked up whichever one the inflater
        // uses.
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to the banner itself.
        View view = inflater.inflate(R.layout.layout_banner2, this);

        tv_banner_title = ViewUtils.$(view, R.id.tv_banner_title);
        tv_banner_right = ViewUtils.$(view, R.id.tv_banner_right);
        bt_banner_todo = ViewUtils.$(view, R.id.bt_banner_todo);
        setBackgroundResource(R.color.bg_cart_banner);
        // The banner starts GONE, taking no space, until show() is called.
        hide();
    }

    public BannerView show(){
        this.setVisibility(View.VISIBLE);
        return this;
    }

    public BannerView hide(){
        this.setVisibility(View.GONE);
        return this;
    }

    public BannerView showRightTitle(String title){
        tv_banner_right.setVisibility(View.VISIBLE);
        tv_banner_right.setText(title);
        return this;
    }

    public BannerView showRightTitle(String title, Drawable rightDrawable, int drawablePadding){
        tv_banner_right.setVisibility(View.VISIBLE);
        tv_banner_right.setText(title);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // set first; rightDrawable must not be null.
        rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
        tv_banner_right.setCompoundDrawables(null,null,rightDrawable,null);
        tv_banner_right.setCompoundDrawablePadding(drawablePadding);
        return this;
    }

    public BannerView setRightTitleClick(OnClickListener l){
        tv_banner_right.setOnClickListener(l);
        return this;
    }


    /**
     * Making the title or button visible affects only that child; the banner itself stays hidden
     * until show().
     */
    public BannerView showTitle(String title){
        tv_banner_title.setVisibility(View.VISIBLE);
        tv_banner_title.setText(title);
        return this;
    }

    public BannerView showButton(String title){
        bt_banner_todo.setVisibility(View.VISIBLE);
        bt_banner_todo.setText(title);
        return this;
    }

    public BannerView hideButton(){
        bt_banner_todo.setVisibility(View.GONE);
        return this;
    }

    public BannerView hideTitle(){
        tv_banner_title.setVisibility(View.GONE);
        return this;
    }

    public BannerView setButtonClick(OnClickListener l){
        bt_banner_todo.setOnClickListener(l);
        return this;
    }

}
