/*
 * Callbacks for Baidu location results, failures, network and other errors, and the locating
 * animation.
 */
package yf.o2o.customer.app.iview.map;

import com.baidu.location.BDLocation;

public interface ILocView {
    void showLocFail();

    void showLoc(BDLocation location);

    void showLocingAnim();

    void stopLocingAnim();

    void showLocNetworkError();

    void showLocException();
}
