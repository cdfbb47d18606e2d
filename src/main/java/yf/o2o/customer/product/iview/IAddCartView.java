/*
 * Results of an add-to-cart request: success with the returned message and a quantity, or an error
 * text.
 */
package yf.o2o.customer.product.iview;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

public interface IAddCartView {
  void showAddCartSuccess(ReturnMessageModel returnMessageModel, int number);

  void showAddCartError(String errorMsg);
}
