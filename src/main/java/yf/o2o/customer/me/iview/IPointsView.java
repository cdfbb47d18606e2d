/*
 * Points view: one callback shows a list of member sales points records, alongside the base data
 * callbacks.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;

import java.util.List;

import yf.o2o.customer.base.iview.IBaseGetDataView;

/**
 * 功能：积分view
 */

public interface IPointsView extends IBaseGetDataView {
    void showPoints(List<MemberSalesPointsModel> pointsModels);
}
