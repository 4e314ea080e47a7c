package au.com.alnelin.features.widget.tides

/**
 * One tide slot of the tides widget: label and icon resources, and the time, height and date texts
 * that TidesWidgetViewHelperImpl.bindTideInfo draws.
 */
class TideInfo {
    var labelRes: Int = 0
    var iconRes: Int = 0
    var timeText: String? = null
    var heightText: String? = null
    var dateText: String? = null
}
