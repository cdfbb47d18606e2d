/*
 * Result of an address check: a validity flag, a message and the address model, all set by the
 * constructor, plus a public SUCCESS string constant.
 */
package yf.o2o.customer.bean;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.io.Serializable;

public class VerifyModel  implements Serializable {
    public static final String SUCCESS = "success";
    public boolean isVaild;
    public String msg;
    public O2oHealthVipCustomerAddrModel addrModel;

    public VerifyModel(boolean isVaild, String msg, O2oHealthVipCustomerAddrModel addrModel) {
        this.isVaild = isVaild;
        this.msg = msg;
        this.addrModel = addrModel;
    }
}
