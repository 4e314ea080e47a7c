package au.com.alnelin.features.widget.tides

/**
 * One tide slot of the tides widget: label and icon resources, and the texts that
 * TidesWidgetViewHelperImpl.bindTideInfo draws as title, subtitle and detail. The widget fills them
 * from findNextLow/findNextHigh in their order: the time, its am/pm marker (none on a 24-hour
 * clock) and the height.
 */
class TideInfo {
    var labelRes: Int = 0
    var iconRes: Int = 0
    var timeText: String? = null
    var heightText: String? = null
    var dateText: String? = null
}
