/*
 * Shows a goods item's instructions page in a web view, and uses a prompt layout for the loading
 * state. initView must run before onEvent, because onEvent uses the presenter that initView
 * creates. onEvent takes the goods model and, only when store info exists, has the presenter load
 * the goods description URL into ll_content. showLoading and hideLoading do nothing once the host
 * activity is gone or finishing.
 */
package yf.o2o.customer.product.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;

import yf.o2o.customer.R;
import yf.o2o.customer.app.biz.H5UrlBiz;
import yf.o2o.customer.base.fragment.temp.BasePagerFragment;
import yf.o2o.customer.product.iview.IProInstructionView;
import yf.o2o.customer.product.presenter.ProInstructionPresenter;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.view.PromptLayout;

public class ProInstructionFragment extends BasePagerFragment implements IProInstructionView {
    /**
     * Template with three %s slots that take, in order, the goods, store and city codes.
     */
    private final static String URL_INSTRUCTION = H5UrlBiz.O2O_HTTP_PREFIX + "activity_page/instructions.html?goodCode=%s&storeCode=%s&cityCode=%s";
    @BindView(R.id.ll_content)
    WebView ll_content;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    private ProInstructionPresenter proInstructionPresenter;

    @Override
    protected void initView() {
        prompt.create(view);
        proInstructionPresenter = new ProInstructionPresenter(context, this);

    }

    public void onEvent(O2oHealthAppsGoodsModel model) {
        String goodsCode = model.getGoodsCode();
        O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
        // When no store info is available, no page is loaded at all; the store info itself is not
        // passed to the URL builder.
        if (storeInfo != null) {
            proInstructionPresenter.startLoad(ll_content, H5UrlBiz.makeGoodsDescriptionUrl(goodsCode));
        }

    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_layout_pro_instruction;
    }

    @Override
    public void showLoading() {

        // Returns early when the fragment has no activity or the activity is finishing, so the
        // prompt is left untouched.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        prompt.showLoading();
    }

    @Override
    public void hideLoading() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        prompt.hideLoading();
    }


}
