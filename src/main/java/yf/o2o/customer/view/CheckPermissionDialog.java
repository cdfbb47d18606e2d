/*
 * A dialog listing up to three permission groups (phone state, external storage, location),
 * showing a row only for each group passed as a non-empty array. Pressing next requests just the
 * first non-empty group in that order, using its rationale string and request code. It then calls
 * the optional next listener and dismisses. ButterKnife.bind must run before the row fields are
 * touched, since they are null until then.
 */
package yf.o2o.customer.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import pub.devrel.easypermissions.EasyPermissions;

import yf.o2o.customer.R;

/**
 * 检查权限dialog
 */
public class CheckPermissionDialog extends Dialog {


    @BindView(R.id.ll_phone_state)
    LinearLayout ll_phone_state;
    @BindView(R.id.ll_external_storage)
    LinearLayout ll_external_storage;
    @BindView(R.id.ll_locate)
    LinearLayout ll_locate;
    @BindView(R.id.tv_next)
    TextView tv_next;

    private View.OnClickListener nextListener;

    /**
     * Forwards clicks on the next view to nextListener. It is reached through the listener the
     * generated binder installs, which the constructor's own listener then replaces.
     */
    @OnClick({R.id.tv_next})
    @Optional
    public void innerListener(View view){
        switch (view.getId()){
            case R.id.tv_next:
                if (nextListener != null){
                    nextListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    /**
     *
     * @param context
     * @param phonePermissions 电话权限
     * @param externalStoragePermissions  存称储权限
     * @param locatePermissions  定位权限
     */
    public CheckPermissionDialog(Context context, String[] phonePermissions, String[] externalStoragePermissions,
                                 String[] locatePermissions) {
        // Uses the default check-permissions layout and the DialogStyle theme.
        this(context, R.layout.dialog_check_permissions, R.style.DialogStyle,phonePermissions,externalStoragePermissions,locatePermissions);
    }

    public CheckPermissionDialog(Context context, int layoutId, int style, String[] phonePermissions, String[] externalStoragePermissions,
                                 String[] locatePermissions) {
        super(context, style);
        setContentView(layoutId);
        // Binds the annotated fields to views in the content view set just above, so
        // setContentView must come first.
        ButterKnife.bind(this);
        // A null array and an empty one are treated alike: the row is hidden.
        if (phonePermissions != null && phonePermissions.length > 0){
            ll_phone_state.setVisibility(View.VISIBLE);
        }else {
            ll_phone_state.setVisibility(View.GONE);
        }
        if (externalStoragePermissions != null && externalStoragePermissions.length > 0){
            ll_external_storage.setVisibility(View.VISIBLE);
        }else {
            ll_external_storage.setVisibility(View.GONE);
        }
        if (locatePermissions != null && locatePermissions.length > 0){
            ll_locate.setVisibility(View.VISIBLE);
        }else {
            ll_locate.setVisibility(View.GONE);
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        // This listener replaces the one set during binding, so a click lands here rather than in
        // innerListener.
        tv_next.setOnClickListener((v)->{

            // Only one group is requested per click. With phone empty and both storage and
            // location given, storage is requested with code 258, and location is not requested
            // even though its row is shown.
            if (phonePermissions != null && phonePermissions.length > 0){
                EasyPermissions.requestPermissions(context,
                        context.getString(R.string.rationale_phone_state),
                        257, phonePermissions);
            }else if (externalStoragePermissions != null && externalStoragePermissions.length > 0){
                EasyPermissions.requestPermissions(context,
                        context.getString(R.string.rationale_external_storage),
                        258, externalStoragePermissions);
            }else if (locatePermissions != null && locatePermissions.length > 0){
                EasyPermissions.requestPermissions(context,
                        context.getString(R.string.rationale_location),
                        256, locatePermissions);
            }
            // Called after the request has been started, and also when every group is empty and
            // nothing was requested.
            if (nextListener != null){
                nextListener.onClick(v);
            }
            dismiss();
        });

    }

    /**
     * Returns the dialog so the call can be chained before show().
     */
    public CheckPermissionDialog setNextListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

}
