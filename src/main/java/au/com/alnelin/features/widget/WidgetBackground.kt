package au.com.alnelin.features.widget

/**
 * The type strings differ in case as written: "solid" is lowercase and "Transparent" is
 * capitalised.
 */
enum class WidgetBackground(val type: String) {
    SOLID("solid"),
    TRANSPARENT("Transparent");
}
