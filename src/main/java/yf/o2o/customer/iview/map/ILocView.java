/*
 * View callbacks for showing a location result or one of three failure states.
 */
package yf.o2o.customer.iview.map;

import com.baidu.location.BDLocation;

public interface ILocView {
    void showLoc(BDLocation currentLocation);

    void showLocException();

    void showLocFail();

    void showLocNetworkError();
}
