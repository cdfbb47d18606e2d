/*
 * Checks the share tile of the me tab from end to end. The QR image that ShareActivity writes is
 * read back from the cache, decoded with ZXing and compared with the expected share link, the
 * link's page is fetched, and sharing to WeChat friends must show the success toast. Login and
 * navigation come from MeServicesTest's static helpers.
 */
package yf.o2o.customer.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import yf.o2o.customer.R;
import yf.o2o.customer.me.fragment.MeFragment;
import yf.o2o.customer.testsupport.H5Page;
import yf.o2o.customer.testsupport.StandIn;
import yf.o2o.customer.testsupport.Wait;
import yf.o2o.customer.util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yf.o2o.customer.me.fragment.MeServicesTest.click;
import static yf.o2o.customer.me.fragment.MeServicesTest.meTab;
import static yf.o2o.customer.me.fragment.MeServicesTest.open;

/** The share tile of the me tab: the QR code of the customer's share link, shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR image is a real PNG
public class ShareActivityTest {

    @BeforeClass
    public static void server() {
        // Started before any test so meTab's login has a server.
        StandIn.start();
    }

    @Test
    public void qrCodeOfShareLink_sharedToWeChat() throws Exception {
        MeFragment me = meTab("13900000301");
        // Tile 1 of the privilege grid opens the share screen.
        ShareActivity share = open(me, 1, ShareActivity.class).get();
        String customer = StandIn.start().data.customers.get("13900000301").getCustomerCode();
        // Built from the server's base URL, the customer code and the current store's city code,
        // with source and type fixed.
        String url = StandIn.start().baseUrl + "h5/share/gift.html?source=customer&code=" + customer + "&city=" + AppUtil.getStoreInfo().getCityCode() + "&type=1";
        // The file name comes from the link's hashCode, so any other link gives another file name
        // and the wait below would not be met.
        String name = "qr_code/qr" + url.hashCode() + ".png";
        // Both the external and the internal cache directory are checked, since the file may be in
        // either.
        File[] qr = {new File(share.getExternalCacheDir(), name), new File(share.getCacheDir(), name)};
        Wait.until(() -> qr[0].length() > 0 || qr[1].length() > 0, 5000);
        // Reads whichever file is not empty.
        byte[] png = Files.readAllBytes((qr[0].length() > 0 ? qr[0] : qr[1]).toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // The pixels are copied as ARGB ints for RGBLuminanceSource, and HybridBinarizer then
        // turns them into black and white for the reader.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // decode throws if it finds no QR code, which fails the test.
        assertEquals(url, new QRCodeReader().decode(bits).getText());
        assertTrue(H5Page.fetch(url).contains("139****0301邀请您")); // the page the link opens names the sharer
        ImageView shown = (ImageView) share.findViewById(R.id.iv_qrcode);
        Wait.until(() -> shown.getDrawable() != null, 5000); // Glide loads the file onto the screen

        // Shares to WeChat friends, after which the success toast is awaited.
        click(share, R.id.ll_share_wx_friend);
        Wait.until(() -> "分享成功啦!".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }
}
