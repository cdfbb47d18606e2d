/*
 * Fills three image slots with pictures chosen through PickImagePresenter. Tapping a slot stores
 * it in currentView and opens the presenter's pick dialog; the resulting activity results are
 * handed back to the presenter, and setImage, the view callback, puts the delivered bitmap into
 * the stored slot. The cancel button closes the screen.
 */
package yf.o2o.customer.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import yf.o2o.customer.R;
import yf.o2o.customer.app.iview.IPickImageView;
import yf.o2o.customer.app.presenter.PickImagePresenter;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * <b>类描述：</b>：药历界面<br/>
 */
public class ProRecordActivity extends BaseActivity implements IPickImageView {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;

    @BindView(R.id.iv_pro1)
    ImageView iv_pro1;


    @BindView(R.id.iv_pro2)
    ImageView iv_pro2;

    @BindView(R.id.iv_pro3)
    ImageView iv_pro3;


    private PickImagePresenter pickImagePresenter;

    ImageView currentView;    //当前处理的图像框

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pro_record);
        // Binding must precede init, which calls into baseTitleBar.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        pickImagePresenter = new PickImagePresenter(context, this);
    }

    // 拍照和相册选取后回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1008 moves on to the presenter's crop step; 1009 and 1301 deliver data
            // for saving.
            case 1008:
                pickImagePresenter.toCut(this);
                break;
            case 1009:
            case 1301:
                // Without data or extras there is nothing to save, so doSave is not called.
                if (data == null || data.getExtras() == null) {
                    return;
                }
                pickImagePresenter.doSave(data);
                break;
        }
    }

    /**
     * Optional lets the layout leave out the buttons; bt_confirm has no case below, so tapping it
     * does nothing.
     */
    @Optional
    @OnClick({R.id.iv_pro1, R.id.iv_pro2, R.id.iv_pro3, R.id.bt_confirm, R.id.bt_cancel})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_pro1:
                currentView = iv_pro1;
                pickImagePresenter.showPickIconDialog(this);
                break;
            case R.id.iv_pro2:
                currentView = iv_pro2;
                pickImagePresenter.showPickIconDialog(this);
                break;
            case R.id.iv_pro3:
                currentView = iv_pro3;
                pickImagePresenter.showPickIconDialog(this);
                break;
            case R.id.bt_cancel:
                finish();
                break;
        }
    }

    /**
     * Before any slot has been tapped currentView is null and the bitmap is dropped.
     */
    @Override
    public void setImage(Bitmap bitmap) {
        if (currentView != null)
            currentView.setImageBitmap(bitmap);
    }
}
