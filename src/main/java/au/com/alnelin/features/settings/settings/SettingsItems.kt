/*
 * Holds one shared instance of each settings row, created when the object is first accessed. Each
 * row is identified by its index, and data-class equality compares index, text and icon together.
 * countryItem is the exception: it takes index 3 through its own hashCode and toString.
 */
package au.com.alnelin.features.settings.settings

import au.com.alnelin.R

object SettingsItems {
    /**
     * The Subscription entry gets no index, text or icon here.
     */
    val subscription = Subscription()
    val accountItem = SettingsItem(1, R.string.text_menu_account, R.drawable.ic_settings_account)
    val measurementItem = SettingsItem(2, R.string.text_menu_measurement, R.drawable.ic_settings_measurement)
    /**
     * CountryItem fills index 3, which sits between accountItem and tabOrderItem.
     */
    val countryItem = CountryItem()
    val tabOrderItem = SettingsItem(4, R.string.text_menu_tab_order, R.drawable.ic_menu_tab_orders)

    /**
     * The indices are not contiguous: 11, 12, 15 and 21 are unused in this object.
     */
    val viewCamsItem = SettingsItem(5, R.string.text_menu_view_cams, R.drawable.ic_menu_view_camera)
    val dailyForecastItem = SettingsItem(6, R.string.text_menu_daily_forecast, R.drawable.ic_settings_notification_daily)
    val rainAlertItem = SettingsItem(7, R.string.text_menu_rain_alert, R.drawable.ic_settings_notification_rain)
    val customWeatherAlertItem = SettingsItem(8, R.string.text_menu_custom_weather_alert, R.drawable.ic_settings_notification_alert)
    val weatherWarningsItem = SettingsItem(9, R.string.text_menu_weather_warnings, R.drawable.ic_settings_notification_warning)
    val voiceNotificationItem = SettingsItem(10, R.string.text_menu_voice_notification, R.drawable.ic_settings_voice_notification)
    val sendPhotoVideoItem = SettingsItem(13, R.string.text_menu_send_photo_video, R.drawable.ic_media_upload)
    val inAppPromptsItem = SettingsItem(14, R.string.text_menu_inapp_prompts, R.drawable.ic_menu_log_in_app)
    val shareItem = SettingsItem(16, R.string.text_menu_share, R.drawable.ic_settings_share)
    val feedbackItem = SettingsItem(17, R.string.text_menu_feedback, R.drawable.ic_settings_feedback)
    val reviewItem = SettingsItem(18, R.string.text_menu_review, R.drawable.ic_settings_review)
    val termsItem = SettingsItem(19, R.string.text_menu_terms, R.drawable.ic_settings_terms)
    val consentManagementItem = SettingsItem(20, R.string.text_menu_consent_management, R.drawable.ic_consent_managemen_circle)
    /**
     * This row reuses the feedback icon, but its different index keeps it unequal to feedbackItem.
     */
    val debugItem = SettingsItem(22, R.string.text_menu_debug, R.drawable.ic_settings_feedback)
}
