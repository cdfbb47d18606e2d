/*
 * Callbacks for a comments screen: feedback detail lists through showComment and showCommentMore,
 * and feedback statistics through showCommentCount, plus the inherited data-view methods.
 */
package yf.o2o.customer.product.iview;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

public interface IProCommentView extends IBaseGetDataView {

    void showComment(List<O2oHealthAppsGoodsFeedbackDetailModel> proCommentModel);

    void showCommentMore(List<O2oHealthAppsGoodsFeedbackDetailModel> proCommentModel);

    void showCommentCount(O2oHealthAppsGoodsFeedbackStatisticalModel commentCount);

}
