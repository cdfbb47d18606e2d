/*
 * Contract for the keyword input screen, which receives related-word suggestions together with a
 * success flag.
 */
package yf.o2o.customer.search.iview;

import com.jalnedex.o2o.health.api.model.search.KeyWordModel;

import java.util.List;

import yf.o2o.customer.base.iview.ILoadingView;

public interface ISearchInputView extends ILoadingView {

    void showRelatedWord(List<KeyWordModel> keyWordModels, boolean success);
}
