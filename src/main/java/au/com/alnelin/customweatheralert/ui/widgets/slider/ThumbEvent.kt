/*
 * Tells a thumb press apart from a thumb release, as passed to the slider listener's thumb-event
 * callbacks.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

enum class ThumbEvent {
    THUMB_PRESSED,
    THUMB_RELEASED
}
