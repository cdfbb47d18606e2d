/*
 * Lets the user get a square picture from the camera or the album and hands the cropped bitmap to
 * the view. The camera path saves a full photo to a fixed cache file, and the caller then calls
 * toCut, which crops that same file. The album path asks the picker to crop directly. Both crop
 * requests return the bitmap inline, and doSave stores it as a PNG and shows it.
 */
package yf.o2o.customer.app.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

import yf.o2o.customer.app.iview.IPickImageView;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.util.constants.Constant;

/**
 * 选取图片: 拍照(再裁剪)或从相册选取并裁剪, 结果图保存到本地并交给视图显示
 */
public class PickImagePresenter extends BasePresenter {
    /**
     * A fixed name, so the capture and the later crop point at the same file; each new photo
     * overwrites the last.
     */
    private static final String CAMERA_FILE = "camera_image.jpg";
    private static final String IMAGE_FILE = "pick_image.png";
    /**
     * Crop output width and height in pixels, giving a 300 by 300 image.
     */
    private static final int IMAGE_SIZE = 300;
    private IPickImageView pickImageView;

    public PickImagePresenter(Context context, IPickImageView pickImageView) {
        super(context);
        this.pickImageView = pickImageView;
    }

    /**
     * 选择来源: 拍照 / 相册
     */
    public void showPickIconDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first entry, the camera; any other index opens the album.
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCameraFile()));
                            activity.startActivityForResult(intent, Constant.CAMERA_REQUEST);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            putCropExtras(intent);
                            activity.startActivityForResult(intent, Constant.ALBUM_REQUEST);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 裁剪刚拍的照片
     */
    public void toCut(Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(getCameraFile()), "image/*");
        putCropExtras(intent);
        activity.startActivityForResult(intent, Constant.PHOTO_CUT_REQUEST);
    }

    /**
     * 取出裁剪结果, 保存并显示
     */
    public void doSave(Intent data) {
        // The crop activities return the bitmap under "data" because putCropExtras sets
        // return-data; without a bitmap nothing is saved or shown.
        Bitmap bitmap = data.getExtras().getParcelable("data");
        if (bitmap == null) {
            return;
        }
        File file = new File(mContext.getFilesDir(), IMAGE_FILE);
        // PNG is lossless, so the quality value 100 has no effect; the same file is overwritten on
        // each save.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Timber.e(e, "save image failed");
        }
        // Reached even when writing failed, so the view still shows the picture.
        pickImageView.setImage(bitmap);
    }

    private File getCameraFile() {
        // Falls back to the internal cache when getExternalCacheDir returns null because external
        // storage is unavailable.
        return new File(mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir(), CAMERA_FILE);
    }

    private void putCropExtras(Intent intent) {
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", IMAGE_SIZE);
        intent.putExtra("outputY", IMAGE_SIZE);
        intent.putExtra("return-data", true);
    }
}
