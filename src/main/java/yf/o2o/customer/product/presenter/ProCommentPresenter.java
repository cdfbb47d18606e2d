/*
 * Pages through feedback for one goods item and shows it in a comment list view.
 * findGoodsFeedbackInfo starts a goods and filter at page 0 behind a loading indicator and
 * replaces the list. findGoodsFeedbackInfoMore advances the shared page counter and appends the
 * next page. Both build their request through getModel, which reads the limit and page fields at
 * call time, so the counter must be set before the model is built. ProBiz callbacks route success,
 * fail and error to IProCommentView.
 */
package yf.o2o.customer.product.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.product.biz.IProBiz;
import yf.o2o.customer.product.biz.ProBiz;
import yf.o2o.customer.product.iview.IProCommentView;

public class ProCommentPresenter extends BasePresenter {
    /**
     * Page size sent with every request, converted to a string by getModel; each request asks for
     * up to 15 comments.
     */
    private int limit = 15;
    /**
     * Zero-based page index shared by both load methods and read by getModel when the request is
     * built, not when it completes.
     */
    private int page;
    private IProBiz proBiz;
    private IProCommentView proCommentView;

    public ProCommentPresenter(Context context, IProCommentView proCommentView) {
        super(context);

        proBiz = new ProBiz(context);
        this.proCommentView = proCommentView;
    }

    /**
     * Loads the next page for the same goods and filter. The page counter is raised before the
     * request and never lowered on failure (findGoodsFeedbackInfo resets it).
     */
    public void findGoodsFeedbackInfoMore(String goodsCode, int evaluationType) {
        // Raised before getModel runs as the call's argument, so after a first load at page 0 the
        // first "more" call asks for page 1 and the second for page 2.
        page++;
        proBiz.findGoodsFeedbackInfo(new OnGetDataFromNetListener<O2oHealthAppsGoodsFeedbackStatisticalModel>() {
            @Override
            public void success(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isCache) {
                proCommentView.showGetDataSuccess();
                // Appends through showCommentMore, where a first load replaces the list through
                // showComment.
                proCommentView.showCommentMore(response.getO2oHealthAppsGoodsFeedbackDetailModels());
            }

            @Override
            public void fail(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isRefresh) {
                proCommentView.showGetDataFail();

                // A failed "more" load passes a fixed no-comments message to the view, while a
                // failed first load switches to the empty state.
                proCommentView.showFail("没有评论");
            }

            @Override
            public void error(HealthException exception) {
                proCommentView.showGetDataFail();

                // Only code "00000001" reaches netFail; any other error code ends with
                // showGetDataFail alone.
                if (exception.getCode().equals("00000001")) {
                    proCommentView.netFail();
                }
            }
        }, getModel(goodsCode, evaluationType));
    }

    /**
     * First load for a goods and filter. It resets the page counter to 0, so it asks for the
     * first page and a later "more" call continues from there.
     */
    public void findGoodsFeedbackInfo(String goodsCode, int evaluationType) {
        page = 0;
            proCommentView.showLoading();
        proBiz.findGoodsFeedbackInfo(new OnGetDataFromNetListener<O2oHealthAppsGoodsFeedbackStatisticalModel>() {
            @Override
            public void success(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isCache) {
                proCommentView.hideLoading();
                proCommentView.showComment(response.getO2oHealthAppsGoodsFeedbackDetailModels());
                // The count summary is refreshed only for filter 0. Switching to another filter,
                // say 2, replaces the list but keeps the counts from the last filter-0 load.
                if (evaluationType == 0) {
                    proCommentView.showCommentCount(response);
                }
            }

            @Override
            public void fail(O2oHealthAppsGoodsFeedbackStatisticalModel response, boolean isRefresh) {
                proCommentView.hideLoading();
                proCommentView.showEmpty();
            }

            @Override
            public void error(HealthException exception) {
                proCommentView.hideLoading();
                // Loading is hidden for every error, but only code "00000001" shows anything
                // further.
                if (exception.getCode().equals("00000001")) {
                    proCommentView.netFail();
                }
            }
        }, getModel(goodsCode, evaluationType));
    }

    /**
     * Snapshot of the current fields: after one first load and two "more" calls, the model carries
     * limit "15" and page "2".
     */
    @NonNull
    private O2oHealthAppsGoodsFeedbackStatisticalModel getModel(String goodsCode, int evaluationType) {
        O2oHealthAppsGoodsFeedbackStatisticalModel model = new O2oHealthAppsGoodsFeedbackStatisticalModel();
        model.setGoodsCode(goodsCode);
        model.setEvaluationType(evaluationType);
        model.setLimit(String.valueOf(limit));
        model.setPage(String.valueOf(page));
        return model;
    }
}
