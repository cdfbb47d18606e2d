/*
 * Shows one row per ordered goods item, either for writing a feedback or for reading one,
 * depending on a flag fixed at construction. setData fills the shared parts (image, name, star
 * score) and then, in edit mode, shows the editing frame, makes the rating bar editable and wires
 * up the EditText; otherwise it shows the read-only text. Edits flow back into the model objects
 * rather than staying in the views. The shared rating listener and the holder's text watcher both
 * find the current item through a view's tag and write into it, so on a recycled row the tag must
 * be set before any text or listener is applied.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderGoodsFeedbackModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.util.image.ImageLoaderUtil;

public class EvaluationOrderAdapter extends BaseArrayAdapter<O2oHealthOrderGoodsFeedbackModel> {

    /**
     * Chosen once in the constructor and applied to every row; no setter switches it later.
     */
    private boolean isEdit = false;

    public EvaluationOrderAdapter(Context context, List<O2oHealthOrderGoodsFeedbackModel> objects, boolean isEdit) {
        super(context, objects);
        this.isEdit = isEdit;
    }

    @Override
    protected Object setViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_evaluation_order;
    }


    @Override
    protected void setData(Object tag, O2oHealthOrderGoodsFeedbackModel data, int position) {
        ViewHolder holder = (ViewHolder) tag;

        if (isEdit) {
            holder.fl_edit_content.setVisibility(View.VISIBLE);
            holder.ll_view_content.setVisibility(View.GONE);
        } else {
            holder.fl_edit_content.setVisibility(View.GONE);
            holder.ll_view_content.setVisibility(View.VISIBLE);
        }

        // The last argument is passed through unchanged to ImageLoaderUtil, which loads the image
        // by the item's goods code.
        ImageLoaderUtil.loadImageFromImgServer(data.getYfposGoodsCode(), holder.iv_pro_icon, 2);
        holder.tv_pro_name.setText(data.getCommonName());
        // A missing score shows zero stars. setRating here runs with fromUser false, so the
        // listener attached on an earlier bind ignores it and no item's score is overwritten.
        if (data.getGoodsScore() != null) {
            holder.rb_rating.setRating(data.getGoodsScore().floatValue());
        } else {
            holder.rb_rating.setRating(0f);
        }
        if (isEdit) {
            holder.rb_rating.setIsIndicator(false);
            // The tag carries the current item to the shared listener; it is set before the
            // listener is attached.
            holder.rb_rating.setTag(data);
            holder.rb_rating.setOnRatingBarChangeListener(ratingBarChangeListener);
        } else {
            holder.rb_rating.setIsIndicator(true);
        }

        if (isEdit) {
            // The tag must be set before setText, because setText fires the watcher, which writes
            // into the tagged model. Swapping these two lines would copy this item's text into the
            // previously shown item.
            holder.et_content.setTag(data);
            holder.et_content.setText(data.getFeedbackContent());
            // The watcher is created and attached once per holder; later binds change the tag
            // and the shown text.
            if (holder.getTextWather() == null) {
                holder.addTextWatcher();
            } else if (data.getFeedbackContent() == null || data.getFeedbackContent().isEmpty()) {
                holder.et_content.setText("这个商品不错");
            }
        } else {
            holder.tv_content.setText(data.getFeedbackContent());
        }
    }

    /**
     * One listener is shared by all rows and reads the item from the bar's tag, so no listener is
     * created per bind.
     */
    private RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (fromUser) {
                O2oHealthOrderGoodsFeedbackModel data = (O2oHealthOrderGoodsFeedbackModel) ratingBar.getTag();
                // The float rating is widened to double for the model; a half-star 3.5 is stored
                // as 3.5.
                data.setGoodsScore((double) rating);
            }
        }
    };

    static class ViewHolder {
        @BindView(R.id.et_content)
        EditText et_content;
        @BindView(R.id.iv_pro_icon)
        ImageView iv_pro_icon;
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;
        @BindView(R.id.rb_rating)
        RatingBar rb_rating;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.ll_view_content)
        LinearLayout ll_view_content;
        @BindView(R.id.fl_eidt_content)
        FrameLayout fl_edit_content;
        @BindView(R.id.tv_content)
        TextView tv_content;

        /**
         * One watcher per holder, reused for whichever item the row currently shows; it locates
         * that item through et_content's tag instead of capturing it.
         */
        TextWatcher textWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        TextWatcher getTextWather() {
            return textWatcher;
        }

        /**
         * Requires et_content's tag to be set already, because the model is read from it after
         * attaching; setData sets the tag before calling this.
         */
        void addTextWatcher() {
            if (et_content != null) {
                if (textWatcher == null) {
                    textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Each change stores the full text in the model and updates the
                            // counter, so typing twelve characters shows "12/200". The 200 is only
                            // displayed here and is not enforced.
                            if (s != null) {
                                O2oHealthOrderGoodsFeedbackModel model = (O2oHealthOrderGoodsFeedbackModel) et_content.getTag();
                                model.setFeedbackContent(s.toString());
                                tv_num.setText(s.length() + "/200");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                }
                // Removing before adding keeps the watcher attached at most once, even if this
                // method is called again.
                et_content.removeTextChangedListener(textWatcher);
                et_content.addTextChangedListener(textWatcher);
                O2oHealthOrderGoodsFeedbackModel model = (O2oHealthOrderGoodsFeedbackModel) et_content.getTag();
                // On first attach an empty item receives the default text; the watcher is already
                // listening, so the model gets it too.
                if (model.getFeedbackContent() == null || model.getFeedbackContent().isEmpty()) {
                    et_content.setText("这个商品不错");
                }
            }
        }
    }
}
