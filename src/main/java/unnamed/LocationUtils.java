package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import au.com.alnelin.uilibrary.tools.UserPermissionsKt;

/**
 * Location permission and the device's location switch, for the older create-notification screen.
 */
public class LocationUtils {

    public static boolean hasLocationPermission(Context context) {
        return UserPermissionsKt.hasLocationPermissionOf(context);
    }

    public static boolean isLocationEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
