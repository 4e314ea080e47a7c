package au.com.alnelin.features.settings.incomingrainalerts

/** The outcome of registering the rain alert: success is "true" when the API answered with the alert. */
data class RainAlertNotificationResult(val success: String)

/** The API's answer to creating the rain alert; errors is empty when it was registered. */
data class CreateRainAlertNotificationResponse(val result: RainAlertNotificationResult?, val errors: List<String>)

/** The API's answer to switching the existing rain alert on or off; errors is empty when it was applied. */
data class UpdateRainAlertNotificationResponse(val errors: List<String>)
