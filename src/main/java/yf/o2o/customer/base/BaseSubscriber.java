/*
 * An RxJava subscriber base that forwards every onNext to the subclass's doNext. Errors are
 * converted through BizExceptionDeal. Only an error whose code is "00000003" reaches the subclass,
 * as doNext(null). Every other error stops after conversion.
 */
package yf.o2o.customer.base;

import rx.Subscriber;

import yf.o2o.customer.base.biz.net.BizExceptionDeal;
import yf.o2o.customer.bean.HealthException;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private BizExceptionDeal bizExceptionDeal=new BizExceptionDeal();

    protected BaseSubscriber(){}

    @Override
    public void onStart()
    {

    }

    @Override
    public void onCompleted() {

    }

    protected  HealthException doError(Throwable e)
    {
        return bizExceptionDeal.doError(e);
    }
    @Override
    public void onError(Throwable e) {
        HealthException exception= doError(e);
        // Subclasses must treat a null argument to doNext as this error case.
        if( exception.getCode().equals("00000003"))
            doNext(null);
    }

    protected abstract void doNext(T t);

    @Override
    public void onNext(T t) {
        doNext(t);
    }
}
