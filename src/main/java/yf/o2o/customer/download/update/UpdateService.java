/*
 * Downloads a new app package over HTTP into app-private storage and then opens the system
 * installer for it. A caller starts it through Builder, which puts the URL in the start intent.
 * onStartCommand runs download on an IO thread. download streams the body to a file and posts
 * whole-percent progress messages on the EventBus. The resulting File is delivered on the main
 * thread, which builds the install intent. Every outcome, success or failure, ends with stopSelf
 * for that start's id, and a start without a URL is stopped at once.
 */
package yf.o2o.customer.download.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.android.pc.ioc.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.EventBusConstant;

/**
 * 新版本下载：把安装包下载到应用目录，下载进度以 EventBus 消息发给更新对话框，下载完成后打开安装
 */
public class UpdateService extends Service {
    /**
     * Intent extra key shared by Builder.build, which writes the URL, and onStartCommand, which
     * reads it back.
     */
    private static final String EXTRA_URL = "downloadUrl";

    public static class Builder {
        private String downloadUrl;

        public static Builder create(String downloadUrl) {
            Builder builder = new Builder();
            builder.downloadUrl = downloadUrl;
            return builder;
        }

        public void build(Context context) {
            Intent intent = new Intent(context, UpdateService.class);
            intent.putExtra(EXTRA_URL, downloadUrl);
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts a service, so a null intent and a
        // missing extra are both treated as having no URL.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            // stopSelf(startId) only stops the service if no later start has arrived, so a newer
            // download that is still running is not cut short.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    // Any exception thrown by download, including the non-200 status below, is
                    // routed to onError rather than escaping the IO thread.
                    subscriber.onNext(download(url));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
                stopSelf(startId);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "download failed");
                ToastUtils.showToast(UpdateService.this, "下载失败");
                stopSelf(startId);
            }

            @Override
            public void onNext(File apk) {
                // The package sits in app-private storage: from Android 7 the installer is granted it
                // through the content provider, older installers read the file made readable.
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(UpdateService.this, "yf.o2o.customer.update", apk);
                } else {
                    apk.setReadable(true, false);
                    uri = Uri.fromFile(apk);
                }
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK is required because the activity is started from a Service context, not
                // an Activity. The read grant lets the installer open the content URI from the
                // Android 7+ branch.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            }
        });
        // NOT_STICKY: if the process is killed, the service is not restarted, so an interrupted
        // download is not resumed.
        return START_NOT_STICKY;
    }

    private File download(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200, including redirects, fails the download before a file is
            // created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            String name = Uri.parse(url).getLastPathSegment();
            // The file is named after the URL's last path segment, so "…/app-2.0.apk" becomes
            // files/app-2.0.apk. An existing file with that name is overwritten, and "update.apk"
            // is used when the path has none.
            File apk = new File(getFilesDir(), name == null ? "update.apk" : name);
            // getContentLength is -1 when the server sends no length; progress then stays 0 until
            // the final post below.
            long total = conn.getContentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // The long arithmetic avoids int overflow on large files. Example: total 20000
                    // and done 8192 gives 819200 / 20000 = 40.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only a change in the whole percent posts a message, so there are at most 101
                    // posts however small the reads are.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        EventBus.getDefault().post(new EventBusMessage(EventBusConstant.AppUpdate.DOWNLOAD_PROGRESS, progress));
                    }
                }
            }
            // Guarantees the listener sees 100 even when the length was unknown and progress stuck
            // at 0.
            if (lastProgress != 100) {
                EventBus.getDefault().post(new EventBusMessage(EventBusConstant.AppUpdate.DOWNLOAD_PROGRESS, 100));
            }
            return apk;
        } finally {
            // Runs whether the copy succeeded or threw, so the connection is released on every
            // path.
            conn.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }
}
