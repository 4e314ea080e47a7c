/*
 * Holds one shared model instance for each settings row and returns them in display order. Each
 * call creates a new ArrayList, so callers can remove entries without affecting one another, but
 * the row objects themselves are shared. getCountry turns a stored country index into the name and
 * icon shown on the country row.
 */
package au.com.alnelin.features.settings.settings

import au.com.alnelin.R

object SettingsElements {
    /**
     * Here hideDivider is passed by position as true, and isRemoveAdsSetting makes the adapter use
     * the view_subscription layout.
     */
    private val SETTINGS_SUBSCRIPTION = SettingElementModel(0,R.string.subscribed,R.drawable.ic_settings_feedback,true,isRemoveAdsSetting = true)
    private val SETTINGS_GENERAL = SettingElementModel(1, R.string.text_menu_general, R.drawable.ic_settings_general,true)
    /**
     * Each index equals the entry's position in getSettingsElementList; for example, this divider
     * sits at position 2.
     */
    private val SETTINGS_GENERAL_DIVIDER = SectionDivider(2)
    private val SETTINGS_ACCOUNT = SettingElementModel(3, R.string.text_menu_account, R.drawable.ic_settings_account)
    private val SETTINGS_MEASUREMENTS = SettingElementModel(4, R.string.text_menu_measurement, R.drawable.ic_settings_measurement)
    /**
     * No icon is passed, so iconRes keeps its default of -1. The adapter shows the icon from
     * getCountry instead.
     */
    private val SETTINGS_COUNTRY = SettingElementModel(5, R.string.text_menu_change_country,  hideDivider = true,isCountrySetting = true)
    private val SETTINGS_ESSENTIALS_DIVIDER = SectionDivider(6)
    private val SETTINGS_DAILY_FORECAST = SettingElementModel(7, R.string.text_menu_daily_forecast, R.drawable.ic_settings_notification_daily)
    /**
     * Sits at position 8, which is the position SettingsAdapter.hideRainAlertSetting removes.
     */
    private val SETTINGS_RAIN_ALERT = SettingElementModel(8, R.string.text_menu_rain_alert, R.drawable.ic_settings_notification_rain)
    private val SETTINGS_WEATHER_WARNINGS = SettingElementModel(9, R.string.text_menu_weather_warnings, R.drawable.ic_settings_notification_warning)
    private val SETTINGS_CUSTOM_WEATHER_ALERTS = SettingElementModel(10, R.string.text_menu_custom_weather_alert, R.drawable.ic_settings_notification_alert)
    private val SETTINGS_VOICE_NOTIFICATION = SettingElementModel(11, R.string.text_menu_voice_notification, R.drawable.ic_settings_voice_notification,hideDivider = true)
    private val SETTINGS_NOTIFICATIONS_DIVIDER = SectionDivider(12)
    private val SETTINGS_SHARE = SettingElementModel(13, R.string.text_menu_share, R.drawable.ic_settings_share)
    private val SETTINGS_FEEDBACK = SettingElementModel(14, R.string.text_menu_feedback, R.drawable.ic_settings_feedback)
    private val SETTINGS_REVIEW = SettingElementModel(15, R.string.text_menu_review, R.drawable.ic_settings_general)
    private val SETTINGS_TERMS = SettingElementModel(16, R.string.text_menu_terms, R.drawable.ic_settings_terms,hideDivider = true)
    private val SETTINGS_FOOTER = Footer(17)
    private val SETTINGS_DEBUG = SettingElementModel(18, R.string.text_menu_debug, R.drawable.ic_settings_feedback,hideDivider = true)

    /**
     * Any index other than 1 or 2, including negative ones, falls to Australia.
     */
    fun getCountry(index: Int) : CountryModel {
        return when (index) {
            1 -> CountryModel("United Kingdom", R.drawable.ic_settings_country_europe)
            2 -> CountryModel("United States",  R.drawable.ic_settings_country_america)
            else -> {
                CountryModel("Australia",  R.drawable.ic_settings_country)
            }
        }
    }

    /**
     * Returns a new mutable list on every call, holding 18 entries that end with the footer.
     */
    fun getSettingsElementList() : ArrayList<Settings> {
        return arrayListOf(
            SETTINGS_SUBSCRIPTION,
            SETTINGS_GENERAL,
            SETTINGS_GENERAL_DIVIDER,
            SETTINGS_ACCOUNT,
            SETTINGS_MEASUREMENTS,
            SETTINGS_COUNTRY,
            SETTINGS_ESSENTIALS_DIVIDER,
            SETTINGS_DAILY_FORECAST,
            SETTINGS_RAIN_ALERT,
            SETTINGS_WEATHER_WARNINGS,
            SETTINGS_CUSTOM_WEATHER_ALERTS,
            SETTINGS_VOICE_NOTIFICATION,
            SETTINGS_NOTIFICATIONS_DIVIDER,
            SETTINGS_SHARE,
            SETTINGS_FEEDBACK,
            SETTINGS_REVIEW,
            SETTINGS_TERMS,
            SETTINGS_FOOTER
        )
    }
}
