/*
 * Drives a navigation bar of icon-and-title items stored as maps with "image" and "text" keys.
 * getView reuses a tagged ViewHolder per row. The row at index def is styled as selected, with the
 * matching iconSel entry and the main colour. Every other row gets its map image and the title
 * colours captured when its holder was built. setDef moves the selection, but the bar only redraws
 * when the caller refreshes it.
 */
package yf.o2o.customer.home.adapter;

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

/**
 * 导航的适配器
 */
public class NavAdapter extends SimpleAdapter {
    // 数据

    private List<Map<String, Object>> dataList;// 数据集
    private Context context;
    private int resourceId;
    /**
     * Keys and view ids are paired by index for SimpleAdapter. "image" must hold an Integer
     * drawable id and "text" a String, because getView casts them.
     */
    private static String[] from = {"image", "text"};
    private static int[] to = {R.id.nav_img, R.id.nav_title};
    /**
     * This array is indexed by def, so a def that matches a row must be 0 to 3, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconSel = {R.drawable.ic_nav_h_cur, R.drawable.ic_nav_f_cur, R.drawable.ic_nav_c_cur, R.drawable.ic_nav_m_cur};
    private int def = 0;//默认选择的项数

    /**
     * 构造器
     */
    public NavAdapter(Context context, List<Map<String, Object>> data, int resource, int def) {
        super(context, data, resource, from, to);
        resourceId = resource;
        this.context = context;
        this.dataList = data;
        this.def = def;
    }

    @Override
    public int getCount() {

        // A null list yields an empty bar instead of a NullPointerException.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return super.getItem(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Holders are attached as view tags so that recycled rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resourceId, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 设置图片
        if (position == def) {//默认选择的选项，更换图片样式
            // The selected row ignores its map image and always shows iconSel[def]. For example,
            // def 2 shows ic_nav_c_cur.
            viewHolder.nav_img.setImageResource(iconSel[def]);
            viewHolder.nav_title.setTextColor(ResourceUtil.getColor(context, R.color.main_color));
            setViewText(viewHolder.nav_title, (String) dataList.get(position).get("text"));
        } else {//其他选项
            // The title colour is reset to the layout's own colour for views that were selected.
            viewHolder.nav_title.setTextColor(viewHolder.titleColors);
            setViewImage(viewHolder.nav_img, (Integer) dataList.get(position).get("image"));
            setViewText(viewHolder.nav_title, (String) dataList.get(position).get("text"));
        }

        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.nav_img)
        ImageView nav_img;
        @BindView(R.id.nav_title)
        TextView nav_title;
        ColorStateList titleColors;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            // This is read once, right after binding and before any recolouring, so it keeps the
            // layout's original colours for restoring unselected rows.
            titleColors = nav_title.getTextColors();
        }
    }

    /**
     * This only stores the index. For example, setDef(1) followed by notifyDataSetChanged
     * highlights the second item. A value outside the row range highlights none.
     */
    public void setDef(int postion) {
        this.def = postion;
    }
}
