/*
 * Database-level business base that keeps the context and accepts errors through doError, which
 * ignores them.
 */
package yf.o2o.customer.base.biz.db;

import android.content.Context;

import yf.o2o.customer.base.biz.BaseBiz;
import yf.o2o.customer.base.biz.IMockBiz;

public class DatabaseBiz extends BaseBiz implements IMockBiz {
    public DatabaseBiz(Context context) {
        super(context);
    }

    @Override
    public void doError(Throwable exception) {

    }
}
