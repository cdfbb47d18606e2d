/*
 * Runs DataCleanBiz.clean and reports a single boolean to IDataCleanView: true from the success
 * callback, and false from fail or error.
 */
package yf.o2o.customer.me.presenter;

import android.content.Context;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.me.biz.DataCleanBiz;
import yf.o2o.customer.me.iview.IDataCleanView;

/**
 * 清除数据
 */
public class DataCleanPresenter extends BasePresenter {

    DataCleanBiz dataCleanBiz;
    IDataCleanView dataCleanView;

    public DataCleanPresenter(Context context, IDataCleanView dataCleanView) {
        super(context);
        dataCleanBiz = new DataCleanBiz(context);
        this.dataCleanView = dataCleanView;
    }

    /**
     * 清除
     */
    public void clean() {
        dataCleanBiz.clean(new OnGetDataFromNetListener<Boolean>() {
            @Override
            public void success(Boolean response, boolean isCache) {
                // The Boolean response is ignored. Reaching success counts as cleaned even if the
                // response itself is false.
                dataCleanView.showClean(true);
            }

            @Override
            public void fail(Boolean response, boolean isRefresh) {
                dataCleanView.showClean(false);
            }

            @Override
            public void error(HealthException exception) {
                dataCleanView.showClean(false);
            }
        });
    }
}
