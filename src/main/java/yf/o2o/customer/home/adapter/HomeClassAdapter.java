/*
 * Backs one page of a paged grid of home-screen goods categories: the constructor copies at most
 * eight entries of the full list into its own list, and getView shows each one's image and name.
 * Taps go through one shared click listener that reads the row position from the view's tag and
 * hands the matching model to the OnItemClickListener given at construction.
 */
package yf.o2o.customer.home.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeQuickLookForMedicineModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.util.image.ImageLoaderUtil;

//首页 商品分类的父组件适配器
public class HomeClassAdapter extends BaseAdapter {
    private Context mContext;
    private List<O2oHealthAppsHomeQuickLookForMedicineModel> mList;
    private PackageManager pm;
    private int page;
    private OnItemClickListener listener;

    public int getPage() {
        return page;
    }

    /**
     * Only stores the number; the items copied in the constructor stay as they are.
     */
    public void setPage(int page) {
        this.page = page;
    }

    // 每页显示的最大的数量
    public static final int APP_PAGE_SIZE = 8;

    public HomeClassAdapter(Context context, List<O2oHealthAppsHomeQuickLookForMedicineModel> list, int page, OnItemClickListener listener) {
        mContext = context;
        pm = context.getPackageManager();
        this.page = page;
        this.listener = listener;
        mList = new ArrayList<O2oHealthAppsHomeQuickLookForMedicineModel>();
        // Copies the range [page*8, page*8+8) of the full list, cut short at its end. Example:
        // with 19 items, page 2 gives i=16 and iEnd=24, so items 16, 17 and 18 are copied; page 3
        // copies none and the page is empty.
        int i = page * APP_PAGE_SIZE;
        int iEnd = i + APP_PAGE_SIZE;

        for (; (i < list.size()) && (i < iEnd); i++) {
            mList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_class,
                    parent, false);
        }
        O2oHealthAppsHomeQuickLookForMedicineModel appInfo = mList.get(position);

        ImageView appicon = (ImageView) convertView.findViewById(R.id.class_img);
        TextView appname = (TextView) convertView.findViewById(R.id.class_name);

        ImageLoaderUtil.loadQuickLookImageFromServer(appInfo.getGoodsCatgCode(), appicon, 2);

        appname.setText(appInfo.getGoodsCatgName());

        convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // The position tag is set again on every bind, so a reused view always maps to the item it
        // currently shows.
        convertView.setTag(new Integer(position));
        convertView.setOnClickListener(clickListener);

        return convertView;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (listener != null) {
                int position = (Integer) v.getTag();
                listener.onItemClicked(mList.get(position));
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClicked(O2oHealthAppsHomeQuickLookForMedicineModel application);
    }
}
