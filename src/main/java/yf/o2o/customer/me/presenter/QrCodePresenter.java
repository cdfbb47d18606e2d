/*
 * Produces the customer's share QR code in two network steps. showQrCode first fetches the share
 * settings from MeDataBiz and builds a share URL from them, the stored user and the current
 * store's city. It then asks QrCodeBiz for the QR image file for that URL. Success passes the file
 * with true, and each failure path ends in showQrCode with false. The user is read once in the
 * constructor, so a login change afterwards is not seen by an existing presenter.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import com.jalnedex.o2o.health.api.model.app.OperationShareQRCodeModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.io.File;

import timber.log.Timber;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.biz.MeDataBiz;
import yf.o2o.customer.me.biz.QrCodeBiz;
import yf.o2o.customer.me.iview.IQrCodeView;
import yf.o2o.customer.util.AppUtil;

public class QrCodePresenter extends BasePresenter{

    /**
     * Start time in milliseconds of the last showQrCode call, used only to log how long the whole
     * two-step load took.
     */
    private long start = -1;

    private IQrCodeView qrCodeView;

    private QrCodeBiz qrCodeBiz;

    private MeDataBiz meDataBiz;

    private O2oHealthVipCustomerModel user;

    public QrCodePresenter(Context context, IQrCodeView qrCodeView) {
        super(context);
        this.qrCodeView = qrCodeView;
        qrCodeBiz = new QrCodeBiz(context);
        meDataBiz = new MeDataBiz(context);
        UserDBBiz userDBBiz = new UserDBBiz(context);
        user = userDBBiz.getUser();
    }

    public void showQrCode() {

        start = System.currentTimeMillis();

        meDataBiz.queryCustomerShareQRCode(new OnGetDataFromNetListener<OperationShareQRCodeModel>() {
            @Override
            public void success(OperationShareQRCodeModel response, boolean isCache) {
                String shareUrl = getShareUrl(response);
                if(shareUrl == null) {
                    qrCodeView.showQrCode(null, false);
                }else {
                    getQrCode(shareUrl);
                }
            }

            @Override
            public void fail(OperationShareQRCodeModel response, boolean isRefresh) {
                qrCodeView.showQrCode(null, false);
            }

            @Override
            public void error(HealthException exception) {
                qrCodeView.showQrCode(null, false);
            }
        });

    }

    private void getQrCode(String shareUrl) {
        qrCodeBiz.getQrCode(new OnGetDataFromNetListener<File>() {
            @Override
            public void success(File response, boolean isCache) {
                // A null file on success produces no view call and no timing log.
                if(response!=null) {
                    qrCodeView.showQrCode(response, true);
                    Timber.e("qr code time:"+(System.currentTimeMillis() - start)+"ms");
                }
            }

            @Override
            public void fail(File response, boolean isRefresh) {
                // fail forwards whatever file the biz layer handed back, unlike error, which
                // always passes null.
                qrCodeView.showQrCode(response, false);
            }

            @Override
            public void error(HealthException exception) {
                qrCodeView.showQrCode(null, false);
            }
        }, shareUrl);
    }

    /**
     * Returns null when either the stored user or the store info is missing, which success() turns
     * into a failed display. Otherwise the values are inserted as they are: for example, H5 URL
     * "h", source "s", customer code "c1", city "010" and type "2" give
     * "h?source=s&code=c1&city=010&type=2".
     */
    private String getShareUrl(OperationShareQRCodeModel response) {
        String shareUrl = null;
        O2oHealthAppsUserLocateModel locateModel = AppUtil.getStoreInfo();
        if(user != null && locateModel != null) {
            shareUrl = String.format("?source=%1$s&code=%2$s&city=%3$s&type=%4$s",
                    response.getSource(),
                    user.getCustomerCode(),
                    locateModel.getCityCode(), response.getType());
            shareUrl = response.getH5Url()+shareUrl;
        }
        return shareUrl;
    }
}
