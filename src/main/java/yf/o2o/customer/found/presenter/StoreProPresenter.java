/*
 * Presents the store promotion web page. It builds its H5 bridge with user and coupon handling
 * wired to the same screen, and it resets the share content whenever the page changes or goes
 * back.
 */
package yf.o2o.customer.found.presenter;

import android.content.Context;

import yf.o2o.customer.app.presenter.BaseH5InterfacePresenter;
import yf.o2o.customer.app.presenter.H5InterfacePresenter;
import yf.o2o.customer.found.iview.IStoreProView;

public class StoreProPresenter extends BaseH5InterfacePresenter {
    private IStoreProView storeProView;
    private H5InterfacePresenter h5InterfacePresenter;

    public StoreProPresenter(Context mContext, IStoreProView iBaseH5InterfaceView) {
        super(mContext, iBaseH5InterfaceView);
        this.storeProView = iBaseH5InterfaceView;
    }

    @Override
    protected H5InterfacePresenter setH5InterfaceBiz() {
        // Kept in a field because the page-change and back callbacks use it, so those callbacks
        // rely on this method having run first.
        this.h5InterfacePresenter = new H5InterfacePresenter(mContext);
        h5InterfacePresenter.
                initUserPresenter(storeProView).
                initCouponPresenter(storeProView);
        return h5InterfacePresenter;
    }

    @Override
    public void onPagerChange(String url) {
        super.onPagerChange(url);
        h5InterfacePresenter.setShareContent(null);
    }

    @Override
    public void onPagerBack() {
        super.onPagerBack();
        h5InterfacePresenter.setShareContent(null);
    }
}
