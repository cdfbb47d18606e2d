/*
 * Shows the cities that have open stores in a grid and reports the city the user taps over
 * EventBus. init registers the activity with the default bus, creates the presenter with this
 * activity as its view and attaches a CitysGridAdapter over citys. It asks for the list last. The
 * presenter's result arrives through showLocCityListData, which refills citys in place and
 * refreshes the grid. A tap posts an EventBusMessage carrying the chosen city and closes the
 * screen, and onDestroy unregisters from the bus.
 */
package yf.o2o.customer.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.home.adapter.CitysGridAdapter;
import yf.o2o.customer.home.iview.ILocCityListView;
import yf.o2o.customer.home.presenter.LocCityListPresenter;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * <p>
 * 功能描述: 城市列表
 */

public class LocCityListActivity extends BaseActivity implements AdapterView.OnItemClickListener, ILocCityListView {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindString(R.string.prompt_net_txt)
    String str_prompt_net_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;
    @BindView(R.id.ll_content)
    GridView ll_content;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    /**
     * Holds the last city name received through onEvent.
     */
    private String currentCity;
    private CitysGridAdapter cityGridAdapter;
    private LocCityListPresenter locCityListPresenter;
    /**
     * The adapter keeps this same list, so it is refilled in place, never reassigned.
     */
    private List<O2oHealthSerOpenStoreCityModel> citys = new ArrayList<>();
    private EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_loc_city_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this);
        // Registration happens in init and is balanced by unregister in onDestroy, so the activity
        // receives events only while it exists.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        locCityListPresenter = new LocCityListPresenter(context, this);
        ll_content.setAdapter(cityGridAdapter = new CitysGridAdapter(context, citys));
        ll_content.setOnItemClickListener(this);
        // The list request is made last, after the adapter is attached, so the presenter's
        // callback refreshes a grid that is already wired.
        locCityListPresenter.getCityList();
    }


    /**
     * EventBus事件
     *
     * @param currentCity
     */
    public void onEvent(String currentCity) {
        // Records the received name without touching the grid.
        this.currentCity = currentCity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes citys directly, which matches the grid because the adapter is built
        // on the same list. The numeric code is passed unchanged with the chosen city model.
        eventBus.post(new EventBusMessage(393221, citys.get(position)));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in init, so the bus stops holding the finished
        // activity.
        eventBus.unregister(this);
    }

    @Override
    public void showLocCityListData(List<O2oHealthSerOpenStoreCityModel> models) {
        // Clearing and then adding to the same list keeps the adapter's reference valid. For
        // example, after 3 cities a result of 5 leaves exactly those 5 on screen.
        citys.clear();
        citys.addAll(models);
        cityGridAdapter.notifyDataSetChanged();
    }
}
