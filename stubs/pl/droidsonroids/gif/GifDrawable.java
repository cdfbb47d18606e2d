/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable of android-gif-drawable (served, but its decoder is
 * a native Android library that cannot load on the JVM): shows the GIF's first frame, decoded by
 * BitmapFactory, without animating.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(InputStream stream) throws IOException {
        super(null, firstFrame(stream));
    }

    private static Bitmap firstFrame(InputStream stream) throws IOException {
        if (stream == null) {
            throw new NullPointerException("Source is null");
        }
        // Unlike the library, a stream without mark support is accepted.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap == null) {
            throw new IOException("not a decodable GIF");
        }
        return bitmap;
    }
}
