/*
 * Shows a share-gift popup for a customer passed in through the launching Intent, and sends the
 * popup's confirm and close actions to a presenter. startActivity puts the customer in as a
 * serializable extra. initView reads it back, creates the presenter and, if the customer has a
 * gift model, fills the popup and sets its listeners. The presenter reports the confirm outcome
 * through showConfrimShareGiftResult. Closing the popup and pressing back both clear the gift
 * through the presenter before the activity finishes.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.iview.IShareGiftView;
import yf.o2o.customer.me.presenter.ShareGiftPresenter;
import yf.o2o.customer.me.view.GiftPopView;

/**
 * 功能：分享礼包activity
 */
public class ShareGiftActivity extends BaseActivity implements IShareGiftView {


    public static final String EXTRA_USER = "extra_user";//user

    @BindView(R.id.gpv_gift)
    GiftPopView gpv_gift;
    private O2oHealthVipCustomerModel user;

    private ShareGiftPresenter shareGiftPresenter;

    @Override
    protected int setContentView() {
        return R.layout.activity_share_gift;
    }


    /**
     * The customer model travels as an Intent extra under EXTRA_USER and is read back with
     * getSerializableExtra.
     */
    public static void startActivity(Context context, O2oHealthVipCustomerModel user) {
        Intent intent = new Intent(context, ShareGiftActivity.class);
        intent.putExtra(EXTRA_USER, user);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

        this.user = (O2oHealthVipCustomerModel) getIntent().getSerializableExtra(EXTRA_USER);
        this.shareGiftPresenter = new ShareGiftPresenter(context, this);
        // user is used without a null check, so callers must set EXTRA_USER. Without a gift model
        // the popup is never filled and has no listeners.
        OperationShareGiftModel shareGiftModel = this.user.getShareGiftModel();
        if (null != shareGiftModel) {
            this.gpv_gift.showGiftView(shareGiftModel);
            // The lambda captures shareGiftModel and sends its binding code for confirmation. The
            // answer comes back later through showConfrimShareGiftResult.
            this.gpv_gift.setOnConfirmListener(v -> shareGiftPresenter.confirmTakeMerchantShareGift(shareGiftModel.getBindingCode()));
            this.gpv_gift.setOnCloseListener(v -> {
                shareGiftPresenter.cleanShareGift();
                finish();
            });
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so super never runs its default handling. The gift is
        // cleared and the popup hidden before finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            shareGiftPresenter.cleanShareGift();
            this.gpv_gift.setVisibility(View.GONE);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showConfrimShareGiftResult(boolean isSuccess) {
        if (isSuccess) {
            // A failed confirmation leaves the popup status unchanged.
            this.gpv_gift.setGiftStatus(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.shareGiftPresenter.doDestroy();
    }
}
