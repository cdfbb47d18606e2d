/*
 * Lists a customer's delivery addresses and handles each row's delete, edit and set-default taps.
 * setData fills the texts and the default icon, then setListener attaches click handlers tied to
 * that row's model and position. Set-default changes the models' flags in place and clears the
 * other entries' flags through clearDefaultAddr before telling onDefaultClickListener. Delete asks
 * for confirmation first and only then tells onDeleteClickListener. Edit opens EditAddressActivity
 * with the model.
 */
package yf.o2o.customer.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.adapter.listview.BaseArrayAdapter;
import yf.o2o.customer.base.biz.listener.OnItemClickListener;
import yf.o2o.customer.me.activity.EditAddressActivity;
import yf.o2o.customer.view.ConfirmDialog;

public class AddrManagerAdapter extends BaseArrayAdapter<O2oHealthVipCustomerAddrModel> {

    /**
     * This field is set only by the constructor, and clearDefaultAddr walks this list when
     * clearing other defaults.
     */
    private List<O2oHealthVipCustomerAddrModel> objects;

    public AddrManagerAdapter(Context context, List<O2oHealthVipCustomerAddrModel> objects) {
        super(context, objects);
        this.objects = objects;
    }

    @Override
    protected void setData(Object holder, O2oHealthVipCustomerAddrModel userAddress, int position) {
        ((ViewHolder) holder).tv_addr.setText(userAddress.getAddress() == null ? "" : "收货地址：" + userAddress.getAddress());
        ((ViewHolder) holder).tv_name.setText(userAddress.getLinkPerson() == null ? "" : userAddress.getLinkPerson());
        ((ViewHolder) holder).tv_store.setText(userAddress.getStoreName() == null ? "" : userAddress.getStoreName());
        ((ViewHolder) holder).tv_tel.setText(userAddress.getLinkPhone() == null ? "" : userAddress.getLinkPhone());
        // "1" marks the default address and picks the selected icon; any other value gets the
        // other icon.
        int resid = userAddress.getIsDefault().equals("1") ? R.drawable.ic_s_jiedian : R.drawable.ic_ds_jiedian;
        Drawable drawable = context.getResources().getDrawable(resid);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first. Without this the icon may not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ViewHolder) holder).tv_set_default.setCompoundDrawables(drawable, null, null, null);
        // Handlers are reattached on every bind so that a reused row captures the current model
        // and position, not an earlier row's.
        setListener(holder, userAddress, position);
    }

    private void setListener(Object holder, O2oHealthVipCustomerAddrModel userAddress, int position) {
        ((ViewHolder) holder).tv_delete.setOnClickListener(v -> showDeleteDialog(userAddress, position));
        ((ViewHolder) holder).tv_edit.setOnClickListener(v -> {
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("extra_addr", userAddress);
            intent.putExtra("extra_type", 1);
            context.startActivity(intent);
        });
        ((ViewHolder) holder).tv_set_default.setOnClickListener(v -> {
            // Example: B is the default. Tapping C sets C to "1", and clearDefaultAddr sets A and
            // B to "0". Tapping B instead sets B to "0" and leaves no default.
            if (userAddress.getIsDefault().equals("1")) {
                userAddress.setIsDefault("0");
            } else {
                userAddress.setIsDefault("1");
                clearDefaultAddr(userAddress);
            }
            // The listener runs after the local flags change and receives only the position.
            if (onDefaultClickListener != null) {
                onDefaultClickListener.OnItemClick(position);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Both listeners are optional, and every use checks them for null.
     */
    private OnItemClickListener onDefaultClickListener;
    private OnItemClickListener onDeleteClickListener;

    public void setOnDefaultClickListener(OnItemClickListener onDefaultClickListener) {
        this.onDefaultClickListener = onDefaultClickListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private void showDeleteDialog(O2oHealthVipCustomerAddrModel userAddress, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, R.layout.dialog_me_addr_delete);
        confirmDialog
                .setConfirmListener(v -> {
                    // The delete listener fires only on confirm, and the adapter itself does not
                    // remove the entry.
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.OnItemClick(position);
                    }
                    confirmDialog.dismiss();
                })
                .setCancelListener(v -> confirmDialog.dismiss())
                .show();
    }

    private void clearDefaultAddr(O2oHealthVipCustomerAddrModel address) {
        for (O2oHealthVipCustomerAddrModel userAddress : objects) {
            // Entries are matched by getAddressID, so every entry with a different ID is cleared
            // and the tapped one keeps its "1".
            if (!userAddress.getAddressID().equals(address.getAddressID())) {
                userAddress.setIsDefault("0");
            }
        }
    }

    @Override
    protected Object setViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_addr_manager;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tel)
        TextView tv_tel;
        @BindView(R.id.tv_addr)
        TextView tv_addr;
        @BindView(R.id.tv_store)
        TextView tv_store;
        @BindView(R.id.tv_set_default)
        TextView tv_set_default;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
