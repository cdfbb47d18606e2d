/*
 * Keeps one ACache per absolute directory path in a static map, so every get for the same path
 * returns the same instance and shares its write/read lock. Values are stored as UTF-8 text with
 * one file each. Writes create the directory on demand, and IO failures are printed instead of
 * thrown.
 */
package yf.o2o.customer.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个值存为缓存目录下的一个文件。put/getAsString按key存取（文件名由key算出），
 * putFile4FileName/remove4FileName直接以给定名字为文件名，便于列出目录上传。
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** 应用缓存目录下的ACache目录 */
    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * Synchronized so that two callers cannot create two instances for one path.
     */
    public static synchronized ACache get(File cacheDir) {
        String path = cacheDir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(cacheDir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        write(keyFile(key), value);
    }

    /** 没有缓存或读取失败时为null */
    public String getAsString(String key) {
        File file = keyFile(key);
        // A missing file returns null without an attempt to read it.
        if (!file.exists()) {
            return null;
        }
        try {
            return read(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putFile4FileName(String fileName, String value) {
        write(new File(cacheDir, fileName), value);
    }

    public boolean remove4FileName(String fileName) {
        // Returns false when the file is absent or cannot be deleted.
        return new File(cacheDir, fileName).delete();
    }

    /** 删除目录中全部缓存文件 */
    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Deletes plain files and empty folders only; the results of delete are ignored.
                f.delete();
            }
        }
    }

    private File keyFile(String key) {
        // The file name is the decimal hashCode of the key, so "a" is stored as 97 and "ab" as
        // 3105.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Synchronized on the instance, the same lock read uses, so within this process a read does
     * not overlap a write to the same cache.
     */
    private synchronized void write(File file, String value) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(value.getBytes(UTF_8));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized String read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            // The buffer is sized from the file length, and the loop stops at end of stream, so
            // only the off bytes actually read are decoded; a 10-byte file read as 6 and then 4
            // bytes ends with off 10.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return new String(data, 0, off, UTF_8);
        } finally {
            in.close();
        }
    }
}
