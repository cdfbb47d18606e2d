package yf.o2o.customer;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;


import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yf.o2o.customer.download.update.UpdateDialog;
import yf.o2o.customer.download.update.UpdateService;
import yf.o2o.customer.found.fragment.FoundFragment;
import yf.o2o.customer.home.fragment.HomeFragment2;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.shoppingcart.fragment.ShoppingCartFragment;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.constants.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yf.o2o.customer.guide.activity.StartToMainScreenshot.startToMain;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    private static Fragment clickTab(MainActivity main, int index) {
        GridView tabs = (GridView) main.findViewById(R.id.nav_gridview);
        // Taps the tab at index, which is also passed as position and row id.
        tabs.performItemClick(tabs.getChildAt(index), index, index);
        Wait.until(() -> true, 0);
        // Fragments are looked up by the tag in Constant.iconName at the same index, so a tab that
        // opened nothing returns null.
        return main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[index]);
    }

    @Test
    public void eachTabOpens() throws Exception {
        MainActivity main = startToMain();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(Constant.iconName[0]) instanceof HomeFragment2);
        assertTrue(clickTab(main, 1) instanceof FoundFragment);

        // cart and me ask a logged-out user to log in first
        assertEquals(null, clickTab(main, 2));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        StandIn.login(main, "13800000008");

        Fragment cart = clickTab(main, 2);
        assertTrue(cart instanceof ShoppingCartFragment && cart.isVisible());
        Fragment me = clickTab(main, 3);
        // Switching to me hides the cart fragment rather than removing it.
        assertTrue(me instanceof MeFragment && me.isVisible() && cart.isHidden());
        assertTrue(clickTab(main, 0).isVisible());
    }

    @Test
    public void newerVersionOnServerBringsUpUpdateDialog() throws Exception {
        MainActivity main = startToMain();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.update_app_advice_tip), ((TextView) dialog.findViewById(R.id.tv_update_tip)).getText().toString());
        // A visible cancel button shows the update is offered, not forced.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        dialog.findViewById(R.id.tv_confirm).performClick();
        Wait.until(() -> true, 0); // ButterKnife's click debounce is re-armed by a post
        Intent download = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());

        // the service downloads the new version from the stand-in, then opens the installer
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        Wait.until(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // the package, in app-private storage, is handed over through the content provider with a read grant
        assertEquals(ContentResolver.SCHEME_CONTENT, install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the content URI through the resolver and reading one byte shows the package is
        // non-empty and can be reached through the provider.
        try (InputStream apk = main.getContentResolver().openInputStream(install.getData())) {
            assertTrue(apk.read() != -1);
        }
    }
}
