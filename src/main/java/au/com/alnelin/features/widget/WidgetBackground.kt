package au.com.alnelin.features.widget

/**
 * The type strings differ in case as written: "solid" is lowercase and "Transparent" is
 * capitalised.
 */
enum class WidgetBackground(val type: String) {
    SOLID("solid"),
    TRANSPARENT("Transparent");

    companion object {
        /** The background stored under type, or null for an unknown or missing value. */
        fun from(type: String?): WidgetBackground? = values().firstOrNull { it.type == type }
    }
}
