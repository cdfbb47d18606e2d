/*
 * Shows medication reminder events as list rows, each with an on/off switch and a selection
 * checkbox that is visible only in edit mode. setData fills each reused row from one event model.
 * It writes checkbox changes back into the model's selected flag and forwards switch taps, with
 * their event, to the onSwichChangeListener. setEditMode and updateEventStatus change shared state
 * (the edit flag, or an event's switch code) and then call notifyDataSetChanged, so every visible
 * row is redrawn through setData.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerTimeModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.view.MySwich;

public class ReminderAdapter extends BaseArrayAdapter<O2oHealthAppsVipCustomerEventModel> {

    /**
     * Receives switch taps together with the row's event; while it is null, taps have no effect
     * beyond the switch view itself.
     */
    private onSwichChangeListener swichListener;

    public void setCheckedChangeListener(onCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    private onCheckedChangeListener checkedChangeListener;

    public ReminderAdapter(Context context, List<O2oHealthAppsVipCustomerEventModel> objects) {
        super(context, objects);
        isEditMode = false;
    }

    /**
     * Read by setData for every row, and changed only through setEditMode, which redraws the list.
     */
    private boolean isEditMode;

    @Override
    protected void setData(Object viewHolder, O2oHealthAppsVipCustomerEventModel data, int position) {
        if (viewHolder == null || data == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Rows are reused, so the old listener is removed first. Otherwise setChecked for the new
        // event would fire the previous listener and write the flag into the previously shown
        // event.
        holder.cb_seleced.setOnCheckedChangeListener(null);
        if (isEditMode) {
            holder.cb_seleced.setVisibility(View.VISIBLE);
        } else {
            holder.cb_seleced.setVisibility(View.GONE);
        }
        // The checked state always comes from the model, so a selection survives the row scrolling
        // away and back.
        holder.cb_seleced.setChecked(data.isSelected());
        holder.cb_seleced.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelected(isChecked);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        // Lets code holding only the checkbox reach the event it represents.
        holder.cb_seleced.setTag(data);
        // A fresh listener on each bind ties the switch to the event now shown. The adapter does
        // not change eventSwitch here; that is left to the listener's owner, for example through
        // updateEventStatus.
        holder.swich.setOnSwichListener(new MySwich.onSwichListener() {
            @Override
            public void swich(boolean isOpen, MySwich swich) {
                if (swichListener != null) {
                    swichListener.swichChange(isOpen, data);
                }

            }
        });
        // event switch "1" means the reminder is on
        boolean isOpen = false;
        if ("1".equals(data.getEventSwitch())) {
            isOpen = true;
        }
        // swich() toggles rather than sets, so it is called only on a mismatch. With the model at
        // "1" and the view closed, one toggle opens it; with "2" and the view closed, nothing
        // happens.
        if (isOpen != holder.swich.isOpen()) {
            holder.swich.swich();
        }
        holder.tv_pro_name.setText(data.getMedicName());
        holder.tv_username.setText(data.getTakeMedicName());
        holder.tv_dosage.setText("每次服用：" + data.getEachDosage());
        final StringBuilder takeTime = new StringBuilder();
        // With takeTimes 3 and times 8:00, 12:00 and 18:00, the text becomes the daily-count
        // prefix followed by each time plus three tabs, including after the last one.
        takeTime.append("一日" + data.getTakeTimes() + "次：");
        List<O2oHealthAppsVipCustomerTimeModel> takeTimeList = data.getListTime();
        for (O2oHealthAppsVipCustomerTimeModel item :
                takeTimeList) {
            takeTime.append(item.getTakeMedicTime() + "\t\t\t");
        }
        holder.tv_reminder_time.setText(takeTime.toString());
    }

    /**
     * Redraws every row so the checkboxes appear or disappear; the selection flags stay in the
     * models.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnSwichListener(onSwichChangeListener swichListener) {
        this.swichListener = swichListener;
    }

    public interface onSwichChangeListener {
        void swichChange(boolean isOpen, O2oHealthAppsVipCustomerEventModel reminder);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_me_reminder;
    }

    /**
     * Built once per inflated item_me_reminder row by setViewHolder; the fields are
     * package-visible so the binder can assign them.
     */
    class ViewHolder {
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_dosage)
        TextView tv_dosage;
        @BindView(R.id.swich)
        MySwich swich;
        @BindView(R.id.tv_reminder_time)
        TextView tv_reminder_time;
        @BindView(R.id.cb_seleced)
        CheckBox cb_seleced;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    public interface onCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView,
                              boolean isChecked);
    }

    // toggles the switch state ("1" on, "2" off) of the event with the same code
    public void updateEventStatus(O2oHealthAppsVipCustomerEventModel eventModel) {
        String eventCode = eventModel.getTakeMedicEventCode();
        // Only the first event with a matching code is toggled, and then the loop stops. A code
        // other than "1" or "2" is left as it is, but the list is still refreshed.
        for (O2oHealthAppsVipCustomerEventModel event : objects) {
            if (!event.getTakeMedicEventCode().equals(eventCode)) {
                continue;
            }
            if ("1".equals(event.getEventSwitch())) {
                event.setEventSwitch("2");
            } else if ("2".equals(event.getEventSwitch())) {
                event.setEventSwitch("1");
            }
            notifyDataSetChanged();
            break;
        }
    }
}
