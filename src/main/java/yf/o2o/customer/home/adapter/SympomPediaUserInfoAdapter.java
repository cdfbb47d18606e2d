/*
 * Supplies a row layout and an empty holder for a user-info list of AutognosisUser items. setData
 * writes nothing, so every row shows the inflated layout unchanged, whatever its item.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.AutognosisUser;

public class SympomPediaUserInfoAdapter extends BaseArrayAdapter<AutognosisUser> {

    public SympomPediaUserInfoAdapter(Context context, List<AutognosisUser> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(final Object viewHolder, final AutognosisUser data, final int position) {
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_dialog_sympom_pedia_user_info;
    }

    class ViewHolder {


        /**
         * The holder binds no views, so setData has nothing to fill.
         */
        ViewHolder(View rootView) {
        }
    }
}
