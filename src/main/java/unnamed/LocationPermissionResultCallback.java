/*
 * Routes the outcome of location permission requests back to an
 * AbstractActivityWithLocationPermission. Kind 0 takes a map from permission name to grant flag
 * and reports to locationRequestScreen, checking fine, then coarse, then background location. Any
 * other kind takes a single Boolean and reports only a grant to backgroundLocationRequestScreen.
 * The activity's locationPermissionPending flag links successive coarse-only results: the first
 * shows a precise-location dialog, and later ones count as granted.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractActivityWithLocationPermission;
import au.com.alnelin.common.base.AbstractDialog;
import au.com.alnelin.common.dialogs.RequestPermissionDialog;
import au.com.alnelin.features.request_screen.RequestScreen;

import java.util.Map;

public final class LocationPermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AbstractActivityWithLocationPermission activity;

    public LocationPermissionResultCallback(AbstractActivityWithLocationPermission abstractActivityWithLocationPermission, int i) {
        this.kind = i;
        this.activity = abstractActivityWithLocationPermission;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Stays true unless the last branch finds background location missing from the map or
        // denied.
        boolean z = true;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                int i = AbstractActivityWithLocationPermission.DEFAULT_FLAGS2;
                AbstractActivityWithLocationPermission abstractActivityWithLocationPermission = this.activity;
                map.getClass();
                Boolean bool = Boolean.FALSE;
                // getOrDefault with FALSE counts a missing permission as denied. A fine grant
                // takes priority over every other entry.
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue()) {
                    RequestScreen requestScreen = abstractActivityWithLocationPermission.locationRequestScreen;
                    if (requestScreen != null) {
                        requestScreen.onLocationGranted();
                    }
                } else if (((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                    // Only coarse access was granted: ask once for precise location
                    if (!abstractActivityWithLocationPermission.locationPermissionPending) {
                        // The dialog is looked up by tag so a second copy is not shown while one
                        // is visible. Once it is shown, the pending flag is set, so the next
                        // coarse-only result takes the else branch and reports a grant.
                        RequestPermissionDialog requestPermissionDialog = (RequestPermissionDialog) abstractActivityWithLocationPermission.getSupportFragmentManager().findFragmentByTag("precise_location_permission_dialog_tag");
                        if (requestPermissionDialog == null || !abstractActivityWithLocationPermission.isDialogShowing(requestPermissionDialog)) {
                            AbstractDialog newInstance = RequestPermissionDialog.Companion.newInstance(R.string.precis_location_permission_title, R.string.precis_location_permission_description, 101, "android.permission.ACCESS_FINE_LOCATION");
                            FragmentManager supportFragmentManager = abstractActivityWithLocationPermission.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            newInstance.show(supportFragmentManager, "precise_location_permission_dialog_tag");
                            abstractActivityWithLocationPermission.locationPermissionPending = true;
                        }
                    } else {
                        RequestScreen requestScreen2 = abstractActivityWithLocationPermission.locationRequestScreen;
                        if (requestScreen2 != null) {
                            requestScreen2.onLocationGranted();
                        }
                    }
                } else {
                    // Neither fine nor coarse was granted. A background grant still counts as
                    // granted; otherwise the screen is told of a denial.
                    if (!((Boolean) map.getOrDefault("android.permission.ACCESS_BACKGROUND_LOCATION", bool)).booleanValue()) {
                        z = false;
                    }
                    RequestScreen requestScreen3 = abstractActivityWithLocationPermission.locationRequestScreen;
                    if (z) {
                        if (requestScreen3 != null) {
                            requestScreen3.onLocationGranted();
                        }
                    } else if (requestScreen3 != null) {
                        requestScreen3.onLocationDenied();
                    }
                }
                return;
            default:
                // A denial here triggers no callback, and a null screen is skipped.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RequestScreen requestScreen4 = this.activity.backgroundLocationRequestScreen;
                if (booleanValue && requestScreen4 != null) {
                    requestScreen4.onBackgroundLocationGranted();
                }
                return;
        }
    }
}
