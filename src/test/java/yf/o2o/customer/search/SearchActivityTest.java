/*
 * Tests the search screen opened from the home tab, with the device placed near store 6369 through
 * a system property in every test. SearchActivity shows three fragments that are found by tag from
 * FRAGMENT_FLAG: index 0 is the main page with hot words and history, 1 the typing tips, and 2 the
 * results. fragment() gives the main looper a turn before each lookup so pending fragment changes
 * are applied. Every screen opened through openSearch is recorded in screens and torn down in
 * leave. Lists are compared through items, which reduces adapter entries to goods codes or
 * strings.
 */
package yf.o2o.customer.search;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.bean.ItemGridData;
import yf.o2o.customer.search.activity.SearchActivity;
import yf.o2o.customer.search.activity.SpecialColumnActivity;
import yf.o2o.customer.search.view.ImageSliderLayout;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Controllers of every search screen opened in the current test. As an instance field it
     * starts empty, because JUnit makes a new instance for each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    /** The device stands at 麓山南路 (store 6369). */
    @Before
    public void device() {
        // Set before each test and cleared in leave.
        System.setProperty("baidu.location", "28.1735,112.9388");
    }

    /** Search screens of the test are closed after it, so none stays on the app's event bus. */
    @After
    public void leave() {
        System.clearProperty("baidu.location");
        for (ActivityController<?> opened : screens) {
            // Pause, stop and destroy, in the order a real close takes.
            opened.pause().stop().destroy();
        }
    }

    /** The main screen once the store of the place is known. */
    private static MainActivity home() {
        // The location property is already set by device(), unlike in MeServicesTest.atStore.
        MainActivity main = startToMain();
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        return main;
    }

    /** The home tab's search box opens the search screen. */
    private SearchActivity openSearch(MainActivity main) {
        main.findViewById(R.id.et_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        // Recorded so leave closes it.
        screens.add(screen);
        return screen.get();
    }

    private static Fragment fragment(SearchActivity search, int index) {
        // One looper turn so any show or hide posted by the last action is applied before the
        // lookup.
        Wait.until(() -> true, 0);
        return search.getSupportFragmentManager().findFragmentByTag(SearchActivity.FRAGMENT_FLAG[index]);
    }

    private static List<String> items(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        // A missing adapter counts as empty, so waits can poll before the adapter is set.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Goods become their codes. Other entries, such as hot words and tips, become their
            // toString, and null entries are skipped.
            if (item instanceof O2oHealthAppsGoodsModel) {
                out.add(((O2oHealthAppsGoodsModel) item).getGoodsCode());
            } else if (item != null) {
                out.add(item.toString());
            }
        }
        return out;
    }

    /** Types a keyword and presses the keyboard's search key; gives the result list once filled. */
    private static ListView search(SearchActivity search, String keyword, List<String> expected) {
        EditText et = search.lay_top.getEditTextSearch();
        et.setText(keyword);
        // IME_ACTION_SEARCH acts out the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Fragment result = fragment(search, 2);
        // The results fragment has to be shown right after the key press.
        assertTrue(result.isVisible());
        ListView list = ((PullToRefreshListView) result.getView().findViewById(R.id.prl_layout)).getRefreshableView();
        // Waits for exactly these codes in this order. An extra, missing or reordered code keeps
        // the wait going up to 10000 ms.
        Wait.until(() -> items(list).equals(expected), 10000);
        return list;
    }

    @Test
    public void hotWordsTipsTwoKeywordsAndHistory() {
        MainActivity main = home();
        SearchActivity search = openSearch(main);
        View mainView = fragment(search, 0).getView();
        // The hot words come from the server in this order.
        Wait.until(() -> items((AdapterView<?>) mainView.findViewById(R.id.gd_search_hot)).equals(Arrays.asList("感冒", "胃痛", "高血压", "冻疮", "感冒专区")), 10000);

        // typing shows the tips of the stand-in
        search.lay_top.getEditTextSearch().setText("皮肤");
        // Setting the text without the search key switches to the tips fragment.
        ListView tips = (ListView) fragment(search, 1).getView().findViewById(R.id.lv_search_input);
        Wait.until(() -> items(tips).equals(Arrays.asList("水杨酸苯酚贴膏", "冻疮膏")), 10000);

        // Two searches in a row, each of which goes into the history used at the end.
        search(search, "感冒", Arrays.asList("6013847", "1002179", "1007052", "9000001"));
        search(search, "皮肤", Arrays.asList("4001003", "4002008"));

        // an empty search is not taken: the key press is left to the editor and the main page shows
        EditText et = search.lay_top.getEditTextSearch();
        et.setText("");
        // Clearing the text brings the main page back before the key is pressed.
        assertTrue(fragment(search, 0).isVisible());
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(fragment(search, 0).isVisible() && fragment(search, 2).isHidden());

        // the next search screen lists both keywords, the latest first
        View again = fragment(openSearch(main), 0).getView();
        // A second search screen, also recorded for teardown, reads the history saved by the first
        // one.
        Wait.until(() -> items((AdapterView<?>) again.findViewById(R.id.lv_search_recent)).equals(Arrays.asList("皮肤", "感冒")), 10000);
    }

    @Test
    public void categoryWindowNarrowsResultsFilterWindowListsSymptomsAndTopicOpensItsGoods() {
        SearchActivity search = openSearch(home());
        // The full result list for the keyword, the starting point for narrowing.
        search(search, "感冒", Arrays.asList("6013847", "1002179", "1007052", "9000001"));
        View result = fragment(search, 2).getView();

        // the category window lists the stand-in's categories; picking one shows its goods
        result.findViewById(R.id.ll_tab_type).performClick();
        // The latest popup window is taken from the application's shadow.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        ListView right = (ListView) window.getContentView().findViewById(R.id.lv_right);
        // Waits for the right-hand category list to load.
        Wait.until(() -> right.getCount() > 0, 5000);
        shadowOf(right).performItemClick(1); // 退烧止痛
        // Picking a category closes the window.
        assertTrue(!window.isShowing());
        ListView list = ((PullToRefreshListView) result.findViewById(R.id.prl_layout)).getRefreshableView();
        // Of the four codes, only 1002179 remains.
        Wait.until(() -> items(list).equals(Arrays.asList("1002179")), 10000);

        // the filter window lists the keyword's symptoms; it and the category window close each other
        result.findViewById(R.id.ll_tab_sel).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The filter has to be a different window from the category one.
        assertTrue(filter != window && filter.isShowing());
        GridView symptoms = filter.getContentView().findViewById(R.id.gd_sel);
        List<String> names = new ArrayList<>();
        Wait.until(() -> {
            // Cleared on every poll so the comparison sees only the current entries. An unset
            // adapter leaves the list empty.
            names.clear();
            for (int i = 0; symptoms.getAdapter() != null && i < symptoms.getCount(); i++) {
                names.add(((ItemGridData) symptoms.getItemAtPosition(i)).selName);
            }
            return names.equals(Arrays.asList("发热", "头痛", "咳嗽"));
        }, 10000);
        // a ticked symptom's cell, reused for one not ticked, shows no tick
        View cell = symptoms.getAdapter().getView(0, null, symptoms);
        ((CheckBox) cell.findViewById(R.id.cb_sel_name)).setChecked(true);
        symptoms.getAdapter().getView(1, cell, symptoms);
        assertFalse(((CheckBox) cell.findViewById(R.id.cb_sel_name)).isChecked());
        ((ItemGridData) symptoms.getItemAtPosition(0)).isSelected = false;
        Wait.until(() -> true, 0); // the tabs take one tap at a time
        // Opening the category window closes the filter window.
        result.findViewById(R.id.ll_tab_type).performClick();
        assertTrue(window.isShowing() && !filter.isShowing());

        // the topic header of a keyword search opens the topic's goods
        search(search, "感冒", Arrays.asList("6013847", "1002179", "1007052", "9000001"));
        // The slider is a header inside the result list, so it is found through the list.
        ImageSliderLayout slider = (ImageSliderLayout) list.findViewById(R.id.image_slider);
        Wait.until(() -> slider.getVisibility() == View.VISIBLE && slider.getChildCount() > 0, 10000);
        // The first slide opens its topic.
        slider.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SpecialColumnActivity.class.getName(), intent.getComponent().getClassName());
        SpecialColumnActivity topic = Robolectric.buildActivity(SpecialColumnActivity.class, intent).setup().get();
        ListView goods = ((PullToRefreshListView) topic.findViewById(R.id.prl_layout)).getRefreshableView();
        // The topic screen lists the same four goods.
        Wait.until(() -> items(goods).equals(Arrays.asList("6013847", "1002179", "1007052", "9000001")), 10000);
    }
}
