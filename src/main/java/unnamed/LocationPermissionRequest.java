/*
 * Kotlin no-argument function that runs onGranted when a permission check returns 2 and otherwise
 * launches a permission request, then sets permissionRequested to false. Mode 0 checks through
 * UserPermissionsKt.getLocationPermissionStatus and, when needed, requests coarse and fine
 * location together. Any other mode checks background location alone with checkPermissionState and
 * requests only that permission.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.uilibrary.tools.UserPermissionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionRequest implements Function0 {
    public final Activity activity;
    public final Function0 onGranted;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final int mode;
    public final MutableState permissionRequested;

    public LocationPermissionRequest(
            Activity activity,
            Function0 onPermissionGranted,
            ManagedActivityResultLauncher permissionLauncher,
            MutableState permissionRequested,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.onGranted = onPermissionGranted;
        this.permissionLauncher = permissionLauncher;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Only a status of exactly 2 invokes onGranted; every other value falls through to
                // the launcher.
                if (UserPermissionsKt.getLocationPermissionStatus(activity) == 2) {
                    onGranted.invoke();
                } else {
                    String[] permissions = new String[]{
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                    };
                    // Both permissions go in one array, so the launcher gets them as a single
                    // request; the second argument is null.
                    permissionLauncher.launch(permissions, null);
                }
                // Runs on both paths after onGranted or launch returns, so the flag is false once
                // invoke completes, unless one of those calls throws first.
                permissionRequested.setValue(Boolean.FALSE);
                break;
            }
            default: {
                if (UserPermissionsKt.checkPermissionState(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == 2) {
                    onGranted.invoke();
                } else {
                    // The background permission is launched as a single String rather than an
                    // array, which matches this branch's single check.
                    permissionLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION", null);
                }
                permissionRequested.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
