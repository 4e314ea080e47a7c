/*
 * Holds one app-wide brightness value, starting at Float.MIN_VALUE.
 */
package au.com.alnelin.common.utils

object BrightnessUtil {
    var brightness: Float = Float.MIN_VALUE
}
