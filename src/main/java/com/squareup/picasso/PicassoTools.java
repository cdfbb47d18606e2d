package com.squareup.picasso;

/**
 * The app's own helper, placed in Picasso's package (Picasso 2.5.2) to reach its package-private
 * memory cache: empties it.
 */
public class PicassoTools {

    public static void clearCache(Picasso picasso) {
        // This only compiles while the class stays in Picasso's package, because the field is
        // package-private.
        picasso.cache.clear();
    }
}
