package yf.o2o.customer.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.HealthServer;
import yf.o2o.customer.MainActivity;
import yf.o2o.customer.R;
import yf.o2o.customer.home.adapter.model.HomeModel;
import yf.o2o.customer.product.activity.ProDetailActivity;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {
    static HealthServer server;

    @BeforeClass
    public static void server() {
        server = StandIn.start();
    }

    @After
    public void device() {
        System.clearProperty("baidu.location");
    }

    /** The main screen at 五一广场 (store 5857), its home list scrolled to the row of the type. */
    static MainActivity home(int row) {
        System.setProperty("baidu.location", "28.1968,112.997");
        MainActivity main = startToMain();
        Wait.until(() -> AppUtil.getStoreInfo() != null, 10000);
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_home);
        rv.scrollToPosition(row);
        Wait.until(() -> rv.findViewHolderForAdapterPosition(row) != null, 10000);
        return main;
    }

    @Test
    public void explore() {
        MainActivity main = home(HomeModel.TYPE_HOME_RECOMMEND);
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_home);
        View row = rv.findViewHolderForAdapterPosition(HomeModel.TYPE_HOME_RECOMMEND).itemView;
        RecyclerView grid = (RecyclerView) row.findViewById(R.id.rv_tuijian);
        Wait.until(() -> grid.getChildCount() > 0, 10000);
        grid.getChildAt(0).findViewById(R.id.ll_cart_tuijian).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProDetailActivity pro = Robolectric.buildActivity(ProDetailActivity.class, detail).setup().get();
        TextView name = (TextView) pro.findViewById(R.id.tv_pro_name);
        Wait.until(() -> name.getText().length() > 0, 10000);
        System.out.println("NAME " + name.getText() + " price " + ((TextView) pro.findViewById(R.id.tv_pro_price)).getText());
    }
}
