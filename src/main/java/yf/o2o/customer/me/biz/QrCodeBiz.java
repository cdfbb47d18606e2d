/*
 * Produces a PNG QR code image for a share URL and caches it in the app's cache directory, reusing
 * the file on later requests for the same URL. getQrCode runs genQrCodeFile on a new thread and
 * delivers the File on the main thread, until the bound activity is destroyed. genQrCodeFile
 * derives the file name from the URL's hash and renders with QRGen only when the cached file is
 * missing or empty, copying the temporary image into place. getQrCodeDir uses external cache
 * storage when it is mounted, and internal cache otherwise.
 */
package yf.o2o.customer.me.biz;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

import net.glxn.qrgen.android.QRCode;
import net.glxn.qrgen.core.image.ImageType;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yf.o2o.customer.R;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.util.FileUtils;

public class QrCodeBiz extends DataBiz {
    private UserDBBiz  userDBBiz;
    public QrCodeBiz(Context context) {
        super(context);
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * Name of the subdirectory created under the chosen cache directory.
     */
    private static  String QR_CODE_PATH = "qr_code";
    /**
     * Only deleteQrCodeFile uses this fixed name; genQrCodeFile names its files from the URL hash.
     */
    private static  String QR_CODE_FILE_NAME = "yf_qr_code.png";
    public void getQrCode(final OnGetDataFromNetListener<File> listener, final String shareUrl) {
        if (userDBBiz == null && listener != null) {
            listener.fail(null, false);
        } else {
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    try {
                        // genQrCodeFile catches its own exceptions, so a failed render still
                        // reaches onNext with the target path. A null or empty URL delivers null.
                        File file = genQrCodeFile(shareUrl);
                        subscriber.onNext(file);

                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);

                    }
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .compose(getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<File>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            doError(listener, e);
                        }

                        @Override
                        public void onNext(File file) {

                            listener.success(file, false);
                        }
                    });
        }

    }

    private String genQrFileName(String shareUrl) {
        // The name is "qr" plus String.hashCode plus ".png". The hash can be negative, giving
        // names like "qr-42.png".
        return (shareUrl != null && !TextUtils.isEmpty(shareUrl)) ? ("qr" + shareUrl.hashCode() + ".png") : null;
    }

    // generates the QR image once per url and reuses the cached file afterwards
    private File genQrCodeFile(String shareUrl) {
        File file = null;
        String fileName = genQrFileName(shareUrl);
        if (fileName == null || TextUtils.isEmpty(fileName)) {
            return file;
        }
        file = new File(getQrCodeDir(), fileName);
        try {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Regenerates when the file is missing, is not a regular file, or has zero length;
            // delete first clears a zero-length leftover.
            if (!file.exists() || !file.isFile() || !(file.length() > 0)) {
                file.delete();
                // getDimension returns pixels as a float, truncated here to int for the image
                // size.
                int width = (int) mContext.getResources().getDimension(R.dimen.x376);
                int height = (int) mContext.getResources().getDimension(R.dimen.y376);
                // QRGen writes to a temporary file, and the copy puts it under the cached name
                // that later calls check.
                File temp = QRCode.from(shareUrl).withSize(width, height).to(ImageType.PNG).file();
                FileUtils.copyFile(temp.getAbsolutePath(), file.getAbsolutePath());
            }
        } catch (Exception e) {
            // Errors are only printed; the File is returned whether or not it was written.
            e.printStackTrace();
        }
        return file;
    }


    public void deleteQrCodeFile() {
        File file = new File(getQrCodeDir(), QR_CODE_FILE_NAME);
        try {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Deletes only a regular, non-empty file; a missing file is a no-op.
            if (file != null && file.isFile() && file.length() > 0) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    private File getQrCodeDir() {
        File downloadDir;
        // The external cache is chosen only while external storage is mounted; otherwise the
        // internal cache is used. The directory is created on demand.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadDir = new File(mContext.getExternalCacheDir(), QR_CODE_PATH);
        } else {
            downloadDir = new File(mContext.getCacheDir(), QR_CODE_PATH);
        }
        if (!downloadDir.exists())
            downloadDir.mkdirs();
        return downloadDir;
    }
}
