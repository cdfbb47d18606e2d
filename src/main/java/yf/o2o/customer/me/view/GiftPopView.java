package yf.o2o.customer.me.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;

import yf.o2o.customer.R;
import yf.o2o.customer.util.ViewUtils;

public class GiftPopView extends LinearLayout implements View.OnClickListener {

    public static final int GIFT_STATUS_GAIN = 1;
    public static final int GIFT_STATUS_GETED = 2;

    private View layout;
    private LinearLayout ll_gift_box;
    private ImageView iv_close;
    private ImageView iv_title;
    private TextView tv_gift_name;
    private TextView tv_confirm;
    private Button bt_confirm;

    private int titleGainRes = R.drawable.bg_box_03;
    private int titleGetedRes = R.drawable.bg_box_06;

    public GiftPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftPopView(Context context) {
        this(context, null);
    }

    public GiftPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        layout = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_gift_pop_view,this);
        ll_gift_box = ViewUtils.$(layout, R.id.ll_gift_box);
        iv_close = ViewUtils.$(layout,R.id.iv_close);
        iv_title = ViewUtils.$(layout,R.id.iv_title);
        tv_gift_name = ViewUtils.$(layout,R.id.tv_gift_name);
        tv_confirm = ViewUtils.$(layout,R.id.tv_confirm);
        bt_confirm = ViewUtils.$(layout,R.id.bt_confirm);
        iv_close.setOnClickListener(this);
        setAlpha(0);
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        int endPosition = (int) getResources().getDimension(R.dimen.y80);
        int startPosition = (int) getResources().getDimension(R.dimen.y720);

        ObjectAnimator arcAnimator =  ObjectAnimator.ofFloat(ll_gift_box,
                "translationY", -startPosition, endPosition);
        arcAnimator.setStartDelay(800);
        arcAnimator.setDuration(500).start();
        arcAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setAlpha(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 设置按钮点击回调
     */
    public void setOnConfirmListener(OnClickListener listener) {
        this.onConfirmListener = listener;
        bt_confirm.setOnClickListener(onConfirmListener);
    }

    public void setOnCloseListener(OnClickListener listener) {
        this.onCloseListener = listener;
    }

    private OnClickListener onConfirmListener;
    private OnClickListener onCloseListener;

    /**
     * 显示礼物
     */
    public void showGiftView(OperationShareGiftModel model) {

        if (model != null) {
            iv_title.setBackgroundResource(titleGainRes);
            String merchantGiftDesc = model.getMerchantName();
            if(!TextUtils.isEmpty(merchantGiftDesc)) {
                tv_gift_name.setText(String.format(getContext().getString(R.string.gift_detail),merchantGiftDesc));
            }
            bt_confirm.setEnabled(true);
            setVisibility(VISIBLE);
            startAnim();
        }
    }

    /**
     * 设置礼品领取
     */
    public void setGiftStatus(int statusGain) {
        switch (statusGain) {
            case GIFT_STATUS_GAIN:
                iv_title.setBackgroundResource(titleGainRes);
                tv_gift_name.setVisibility(VISIBLE);
                bt_confirm.setEnabled(true);
                break;
            case GIFT_STATUS_GETED:
                iv_title.setBackgroundResource(titleGetedRes);
                tv_gift_name.setVisibility(GONE);
                bt_confirm.setEnabled(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                setVisibility(GONE);

                if(onCloseListener!=null) {
                    onCloseListener.onClick(iv_close);
                }

                break;
            default:
                break;

        }

    }
}
