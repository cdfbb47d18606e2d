/*
 * Shows an order's evaluation screen in one of two modes chosen by the IS_EDIT extra. In read-only
 * mode it asks EvaluationOrderPresenter for the saved feedback by order code and fills the screen
 * when the presenter calls showQueryFeedbacks. In edit mode it builds a feedback model from the
 * passed order, the two rating bars write into that model, and the submit button sends it through
 * the presenter, which replies through showAddFeedback. showLoading, hideLoading and showFail
 * drive the prompt layout. Both the hardware back key and the title bar's back action go through
 * showExitDlg, which asks for confirmation only in edit mode.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.me.adapter.EvaluationOrderAdapter;
import yf.o2o.customer.me.iview.IEvaluationOrderView;
import yf.o2o.customer.me.presenter.EvaluationOrderPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ConfirmDialog;
import yf.o2o.customer.view.InnerListView;
import yf.o2o.customer.view.PromptLayout;

public class EvaluationOrderActivity extends BaseActivity implements IEvaluationOrderView {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.lv_pro)
    InnerListView lv_pro;
    @BindView(R.id.rb_rating_sd)
    RatingBar rb_rating_sd;
    @BindView(R.id.rb_rating_fw)
    RatingBar rb_rating_fw;
    @BindView(R.id.bt_submit_feedback)
    Button bt_submit_feedback;
    @BindView(R.id.prompt)
    PromptLayout prompt;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindString(R.string.prompt_load_txt)
    String str_prompt_load_txt;
    @BindString(R.string.prompt_net_bt)
    String str_prompt_net_bt;

    @BindDrawable(R.drawable.ic_prompt_error)
    Drawable ic_prompt_error;


    private EvaluationOrderAdapter evaluationOrderAdapter;
    private EvaluationOrderPresenter evaluationOrderPresenter;
    /**
     * 是否处于编辑状态
     */
    private boolean isEdit;

    /**
     * Intent extra key for the order model; init reads it back with getSerializableExtra.
     */
    private static final String ORDER_DETAIL = "order_detail";
    private String orderCode;
    /**
     * Set only in edit mode, and stays null in read-only mode; the rating listeners write into it
     * and click submits it.
     */
    private O2oHealthAppsOrderGoodsFeedBackModel orderGoodsFeedBackModel;

    /**
     * Intent extra key for the boolean mode flag.
     */
    private static final String IS_EDIT = "is_edit";

    /**
     * Static launcher that packs the order model and the mode flag into the intent that init
     * reads.
     */
    public static void startActivity(Context context, O2oHealthAppsOrderAndGoodsInfoModel orderAndGoodsInfoModel, boolean isEdit) {
        Intent it = new Intent(context, EvaluationOrderActivity.class);
        it.putExtra(ORDER_DETAIL, orderAndGoodsInfoModel);
        it.putExtra(IS_EDIT,isEdit);
        context.startActivity(it);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_evaluation_pro);
        // Views must be bound before init, because init uses the bound fields right away.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        O2oHealthAppsOrderAndGoodsInfoModel orderAndGoodsInfoModel = (O2oHealthAppsOrderAndGoodsInfoModel) getIntent().getSerializableExtra(ORDER_DETAIL);
        // Without an order model there is nothing to show, so the screen closes; return keeps the
        // rest of init from running.
        if (orderAndGoodsInfoModel == null) {
            finish();
            return;
        }
        // The order code is kept so reLoad can query the feedback again after a failure.
        orderCode = orderAndGoodsInfoModel.getOrderBaseInfoModel().getOrderCode();
        prompt.create(getWindow().getDecorView());
        baseTitleBar.showBack(this)
                .setDoBackListener(this::showExitDlg);
        evaluationOrderPresenter = new EvaluationOrderPresenter(this, this);
        // A missing extra defaults to false, which means read-only mode.
        isEdit=getIntent().getBooleanExtra(IS_EDIT,false);
        if (!isEdit) {
            baseTitleBar.showTitle("查看评价");
            bt_submit_feedback.setVisibility(View.GONE);
            rb_rating_fw.setIsIndicator(true);
            rb_rating_sd.setIsIndicator(true);
            // Read-only mode: the bars are indicators only, and the data arrives later through
            // showQueryFeedbacks.
            evaluationOrderPresenter.queryOrderFeedBack(orderCode);
        } else {
            // If the presenter cannot build a model from the order, the screen closes rather than
            // edit a null model.
            orderGoodsFeedBackModel = evaluationOrderPresenter.buildFeedbackModel(orderAndGoodsInfoModel);
            if (orderGoodsFeedBackModel == null) {
                finish();
                return;
            }
            baseTitleBar.showTitle("发表评价");
            // The bar reports a float that is stored as a double on the model, so a bar left at
            // 3.5 stars is submitted as 3.5.
            rb_rating_sd.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                rb_rating_sd.setRating(rating);
                orderGoodsFeedBackModel.getOrderFeedBackModel().setSendSpeed((double) rating);
            });
            rb_rating_fw.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                rb_rating_fw.setRating(rating);
                orderGoodsFeedBackModel.getOrderFeedBackModel().setSendService((double) rating);
            });
            bt_submit_feedback.setVisibility(View.VISIBLE);
            rb_rating_fw.setIsIndicator(false);
            rb_rating_sd.setIsIndicator(false);
            tv_store_name.setText(orderAndGoodsInfoModel.getOrderBaseInfoModel().getStoreName());
            // Edit mode fills the list at once from the built model; read-only mode fills it in
            // showQueryFeedbacks.
            evaluationOrderAdapter = new EvaluationOrderAdapter(this,orderGoodsFeedBackModel.getListGoodsFeedBack(),isEdit);
            lv_pro.setAdapter(evaluationOrderAdapter);
        }

    }


    @OnClick(R.id.bt_submit_feedback)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_feedback:
                // The button is hidden in read-only mode, so this runs only in edit mode, where
                // the model is set.
                evaluationOrderPresenter.addOrderFeedBack(orderGoodsFeedBackModel);
                break;
        }
    }

    @Override
    public void showQueryFeedbacks(O2oHealthAppsOrderGoodsFeedBackModel feedBackModel) {
        // A null rating on the saved feedback is shown as 0 stars.
        Double speed = feedBackModel.getOrderFeedBackModel().getSendSpeed();
        Double fw = feedBackModel.getOrderFeedBackModel().getSendService();
        rb_rating_sd.setRating(speed ==null?0f:speed.floatValue());
        rb_rating_fw.setRating(fw == null ? 0f : fw.floatValue());
        tv_store_name.setText(feedBackModel.getOrderFeedBackModel().getStoreName());
        evaluationOrderAdapter = new EvaluationOrderAdapter(this,feedBackModel.getListGoodsFeedBack(),isEdit);
        lv_pro.setAdapter(evaluationOrderAdapter);
    }

    @Override
    public void showGetDataFail() {
    }

    @Override
    public void showGetDataSuccess() {

    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showFail(String msg) {
        // Shows the error prompt with its retry text; tapping the prompt calls reLoad.
        prompt.setText(str_prompt_load_txt).setButton(str_prompt_net_bt).setImage(ic_prompt_error).show();
        prompt.setOnClickListener(v -> reLoad());
    }

    @Override
    public void netFail() {

    }

    @Override
    public void showLoading() {
        // Edit mode shows a saving overlay and read-only mode a plain loading view; hideLoading
        // takes the same branch, so each call closes the one that was opened.
        if (isEdit){
            prompt.showPromptLoading("保存评价");
        }else{
            prompt.showLoading();
        }

    }

    @Override
    public void hideLoading() {
        if (isEdit){
            prompt.hidePromptLoading();
        }else{
            prompt.hideLoading();
        }
    }


    @Override
    public void showAddFeedback(String errMsg,boolean isSuccess) {
        if (!isSuccess) {
            // On failure the saving overlay and prompt are hidden; a toast appears only when there
            // is a non-empty message.
            prompt.hidePromptLoading().hide();
            if (errMsg != null && !errMsg.isEmpty()){
                ToastUtils.showToast(EvaluationOrderActivity.this, errMsg);
            }
        } else {
            ToastUtils.showToast(EvaluationOrderActivity.this, "评价成功");
            // On success, subscribers on the default EventBus are notified before the screen
            // closes.
            EventBus.getDefault().post(new EventBusMessage(327681,null));
            finish();
        }
    }

    @Override
    public void reLoad() {
        // Skipped when there is no order code, so an empty code is never sent as a query.
        if (orderCode != null && !orderCode.isEmpty()){
            evaluationOrderPresenter.queryOrderFeedBack(orderCode);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean result;
        // The back key is consumed (true) so the default finish does not run, and showExitDlg
        // decides instead; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDlg();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, keyEvent);
        }
        return result;
    }

    private void showExitDlg() {
        // Read-only mode has nothing to lose, so it closes at once; edit mode asks for
        // confirmation in a dialog built from the dialog_me_addr_delete layout.
        if (!isEdit){
            finish();
        }else{
            ConfirmDialog confirmDialog = new ConfirmDialog(this, R.layout.dialog_me_addr_delete);
            confirmDialog.setTitle("订单评价").setSubTitle("亲，评价还未完成，您确定要离开？").setConfirm("确定").setCancel("取消")
                    .setConfirmListener(view -> {
                        confirmDialog.dismiss();
                        finish();
                    })
                    .setCancelListener(view -> confirmDialog.dismiss()).show();
        }

    }

}
