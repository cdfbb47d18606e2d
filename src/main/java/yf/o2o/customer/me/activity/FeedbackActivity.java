/*
 * Feedback screen where the user picks one category from a grid, types text capped at 200
 * characters and submits both through FeedbackPresenter. onCreate binds the views, then init
 * creates the presenter, wires the grid adapter and its selection listener, and fills the category
 * list from a string array. currentItem stays at -1 until the adapter reports a selection, and
 * click checks for a category first, then for non-empty text. The presenter reports back through
 * the IReturnMessage callbacks: success shows a toast and closes the screen, and failure shows the
 * returned error message.
 */
package yf.o2o.customer.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.base.iview.IReturnMessage;
import yf.o2o.customer.bean.ItemGridData;
import yf.o2o.customer.me.adapter.FeedbackSelGridAdapter;
import yf.o2o.customer.me.presenter.FeedbackPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;

/**
 * @package yf.o2o.customer.me.activity
 * 反馈
 */

public class FeedbackActivity extends BaseActivity implements IReturnMessage {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.gd_sel)
    GridView gd_sel;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_txt)
    EditText et_txt;
    @BindArray(R.array.feedback_arr)
    String[] str_feedback_arr;
    @BindString(R.string.et_num)
    String str_et_num;
    @BindString(R.string.toast_submit_success)
    String str_toast_submit_success;
    @BindString(R.string.toast_feedback_problem)
    String str_toast_feedback_problem;
    @BindString(R.string.toast_feedback_content)
    String str_toast_feedback_content;

    private FeedbackSelGridAdapter gridAdapter;
    /**
     * The adapter is built over this same list, so filling it and calling notifyDataSetChanged
     * refreshes the grid.
     */
    private List<ItemGridData> sels = new ArrayList<>();
    /**
     * Holds the last text of 200 characters or fewer, which is restored when an edit goes over the
     * limit.
     */
    private String historyText = "";
    /**
     * A value of -1 means no category has been chosen yet. Otherwise it is the position the
     * adapter reported and is used as an index into sels.
     */
    private int currentItem = -1;
    private FeedbackPresenter feedbackPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_feedback);
        // Binding must follow setContentView so the views exist, and it must come before init,
        // which uses them.
        ButterKnife.bind(this);
        init();
    }

    @OnTextChanged(R.id.et_txt)
    public void contentChange(CharSequence s) {
        // str_et_num is formatted with the current length. For example, a 15-character input gives
        // format(str_et_num, 15).
        String result = String.format(str_et_num, s.length());
        if (s.length() <= 200) {
            tv_num.setText(result);
            historyText = s.toString();
        }else {
            tv_num.setText(String.format(str_et_num, 200));
            et_txt.setText(historyText);
        }
    }

    private void init() {
        feedbackPresenter = new FeedbackPresenter(context, this);
        baseTitleBar.showBack(this);

        gd_sel.setAdapter(gridAdapter = new FeedbackSelGridAdapter(context, sels));
        // The listener only records the position. Other selection state stays with the adapter.
        gridAdapter.setTypeChangeListener(position -> {
            currentItem = position;
        });

        getData();
    }

    private void getData() {
        // Each category from the string array starts unselected.
        for (int i = 0; i < str_feedback_arr.length; i ++) {
            ItemGridData sel = new ItemGridData(false, str_feedback_arr[i]);
            sels.add(sel);
        }
        gridAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_submit)
    void click(View view) {
        if (currentItem == -1) {
            ToastUtils.showToast(context, str_toast_feedback_problem);
        }else {
            if (et_txt.getText().length() == 0) {
                ToastUtils.showToast(context, str_toast_feedback_content);
            }else {
                // Sends the chosen category's selName and the full input text.
                feedbackPresenter.doFeedback(sels.get(currentItem).selName, et_txt.getText().toString());
            }
        }
    }

    @Override
    public void onSuccess(ReturnMessageModel model) {
        ToastUtils.showToast(context, str_toast_submit_success);
        finish();
    }

    @Override
    public void onFail(ReturnMessageModel model) {
        // The message shown is the model's errmsg, as returned by the request.
        ToastUtils.showToast(context, model.getErrmsg());
    }
}
