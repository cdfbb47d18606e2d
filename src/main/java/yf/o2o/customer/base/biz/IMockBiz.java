/*
 * Contract for business classes that accept an error thrown during their work.
 */
package yf.o2o.customer.base.biz;

public interface IMockBiz {
    public void doError(Throwable exception);
}
