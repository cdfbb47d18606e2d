/*
 * onResume opens the camera and arms a one-shot preview callback. Each frame is decoded with ZXing
 * on an io thread; a miss re-arms the callback for the next frame, and a hit goes to the listener
 * and closes the screen. onPause stops and releases the camera, and bindUntilEvent drops any
 * decode still pending. The field camera is the shared state and is null whenever the camera is
 * closed.
 */
package yf.o2o.customer.util.scanner;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import pub.devrel.easypermissions.EasyPermissions;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.base.biz.listener.OnQRCodeResultListener;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.constants.Constant;
import yf.o2o.customer.util.constants.PermissionConstant;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * 扫一扫: 摄像头预览帧逐帧交给 ZXing 解码(二维码和条码), 解出的文字交给 intent 带来的
 * OnQRCodeResultListener(qr_code_listener), 然后关闭
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private OnQRCodeResultListener listener;
    private Camera camera;
    /**
     * One reader serves all frames; a new frame is requested only after the previous decode has
     * finished, and decode resets the reader after each use.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_capture);
        ((BaseTitleBar) findViewById(R.id.baseTitleBar)).showBack(this);
        // The listener arrives as a Serializable extra and may be null, which onPreviewFrame
        // allows for.
        listener = (OnQRCodeResultListener) getIntent().getSerializableExtra(Constant.QR_CODE_LISTENER);
        ((SurfaceView) findViewById(R.id.sv_preview)).getHolder().addCallback(this);
        if (!EasyPermissions.hasPermissions(this, PermissionConstant.RequiredPermissions.CAMERA_PERMISSIONS)) {
            // 允许后回到 onResume 打开相机
            EasyPermissions.requestPermissions(this, "扫一扫需要相机权限",
                    PermissionConstant.RequestCode.RC_CAMERA_PERM, PermissionConstant.RequiredPermissions.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code; if the camera permission is still missing afterward, the
        // screen shows a toast and closes.
        if (!EasyPermissions.hasPermissions(this, PermissionConstant.RequiredPermissions.CAMERA_PERMISSIONS)) {
            ToastUtils.showToast(context, "无法打开相机");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission nothing is opened; onCreate has already asked for it.
        if (!EasyPermissions.hasPermissions(this, PermissionConstant.RequiredPermissions.CAMERA_PERMISSIONS)) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and throws
            // RuntimeException when it is busy or unavailable.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Timber.e(e, "open camera");
            ToastUtils.showToast(context, "无法打开相机");
            finish();
            return;
        }
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.sv_preview)).getHolder();
        // On the first resume the surface may not exist yet; surfaceCreated attaches it later.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                Timber.e(e, "preview display");
            }
        }
        // A one-shot callback delivers just one frame, so frames do not pile up while a decode
        // runs.
        camera.setOneShotPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // Releasing here frees the camera for other apps; setting the field to null tells
            // surfaceCreated and the decode callback that it is closed.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                Timber.e(e, "preview display");
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * 预览帧为 NV21, 前 width*height 字节是亮度; 在 io 线程解码, 解不出时再取下一帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read for each frame and gives ZXing the frame dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // bindUntilEvent(PAUSE) unsubscribes when the activity pauses, so a late result neither
        // re-arms a released camera nor reaches the listener.
        Observable.fromCallable(() -> decode(data, size.width, size.height))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(text -> {
                    if (text == null) {
                        // this.camera is the field, not the parameter, and it is null after
                        // onPause.
                        if (this.camera != null) {
                            this.camera.setOneShotPreviewCallback(this);
                        }
                    } else {
                        if (listener != null) {
                            listener.onCodeResult(text);
                        }
                        finish();
                    }
                }, e -> Timber.e(e, "decode"));
    }

    private String decode(byte[] data, int width, int height) {
        // The crop covers the whole frame (left 0, top 0, full width and height) with no
        // horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // A frame without a code is normal and returns null, so the next frame is tried.
            return null;
        } finally {
            // The reader is reset whether or not decoding succeeded, ready for the next frame.
            reader.reset();
        }
    }
}
