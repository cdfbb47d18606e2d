/*
 * Shows a list of coupons in a dialog pinned to the bottom of the screen, with a cancel button and
 * a title. The constructor builds the list adapter around the dialog's own coupon list, and views
 * are looked up and wired only inside show(). So setTitle must be called after show(), while
 * setCoupons and setOnItemTypeClickListener act only on the adapter and the list and can be called
 * at any time.
 */
package yf.o2o.customer.promotion.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnItemTypeClickListener;
import yf.o2o.customer.me.adapter.MyCouponAdapter;
import yf.o2o.customer.promotion.presenter.CouponPresenter;
import yf.o2o.customer.view.BaseAlertDialog;

public class CouponDialog extends BaseAlertDialog {


    private Button bt_cancle;
    private ListView lv_coupon;
    private TextView tv_title;
    /**
     * The adapter is given this same list object, so setCoupons refills it in place and never
     * replaces it.
     */
    private List<O2oHealthAppsCouponsModel> coupons = new ArrayList<>();
    private MyCouponAdapter couponAdapter;


    public CouponDialog(Context context, CouponPresenter couponPresenter) {
        super(context);
        couponAdapter = new MyCouponAdapter(context,coupons,couponPresenter,2);
    }


    @Override
    protected int setContentViewResID() {
        return R.layout.dialog_coupon_list;
    }

    /**
     * The superclass show() must run first so the window content exists before views are looked
     * up. Every later show() finds the views, sets the adapter and attaches the listener again.
     */
    @Override
    public void show() {
        super.show();
        thisWindow.setGravity(Gravity.BOTTOM);
        setViews();
        setListener();
    }

    private void setListener() {
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setOnItemTypeClickListener(OnItemTypeClickListener<O2oHealthAppsCouponsModel> onItemTypeClickListener) {
        couponAdapter.setOnItemTypeClickListener(onItemTypeClickListener);
    }


    private void setViews() {
        bt_cancle = (Button) thisWindow.findViewById(R.id.bt_cancle);
        lv_coupon = (ListView) thisWindow.findViewById(R.id.lv_coupon);
        tv_title = (TextView) thisWindow.findViewById(R.id.tv_title);
        lv_coupon.setAdapter(couponAdapter);
        // The window is made full width and as tall as its content, which together with the bottom
        // gravity gives a bottom sheet.
        WindowManager.LayoutParams lp = thisWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        thisWindow.setAttributes(lp);

    }

    /**
     * Clears and refills the held list rather than assigning the field, then tells the adapter to
     * redraw from it.
     */
    public void setCoupons(List<O2oHealthAppsCouponsModel> coupons){
        this.coupons.clear();
        this.coupons.addAll(coupons);
        couponAdapter.notifyDataSetChanged();
    }


    /**
     * tv_title is assigned only in setViews, which runs from show().
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }
}
