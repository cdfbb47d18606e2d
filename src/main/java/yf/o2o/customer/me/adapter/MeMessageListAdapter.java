/*
 * Lists the user's messages with a title, content, formatted time and an unread dot, plus a
 * checkbox on each row while in edit mode. One shared listener writes checkbox changes straight
 * into the MeMessage stored in the checkbox's tag, so the selection lives in the model list and
 * not in the views. setEditMode and setObjects change what is shown and then redraw. updateStatus
 * marks the listed message codes in place.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.bean.MeMessage;

public class MeMessageListAdapter extends BaseArrayAdapter<MeMessage> {

    /**
     * Starts false, so checkboxes stay hidden until setEditMode(true) is called.
     */
    private boolean isEditMode = false;

    public MeMessageListAdapter(Context context, List<MeMessage> objects) {
        super(context, objects);
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_me_message_list;
    }

    @Override
    protected void setData(Object tag, MeMessage data, int position) {
        ViewHolder holder = (ViewHolder) tag;
        holder.tv_msg_title.setText(data.getMsgTheme());
        holder.tv_msg_content.setText(data.getMsgContent());
        // The time is shown to the minute on a 24-hour clock.
        holder.tv_msg_time.setText(DateFormatUtil.dateToString(data.getTime(), "yyyy-MM-dd HH:mm"));

        // The dot is shown only for unread messages.
        if (data.isRead()) {
            holder.v_dot.setVisibility(View.GONE);
        } else {
            holder.v_dot.setVisibility(View.VISIBLE);
        }

        if (isEditMode) {
            holder.cb_seleced.setVisibility(View.VISIBLE);
        } else {
            holder.cb_seleced.setVisibility(View.GONE);
        }
        // detach the recycled view's listener so it doesn't update the previous item
        holder.cb_seleced.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached, so restoring the model's value does not
        // write back into any item.
        holder.cb_seleced.setChecked(data.getSelected());
        // The tag is updated before the listener is reattached, so a user tap changes this row's
        // item.
        holder.cb_seleced.setTag(data);
        holder.cb_seleced.setOnCheckedChangeListener(checkedChangeListener);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The item comes from the tag, so this one listener serves every row.
            MeMessage data = (MeMessage) buttonView.getTag();
            data.setSelected(isChecked);
        }
    };

    /**
     * Redraws so every visible row shows or hides its checkbox at once.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public void setObjects(List<MeMessage> objects) {
        // Replaces the contents in place, so the adapter keeps the same list object.
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * Only type "2" changes anything; any other type just redraws. For each code, the first item
     * with that msgCode gets status "2", and the break stops the search there. For example, codes
     * a and b against items a and c update only item a.
     */
    public void updateStatus(List<String> msgCodeList, String type) {
        if ("2".equals(type)) {
            for (String msgCode : msgCodeList) {
                for (MeMessage item : objects) {
                    if (msgCode.equals(item.getMsgCode())) {
                        item.setMsgStatus(type);
                        break;
                    }
                }
            }
        }
        // Runs for every type, including those that change nothing.
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.tv_msg_title)
        TextView tv_msg_title;
        @BindView(R.id.tv_msg_time)
        TextView tv_msg_time;
        @BindView(R.id.tv_msg_content)
        TextView tv_msg_content;
        @BindView(R.id.v_dot)
        View v_dot;
        @BindView(R.id.cb_seleced)
        CheckBox cb_seleced;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
