/*
 * Grid adapter showing one city name per cell from a list of open-store city models. It overrides
 * three hooks of BaseArrayAdapter: the cell layout, a holder built on a cell view, and filling
 * that holder with an item's city name.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

public class CitysGridAdapter extends BaseArrayAdapter<O2oHealthSerOpenStoreCityModel> {

    private static final String TAG = "CitysGridAdapter";

    public CitysGridAdapter(final Context context, final List<O2oHealthSerOpenStoreCityModel> listItem) {
        super(context, listItem);
    }


    @Override
    protected void setData(final Object holder, final O2oHealthSerOpenStoreCityModel item, final int position) {
        // The holder passed in is expected to be the one made by setViewHolder, so this cast holds
        // only while the two stay in step.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_sel_name.setText(item.getCityName());


    }


    @Override
    protected Object setViewHolder(final View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.item_loc_city_grid;
    }


    class ViewHolder {
        @BindView(R.id.tv_sel_name)
        TextView tv_sel_name;


        /**
         * Binds tv_sel_name from the cell view through its ViewBinder.
         */
        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

}
