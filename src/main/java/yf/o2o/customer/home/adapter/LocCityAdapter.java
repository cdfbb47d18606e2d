/*
 * Shows open-store cities as rows of a name plus a check icon, and shows the icon only on the row
 * whose name equals the default city set through setDefaultCity.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

public class LocCityAdapter extends BaseArrayAdapter<O2oHealthSerOpenStoreCityModel> {

    private String defaultCity;

    public LocCityAdapter(Context context, List<O2oHealthSerOpenStoreCityModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, O2oHealthSerOpenStoreCityModel data, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String cityName = data.getCityName();
        // A null name is written as "" so the row never keeps text from an earlier bind.
        if (cityName != null) {
            holder.tv_sel_name.setText(data.getCityName());
        } else {
            holder.tv_sel_name.setText("");
        }

        // Both values must be non-empty, so an empty or null default marks no row, even one whose
        // name is also empty; the match is exact and case-sensitive.
        if (!TextUtils.isEmpty(defaultCity)&&!TextUtils.isEmpty(cityName) && cityName.equals(defaultCity)) {
            holder.iv_sel_status.setVisibility(View.VISIBLE);
        } else {
            holder.iv_sel_status.setVisibility(View.GONE);
        }

    }

    public String getDefaultCity() {
        return defaultCity;
    }

    /**
     * Takes effect only when rows are next bound; this method doesn't refresh the list itself.
     */
    public void setDefaultCity(String defaultCity) {
        this.defaultCity = defaultCity;
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_city;
    }

    class ViewHolder {
        @BindView(R.id.tv_sel_name)
        TextView tv_sel_name;
        @BindView(R.id.iv_sel_status)
        ImageView iv_sel_status;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
