/*
 * Four choices for which edges of a condition view get a radius, including none.
 */
package au.com.alnelin.customweatheralert.ui.step2

enum class ConditionViewRadius {
    TOP,
    BOTTOM,
    ALL,
    NO_RADIUS,
}
