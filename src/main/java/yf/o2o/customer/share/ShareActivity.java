/*
 * Screen that offers sharing to WeChat friends or WeChat Moments and shows the user's QR code.
 * initView creates a SharePresenter and a QrCodePresenter, passing this activity both as context
 * and as their view, then requests the QR code. The presenters report back through the show*
 * methods. initView dereferences baseTitleBar, so the bound fields must be filled before it runs.
 */
package yf.o2o.customer.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.iview.IQrCodeView;
import yf.o2o.customer.me.presenter.QrCodePresenter;
import yf.o2o.customer.share.iview.IShareView;
import yf.o2o.customer.share.presenter.SharePresenter;
import yf.o2o.customer.util.GlideUtils;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;

public class ShareActivity extends BaseActivity implements IShareView,IQrCodeView{

	@BindView(R.id.baseTitleBar)
	BaseTitleBar baseTitleBar;
	@BindView(R.id.ll_share_wx_friend)
	LinearLayout ll_share_wx_friend;
	@BindView(R.id.ll_share_wx_circle)
	LinearLayout ll_share_wx_circle;
	private SharePresenter sharePresenter;

	@BindView(R.id.iv_qrcode)
	ImageView iv_qrcode;
	private QrCodePresenter qrCodePresenter;
	@Override
	protected int setContentView() {
		return R.layout.activity_share;
	}

	@Override
	protected void initView() {
		baseTitleBar.showBack(this);
		sharePresenter = new SharePresenter(this,this);
		qrCodePresenter = new QrCodePresenter(this,this);
		qrCodePresenter.showQrCode();
	}

	@OnClick({R.id.ll_share_wx_friend, R.id.ll_share_wx_circle})
	public void click(View view) {
		// Both share rows use this one handler, so the view id picks the platform, and any other
		// id does nothing.
		switch (view.getId()) {
			case R.id.ll_share_wx_friend:
				sharePresenter.doWXShare();
				break;
			case R.id.ll_share_wx_circle:
				sharePresenter.doWXCircleShare();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the presenter drop its activity reference when the screen is destroyed.
		sharePresenter.doDestory();
	}

	/**
	 * Success, cancel and failure all show the presenter's message as a toast, with no other state
	 * change.
	 */
	@Override
	public void showShareSuccess(String msg) {
		ToastUtils.showToast(context,msg);
	}

	@Override
	public void showShareCancel(String msg) {
		ToastUtils.showToast(context,msg);
	}

	@Override
	public void showShareFail(String msg) {
		ToastUtils.showToast(context,msg);
	}

	@Override
	public void showQrCode(File qrFile, boolean isSuccess) {
		// A missing file or a failed result leaves the ImageView showing whatever it already had.
		if (qrFile != null && isSuccess) {
			GlideUtils.loadImage(this,iv_qrcode,qrFile,-1,-1);
		}
	}
}
