/*
 * Builds a readable log of rain alert settings by comparing one AdvancedRainAlertDefaultSetting
 * against a NotificationAlertConditions, field by field. The data class holds the values, and an
 * extension function in its companion walks those same fields in declaration order. For each field
 * it writes one "name = value" line. It adds " DEFAULT" to that line when the condition holds the
 * same value as this setting.
 */
package au.com.alnelin.common.fbconfig

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

/**
 * Holds 21 immutable values: flags, minute counts and an intensity. Because it is a data class,
 * equals, hashCode, copy and toString are generated. If you add, rename or remove a property here,
 * also change the matching block in getRainAlertSettingsLogWithDefaultCheck and the matching
 * property on NotificationAlertConditions.
 */
data class AdvancedRainAlertDefaultSetting(
  val minimumIntensity: Int,
  val imminentMessageFalsePositiveReductionEnabled: Boolean,
  val rainAlertBoundaryMessageEnabled: Boolean,
  val headsUpMessageEnabled: Boolean,
  val headsUpMessageAdvancedWarningMinutes: Int,
  val headsUpMessageFalsePositiveReductionEnabled: Boolean,
  val imminentLowPredictabilityMinutes: Int,
  val imminentMediumPredictabilityMinutes: Int,
  val imminentHighPredictabilityMinutes: Int,
  val rainArrivedMessageEnabled: Boolean,
  val resetAlertTimePartlyCloudyEnabled: Boolean,
  val imminentMessageResetMinutesForPartlyCloudy: Int,
  val resetAlertTimeCloudyEnabled: Boolean,
  val imminentMessageResetMinutesForCloudy: Int,
  val noRainGapTimePartlyCloudyEnabled: Boolean,
  val noRainGapTimePartlyCloudy: Int,
  val noRainGapTimeCloudyEnabled: Boolean,
  val noRainGapTimeCloudy: Int,
  val briefShowerLengthEnabled: Boolean,
  val briefShowerLengthMinutes: Int,
  val clearingAfterBriefShowerMinutes: Int
) {

  /**
   * The log helper lives in the companion as a member extension. Callers therefore need the
   * companion in scope to use it, either through with(AdvancedRainAlertDefaultSetting) { ... } or
   * by importing it through AdvancedRainAlertDefaultSetting.Companion.
   */
  companion object {
    /**
     * Prints the value from this receiver, never the value from alertCondition. The condition is
     * only used for the equality test that decides whether " DEFAULT" is added.
     */
    fun AdvancedRainAlertDefaultSetting.getRainAlertSettingsLogWithDefaultCheck(
      alertCondition: NotificationAlertConditions
    ): String {
      // Each raw string starts with a line break and then keeps its source indentation, because
      // trimIndent is never called. So every entry becomes a new line with leading spaces. The
      // final trim removes only the break and spaces before the first entry and any whitespace
      // after the last one.
      return buildString {
        // Worked case: this setting has minimumIntensity 3 and the condition also has 3, so this
        // block appends "minimumIntensity = 3 DEFAULT". If the condition has 5 instead, the line
        // reads "minimumIntensity = 3" with no marker.
        if (minimumIntensity == alertCondition.minimumIntensity) {
          append("""
            minimumIntensity = $minimumIntensity DEFAULT""")
        } else {
          append("""
            minimumIntensity = $minimumIntensity""")
        }
        if (imminentMessageFalsePositiveReductionEnabled == alertCondition.imminentMessageFalsePositiveReductionEnabled) {
          append("""
            imminentMessageFalsePositiveReductionEnabled = $imminentMessageFalsePositiveReductionEnabled DEFAULT""")
        } else {
          append("""
            imminentMessageFalsePositiveReductionEnabled = $imminentMessageFalsePositiveReductionEnabled""")
        }
        if (rainAlertBoundaryMessageEnabled == alertCondition.rainAlertBoundaryMessageEnabled) {
          append("""
            rainAlertBoundaryMessageEnabled = $rainAlertBoundaryMessageEnabled DEFAULT""")
        } else {
          append("""
            rainAlertBoundaryMessageEnabled = $rainAlertBoundaryMessageEnabled""")
        }
        if (headsUpMessageEnabled == alertCondition.headsUpMessageEnabled) {
          append("""
            headsUpMessageEnabled = $headsUpMessageEnabled DEFAULT""")
        } else {
          append("""
            headsUpMessageEnabled = $headsUpMessageEnabled""")
        }
        // Same pattern for a minute count. Warning minutes of 10 here and 10 in the condition give
        // "headsUpMessageAdvancedWarningMinutes = 10 DEFAULT".
        if (headsUpMessageAdvancedWarningMinutes == alertCondition.headsUpMessageAdvancedWarningMinutes) {
          append("""
            headsUpMessageAdvancedWarningMinutes = $headsUpMessageAdvancedWarningMinutes DEFAULT""")
        } else {
          append("""
            headsUpMessageAdvancedWarningMinutes = $headsUpMessageAdvancedWarningMinutes""")
        }
        if (headsUpMessageFalsePositiveReductionEnabled == alertCondition.headsUpMessageFalsePositiveReductionEnabled) {
          append("""
            headsUpMessageFalsePositiveReductionEnabled = $headsUpMessageFalsePositiveReductionEnabled DEFAULT""")
        } else {
          append("""
            headsUpMessageFalsePositiveReductionEnabled = $headsUpMessageFalsePositiveReductionEnabled""")
        }

        // The three predictability minute values are checked separately. A match on one says
        // nothing about the other two.
        if (imminentLowPredictabilityMinutes == alertCondition.imminentLowPredictabilityMinutes) {
          append("""
            imminentLowPredictabilityMinutes = $imminentLowPredictabilityMinutes DEFAULT""")
        } else {
          append("""
            imminentLowPredictabilityMinutes = $imminentLowPredictabilityMinutes""")
        }
        if (imminentMediumPredictabilityMinutes == alertCondition.imminentMediumPredictabilityMinutes) {
          append("""
            imminentMediumPredictabilityMinutes = $imminentMediumPredictabilityMinutes DEFAULT""")
        } else {
          append("""
            imminentMediumPredictabilityMinutes = $imminentMediumPredictabilityMinutes""")
        }
        if (imminentHighPredictabilityMinutes == alertCondition.imminentHighPredictabilityMinutes) {
          append("""
            imminentHighPredictabilityMinutes = $imminentHighPredictabilityMinutes DEFAULT""")
        } else {
          append("""
            imminentHighPredictabilityMinutes = $imminentHighPredictabilityMinutes""")
        }
        if (rainArrivedMessageEnabled == alertCondition.rainArrivedMessageEnabled) {
          append("""
            rainArrivedMessageEnabled = $rainArrivedMessageEnabled DEFAULT""")
        } else {
          append("""
            rainArrivedMessageEnabled = $rainArrivedMessageEnabled""")
        }

        // Each on/off flag and its minute value are compared on their own. A line can show the
        // flag as DEFAULT while the minutes beside it differ, or the other way round.
        if (resetAlertTimePartlyCloudyEnabled == alertCondition.resetAlertTimePartlyCloudyEnabled) {
          append("""
            resetAlertTimePartlyCloudyEnabled = $resetAlertTimePartlyCloudyEnabled DEFAULT""")
        } else {
          append("""
            resetAlertTimePartlyCloudyEnabled = $resetAlertTimePartlyCloudyEnabled""")
        }
        if (imminentMessageResetMinutesForPartlyCloudy == alertCondition.imminentMessageResetMinutesForPartlyCloudy) {
          append("""
            imminentMessageResetMinutesForPartlyCloudy = $imminentMessageResetMinutesForPartlyCloudy DEFAULT""")
        } else {
          append("""
            imminentMessageResetMinutesForPartlyCloudy = $imminentMessageResetMinutesForPartlyCloudy""")
        }
        if (resetAlertTimeCloudyEnabled == alertCondition.resetAlertTimeCloudyEnabled) {
          append("""
            resetAlertTimeCloudyEnabled = $resetAlertTimeCloudyEnabled DEFAULT""")
        } else {
          append("""
            resetAlertTimeCloudyEnabled = $resetAlertTimeCloudyEnabled""")
        }
        if (imminentMessageResetMinutesForCloudy == alertCondition.imminentMessageResetMinutesForCloudy) {
          append("""
            imminentMessageResetMinutesForCloudy = $imminentMessageResetMinutesForCloudy DEFAULT""")
        } else {
          append("""
            imminentMessageResetMinutesForCloudy = $imminentMessageResetMinutesForCloudy""")
        }
        // The no-rain gap values follow the same rule as the reset values above: the enabled flag
        // and the number are compared separately.
        if (noRainGapTimePartlyCloudyEnabled == alertCondition.noRainGapTimePartlyCloudyEnabled) {
          append("""
            noRainGapTimePartlyCloudyEnabled = $noRainGapTimePartlyCloudyEnabled DEFAULT""")
        } else {
          append("""
            noRainGapTimePartlyCloudyEnabled = $noRainGapTimePartlyCloudyEnabled""")
        }
        if (noRainGapTimePartlyCloudy == alertCondition.noRainGapTimePartlyCloudy) {
          append("""
            noRainGapTimePartlyCloudy = $noRainGapTimePartlyCloudy DEFAULT""")
        } else {
          append("""
            noRainGapTimePartlyCloudy = $noRainGapTimePartlyCloudy""")
        }
        if (noRainGapTimeCloudyEnabled == alertCondition.noRainGapTimeCloudyEnabled) {
          append("""
            noRainGapTimeCloudyEnabled = $noRainGapTimeCloudyEnabled DEFAULT""")
        } else {
          append("""
            noRainGapTimeCloudyEnabled = $noRainGapTimeCloudyEnabled""")
        }
        if (noRainGapTimeCloudy == alertCondition.noRainGapTimeCloudy) {
          append("""
            noRainGapTimeCloudy = $noRainGapTimeCloudy DEFAULT""")
        } else {
          append("""
            noRainGapTimeCloudy = $noRainGapTimeCloudy""")
        }

        // The brief shower length is tested against briefShowerLengthEnabled on its own.
        // clearingAfterBriefShowerMinutes has no flag of its own and is always printed.
        if (briefShowerLengthEnabled == alertCondition.briefShowerLengthEnabled) {
          append("""
            briefShowerLengthEnabled = $briefShowerLengthEnabled DEFAULT""")
        } else {
          append("""
            briefShowerLengthEnabled = $briefShowerLengthEnabled""")
        }
        if (briefShowerLengthMinutes == alertCondition.briefShowerLengthMinutes) {
          append("""
            briefShowerLengthMinutes = $briefShowerLengthMinutes DEFAULT""")
        } else {
          append("""
            briefShowerLengthMinutes = $briefShowerLengthMinutes""")
        }
        // This is the last of the 21 blocks, which follow the constructor order. Keeping that
        // order means the log lines can be read against the class declaration.
        if (clearingAfterBriefShowerMinutes == alertCondition.clearingAfterBriefShowerMinutes) {
          append("""
            clearingAfterBriefShowerMinutes = $clearingAfterBriefShowerMinutes DEFAULT""")
        } else {
          append("""
            clearingAfterBriefShowerMinutes = $clearingAfterBriefShowerMinutes""")
        }

      }.trim()
    }
  }
}
