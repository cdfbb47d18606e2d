/*
 * Screen for creating or editing a medication reminder. init reads the intent extras: an existing
 * event to prefill, an entry type where 1 means add, and an optional medicine name. It then sets
 * up the person grid and asks the presenter for the person list, and the presenter answers through
 * the IMeAddReminderView callbacks. An empty person list from the server makes the screen upload
 * six default names and fetch again, and adding a person also triggers a refetch so the new person
 * can be selected. Times chosen in a bottom dialog are shown as TextViews in ll_times, and submit
 * reads them back from those views to build the event.
 */
package yf.o2o.customer.me.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerTimeModel;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.adapter.AddReminderGridAdapter;
import yf.o2o.customer.me.iview.IMeAddReminderView;
import yf.o2o.customer.me.presenter.MeAddReminderPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.OperateView;
import yf.o2o.customer.view.PromptLayout;
import yf.o2o.customer.view.time_picker.TimePickerLayout;

public class AddReminderActivity extends BaseActivity implements IMeAddReminderView, AdapterView.OnItemClickListener {
    private static final String TAG = "AddReminderActivity";
    /**
     * Default relation names (self, spouse, father, mother, son, daughter), uploaded when the
     * server returns an empty person list.
     */
    private static String[] MedicPersons = {"自己", "配偶", "爸爸", "妈妈", "儿子", "女儿"};
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_pick_time)
    LinearLayout ll_pick_time;
    @BindView(R.id.bt_submit_reminder)
    Button bt_submit_reminder;
    @BindView(R.id.op_dosage)
    OperateView op_dosage;
    @BindView(R.id.op_number)
    OperateView op_number;
    @BindView(R.id.ll_times)
    LinearLayout ll_times;
    @BindView(R.id.et_med_name)
    EditText et_med_name;
    @BindView(R.id.iv_scan_code)
    ImageView iv_scan_code;
    @BindView(R.id.gd_add_user)
    GridView gd_add_user;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    /**
     * The picked time strings; addTimeViews turns this list into child views of ll_times, and
     * those views, not this list, are what submit and the picker read back.
     */
    private List<String> times = new ArrayList<>();
    private MeAddReminderPresenter presenter;
    private O2oHealthAppsVipCustomerEventModel model;
    private AddReminderGridAdapter addReminderGridAdapter;
    private boolean isEdit = false;//指示是否是编辑提醒
    private int jumpType;//进入方式 1 添加，否则修改
    /**
     * Set in showAddMedicPerson; showMedicPersonList matches it by name to preselect the new
     * person after the refetch, unless editing.
     */
    private O2oHealthAppsVipCustomerPersonModel personModel;//成功添加的人物模型

    @BindColor(R.color.home_4_txt)
    int color_home_4_txt;
    @BindString(R.string.bt_reminder_add)
    String str_bt_reminder_add;
    @BindString(R.string.title_add_reminder)
    String str_title_add_reminder;
    @BindString(R.string.bt_reminder_update)
    String str_bt_reminder_update;
    @BindString(R.string.loading_save)
    String str_loading_save;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_add_reminder);
        // Binding must happen before init, which uses the bound views and the loaded strings.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The prompt is attached to the decor view here, before any showPromptLoading call.
        prompt.create(getWindow().getDecorView());

        baseTitleBar.showBack(this);
        // Edit mode depends only on whether a serialized event was passed; jumpType separately
        // chooses the labels and whether submit adds or updates.
        model = (O2oHealthAppsVipCustomerEventModel) getIntent().getSerializableExtra("extra_model_jump");
        if (model != null) {
            initReminderModel();
            isEdit = true;
        }
        jumpType = getIntent().getIntExtra("extra_type_jump", 1);
        if (jumpType == 1) {
            bt_submit_reminder.setText(str_bt_reminder_add);
            baseTitleBar.showTitle(str_title_add_reminder);
        } else {
            bt_submit_reminder.setText(str_bt_reminder_update);
            baseTitleBar.showTitle(str_bt_reminder_update);
        }
        String medName = getIntent().getStringExtra("extra_med_name");
        if (medName != null) {
            et_med_name.setText(medName);
        }

        // The adapter starts without data and is filled once the presenter returns the person
        // list.
        addReminderGridAdapter = new AddReminderGridAdapter(context, null);
        gd_add_user.setAdapter(addReminderGridAdapter);
        gd_add_user.setOnItemClickListener(this);

        presenter = new MeAddReminderPresenter(this, this);
        // The request runs through the presenter, and the result arrives in showMedicPersonList.
        initReminderUserList();
    }

    private void initReminderModel() {
        et_med_name.setText(model.getMedicName() == null ? "" : model.getMedicName());//药品名称
        // A missing dosage or take count falls back to 1 on the counters.
        op_dosage.setCount(model.getEachDosage() == null ? 1 : model.getEachDosage());//服药剂量
        op_number.setCount(model.getTakeTimes() != null ? model.getTakeTimes() : 1);//服药次数
        List<O2oHealthAppsVipCustomerTimeModel> listTime = model.getListTime();//时间列表
        // Each stored time becomes one label; for example, times 08:00 and 20:00 produce two
        // TextViews in ll_times.
        if (listTime != null && listTime.size() != 0) {
            for (O2oHealthAppsVipCustomerTimeModel timeModel : listTime) {
                times.add(timeModel.getTakeMedicTime());
            }
            addTimeViews();
        }
    }

    private void initReminderUserList() {
        presenter.getReminderPersonList();
    }

    @OnClick({R.id.ll_pick_time, R.id.bt_submit_reminder})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_pick_time:
                showPickDialog();
                break;
            case R.id.bt_submit_reminder://提交
                addReminder();
                break;
        }
    }

    /**
     * Checks run in order: a person is selected, at least one time is shown, the time count equals
     * op_number, and a name is entered. For example, op_number 3 with two times shown gives the
     * mismatch toast, and nothing is sent.
     */
    private void addReminder() {
        if (addReminderGridAdapter != null) {
            final O2oHealthAppsVipCustomerPersonModel personModel = addReminderGridAdapter.getSelection();
            if (personModel == null) {
                ToastUtils.showToast(this, "请选择服药人");
            } else {
                final int count = ll_times.getChildCount();
                if (count == 0) {
                    ToastUtils.showToast(this, "请选择服药时间");
                } else if (op_number.getCount() != count) {
                    ToastUtils.showToast(this, "已选择服药时间与服药次数不一致");
                } else {
                    final String medicName = et_med_name.getText().toString();
                    if (medicName == null || TextUtils.isEmpty(medicName)) {
                        ToastUtils.showToast(this, "请输入药品名称");
                    } else {
                        // takeOrder is the zero-based position in ll_times, so the shown times
                        // 08:00 and 20:00 get orders 0 and 1.
                        ArrayList<O2oHealthAppsVipCustomerTimeModel> timeList = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            TextView tv = (TextView) ll_times.getChildAt(i);
                            O2oHealthAppsVipCustomerTimeModel timeModel = new O2oHealthAppsVipCustomerTimeModel();
                            timeModel.setTakeMedicTime(tv.getText().toString());
                            timeModel.setTakeOrder(i);
                            timeList.add(timeModel);
                        }
                        O2oHealthAppsVipCustomerEventModel eventModel = new O2oHealthAppsVipCustomerEventModel();
                        eventModel.setMedicName(medicName);//药品名称
                        eventModel.setTakeMedicName(personModel.getTakeMedicName());//服药人名称
                        eventModel.setEachDosage(op_dosage.getCount());//药剂量
                        eventModel.setTakeMedicCode(personModel.getTakeMedicCode());//服药人编码
                        eventModel.setTakeTimes(op_number.getCount());//服药次数
                        eventModel.setEventSwitch("1");
                        eventModel.setListTime(timeList);//时间列表

                        // The update path takes the event code from model, so a non-1 entry type
                        // depends on extra_model_jump having been supplied.
                        if (jumpType == 1) {//添加
                            // The loading prompt stays visible until showAddMedicEvent hides it.
                            prompt.showPromptLoading(str_loading_save);
                            presenter.addReminderEvent(eventModel);
                        } else {//编辑
                            eventModel.setTakeMedicEventCode(model.getTakeMedicEventCode());
                            prompt.showPromptLoading(str_loading_save);
                            presenter.updateMedicEvent(eventModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a full-width time picker anchored to the bottom of the screen.
     */
    private void showPickDialog() {
        final Dialog alertDialog = new Dialog(this, R.style.DialogStyleBottom);
        alertDialog.setContentView(R.layout.dialog_me_time_picker);
        final Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        alertDialog.show();
        final TimePickerLayout pl_picker = (TimePickerLayout) window.findViewById(R.id.pl_picker);
        // The picker gets one column per take count and has the times already shown preselected.
        pl_picker.setColumn(op_number.getCount());
        int count = ll_times.getChildCount();
        if (count > 0) {
            ArrayList<String> timeList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                TextView tvTime = (TextView) ll_times.getChildAt(i);
                timeList.add(tvTime.getText().toString());
            }
            pl_picker.setSelectedTime(timeList);
        }

        LinearLayout ll_close = (LinearLayout) window.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        Button bt_finish = (Button) window.findViewById(R.id.bt_finish);
        bt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing replaces times with the picker's result and redraws the labels;
                // closing with ll_close leaves the current times unchanged.
                times = pl_picker.getTimes();
                addTimeViews();
                alertDialog.cancel();
            }
        });
    }

    private void addTimeViews() {
        // Old labels are removed so that redrawing replaces the shown times rather than appending
        // to them.
        if (ll_times.getChildCount() > 0) {
            ll_times.removeAllViews();
        }
        for (int i = 0; i < times.size(); i++) {
            TextView text = new TextView(context);
            text.setText(times.get(i));
            text.setTextColor(color_home_4_txt);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.getDimensionX(context, 24));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.rightMargin = (int) DisplayUtil.getDimensionX(context, 30);
            text.setLayoutParams(textParams);
            ll_times.addView(text);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (addReminderGridAdapter != null) {
            // When the adapter reports this position as its last data, the add-person dialog opens
            // instead of changing the selection.
            if (addReminderGridAdapter.isLastData(position)) {
                addNewMedicPerson();
            } else {
                addReminderGridAdapter.setSelection(position);
            }
        }
    }

    /**
     * Dialog for entering a new person's name; confirming with empty text shows a toast and keeps
     * the dialog open.
     */
    private void addNewMedicPerson() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_edit_add);
        TextView confirm = (TextView) window.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        final EditText et_txt = (EditText) window.findViewById(R.id.et_txt);
        ViewUtils.openSoftInputFromWindow(this, et_txt);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_txt.getText().toString();
                if (text == null || TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(AddReminderActivity.this, "称呼不能为空");
                } else {

                    O2oHealthAppsVipCustomerPersonModel personModel = new O2oHealthAppsVipCustomerPersonModel();
                    personModel.setTakeMedicName(text);

                    // Only the name is set here; the result comes back through showAddMedicPerson.
                    presenter.addReminderPerson(personModel);
                    ViewUtils.hideSoftInputFromWindow(AddReminderActivity.this, et_txt);
                    dialog.cancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.hideSoftInputFromWindow(AddReminderActivity.this, et_txt);
                dialog.cancel();
            }
        });

    }

    @Override
    public void showMedicPersonList(List<O2oHealthAppsVipCustomerPersonModel>
                                            personList, boolean isSuccess) {
        // A successful empty result uploads the defaults, and a non-empty list is shown with one
        // entry selected. A failed result with no data changes nothing.
        if (isSuccess && (personList == null || personList.isEmpty())) {
            Log.w(TAG, "person list is null");
            ArrayList<O2oHealthAppsVipCustomerPersonModel> personModels = new ArrayList<>(6);
            for (int i = 0; i < MedicPersons.length; i++) {
                O2oHealthAppsVipCustomerPersonModel model = new O2oHealthAppsVipCustomerPersonModel();
                model.setTakeMedicName(MedicPersons[i]);
                personModels.add(model);
            }
            // showAddMedicPersonList fetches the list again after a successful, non-empty upload.
            presenter.addReminderPersonList(personModels);
        } else if (personList != null && !personList.isEmpty()) {
            // Selection priority: the edited event's person, then the newly added person, then the
            // first entry; the first name match wins.
            if (isEdit) {
                for (O2oHealthAppsVipCustomerPersonModel personModel : personList) {
                    if (personModel.getTakeMedicName().equals(model.getTakeMedicName())) {
                        personModel.setSelected(true);
                        break;
                    }
                }
            } else if (personModel != null) {//设置新添加的用药人为选中状态
                for (O2oHealthAppsVipCustomerPersonModel personModel1 : personList) {
                    if (personModel.getTakeMedicName().equals(personModel1.getTakeMedicName())) {
                        personModel1.setSelected(true);
                        break;
                    }
                }
            } else {
                personList.get(0).setSelected(true);
            }
            // The grid's data is replaced with this list and its selection flags.
            addReminderGridAdapter.setObjects(personList);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAddMedicPerson(O2oHealthAppsVipCustomerPersonModel personModel, boolean isSuccess) {
        // On failure, or when no person is returned, nothing happens and the grid keeps its
        // current data.
        if (isSuccess) {
            if (personModel != null) {
                this.personModel = personModel;
                presenter.getReminderPersonList();
            }
        }
    }

    @Override
    public void showAddMedicPersonList
            (List<O2oHealthAppsVipCustomerPersonModel> personModelList, boolean isSuccess) {
        if (isSuccess) {
            if (personModelList != null && !personModelList.isEmpty()) {
                presenter.getReminderPersonList();
            }
        }
    }

    @Override
    public void showAddMedicEvent(boolean isSuccess) {
        // Loading is hidden for both outcomes, but the screen closes only on success, so the user
        // can submit again after a failure.
        prompt.hidePromptLoading();
        if (isSuccess) {
            if (1 == jumpType) {
                ToastUtils.showToast(this, "添加服药提醒成功");
            } else {
                // An update reports that the reminder takes effect the next day.
                ToastUtils.showToast(this, "修改成功，提醒将于第2天生效");
            }
            finish();
        } else {
            if (jumpType == 1) {
                ToastUtils.showToast(this, "添加失败");
            } else {
                ToastUtils.showToast(this, "修改失败");
            }
        }
    }
}
