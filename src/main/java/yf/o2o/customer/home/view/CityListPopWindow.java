/*
 * A drop-down city picker that shows open-store cities in a list over a clickable dim mask.
 * Choosing a city marks it as the adapter's default and posts an EventBus message carrying the
 * chosen model; the window stays open. The mask is shown with the window and hidden on dismiss,
 * and tapping it closes the window.
 */
package yf.o2o.customer.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.adapter.LocCityAdapter;
import yf.o2o.customer.search.view.BaseSearchResultPopWindow;
import yf.o2o.customer.util.ViewUtils;

/**
 * Description :城市列表 <br/>
 */
public class CityListPopWindow extends BaseSearchResultPopWindow implements View.OnClickListener {

    private ListView lv_left;
    /**
     * Backing list shared with leftAdapter; it is only filled once, by setLeftData.
     */
    private List<O2oHealthSerOpenStoreCityModel> lefts = new ArrayList<>();

    private LocCityAdapter leftAdapter;
    private View v_mask;

    public CityListPopWindow(Context context) {
        super(context);
        initViews();
    }

    /**
     * Dismissing hides the mask too, so it never outlives the pop-up.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        v_mask.setVisibility(View.GONE);

    }

    /**
     * The mask is shown only after the window is placed.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        v_mask.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_pop_city_list;
    }

    @Override
    protected void initViews() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        lv_left = ViewUtils.$(contentView, R.id.lv_left);
        v_mask = ViewUtils.$(contentView, R.id.v_mask);


        // The adapter is given the lefts list itself, so adding to lefts and calling
        // notifyDataSetChanged refreshes the rows.
        lv_left.setAdapter(leftAdapter = new LocCityAdapter(context, lefts));

        // Tapping a row updates the highlighted default and posts code 393221 with that row's
        // model; the window is not dismissed here.
        lv_left.setOnItemClickListener((parent, view, position, id) -> {

            String defaultCity = lefts.get(position).getCityName();

            leftAdapter.setDefaultCity(defaultCity);
            leftAdapter.notifyDataSetChanged();

            O2oHealthSerOpenStoreCityModel cityModel = lefts.get(position);

            EventBus.getDefault().post(new EventBusMessage(393221, cityModel));
        });
        v_mask.setOnClickListener(this);

    }

    /**
     * Loads data only while the list is empty: a first call with 3 cities shows them, and any
     * later call, even with another defaultCity, is ignored.
     */
    public void setLeftData(List<O2oHealthSerOpenStoreCityModel> models, String defaultCity) {
        if (lefts.isEmpty()) {
            lefts.addAll(models);
            leftAdapter.setDefaultCity(defaultCity);
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the mask has this listener, so any tap on it closes the window.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        v_mask.setVisibility(View.GONE);
    }
}
