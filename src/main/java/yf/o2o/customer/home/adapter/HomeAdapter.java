/*
 * Drives the home screen's multi-type list by registering seven item delegates under view types 0
 * to 6 and forwarding a few calls to some of them. One HomeAdapterAttr, built from this adapter,
 * is shared by delegates 0 to 4 so they can read a refresh flag, register click listeners and
 * reach back to the adapter; delegates 5 and 6 don't get it. Calls from outside (onStart, onStop,
 * onDestroy, isRunningLocAnim) each go to one fixed delegate, looked up by its number and cast to
 * its concrete class.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import yf.o2o.customer.base.adapter.recyclerview.MultiItemTypeAdapter;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;
import yf.o2o.customer.home.adapter.delagate.HomeADDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeADsListDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeGoodsCategoryDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeHeadDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeHealthNewsDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeRecommendDelagate;
import yf.o2o.customer.home.adapter.delagate.HomeTimeSpecialDelagate;
import yf.o2o.customer.home.adapter.model.HomeModel;

public class HomeAdapter extends MultiItemTypeAdapter<HomeModel> {

    /**
     * Field initializers run after super(context, datas) returns but before the constructor body,
     * so this object already exists when the delegates below are given it.
     */
    public HomeAdapterAttr homeAdapterAttr = new HomeAdapterAttr(this);

    public HomeAdapter(Context context, List<HomeModel> datas) {
        super(context, datas);

        // The view type numbers here must match the ids used in onViewHolderCreated,
        // isRunningLocAnim, onStart, onStop and onDestroy, which look delegates up by these numbers and cast
        // them.
        addItemViewDelegate(0, new HomeHeadDelagate(mContext,homeAdapterAttr));
        addItemViewDelegate(1, new HomeHealthNewsDelagate(mContext,homeAdapterAttr));
        addItemViewDelegate(2, new HomeTimeSpecialDelagate(mContext,homeAdapterAttr));
        addItemViewDelegate(3, new HomeADDelagate(mContext,homeAdapterAttr));
        addItemViewDelegate(4, new HomeGoodsCategoryDelagate(mContext,homeAdapterAttr));
        addItemViewDelegate(5, new HomeADsListDelagate(mContext));
        addItemViewDelegate(6, new HomeRecommendDelagate(mContext));
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView, int viewType) {

        // Only types 0, 2, 3, 5 and 6 get the extra setup call; a holder of type 1 or 4 falls
        // through the switch untouched. Each cast assumes the delegate registered under that
        // number is still of the class named in the constructor, or a ClassCastException follows.
        switch (viewType) {
            case 0:
                HomeHeadDelagate headDelagate = (HomeHeadDelagate) mItemViewDelegateManager.getItemViewDelegate(0);
                headDelagate.onViewHolderCreated(holder, itemView);
                break;

            case 2:
                HomeTimeSpecialDelagate timeSpecialDelagate = (HomeTimeSpecialDelagate) mItemViewDelegateManager.getItemViewDelegate(2);
                timeSpecialDelagate.onViewHolderCreated(holder, itemView);
                break;

            case 3:
                HomeADDelagate adDelagate = (HomeADDelagate) mItemViewDelegateManager.getItemViewDelegate(3);
                adDelagate.onViewHolderCreated(holder, itemView);
                break;

            case 5:
                HomeADsListDelagate healthChoiceDelagate = (HomeADsListDelagate) mItemViewDelegateManager.getItemViewDelegate(5);
                healthChoiceDelagate.onViewHolderCreated(holder, itemView);
                break;

            case 6:
                HomeRecommendDelagate recommendDelagate = (HomeRecommendDelagate) mItemViewDelegateManager.getItemViewDelegate(6);
                recommendDelagate.onViewHolderCreated(holder, itemView);
                break;
        }
    }

    public boolean isRunningLocAnim() {
        // Reads the state from the head delegate (type 0); the adapter keeps no copy of its own.
        HomeHeadDelagate headDelagate = (HomeHeadDelagate) mItemViewDelegateManager.getItemViewDelegate(0);
        return headDelagate.isRunningLocAnim();
    }

    /**
     * onStop and onStart go only to the health news delegate (type 1), onDestroy only to type 2.
     */
    public void onStop() {
        HomeHealthNewsDelagate healthNewsDelagate = (HomeHealthNewsDelagate) mItemViewDelegateManager.getItemViewDelegate(1);
        healthNewsDelagate.onStop();

    }

    public void onStart() {
        HomeHealthNewsDelagate healthNewsDelagate = (HomeHealthNewsDelagate) mItemViewDelegateManager.getItemViewDelegate(1);
        healthNewsDelagate.onStart();
    }

    /**
     * onDestroy goes to the timed-special delegate (type 2), which cancels its countdown.
     */
    public void onDestroy() {
        HomeTimeSpecialDelagate timeSpecialDelagate = (HomeTimeSpecialDelagate) mItemViewDelegateManager.getItemViewDelegate(2);
        timeSpecialDelagate.onDestroy();
    }
}
