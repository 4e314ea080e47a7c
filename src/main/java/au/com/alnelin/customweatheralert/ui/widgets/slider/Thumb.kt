/*
 * Identifies which of the two slider handles, start or end, is meant.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

enum class Thumb {
    START, END
}
