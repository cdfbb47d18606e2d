/*
 * Shows person models as grid cells, plus a trailing entry labelled ADD_NEW that setObjects
 * appends to each list it is given. setData sets each cell's name, shows the add icon only at the
 * last position, and colours the cell by the model's selected flag. setSelection writes that flag
 * so one in-range entry is selected, then redraws. getSelection reads the flag back and falls back
 * to the first entry when none is flagged.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.App;
import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.util.ResourceUtil;

public class AddReminderGridAdapter extends BaseArrayAdapter<O2oHealthAppsVipCustomerPersonModel> {


    public AddReminderGridAdapter(Context context, List<O2oHealthAppsVipCustomerPersonModel> objects) {
        super(context, objects);
    }

    @Override
    protected void setData(Object holder, O2oHealthAppsVipCustomerPersonModel data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(data.getTakeMedicName());
        // After setObjects the appended entry is last, so its cell is the one that shows the add
        // icon.
        if (isLastData( position )) {
            viewHolder.iv_add.setVisibility( View.VISIBLE );
        } else {
            viewHolder.iv_add.setVisibility( View.GONE );
        }

        if(data.isSelected()){
            setSelectedState( viewHolder, true );
        }else{
            setSelectedState( viewHolder, false );
        }
    }

    /**
     * The cell gets a gray background and dark text by default, and the green hollow background
     * and main colour when selected. Both values are set on every call, so a reused cell loses its
     * old state.
     */
    private void setSelectedState(ViewHolder viewHolder, boolean isSelected) {

        int backGroundResId = R.drawable.bg_arc_solid_gray;
        int textColorResId = R.color.dark_grey;

        if(isSelected){
            backGroundResId = R.drawable.bt_hollow_green;
            textColorResId = R.color.main_color;
        }
        viewHolder.ll_container.setBackgroundResource( backGroundResId );
        viewHolder.tv_name.setTextColor(ResourceUtil.getColor( App.app, textColorResId ) );
    }

    public boolean isLastData(int position) {
        // This is true only for index size-1: with three entries only position 2 matches. A null
        // list gives false.
        return objects != null && (objects.size() - 1 == position);
    }

    @Override
    protected Object setViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_c_add_grid;
    }

    class ViewHolder {
        @BindView(R.id.ll_c_add_grid)
        LinearLayout ll_c_add_grid;
        @BindView(R.id.ll_container)
        LinearLayout ll_container;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_add)
        ImageView iv_add;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private static final String ADD_NEW = "新增";

    @Override
    public void setObjects(List<O2oHealthAppsVipCustomerPersonModel> objects) {
        // A null list becomes a new empty one, which then holds only the appended entry.
        if(null==objects){
            objects = new ArrayList<>(  );
        }

        O2oHealthAppsVipCustomerPersonModel model= new O2oHealthAppsVipCustomerPersonModel();
        model.setTakeMedicName( ADD_NEW );

        // The entry is added to the passed list itself, so the caller's list grows by one on each
        // call.
        objects.add( model );
        this.objects = objects;
        notifyDataSetChanged();
    }

    public O2oHealthAppsVipCustomerPersonModel getSelection(){
        if(null==objects || objects.isEmpty()){
            return null;
        }

        for (O2oHealthAppsVipCustomerPersonModel personModel:objects){
            if(personModel.isSelected()){
                return personModel;
            }
        }

        // With no flagged entry the first one is returned. If setObjects was given an empty or
        // null list, that first entry is the appended one.
        return objects.get( 0 );// 默认第一个是选中的

    }

    public void setSelection(int position){
        // Negative, empty or out-of-range input returns without changing any flags or redrawing.
        if(position < 0){
            return ;
        }

        if(null==objects || objects.isEmpty()){
            return ;
        }

        if(position>= objects.size()){
            return ;
        }

        // Example: position 1 of three entries sets index 1 to true and indices 0 and 2 to false.
        for (int i = 0; i < objects.size(); i++) {
            if(position==i){
                objects.get( i ).setSelected( true );
            }else{
                objects.get( i ).setSelected( false );
            }
        }
        notifyDataSetChanged();
    }

}
