/*
 * Two value kinds, absolute and relative, coded as integers 0 and 1.
 */
package au.com.alnelin.customweatheralert.ui.step2

enum class ValueType(val value: Int) {
    ABSOLUTE(0), RELATIVE(1);
    companion object
}
