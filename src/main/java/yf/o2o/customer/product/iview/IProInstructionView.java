/*
 * Loading-state callbacks for the instructions page; it adds nothing to ILoadingView.
 */
package yf.o2o.customer.product.iview;

import yf.o2o.customer.base.iview.ILoadingView;

public interface IProInstructionView extends ILoadingView {

}
