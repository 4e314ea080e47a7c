package unnamed

/** Texts the Compose screens show, by key; rawValue is the text. */
enum class LocalizationKey(val rawValue: String) {
    HAH_INCOMING_RAIN_ALERT("Incoming Rain Alert"),
    ED_MANAGE_LOCATIONS_LIST_NOTIFICATION_RAIN_FORECAST("Rain Forecast")
}
