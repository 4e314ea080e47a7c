package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

/**
 * This is the type of component that the user should be shown on the UI.
 */
enum class ComponentType(val type: String) {
    /**
     * Each type string is its constant's name in lowercase.
     */
    SLIDER("slider"),
    RADIOBUTTON("radiobutton"),
    ENABLER("enabler"),
    COMPASS("compass"),
    BUTTON("button"),
    CHECKBOX("checkbox")
}
