/*
 * Checks the phone state, external storage and location permission groups. When any group is
 * missing, it shows a CheckPermissionDialog that receives only the missing groups.
 * onPermissionsDenied picks a rationale from the request code and hands the denied permissions to
 * EasyPermissions' never-ask-again check.
 */
package yf.o2o.customer.util;

import android.app.Activity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import yf.o2o.customer.R;
import yf.o2o.customer.util.constants.PermissionConstant;
import yf.o2o.customer.view.CheckPermissionDialog;

public class PermissionUtil {
    private PermissionUtil() {
    }

    public static void checkPermissions(Activity activity) {
        boolean isPhoneState = EasyPermissions.hasPermissions(activity, PermissionConstant.RequiredPermissions.PHONE_STATE_PERMISSIONS);
        boolean isExternalStorage = EasyPermissions.hasPermissions(activity, PermissionConstant.RequiredPermissions.EXTERNAL_STORAGE_PERMISSIONS);
        boolean isLocation = EasyPermissions.hasPermissions(activity, PermissionConstant.RequiredPermissions.LOCATION_PERMISSIONS);
        if (!isPhoneState || !isExternalStorage || !isLocation) {

            // A granted group is passed as null. For example, with only location missing, the
            // dialog gets null, null and the location group.
            CheckPermissionDialog dialog = new CheckPermissionDialog(activity, isPhoneState ? null : PermissionConstant.RequiredPermissions.PHONE_STATE_PERMISSIONS,
                    isExternalStorage ? null : PermissionConstant.RequiredPermissions.EXTERNAL_STORAGE_PERMISSIONS,
                    isLocation ? null : PermissionConstant.RequiredPermissions.LOCATION_PERMISSIONS);
            dialog.show();


        }
    }

    public static void onPermissionsDenied(Object o, int requestCode, List<String> perms) {
        String rationale = "";
        switch (requestCode) {
            // 256 pairs with the location text, 257 with device state and 258 with external
            // storage. Any other code leaves the rationale as initialised.
            case 256:
                rationale = "定位信息";
                break;

            case 257:
                rationale = "设备状态";
                break;

            case 258:
                rationale = "外置存储卡";
                break;

        }
        // R.string.setting and R.string.cancel label the buttons of the dialog that
        // EasyPermissions may show for permissions that were denied permanently.
        EasyPermissions.checkDeniedPermissionsNeverAskAgain(o, rationale,
                R.string.setting, R.string.cancel, perms);
    }
}
