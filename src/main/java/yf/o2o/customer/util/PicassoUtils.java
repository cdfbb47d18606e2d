/*
 * Loads URL images into ImageViews through one shared Picasso instance built on first use. That
 * instance prints load failures, keeps a 24 MiB memory cache and has logging turned on. clearCache
 * empties it using the App context. loadImage adds optional placeholder and error images, sizes
 * the request to the view by its scale type and can report the outcome to a callback.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.RequestCreator;

import yf.o2o.customer.App;

/**
 * Description: 图片加载工具类
 */
public class PicassoUtils {
    private PicassoUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static Picasso mInstance;

    public static void clearCache() {
        PicassoTools.clearCache(getInstance(App.app));
    }

    /**
     * The instance is built from the context of the first call only. Later calls return it and
     * ignore their own context.
     */
    private static Picasso getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new Picasso.Builder(context)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .memoryCache(new LruCache(1024 * 1024 * 24))
                    .build();
            mInstance.setLoggingEnabled(true);
        }
        return mInstance;
    }

    /**
     * 根据URL加载图片
     *
     * @param context
     * @param im
     * @param imgUrl
     * @param defaultImageId 图片加载过程中显示的内容
     * @param failImageId    图片加载失败显示的内容
     * @param cb
     */
    public static void loadImage(Context context, final ImageView im, final String imgUrl,
                                 final int defaultImageId, final int failImageId, Callback cb) {
        // A null or empty URL, or a null view, returns without starting a load, so the view keeps
        // whatever it showed before.
        if (null == imgUrl || TextUtils.isEmpty(imgUrl) || null == im) {
            return;
        }
        RequestCreator rq = getInstance(context).load(imgUrl);
        if (null != rq) {
            if (-1 != defaultImageId) {
                rq.placeholder(defaultImageId);
            }
            if (-1 != failImageId) {
                rq.error(failImageId);
            }

            switch (im.getScaleType()) {
                case CENTER_CROP:
                    // fit waits until the view is measured and resizes to its bounds. The scale
                    // type then decides whether the image is cropped to fill the view or scaled to
                    // lie inside it.
                    rq.fit().centerCrop();
                    break;
                case CENTER_INSIDE:
                    rq.fit().centerInside();
                    break;
                default:
                    rq.fit();
            }
            if (null != cb) {
                // With a callback, success or failure is reported to it once the load ends;
                // without one, the load runs silently.
                rq.into(im, cb);
            } else {
                rq.into(im);
            }
        }
    }
}
