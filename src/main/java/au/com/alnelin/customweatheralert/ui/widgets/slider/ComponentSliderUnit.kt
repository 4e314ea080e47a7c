/*
 * Pairs each slider kind, swell or wind, with a unit label, height or speed.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

enum class ComponentSliderUnit(val unit: String) {
    SWELL("height"), WIND("speed")
}
