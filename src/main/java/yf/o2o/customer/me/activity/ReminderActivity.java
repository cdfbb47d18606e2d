/*
 * Lists the user's medication reminders, each with an on/off switch, and offers an edit mode with
 * select-all and batch delete plus screens to add or open a reminder. onCreate binds the views,
 * and init registers with EventBus, attaches the adapter to the shared reminders list and creates
 * the presenter. The presenter reports back through the IMeReminderView callbacks: these either
 * replace the list, show an empty, error or network prompt, or handle a toggle or delete result.
 * Each model carries its own selected flag, which the select-all box, the adapter and the delete
 * button all read and write.
 */
package yf.o2o.customer.me.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.adapter.ReminderAdapter;
import yf.o2o.customer.me.iview.IMeReminderView;
import yf.o2o.customer.me.presenter.MeReminderPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

/**
 * 用药提醒页面
 */
public class ReminderActivity extends BaseActivity implements IMeReminderView,
        ReminderAdapter.onSwichChangeListener, ReminderAdapter.onCheckedChangeListener {
    /**
     * These type codes are sent with switchReminder and come back in showSwitchEvent, so a toggle
     * result can be told apart from a delete result.
     */
    private static final String TYPE_OFF_ON = "0";
    private static final String TYPE_DELETE = "1";
    /**
     * The adapter is given this same list instance, so the contents are replaced in place with
     * clear and addAll rather than by assigning a new list.
     */
    private List<O2oHealthAppsVipCustomerEventModel> reminders = new ArrayList();
    private ReminderAdapter adapter;
    @BindView(R.id.ll_content) View ll_content;
    @BindView(R.id.list) ListView list;
    @BindView(R.id.tv_add) TextView tv_add;
    @BindView(R.id.baseTitleBar) BaseTitleBar baseTitleBar;
    @BindView(R.id.prompt) PromptLayout prompt;
    @BindView(R.id.ll_edit) LinearLayout ll_edit;
    @BindView(R.id.fl_read_all) FrameLayout fl_read_all;
    @BindView(R.id.cb_read_all) CheckBox cb_read_all;
    @BindView(R.id.bt_delete) Button bt_delete;
    @BindDrawable(R.drawable.ic_prompt_error) Drawable drawable_ic_prompt_error;
    @BindDrawable(R.drawable.ic_prompt_reminder) Drawable drawable_ic_prompt_reminder;
    @BindDrawable(R.drawable.ic_prompt_net) Drawable drawable_ic_prompt_net;
    @BindString(R.string.edit) String str_edit;
    @BindString(R.string.finish) String str_finish;
    @BindString(R.string.prompt_net_bt) String str_prompt_net_bt;
    @BindString(R.string.prompt_reminder_bt) String str_prompt_reminder_bt;
    @BindString(R.string.prompt_reminder_txt) String str_prompt_reminder_txt;
    @BindString(R.string.prompt_net_txt) String str_prompt_net_txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_reminder);
        // Binding must happen before init, which uses list, prompt and baseTitleBar.
        ButterKnife.bind(this);
        init();
    }

    private MeReminderPresenter reminderPresenter;
    private void init() {
        // This registration is needed for onEventMainThread and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initTitleBar();
        list.setAdapter(adapter = new ReminderAdapter(context,reminders));
        list.setOnItemClickListener(itemClickListener);
        adapter.setOnSwichListener(this);
        adapter.setCheckedChangeListener(this);
        // The presenter has to exist before onResume, which calls it.
        reminderPresenter = new MeReminderPresenter(context, this);
        prompt.create(getWindow().getDecorView());
    }

    private void initTitleBar() {
        // The right-hand text starts empty; showData sets it to the edit label once there are
        // reminders.
        baseTitleBar.showBack(this).showRightTxt("");
        baseTitleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView rightText = (TextView) v;
                CharSequence text = rightText.getText();
                // The label is the mode state: if it reads the edit label, the tap enters edit
                // mode and the label becomes finish. Any other text, including an empty label,
                // goes back to normal mode.
                if (text.equals(str_edit)) {
                    rightText.setText(str_finish);
                    showEdit(true);
                } else {
                    rightText.setText(str_edit);
                    showEdit(false);
                }
            }
        });
    }

    /**
     * 显示编辑栏目
     */
    private void showEdit(boolean isShowEdit) {
        adapter.setEditMode(isShowEdit);
        if (isShowEdit) {
            ll_edit.setVisibility(View.VISIBLE);
        } else {
            ll_edit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data reloads on every resume, so reminders added or changed in AddReminderActivity
        // appear on return.
        reminderPresenter.getReminderData();
    }

    @OnClick({ R.id.fl_read_all, R.id.tv_add, R.id.bt_delete })
    void click(View view) {
        switch (view.getId()) {
        case R.id.fl_read_all://全选,反选
            // The box is toggled first and its new state is then copied to every model. For
            // example, with the box unchecked and 3 reminders, one tap checks it and selects all
            // 3.
            cb_read_all.setChecked(!cb_read_all.isChecked());
            for (O2oHealthAppsVipCustomerEventModel model : reminders) {
                model.setSelected(cb_read_all.isChecked());
            }
            adapter.notifyDataSetChanged();
            break;
        case R.id.bt_delete://删除
            boolean sent = false;
            // One delete request is sent for each selected model. With 2 selected this makes two
            // switchReminder calls but shows a single loading prompt; each reply then reaches the
            // delete branch of showSwitchEvent.
            for (O2oHealthAppsVipCustomerEventModel model : reminders) {
                if (model.isSelected()) {
                    reminderPresenter.switchReminder(model, TYPE_DELETE);
                    sent = true;
                }
            }
            // When nothing is selected, no request is sent and the tap has no visible effect.
            if (sent) {
                prompt.showPromptLoading("正在删除");
            }
            break;
        case R.id.tv_add://添加
            startActivity(new Intent(this,AddReminderActivity.class));
            break;
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or beyond the size of the data list are ignored.
            if (position < reminders.size()) {
                O2oHealthAppsVipCustomerEventModel reminder = reminders.get(position);
                Intent intent = new Intent(context, AddReminderActivity.class);
                intent.putExtra("extra_type_jump", 2);
                intent.putExtra("extra_model_jump", reminder);
                startActivity(intent);
            }
        }
    };

    @Override
    public void reLoad() {
        reminderPresenter.getReminderData();
    }

    @Override
    public void showLoading() {
        prompt.show().showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.show().hideLoading();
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
        if (prompt != null) {
            // This shows the error image with a retry button; a tap reloads and shows loading
            // again.
            prompt.hideLoading().setImage(drawable_ic_prompt_error).setButton(str_prompt_net_bt).show();
            prompt.setOnClickListener(new PromptLayout.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reLoad();
                    prompt.showLoading().show();
                }
            });
        }
    }

    @Override
    public void showData(List<O2oHealthAppsVipCustomerEventModel> reminders) {
        // New data resets select-all, turns edit mode off and restores the edit label.
        cb_read_all.setChecked(false);
        baseTitleBar.showRightTxt(str_edit);
        showEdit(false);
        prompt.hide();
        this.reminders.clear();
        this.reminders.addAll(reminders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty(final boolean isLogin) {
        // The edit label is cleared because an empty list has nothing to edit.
        baseTitleBar.showRightTxt("");
        prompt.hideLoading().setButton(str_prompt_reminder_bt).setText(str_prompt_reminder_txt).setImage(drawable_ic_prompt_reminder).show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLogin is fixed when this prompt is set up. A logged-out user is sent to login
                // instead, and onEventMainThread opens the add screen once a login_success event
                // arrives.
                if (isLogin) {
                    startActivity(new Intent(context, AddReminderActivity.class));
                }else {
                    Intent it = new Intent(context, LoginActivity.class);
                    startActivity(it);
                }
            }
        });
    }

    @Override
    public void showSwitchEvent(O2oHealthAppsVipCustomerEventModel eventModel, boolean isSuccess, String type) {
        // A toggle failure shows a toast chosen by whether the model's eventSwitch equals "1". A
        // success updates the adapter only when the list is non-empty. Any other type is treated
        // as a delete reply: it hides the loading prompt and reloads, and the reload also leaves
        // edit mode through showData.
        if (type.equals(TYPE_OFF_ON)) {
            String eventSwitch = eventModel.getEventSwitch();
            if (!isSuccess) {
                ToastUtils.showToast(this,eventSwitch.equals("1")?"关闭用药提醒失败":"打开用药提醒失败");
            }else {
                if (reminders!=null&&!reminders.isEmpty()) {
                    adapter.updateEventStatus(eventModel);
                }
            }
        }else {
            prompt.hidePromptLoading();
            reminderPresenter.getReminderData();
        }
    }

    @Override
    public void netFail() {
        baseTitleBar.showRightTxt("");
        prompt.hideLoading().setImage(drawable_ic_prompt_net).setText(str_prompt_net_txt).setButton(str_prompt_net_bt).show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoad();
                // Unlike the error prompt, this retry hides the prompt instead of showing loading.
                prompt.hide();
            }
        });
    }

    @Override
    public void swichChange(boolean isOpen, O2oHealthAppsVipCustomerEventModel data) {
        // This sends a toggle request for the item; the result comes back through showSwitchEvent
        // with TYPE_OFF_ON.
        reminderPresenter.switchReminder(data,TYPE_OFF_ON);
    }

    public void onEventMainThread(String loginResult) {
        // Only the "login_success" string opens the add screen; any other string event is ignored.
        if ("login_success".equals(loginResult)) {
            startActivity(new Intent(context,AddReminderActivity.class));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears a delete loading prompt that may still be showing.
        prompt.hidePromptLoading();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one item turns select-all on only if every model is now selected; unchecking
        // any item turns it off. For example, with 3 models, 2 of them selected, checking the
        // third selects all and checks the box; an empty list also yields true.
        if (isChecked) {
            List<O2oHealthAppsVipCustomerEventModel> models = adapter.getObjects();
            boolean _isChecked = true;
            for (O2oHealthAppsVipCustomerEventModel model : models) {
                if (!model.isSelected()) {
                    _isChecked = false;
                    break;
                }
            }
            cb_read_all.setChecked(_isChecked);
        } else {
            cb_read_all.setChecked(false);
        }
    }
}
