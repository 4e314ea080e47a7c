package au.com.alnelin.features.push_notifications

/** One account of the account sync: the location it gets alerts for and which alerts are on. */
data class AccountRequest(
    var activationId: String? = null,
    var locationId: Int = 0,
    var isForecastRadarAlertEnabled: Boolean = false,
    var isWeatherWarningAlertEnabled: Boolean = false,
    var isRainAlertEnabled: Boolean = false,
)
