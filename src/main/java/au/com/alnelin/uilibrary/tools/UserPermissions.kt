/*
 * Permission and capability checks for location, notifications and exact alarms, written as
 * Context and Activity extensions. Each check asks ContextCompat for the grant state and picks its
 * rule by SDK level. The location-status path turns a missing grant into one of three Int codes,
 * using the rationale flag to tell them apart. requestPermission is the Compose side that asks the
 * user, and the plain functions at the end expose the same checks to Java callers under separate
 * JVM names.
 */
package au.com.alnelin.uilibrary.tools

import android.Manifest.permission
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * True only when the grant state equals PERMISSION_GRANTED; every check below is built on it.
 */
fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Either the fine or the coarse grant is enough for this to return true.
 */
fun Context.hasLocationPermission(): Boolean {
    return hasPermission(permission.ACCESS_FINE_LOCATION) ||
            hasPermission(permission.ACCESS_COARSE_LOCATION)
}

/**
 * From API 33 notifications need the POST_NOTIFICATIONS grant; below that level there is no such
 * permission, so the app-level notification switch decides.
 */
fun Context.hasNotificationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        hasPermission(permission.POST_NOTIFICATIONS)
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}

/**
 * Up to API 28 background location has no separate permission, so the foreground grant counts for
 * it.
 */
fun Context.hasBackgroundLocationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        hasLocationPermission()
    } else {
        hasPermission(permission.ACCESS_BACKGROUND_LOCATION)
    }
}

fun Context.hasFullLocationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        hasLocationPermission()
    } else {
        // From API 29 both the foreground and the background grant are required.
        hasLocationPermission() && hasBackgroundLocationPermission()
    }
}

/**
 * Returns LOCATION_PERMISSION_GRANTED if fine or coarse is held; otherwise only the coarse
 * permission is classified.
 */
fun Activity.getLocationPermissionStatus(): Int {
    return if (hasLocationPermission()) {
        LOCATION_PERMISSION_GRANTED
    } else {
        checkPermissionState(this, permission.ACCESS_COARSE_LOCATION)
    }
}

const val LOCATION_PERMISSION_GRANTED = 0
const val LOCATION_PERMISSION_DENIED = 1
const val LOCATION_PERMISSION_NOT_ASKED = 2

/**
 * Not granted with a rationale to show gives DENIED (1), not granted without one gives NOT_ASKED
 * (2), and a granted permission keeps the starting value 0.
 */
fun checkPermissionState(activity: Activity, permission: String): Int {
    var state = LOCATION_PERMISSION_GRANTED
    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        state = if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            LOCATION_PERMISSION_DENIED
        } else {
            LOCATION_PERMISSION_NOT_ASKED
        }
    }
    return state
}

fun Context.canScheduleExactAlarms(): Boolean {
    // Necessary for android 12 (api 31) or higher
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    // Below API 31, or when no AlarmManager is returned, exact alarms are reported as allowed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null) {
        alarmManager.canScheduleExactAlarms()
    } else {
        true
    }
}

/**
 * Must be called from composition. The launcher fires on the first composition and again whenever
 * permission changes, and callback receives true when the user grants it.
 */
@Composable
fun requestPermission(
    permission: String,
    callback: (Boolean) -> Unit
) {
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(),
        onResult = callback
    )

    // LaunchedEffect runs once per permission key, so recomposition does not launch the request
    // again.
    LaunchedEffect(permission) {
        launcher.launch(permission)
    }
}

/**
 * Each wrapper needs a JvmName because the extension of the same name already compiles to a static
 * method taking a Context, and the two JVM signatures would clash.
 */
@JvmName("hasLocationPermissionOf")
fun hasLocationPermission(context: Context) = context.hasLocationPermission()

@JvmName("hasNotificationPermissionOf")
fun hasNotificationPermission(context: Context) = context.hasNotificationPermission()

@JvmName("hasBackgroundLocationPermissionOf")
fun hasBackgroundLocationPermission(context: Context) = context.hasBackgroundLocationPermission()

@JvmName("hasFullLocationPermissionOf")
fun hasFullLocationPermission(context: Context) = context.hasFullLocationPermission()
