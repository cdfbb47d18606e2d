/*
 * Static file helpers; the private constructor throws, so the class cannot be instantiated.
 */
package yf.o2o.customer.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作。
 */
public class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** 把源文件的内容复制到目标文件，目标已存在时覆盖 */
    public static void copyFile(String srcPath, String destPath) throws IOException {
        // Streams in 8 KB chunks until read returns -1. The nested finally blocks close the output
        // and then the input even if a read or write fails, and any IOException goes to the
        // caller.
        InputStream in = new FileInputStream(srcPath);
        try {
            OutputStream out = new FileOutputStream(destPath);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
