/*
 * Draws a row of navigation entries from maps keyed image, text and bubble. The entry at position
 * def is highlighted with its icon from iconSel and the main color. Every other entry gets its map
 * icon, the title's original text color and a count bubble when the count is non-zero. Views are
 * reused through a ViewHolder stored in each row's tag, so every branch sets the title color
 * explicitly. setDef only stores the index, and drawn rows change only when getView runs again.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

import yf.o2o.customer.R;
import yf.o2o.customer.util.ResourceUtil;

public class OrderNavAdapter extends SimpleAdapter {

    /**
     * These keys and IDs are passed to SimpleAdapter, but getView below fills the views itself
     * instead of using them.
     */
    private static String[] from = new String[]{"image", "text", "bubble"};
    private static int[] to = new int[]{R.id.nav_img, R.id.nav_title, R.id.tv_bubble};

    private Context context;
    private List<Map<String, Object>> dataList;
    private int resourceId;
    /**
     * Position of the highlighted entry. It also indexes iconSel, so a def that matches a position
     * must lie in 0..3, or getView throws ArrayIndexOutOfBoundsException.
     */
    private int def = 0;
    private int[] iconSel = new int[]{R.drawable.ic_nav_h_cur, R.drawable.ic_nav_f_cur, R.drawable.ic_nav_c_cur, R.drawable.ic_nav_m_cur};

    public OrderNavAdapter(Context context, List<Map<String, Object>> data, int resource, int def) {
        super(context, data, resource, from, to);
        this.resourceId = resource;
        this.context = context;
        this.dataList = data;
        this.def = def;

    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return (dataList != null ? dataList.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // The row is inflated without a parent, so the root view's layout parameters are not
            // applied from a parent.
            convertView = LayoutInflater.from(context).inflate(resourceId, null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a reused view skips binding and lookup.
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The highlighted entry ignores its map's image and uses iconSel[def]. For example, def 2
        // shows R.drawable.ic_nav_c_cur.
        if (position == def) {
            viewHolder.nav_img.setImageResource(iconSel[def]);
            viewHolder.nav_title.setTextColor(ResourceUtil.getColor(context, R.color.main_color));
            setViewText(viewHolder.nav_title, (String) dataList.get(position).get("text"));
        } else {
            // Restoring the saved colors matters because a reused view may have been the
            // highlighted one and still carry the main color.
            viewHolder.nav_title.setTextColor(viewHolder.defaultTitleColors);
            // The image value is cast to int, so it must be a non-null Integer resource ID.
            setViewImage(viewHolder.nav_img, (int) dataList.get(position).get("image"));
            setViewText(viewHolder.nav_title, (String) dataList.get(position).get("text"));

            // The bubble value must be an Integer when present. For example, 3 shows "3", while 0
            // or a missing value hides the bubble.
            if (dataList.get(position).get("bubble") != null && (int) (dataList.get(position).get("bubble")) != 0) {
                viewHolder.tv_bubble.setVisibility(View.VISIBLE);
                setViewText(viewHolder.tv_bubble, dataList.get(position).get("bubble").toString());
            } else {
                viewHolder.tv_bubble.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Only stores the index. The adapter does not redraw rows from here.
     */
    public void setDef(int postion){
        this.def = postion;
    }

    public class ViewHolder{
        @BindView(R.id.nav_img)
        ImageView nav_img;
        @BindView(R.id.nav_title)
        TextView nav_title;
        @BindView(R.id.tv_bubble)
        TextView tv_bubble;
        ColorStateList defaultTitleColors;


        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            // The colors are captured right after binding, before any highlight, so they are the
            // layout's own title colors.
            defaultTitleColors = nav_title.getTextColors();
        }
    }
}
