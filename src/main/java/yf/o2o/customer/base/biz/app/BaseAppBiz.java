/*
 * Application-level business base that keeps the context and accepts errors through doError, which
 * ignores them.
 */
package yf.o2o.customer.base.biz.app;

import android.content.Context;

import yf.o2o.customer.base.biz.BaseBiz;
import yf.o2o.customer.base.biz.IMockBiz;

public class BaseAppBiz extends BaseBiz implements IMockBiz {

    public BaseAppBiz(Context context) {
        super(context);
    }

    @Override
    public void doError(Throwable exception) {

    }
}
