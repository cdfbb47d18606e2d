/*
 * View contract that receives the fetched global configuration, with null meaning failure.
 */
package yf.o2o.customer.apiconfig.iview;

import yf.o2o.customer.bean.api.GlobalConfig;

public interface IGlobalConfigView {

    void showConfig(GlobalConfig config);
}
