/*
 * Pairs runtime-permission request codes with the groups of Android manifest permissions they
 * request. The codes 0x100 to 0x103, which are 256 to 259 in decimal, are distinct, so a
 * permission-result callback can tell each request apart.
 */
package yf.o2o.customer.util.constants;

import android.Manifest;

public interface PermissionConstant {

    interface RequestCode{
        int RC_LOCATION_PERM = 0x100;
        int RC_PHONE_STATE_PERM = 0x101;
        int RC_EXTERNAL_STORAGE_PERM = 0x102;
        int RC_CAMERA_PERM = 0x103;
    }

    interface RequiredPermissions{
        String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
        String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        /**
         * This group holds two permissions, and the system grants each one separately.
         */
        String[] EXTERNAL_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};

        String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    }

}
