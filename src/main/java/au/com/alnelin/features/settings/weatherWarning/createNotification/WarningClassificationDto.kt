package au.com.alnelin.features.settings.weatherWarning.createNotification

/** A warning type's classification ("alert", "fire", …). */
data class WarningClassificationDto(
    val classification: String
)
