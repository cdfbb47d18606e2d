/*
 * The first test runs one long flow. The home tab fails to find a store, and tv_current_addr opens
 * LocMyAddrActivity. LocCityListActivity then returns the chosen city, and a keyword search lists
 * one place. Choosing that place finishes the screen and sets store 7021, after which the home
 * specials reload for that store. Reopening the screen then shows the kept city and the search
 * history. The second test checks that an address without a city keeps CITY_DEFAULT, and the third
 * calls BaiduLocationBiz directly.
 */
package yf.o2o.customer.home.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.BaiduLocationBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.home.fragment.HomeFragment2;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

/**
 * A device in 深圳 (the Baidu stand-in's default), where the chain has no store: the user picks
 * 宁波 from the open cities, searches a place there and the home tab loads that store's data.
 * The home head says it is locating only while it locates.
 */
@RunWith(RobolectricTestRunner.class)
public class LocMyAddrActivityTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @Test
    public void chosenCityAndPlaceChangeTheHomeStore() {
        MainActivity main = startToMain();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[0]);
        // With no store at the default location, the home tab reports the failure by toast and
        // AppUtil keeps no store info.
        Wait.until(() -> "获取门店信息失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(AppUtil.getStoreInfo());
        // the head says "正在定位中..." only while locating (here the fix came before its first layout)
        assertFalse(main.findViewById(R.id.fl_do_loc).isShown());
        // showLocingAnim and stopLocingAnim switch whether fl_do_loc is shown, and the waits allow
        // for the change to reach layout later.
        home.showLocingAnim();
        Wait.until(() -> main.findViewById(R.id.fl_do_loc).isShown(), 5000);
        home.stopLocingAnim();
        Wait.until(() -> !main.findViewById(R.id.fl_do_loc).isShown(), 5000);

        main.findViewById(R.id.tv_current_addr).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        LocMyAddrActivity addr = Robolectric.buildActivity(LocMyAddrActivity.class, it).setup().get();
        addr.getWindow().getDecorView().requestFocus(View.FOCUS_DOWN); // the first focus a device gives on open
        // located in 深圳, which has no store: the screen opens asking for another city, not on the history
        Wait.until(() -> addr.findViewById(R.id.bt_prompt) != null && addr.findViewById(R.id.bt_prompt).isShown(), 10000);
        // FRAGMENT_FLAG[2] tags the history fragment, which is not added while the city prompt is
        // showing.
        assertNull(addr.getSupportFragmentManager().findFragmentByTag(LocMyAddrActivity.FRAGMENT_FLAG[2]));
        EditText keywords = addr.findViewById(R.id.et_keywords);
        // a place is looked for only in a chosen city
        keywords.setText("天一");
        // With no city chosen, typing a keyword only raises a toast whose text equals
        // CITY_DEFAULT.
        assertEquals(LocMyAddrActivity.CITY_DEFAULT, ShadowToast.getTextOfLatestToast());
        keywords.setText("");
        addr.findViewById(R.id.bt_prompt).performClick();
        Intent cities = shadowOf(addr).getNextStartedActivity();
        LocCityListActivity cityList = Robolectric.buildActivity(LocCityListActivity.class, cities).setup().get();
        GridView grid = cityList.findViewById(R.id.ll_content);
        // The grid holds exactly the two open cities. Their order is not relied on, so the next
        // line finds the position of 宁波市.
        Wait.until(() -> grid.getAdapter().getCount() == 2, 10000);
        int ningbo = "宁波市".equals(((O2oHealthSerOpenStoreCityModel) grid.getAdapter().getItem(0)).getCityName()) ? 0 : 1;
        // performItemClick with a null view passes the position as both the position and the id.
        grid.performItemClick(null, ningbo, ningbo);
        assertTrue(cityList.isFinishing());
        // Choosing a city finishes the list and writes the city into tv_city on the address
        // screen.
        assertEquals("宁波市", ((TextView) addr.findViewById(R.id.tv_city)).getText().toString());

        keywords.setText("天一");
        Wait.until(() -> {
            ListView result = addr.findViewById(R.id.lv_result);
            // lv_result may not exist until results arrive, so it is checked for null, and exactly
            // one matching place is expected.
            return result != null && result.getAdapter().getCount() == 1;
        }, 10000);
        ListView result = addr.findViewById(R.id.lv_result);
        result.performItemClick(null, 0, 0);
        // Choosing the place closes the address screen and changes the home store.
        Wait.until(addr::isFinishing, 10000);

        assertEquals("7021", AppUtil.getStoreInfo().getStoreCode());
        // homeModels is private, so it is read by reflection and indexed by the HomeModel.TYPE_
        // constants.
        List<HomeModel> models = ReflectionHelpers.getField(home, "homeModels");
        Wait.until(() -> models.get(HomeModel.TYPE_HOME_TIME_SPECIAL).timedSpecialsModels != null, 10000);
        HomeSpecialsModel specials = models.get(HomeModel.TYPE_HOME_TIME_SPECIAL).timedSpecialsModels;
        // The first timed special belongs to store 7021, which shows the home data was reloaded
        // for the new store.
        assertEquals("7021", specials.getGoodsList().get(0).getStoreCode());

        // opened again, the device (still without a store) located: the chosen city stays, and the
        // chosen place went into the search history, shown when the keyword box gets focus
        LocMyAddrActivity again = Robolectric.buildActivity(LocMyAddrActivity.class, it).setup().get();
        // This gives the reopened screen two seconds to locate again before the city is checked.
        long located = System.currentTimeMillis() + 2000;
        Wait.until(() -> System.currentTimeMillis() > located, 5000);
        assertEquals("宁波市", ((TextView) again.findViewById(R.id.tv_city)).getText().toString());
        // Giving the keyword box focus is what brings up the history fragment.
        again.findViewById(R.id.et_keywords).requestFocus();
        Wait.until(() -> {
            Fragment history = again.getSupportFragmentManager().findFragmentByTag(LocMyAddrActivity.FRAGMENT_FLAG[2]);
            // The fragment and its view may both still be missing, and either case leaves the list
            // null so the wait keeps going.
            ListView list = history == null || history.getView() == null ? null : history.getView().findViewById(R.id.lv_result);
            return list != null && list.getAdapter().getCount() == 1 && list.isShown();
        }, 10000);
    }

    @Test
    public void savedAddressWithoutCityKeepsThePlaceholderCity() {
        startToMain();
        // This address model has every field unset, so it carries no city.
        AppUtil.setCurrentAddr(null, new O2oHealthVipCustomerAddrModel());
        LocMyAddrActivity addr = Robolectric.buildActivity(LocMyAddrActivity.class, new Intent()).setup().get();
        // The empty city leaves tv_city on CITY_DEFAULT, and typing a keyword is refused as in the
        // first test.
        assertEquals(LocMyAddrActivity.CITY_DEFAULT, ((TextView) addr.findViewById(R.id.tv_city)).getText().toString());
        ((EditText) addr.findViewById(R.id.et_keywords)).setText("天一");
        assertEquals(LocMyAddrActivity.CITY_DEFAULT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locatingAgainAfterAStopAnswers() {
        BaiduLocationBiz biz = new BaiduLocationBiz();
        List<BDLocation> fixes = new ArrayList<>();
        // Only success records a fix, while fail and error do nothing, so a failed locate shows up
        // as the wait below running out.
        OnGetDataFromNetListener<BDLocation> listener = new OnGetDataFromNetListener<BDLocation>() {
            @Override
            public void success(BDLocation data, boolean isCache) {
                fixes.add(data);
            }

            @Override
            public void fail(BDLocation data, boolean isCache) {
            }

            @Override
            public void error(HealthException exception) {
            }
        };
        biz.doLoc(listener);
        Wait.until(() -> fixes.size() == 1, 5000);
        // After stopLoc, the same biz and listener must locate once more, and the list reaching
        // two entries proves that it did.
        biz.stopLoc(); // as the locating timeout does
        biz.doLoc(listener); // 重新定位
        Wait.until(() -> fixes.size() == 2, 5000);
    }
}
