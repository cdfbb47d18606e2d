/*
 * View contract for the screen shown after payment, with loading indicators inherited. It receives
 * recommended goods and the goods attribute models that the presenter fetches as medication
 * instructions.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

public interface IPayFinishView extends ILoadingView {
    void showTuijianView(List<O2oHealthAppsGoodsModel> resModels);
    void showMedicineMethod(List<O2oHealthAppsGoodsAttributeModel> attributeModels);
}
