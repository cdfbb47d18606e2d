/*
 * Fills each row of a product comment list from a feedback detail model. The adapter gives its
 * base class a layout id, a factory that wraps a row view in a ViewHolder, and setData. setData
 * casts the holder it receives back to ViewHolder and writes the star score, comment text, publish
 * date and masked phone into it.
 */
package yf.o2o.customer.product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;

import java.util.List;

import yf.app.libs.Utils.DateFormatUtil;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;

public class ProCommentAdapter extends BaseArrayAdapter<O2oHealthAppsGoodsFeedbackDetailModel> {

    public ProCommentAdapter(Context context, List<O2oHealthAppsGoodsFeedbackDetailModel> list) {
        super(context, list);
    }

    @Override
    protected void setData(Object holder, O2oHealthAppsGoodsFeedbackDetailModel feedbackDetailModel, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The score arrives as a string; a missing one shows no stars, and a non-numeric one makes
        // Double.parseDouble throw while the row is bound.
        viewHolder.rb_rating.setRating(feedbackDetailModel.getGoodsScore() == null ? 0 : (float) Double.parseDouble(feedbackDetailModel.getGoodsScore()));
        viewHolder.tv_text_view.setText(feedbackDetailModel.getFeedbackContent());
        // The time string is read as seconds and multiplied by 1000 for milliseconds, so
        // 1500000000 becomes 1500000000000 before formatting. A null time leaves the date view as
        // it was, and a non-numeric one makes parseLong throw.
        if(feedbackDetailModel.getFeedbackTime() != null){
            Long timeLong = Long.parseLong(feedbackDetailModel.getFeedbackTime());
            if(timeLong != null){
                viewHolder.tv_com_publish_time.setText(DateFormatUtil.longToString(timeLong*1000,"yyyy年MM月dd日"));
            }
        }
        String mobilePhone = feedbackDetailModel.getMobilePhone();
        // Phones that are null or of seven characters or fewer clear the name so a recycled view
        // shows nothing stale.
        if(mobilePhone != null && mobilePhone.length() > 7){
            // Keeps the first three characters, puts four asterisks in place of the next four and
            // keeps the rest, so 13812345678 becomes 138****5678.
            String replacePhone = mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7);
            viewHolder.tv_com_user_name.setText(replacePhone);
        } else {
            viewHolder.tv_com_user_name.setText("");
        }

    }

    @Override
    protected Object setViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_pro_comment;
    }


    /**
     * ButterKnife fills these fields from the row view when the holder is built.
     */
    class ViewHolder{

        @BindView(R.id.tv_com_user_name)
        TextView tv_com_user_name;
        @BindView(R.id.tv_com_publish_time)
        TextView tv_com_publish_time;
        @BindView(R.id.tv_text_view)
        TextView tv_text_view;
        @BindView(R.id.rb_rating)
        RatingBar rb_rating;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
