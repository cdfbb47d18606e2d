/*
 * Fills the rows of a points history. Each record shows a title taken from its note, or from its
 * bill type name when the note is empty, along with its points value and its creation time. Each
 * ViewHolder binds the three text views once per row view.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;

import java.util.List;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

/**
 * 积分明细内容
 */
public class PointsAdapter extends BaseArrayAdapter<MemberSalesPointsModel> {

    public PointsAdapter(Context context, List<MemberSalesPointsModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object viewHolder, MemberSalesPointsModel data, int position) {

        // A null holder or record returns at once, and the row keeps whatever it showed before.
        if (viewHolder == null || data == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null or empty note falls back to the bill type name. For example, a note of "" shows
        // the bill type name instead.
        if (data.getNote() != null && !data.getNote().isEmpty()) {
            holder.tv_title.setText(data.getNote());
        } else {
            holder.tv_title.setText(data.getBillTypeName());
        }
        Integer points = data.getPoints();
        // Null points are shown as "0" instead of failing on toString.
        if (points == null) {
            points = 0;
        }
        holder.tv_points.setText(points.toString());
        if (data.getCreateTime() != null) {
            // The time is shown in 24-hour form down to the second.
            holder.tv_time.setText(DateFormatUtil.dateToString(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain tv_title, tv_time and tv_points, or binding fails when the row
        // is created.
        return R.layout.item_me_points;
    }

    class ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.tv_points) TextView tv_points;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
