/*
 * Declares the callbacks an H5 web page screen gets for its share data and title, along with data
 * loading.
 */
package yf.o2o.customer.app.iview;

import com.umeng.socialize.ShareContent;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface IBaseH5InterfaceView extends IBaseGetDataView {

    void showShareData(ShareContent shareContent);

    void hideShareData();

    void showTitle(String title);
}
