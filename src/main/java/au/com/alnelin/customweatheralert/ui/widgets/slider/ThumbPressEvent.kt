/*
 * Wraps one boolean, toggleScroll, as an immutable value with data-class equality.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

data class ThumbPressEvent(val toggleScroll: Boolean)
