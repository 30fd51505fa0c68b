/*
 * Holds two runtime permissions, camera and read calendar, as one shared array.
 */
package app.ads;

import android.Manifest;

public class PermissionList {
    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CALENDAR
    };
}
