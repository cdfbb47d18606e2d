/*
 * Screen where the user picks a year and selects among a grid of user entries. onCreate inflates
 * the layout, binds the annotated fields and then runs init. init attaches an adapter backed by
 * reminderUserList and registers the activity as the grid's item listener. Tapping the year row
 * opens a dialog anchored to the bottom of the screen, and its finish button writes the focused
 * year into tv_year. In the grid, the adapter's last position opens a text-input dialog, while any
 * other position resets every visible cell and highlights the tapped one.
 */
package yf.o2o.customer.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.adapter.AddReminderGridAdapter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.util.ViewUtils;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.time_picker.YearPickerLayout;

public class AutognosisUserInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    //用户列表
    @BindView(R.id.gd_add_user)
    GridView gd_add_user;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.ll_pick_year)
    LinearLayout ll_pick_year;
    @BindDrawable(R.drawable.bg_arc_solid_gray)
    Drawable drawable_bg_arc_solid_gray;
    @BindDrawable(R.drawable.bt_hollow_green)
    Drawable drawable_bt_hollow_green;
    @BindColor(R.color.home_4_txt)
    int color_home_4_txt;
    @BindColor(R.color.dark_grey)
    int color_dark_grey;
    @BindColor(R.color.main_color)
    int color_main_color;
    /**
     * Created in init; onItemClick relies on it being set before the grid can deliver taps.
     */
    private AddReminderGridAdapter addReminderGridAdapter;
    //用户列表对象
    private List<O2oHealthAppsVipCustomerPersonModel> reminderUserList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_autognosis_user_info);
        // Binding must follow setContentView so the ids exist, and must precede init, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        // Assigning inside the setAdapter call keeps the field and the grid's adapter the same
        // object, which notifyDataSetChanged later depends on.
        gd_add_user.setAdapter(addReminderGridAdapter = new AddReminderGridAdapter(context, reminderUserList));
        gd_add_user.setOnItemClickListener(this);
        initReminderUserList();
    }

    private void initReminderUserList() {

    }

    @OnClick(R.id.ll_pick_year)
    void click(View view) {
        // The switch on the view id leaves room for more ids, but only ll_pick_year is bound to
        // this handler.
        switch (view.getId()) {
            case R.id.ll_pick_year:
                showPickDialog();
                break;
        }
    }

    private void showPickDialog() {
        // The dialog is shown before its window content is replaced, because an AlertDialog
        // installs its own layout when first shown and would overwrite an earlier setContentView.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_autognosis_pick_year);
        // The bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make the picker a
        // full-width sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        final YearPickerLayout pl_picker = (YearPickerLayout) window.findViewById(R.id.pl_picker);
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
                // The focused year is followed by a space and 年, e.g. a focus year of 1990 shows
                // "1990 年". The text color then switches from the placeholder style to
                // color_home_4_txt.
                tv_year.setText(pl_picker.getFocusYear() + " 年");
                tv_year.setTextColor(color_home_4_txt);
                alertDialog.cancel();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter decides which position is the trailing add entry; every other position is a
        // real user cell.
        if (addReminderGridAdapter.isLastData(position)) {
            showAddDialog();
        } else {
            setSelectState(parent, view);
        }
    }

    /**
     * 展示添加用户对话框
     */
    private void showAddDialog() {
        // The title feature is removed before show so the custom layout fills the whole dialog,
        // and show again precedes setContentView.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_edit_add);
        TextView confirm = (TextView) window.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        final EditText et_txt = (EditText) window.findViewById(R.id.et_txt);
        //打开软键盘
        ViewUtils.openSoftInputFromWindow(this, et_txt);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming shows the entered text as a toast and refreshes the grid. It then
                // hides the keyboard before closing, so the keyboard does not stay open over the
                // activity.
                String text = et_txt.getText().toString();
                ToastUtils.showToast(context, text);
                int i = reminderUserList.size() - 1;
                addReminderGridAdapter.notifyDataSetChanged();
                //隐藏键盘
                ViewUtils.hideSoftInputFromWindow(AutognosisUserInfoActivity.this, et_txt);
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                ViewUtils.hideSoftInputFromWindow(AutognosisUserInfoActivity.this, et_txt);
                dialog.cancel();
            }
        });
    }

    /**
     * 重置所有选中状态，将当前选中设为被选中状态
     *
     * @param parent
     * @param view
     */
    private void setSelectState(AdapterView<?> parent, View view) {
        // With an empty list no cell is restyled, so a tap then changes nothing.
        if (reminderUserList.size() > 0) {
            // Only the grid's attached children are visited, not every adapter item. Each child
            // must be a LinearLayout that contains ll_container with tv_name inside.
            for (int i = 0; i < parent.getChildCount(); i++) {
                LinearLayout ll_c_add_grid = (LinearLayout) parent.getChildAt(i);
                LinearLayout ll_container =  (LinearLayout) ll_c_add_grid.findViewById(R.id.ll_container);
                ll_container.setBackgroundDrawable(drawable_bg_arc_solid_gray);
                TextView tv_name =(TextView) ll_container.findViewById(R.id.tv_name);
                tv_name.setTextColor(color_dark_grey);
            }
             // After every visible cell is reset to gray, the tapped cell alone gets the green
             // outline and the main color, so exactly one visible cell looks selected.
             LinearLayout ll_container =  (LinearLayout) view.findViewById(R.id.ll_container);
             ll_container.setBackgroundDrawable(drawable_bt_hollow_green);
             TextView tv_name =(TextView) ll_container.findViewById(R.id.tv_name);
             tv_name.setTextColor(color_main_color);
        }
    }

}
