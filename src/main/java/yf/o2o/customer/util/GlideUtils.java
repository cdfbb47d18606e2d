/*
 * Loads images into ImageViews with Glide, from either a URL or a local file, and both overloads
 * set up the request the same way. Each call returns silently on null input and adds placeholder
 * and error drawables unless their id is -1. It picks crop or fit from the view's scale type and
 * caches the source data on disk. init raises Glide's memory budget for the process.
 */
package yf.o2o.customer.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class GlideUtils {
    private GlideUtils() {
        // Throwing here blocks instantiation, even through reflection; the class offers only
        // static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 根据URL加载图片
     *
     * @param url            图片地址
     * @param im             显示的引用
     * @param defaultImageId 图片加载过程中显示的内容
     * @param failImageId    图片加载失败显示的内容
     */
    public static void loadImage(final Context context, final ImageView im, final String url,
                                 final int defaultImageId, final int failImageId)  {
        if (null == context || null == im || null == url ) {
            return;
        }
        DrawableTypeRequest<String> rq = Glide.with(context).load(url);
        if (null != rq) {
            // -1 means no placeholder; any other value is used as a drawable resource id.
            if (-1 != defaultImageId) {
                rq.placeholder(defaultImageId);
            }
            if (-1 != failImageId) {
                rq.error(failImageId);
            }

            // Only CENTER_CROP maps to centerCrop. Every other scale type, FIT_XY included, is
            // loaded with fitCenter.
            switch (im.getScaleType()) {
                case CENTER_CROP:
                    rq.centerCrop();
                    break;
                default:
                    rq.fitCenter();
                    break;
            }

            rq.crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(im);
        }
    }

    public static void loadImage(final Context context, final ImageView im, final File file,
                                 final int defaultImageId, final int failImageId) {
        if (null == context || null == im || null == file) {
            return;
        }
        DrawableTypeRequest<File> rq = Glide.with(context).load(file);
        if (null != rq) {
            if (-1 != defaultImageId) {
                rq.placeholder(defaultImageId);
            }
            if (-1 != failImageId) {
                rq.error(failImageId);
            }

            switch (im.getScaleType()) {
                case CENTER_CROP:
                    rq.centerCrop();
                    break;
                default:
                    rq.fitCenter();
                    break;
            }

            rq.crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(im);
        }
    }

    public static void init(Context context) {
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH);
    }
}
