/*
 * Loads recommended matching drugs for a goods item and adds chosen items to the cart.
 * getProDrugMatchData sends the goods, city and store codes taken from the given model and shows
 * loading, then the list, an empty state or a network failure. pushCart needs a stored user:
 * without one it opens LoginActivity and sends nothing; with one it pushes through
 * ShoppingCartDataBiz and reports back to the view.
 */
package yf.o2o.customer.product.presenter;

import android.content.Context;
import android.content.Intent;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.me.activity.LoginActivity;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.product.iview.IProDrugMatchView;
import yf.o2o.customer.shoppingcart.biz.IShoppingCartDataBiz;
import yf.o2o.customer.shoppingcart.biz.ShoppingCartDataBiz;

public class ProDrugMatchPresenter extends BasePresenter {
    private IProBiz proBiz;
    private IShoppingCartDataBiz shoppingCartDataBiz;
    private IProDrugMatchView proDrugMatchView;
    private UserDBBiz userDBBiz;

    public ProDrugMatchPresenter(Context context, IProDrugMatchView proDrugMatchView) {
        super(context);

        this.proDrugMatchView = proDrugMatchView;
        proBiz = new ProBiz(context);
        userDBBiz = new UserDBBiz(context);
        shoppingCartDataBiz = new ShoppingCartDataBiz(context);
    }

    public void getProDrugMatchData(O2oHealthAppsGoodsModel model) {
        // A null model does nothing, not even the loading indicator.
        if (model != null) {
            proDrugMatchView.showLoading();
            // City and store codes are read from the model as given; they are not filled from
            // store info here as ProDetailPresenter does.
            proBiz.getProDrugMatchList(new OnGetDataFromNetListener<List<O2oHealthAppsGoodsRecommendModel>>() {
                @Override
                public void success(List<O2oHealthAppsGoodsRecommendModel> response, boolean isCache) {
                    proDrugMatchView.hideLoading();
                    proDrugMatchView.showProDrugMatchData(response);
                }

                @Override
                public void fail(List<O2oHealthAppsGoodsRecommendModel> response, boolean isRefresh) {
                    proDrugMatchView.hideLoading();
                    proDrugMatchView.showEmpty();
                }

                @Override
                public void error(HealthException exception) {
                    proDrugMatchView.hideLoading();
                    // Code "00000001" shows the network failure; any other code falls back to the
                    // empty state.
                    if (exception.getCode().equals("00000001")) {
                        proDrugMatchView.netFail();
                    }else{
                        proDrugMatchView.showEmpty();
                    }
                }
            }, model.getGoodsCode(), model.getCityCode(), model.getStoreCode());
        }
    }

    /**
     * 添加购物车, 未登录时跳转到登录页
     */
    public void pushCart(O2oHealthAppsGoodsModel model, int addType, String shopCartCode,
                         double goodsNumber) {
        if (model != null) {
            O2oHealthVipCustomerModel user = userDBBiz.getUser();
            // customerCode is only used in the else branch, where a user exists, so the push
            // always carries a non-null user.
            String customerCode = user == null ? null:user.getCustomerCode();
            if (user == null) {
                // Nothing is queued for after login; the user has to add the item again once
                // logged in.
                mContext.startActivity(new Intent(mContext,LoginActivity.class));
            }else {
                shoppingCartDataBiz.pushCart(new OnGetDataFromNetListener<ReturnMessageModel>() {
                    @Override
                    public void success(ReturnMessageModel response, boolean isCache) {
                        // The second argument is always 0 in this presenter.
                        proDrugMatchView.showAddCartSuccess(response, 0);
                    }

                    @Override
                    public void fail(ReturnMessageModel response, boolean isRefresh) {
                        proDrugMatchView.showAddCartSuccess(response, 0);
                    }

                    // Errors produce no view update, so the view gets no add-to-cart result in
                    // that case.
                    @Override
                    public void error(HealthException exception) {
                    }
                }, model, addType, shopCartCode, goodsNumber,customerCode);
            }

        }
    }
}
