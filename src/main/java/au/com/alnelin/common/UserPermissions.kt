/*
 * Reports Android runtime-permission state for location and notifications, queried again on every
 * call. The Boolean helpers reduce to checkPermission, a plain granted test on any Context. The
 * DetailedStatus helpers go through getPermissionStatus, which also asks whether a rationale
 * should be shown, so they need an Activity.
 */
package au.com.alnelin.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.checkPermission(permissionName: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED
}

fun getBackgroundLocationPermissionDetailedStatus(activity: Activity) = getPermissionStatus(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

fun getBackgroundLocationPermissionStatus(context: Context): Boolean {
    return context.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
}

/**
 * Fine or coarse location counts as granted; otherwise only the coarse permission is asked about,
 * so with both denied and a coarse rationale pending the result is 1.
 */
fun getForegroundLocationPermissionDetailedStatus(activity: Activity): Int {
    return if (getForegroundLocationPermissionStatus(activity)) {
        PackageManager.PERMISSION_GRANTED
    } else {
        getPermissionStatus(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

fun getForegroundLocationPermissionStatus(context: Context): Boolean {
    return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun getLocationPermissionStatus(context: Context): Boolean {
    // A separate background location permission exists only from API 29, so up to API 28
    // foreground access alone is enough.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        getForegroundLocationPermissionStatus(context)
    } else {
        getForegroundLocationPermissionStatus(context) && getBackgroundLocationPermissionStatus(context)
    }
}
fun getNotificationPermissionStatus(context: Context): Boolean {
    // From API 33, posting notifications needs the POST_NOTIFICATIONS runtime permission; earlier
    // versions only have the app's notification switch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}

/** Returns 0 when granted, 1 when a rationale should be shown, 2 otherwise. */
fun getPermissionStatus(activity: Activity, androidPermissionName: String): Int {
    return if (ContextCompat.checkSelfPermission(activity, androidPermissionName) !=
            PackageManager.PERMISSION_GRANTED
    ) {
        // This is false both before the first request and after a permanent denial, so 2 covers
        // both cases.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, androidPermissionName)) {
            1
        } else {
            2
        }
    } else {
        PackageManager.PERMISSION_GRANTED
    }
}
