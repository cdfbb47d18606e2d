/*
 * Stores and reads small string values through one shared ACache instance: recent goods-search
 * keywords and QR-code data. init must run before any put or get, because putString and getString
 * use mCache directly and do not check it for null. Search keywords are kept as one JSON array
 * string under a fixed key and parsed back with Gson. Each keyword and QR method is synchronized
 * on the class, so these compound operations do not interleave with each other. The raw putString
 * and getString helpers take no lock.
 */
package yf.o2o.customer.util.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CacheUtils {

    private static final String TAG = "CacheUtils";

    /**
     * Shared by every static method and created lazily in init, so its lifetime is the process.
     */
    private static ACache mCache;

    private static final String GOODS_SEARCH = "goods_search";

    private static final String QR_CODE_DATA = "qr_code_data";


    private CacheUtils() {
        // cannot be instantiated
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean init(Context context) {
        // A second init call keeps the first cache and ignores the new context.
        if (mCache == null) {
            mCache = ACache.get(context);
        }
        return false;
    }

    public static void clear() {
        if (mCache != null) {
            mCache.clear();
        }
    }

    /**
     * If init has not run yet, this throws a NullPointerException. The callers below that wrap it
     * in try/catch turn that into a false return.
     */
    public static void putString(String key, String value) {
        mCache.put(key, value);
    }

    public static String getString(String key) {
        return mCache.getAsString(key);
    }


    /**
     * The list is serialized as a JSON array, for example ["a","b"], and replaces any earlier list
     * in full. Any exception, including one from an uninitialized cache, is printed and reported
     * as false.
     */
    public synchronized static boolean putMostRecentlySearchWords(List<String> keyWordsList) {
        try {
            putString(GOODS_SEARCH, new Gson().toJson(keyWordsList));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when parsing fails. After clearMostRecentlySearchWords stores an empty string,
     * Gson also yields null rather than an empty list, so callers must handle null.
     */
    public synchronized static List<String> getMostRecentlySearchWords() {
        try {
            String json = getString(GOODS_SEARCH);
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());

        }catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores an empty string instead of removing the key, which getMostRecentlySearchWords then
     * reads back as null.
     */
    public synchronized static boolean clearMostRecentlySearchWords() {
        try {
            putString(GOODS_SEARCH, "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized static boolean putQrCodeData(String qrData) {
        try {
            putString(QR_CODE_DATA, qrData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized static String getQrCodeData() {
        return getString(QR_CODE_DATA);
    }

    /**
     * Unlike putQrCodeData, this has no try/catch, so a failure from the cache propagates to the
     * caller.
     */
    public synchronized static void clearQrCodeData() {
        putString(QR_CODE_DATA, "");
    }

}
