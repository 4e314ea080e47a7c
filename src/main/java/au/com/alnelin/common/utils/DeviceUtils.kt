/*
 * Device helpers that read the physical screen diagonal, look up a package's info through
 * PackageManager and read the system location setting. Each method reads what it needs straight
 * from the given Context, and none of them shares state.
 */
package au.com.alnelin.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.provider.Settings
import android.view.WindowManager

import kotlin.math.pow
import kotlin.math.roundToInt

object DeviceUtils {

    inline fun getScreenSizeInches(context: Context) : Double {
        val realSize = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(realSize)
        val dm = context.resources.displayMetrics
        val promWidth: Double = realSize.x.toDouble() / dm.xdpi
        val promHeight: Double = realSize.y.toDouble() / dm.ydpi
        // getRealSize gives the full display in pixels. Each axis is divided by its own dpi, and
        // the diagonal is rounded to one decimal. For 1080×2340 pixels at 400 dpi that is 2.7 by
        // 5.85 inches, a diagonal of about 6.44, returned as 6.4.
        return (Math.sqrt(promWidth.pow(2.0) + promHeight.pow(2.0)) * 10).roundToInt() / 10.0
    }

    fun getPackageInfo(context: Context, packageName: String): PackageInfo? {
        try {
            return context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES or
                        PackageManager.GET_SERVICES
                )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed gives null instead of throwing.
            return null
        }
    }

    /** Whether location is switched on in the device settings; a missing setting counts as off. */
    fun isLocationServiceEnabled(context: Context): Boolean = try {
        Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) !=
            Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        false
    }
}
