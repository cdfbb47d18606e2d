/*
 * Builds product image URLs from a goods code and fixed server prefixes, then loads them into an
 * ImageView through GlideUtils. The fallback drawable comes from an image-type code via
 * getDefaultResId. getImgUrlList asks an OSS client for the entries in a product's folder, and
 * cleanCache empties Glide's memory and disk caches. Every member is static and no state is kept
 * apart from the constants.
 */
package yf.o2o.customer.util.image;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvolio.share.oss.client.OssClient;
import com.garvolio.share.oss.client.OssClientFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import yf.o2o.customer.App;
import yf.o2o.customer.R;
import yf.o2o.customer.util.GlideUtils;

public class ImageLoaderUtil {


    /**
     * Image-type codes taken by the load methods: getDefaultResId maps 1 to the banner drawable, 2
     * to the product drawable and 3 to the white one.
     */
    public final static int IMG_TYPE_BANNER = 1;
    public final static int IMG_TYPE_SQUARE = 2;

    /**
     * 使用白色默认图的图片类型
     */
    public final static int IMG_TYPE_SQUARE_WHITE = 3;



    public static final String QUICK_LOOK_IMG_SERVER_URL = "http://oss.shop.example/o2o/frontPage/shortcut/";
    // 普通大图展示地址
    public static final String IMG_SERVER_URL = "http://img.base.example/product/";


    /**
     * 按尺寸加载商品图片
     *
     */
    public static void loadImageFromNet(String url, ImageView view,
                                        int imageType) {

        // The same drawable id goes into both drawable arguments of GlideUtils.loadImage, and the
        // application context App.app is used rather than the view's.
        int resDrawableId = getDefaultResId(imageType);

        GlideUtils.loadImage(App.app, view, url, resDrawableId, resDrawableId);
    }
    /**
     * 从原始大图加载图片
     *
     * @return void
     */
    public static void loadImageFromBigImg(String url, ImageView view,
                                        int imageType) {

        // Behaves exactly like loadImageFromNet: same context, same fallback drawable, and the URL
        // passed through unchanged.
        int resDrawableId = getDefaultResId(imageType);

        GlideUtils.loadImage(App.app, view, url, resDrawableId, resDrawableId);
    }

    /**
     * 清理缓存
     */
    public static void cleanCache(final Context context) {
        //清除内存缓存
        Glide.get(context).clearMemory();
        //在子线程中清除硬盘缓存
        Observable.create(new rx.Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Glide requires clearDiskCache off the main thread, hence the new-thread
                // scheduler; clearMemory above stays outside this block on the calling thread.
                Glide.get(context).clearDiskCache();
                subscriber.onNext(true);
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean messageModel) {

                        Log.e("cleanCache", "true");
                    }
                });
    }


    /**
     * 按尺寸加载商品图片
     *
     * @return void
     */
    public static void loadImageFromImgServer(String goodcode, ImageView view,
                                              int imageType) {

        String strGoodcode = goodcode;

        // For goods code "123" this gives IMG_SERVER_URL + "123/123a1.jpg!f256", so the code
        // serves as both folder and file-name prefix.
        String url = IMG_SERVER_URL + strGoodcode + "/" + strGoodcode
                + "a1.jpg!f256";

        loadImageFromNet(url, view, imageType);

    }

    public static void loadQuickLookImageFromServer(String goodCode, ImageView view,
                                                    int imageType) {

        // For goods code "123" the URL is QUICK_LOOK_IMG_SERVER_URL + "123.jpg", with no suffix.
        String url = QUICK_LOOK_IMG_SERVER_URL + goodCode + ".jpg";
        loadImageFromNet(url, view, imageType);

    }

    /**
     * 获取商品URL
     */
    public static String getProUrlFromServer(String goodcode) {

        String strGoodcode = goodcode;

        // Same URL as loadImageFromImgServer builds, minus the "!f256" suffix.
        String url = IMG_SERVER_URL + strGoodcode + "/" + strGoodcode
                + "a1.jpg";

        return url;
    }

    /**
     * 获取商品目录下所有图片的地址
     */
    public static List<String> getImgUrlList(Context context, String goodcode) {
        List<String> imgs = new ArrayList<>();
        // The OSS endpoint comes from the system property yf.security.url, with a fixed address
        // used when it is unset.
        OssClient ossClient = OssClientFactory.conf(context, System.getProperty("yf.security.url", "http://203.0.113.10:9080/openx/")).getOssClient("o2o", "", "");
        List<String> list = ossClient.list(IMG_SERVER_URL + goodcode + "/");
        for (int i = 0; i < list.size(); i++) {
            String url = new String(IMG_SERVER_URL + goodcode + "/" + list.get(i));
            // Each listed name is joined back onto the folder prefix with "!f460" added, so entry
            // "a2.jpg" for code "123" becomes IMG_SERVER_URL + "123/a2.jpg!f460"; an empty listing
            // gives an empty list.
            imgs.add(url + "!f460");
        }
        return imgs;
    }



    private static int getDefaultResId(int type)
    {
        // The product drawable is the starting value, so any type other than 1, 2 or 3 gets it.
        int imageRes = R.drawable.pro_default;

        switch (type)
        {
            case IMG_TYPE_BANNER:
                imageRes = R.drawable.banner_default;
                break;

            case IMG_TYPE_SQUARE:
                imageRes = R.drawable.pro_default;
                break;

            case IMG_TYPE_SQUARE_WHITE:
                // Control falls into default, which only breaks, so type 3 still returns the white
                // drawable.
                imageRes = R.drawable.white_default;

            default:
                break;
        }

        return imageRes;
    }

}
