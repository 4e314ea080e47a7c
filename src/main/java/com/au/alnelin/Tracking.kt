/*
 * Sends app usage events and user properties to Firebase Analytics, and records non-fatal errors
 * with Firebase Crashlytics. A caller passes an AnalyticsEvent with an optional string or integer,
 * and the public trackEvent reduces the strings to one value. The private dispatcher then maps the
 * event to a fixed event name, a content type and at most a few string parameters, and builds a
 * TrackingModel for logModel to send as one Firebase event. firebaseAnalytics is shared state that
 * must be assigned before any event or property call. uid is read only when setUserProperties
 * writes its batch of properties, and null properties are skipped.
 */
package com.au.alnelin

import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.model.TrackingModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A single shared instance, so every caller in the app uses the same firebaseAnalytics and uid.
 */
object Tracking {

    /**
     * Must be assigned before the first trackEvent, logModel, setUserProperty or setUserProperties
     * call, because each of them reaches this field. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Read only by setUserProperties. When it is still null there, an empty string is stored under
     * "uid" instead, so the property is written rather than skipped.
     */
    var uid: String? = null

    // altValue, when given, is tracked instead of value
    fun trackEvent(
        event: AnalyticsEvent,
        value: String? = null,
        altValue: String? = null,
        integer: Int? = null
    ) {
        // altValue wins whenever it is non-null, even if value is also set, and a missing value
        // becomes "". For example, value "a" with altValue "b" tracks "b", value "a" alone tracks
        // "a", and neither tracks "". The dispatcher therefore always receives a non-null string.
        val str = if (altValue == null) (value ?: "") else altValue
        // The model argument is always null on this path. Any branch that reads model gets nothing
        // from here, and only integer and the chosen string reach the dispatcher.
        trackEvent(str, null, event, integer)
    }

    /**
     * Kept as a user property, so events can be matched to the Firebase installation.
     */
    fun setConstantFirebaseInstallationId(id: String) = setUserProperty("firebaseInstallationId", id)

    /**
     * Records a non-fatal error.
     */
    fun trackException(t: Throwable) = FirebaseCrashlytics.getInstance().recordException(t)

    fun setUserProperty(key: String, value: String?) {
        // A null value is returned before it reaches Firebase, so this method can only set
        // properties and never pass null for one.
        if (value == null) return
        firebaseAnalytics.setUserProperty(key, value)
    }

    /**
     * Sniffs every internal event passed to the tracking and
     * calls the appropriate tracking function using the data passed
     * @param value is a single string value that needs to be added,
     * this is common for general events
     */
    private fun trackEvent(
        value: String,
        model: CreateCustomAlertModel?,
        event: AnalyticsEvent,
        integer: Int?
    ) {
        // Each branch uses one of three shapes. The first is the four-argument trackEvent with
        // value as origin, which sends value under the "origin" parameter. The second is the same
        // call with origin null, which drops value. The third is logModel with value under a named
        // key. Because value is never null here, origin-style branches send "origin" even when the
        // caller gave no value. For example, TAP_INFO_EVENT with no value logs "tap_info" with
        // origin "". Events not listed fall to the final else, and nothing is logged for them.
        when (event) {
            // BOTTOM NAV
            AnalyticsEvent.TAP_INFO_EVENT -> trackEvent("tap_info", value, "tapped")

            // REMOVE ADS evt
            AnalyticsEvent.TAP_ADS_REMOVAL_EVENT -> trackEvent("tap_remove_ads", value, "tapped")

            // SCROLLING
            AnalyticsEvent.PULL_TO_REFRESH_EVENT -> trackEvent("pull_to_refresh", value, "scroll")
            // The scroll events share the "scroll" content type and differ only in event name. The
            // caller's value travels as origin.
            AnalyticsEvent.SCROLLED_EVENT -> trackEvent("scrolled", value, "scroll")
            AnalyticsEvent.SCROLLED_TO_BOTTOM_EVENT -> trackEvent("scrolled_bottom", value, "scroll")

            // SESSION DURATION (integer is the duration in seconds)
            AnalyticsEvent.SESSION_DURATION_EVENT -> {
                // Without a duration nothing is logged. The public trackEvent is the path that
                // supplies integer.
                if (integer == null) return
                // The raw seconds are not sent. They are replaced by a bucket label under
                // "duration", and origin carries the caller's value.
                logModel(
                    TrackingModel(
                        "session_duration",
                        value,
                        "session_duration",
                        mapOfPair("duration",
                            integer.let {
                                // Ranges are inclusive and tried from the top. 15 gives
                                // "10-20sec", 120 gives "110-120sec" and 125 gives "2-3min".
                                // 10-second steps run up to 120, then 1-minute steps up to 360,
                                // then 2-minute steps up to 1320. Anything above 1320, and any
                                // negative number, matches no range and lands in else.
                                when {
                                    it in 0..9 -> "<10sec"
                                    it in 10..20 -> "10-20sec"
                                    it in 21..30 -> "20-30sec"
                                    it in 31..40 -> "30-40sec"
                                    it in 41..50 -> "40-50sec"
                                    it in 51..60 -> "50-60sec"
                                    it in 61..70 -> "60-70sec"
                                    it in 71..80 -> "70-80sec"
                                    it in 81..90 -> "80-90sec"
                                    it in 91..100 -> "90-100sec"
                                    it in 101..110 -> "100-110sec"
                                    it in 111..120 -> "110-120sec"
                                    it in 121..180 -> "2-3min"
                                    it in 181..240 -> "3-4min"
                                    it in 241..300 -> "4-5min"
                                    it in 301..360 -> "5-6min"
                                    it in 361..480 -> "6-8min"
                                    it in 481..600 -> "8-10min"
                                    it in 601..720 -> "10-12min"
                                    it in 721..840 -> "12-14min"
                                    it in 841..960 -> "14-16min"
                                    it in 961..1080 -> "16-18min"
                                    it in 1081..1200 -> "18-20min"
                                    it in 1201..1320 -> "20-22min"
                                    else -> ">22min"
                                }
                            }
                        )
                    )
                )
            }

            // WEATHER
            AnalyticsEvent.TAP_OPEN_WEATHER_CELL -> logModel(
                TrackingModel(
                    "open_weather_cell", null, "tapped", mapOfPair(
                        "day", value
                    )
                )
            )

            // INTERACT HOURLY SLIDER
            AnalyticsEvent.INTERACT_HOURLY_SLIDER -> {
                // The slider event, like the weather cell, sends value only under "day", with no
                // origin.
                logModel(
                    TrackingModel(
                        "interact_hourly_slider",
                        null,
                        "tapped",
                        mapOfPair("day", value)
                    )
                )
            }

            // SELECT GRAPH PERIOD NAV
            AnalyticsEvent.SELECT_ONE_DAY_VIEW_ON_DEFAULT_GRAPH -> trackEvent(
                "one_day_view_default_graph",
                value,
                "selection"
            )
            AnalyticsEvent.SELECT_THREE_DAY_VIEW_ON_DEFAULT_GRAPH -> trackEvent(
                "three_day_view_default_graph",
                value,
                "selection"
            )
            AnalyticsEvent.SELECT_FIVE_DAY_VIEW_ON_DEFAULT_GRAPH -> trackEvent(
                "five_day_view_default_graph",
                value,
                "selection"
            )
            // TAPPING PERIOD NAV
            AnalyticsEvent.TAP_ONE_DAY_VIEW_ON_DEFAULT_GRAPH -> trackEvent(
                "one_day_tap_default_graph",
                value,
                "tapped"
            )
            AnalyticsEvent.TAP_THREE_DAY_VIEW_ON_DEFAULT_GRAPH -> trackEvent(
                "three_day_tap_default_graph",
                value,
                "tapped"
            )
            AnalyticsEvent.TAP_FIVE_DAY_VIEW_ON_DEFAULT_GRAPH -> {
                trackEvent(
                    "five_day_tap_default_graph",
                    value,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_A_POINT_ON_DEFAULT_GRAPH -> trackEvent(
                "tap_default_graph",
                value,
                "tapped"
            )
            AnalyticsEvent.SLIDE_ON_DEFAULT_GRAPH -> {
                trackEvent(
                    "slide_default_graph",
                    value,
                    "swipe"
                )
            }

            // ADVANCED GRAPH
            AnalyticsEvent.TAP_ADVANCED_GRAPH_BUTTON -> {
                trackEvent(
                    "tap_advanced_graph_button",
                    value,
                    "tapped"
                )
            }
            // From here the advanced-graph period and interaction events pass null origin, so the
            // caller's value is dropped. The default-graph events above keep it as origin.
            AnalyticsEvent.TAP_ONE_DAY_VIEW_ON_ADVANCED_GRAPH -> {
                trackEvent(
                    "one_day_tap_advanced_graph",
                    null,
                    "selection"
                )
            }
            AnalyticsEvent.TAP_THREE_DAY_VIEW_ON_ADVANCED_GRAPH -> {
                trackEvent(
                    "three_day_tap_advanced_graph",
                    null,
                    "selection"
                )
            }
            AnalyticsEvent.TAP_FIVE_DAY_VIEW_ON_ADVANCED_GRAPH -> {
                trackEvent(
                    "five_day_tap_advanced_graph",
                    null,
                    "selection"
                )
            }
            AnalyticsEvent.TAP_NOW_BUTTON_ON_ADVANCED_GRAPH -> trackEvent("tap_now", null, "tapped")
            AnalyticsEvent.TAP_A_POINT_ON_ADVANCED_GRAPH -> {
                trackEvent(
                    "tap_advanced_graph",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.SLIDE_ON_ADVANCED_GRAPH -> {
                trackEvent(
                    "slide_advanced_graph",
                    null,
                    "swipe"
                )
            }
            AnalyticsEvent.SELECT_REARRANGE_PLOT_ON_ADVANCED_GRAPH -> trackEvent(
                "rearrange_advanced_graph",
                null,
                "selection"
            )
            // Adding and removing a plot share the "graph_plot_type" key, and only the event name
            // tells them apart.
            AnalyticsEvent.SELECT_ADD_A_NEW_PLOT_ON_ADVANCED_GRAPH -> {
                logModel(
                    TrackingModel(
                        "add_plot_advanced",
                        null,
                        "selection",
                        mapOfPair("graph_plot_type", value)
                    )
                )
            }
            AnalyticsEvent.SELECT_REMOVE_A_PLOT_ON_ADVANCED_GRAPH -> {
                logModel(
                    TrackingModel(
                        "remove_plot_advanced",
                        null,
                        "selection",
                        mapOfPair("graph_plot_type", value)
                    )
                )
            }

            // TAP FAVOURITES
            AnalyticsEvent.TAP_FAVOURITES -> {
                // value is parsed with toInt, so it must be a decimal integer string. A missing
                // value arrives here as "" and, like any non-numeric text, makes toInt throw
                // NumberFormatException before anything is logged.
                logModel(
                    TrackingModel(
                        "tap_favourites",
                        null,
                        "tapped",
                        mapOfPair(
                            "locationCount", value.toInt().let {
                                // The count is bucketed rather than sent raw: 0, 1 and 2 get their
                                // own labels, 5 gives "has3to6locations" and 9 gives
                                // "has7to10locations". Anything not matched, including 11 and
                                // negative numbers, gives "hasMore10locations".
                                when (it) {
                                    0 -> "has0location"
                                    1 -> "has1location"
                                    2 -> "has2locations"
                                    in 3..6 -> "has3to6locations"
                                    in 7..10 -> "has7to10locations"
                                    else -> "hasMore10locations"
                                }
                            }
                        )
                    )
                )
            }

            // quick nav
            AnalyticsEvent.TAP_PLUS_FAVORITES -> {
                logModel(
                    TrackingModel(
                        "tap_plus_favourites",
                        null,
                        "tapped",
                        mapOfPair(
                            "viewType", value
                        )
                    )
                )
            }
            AnalyticsEvent.TAP_FOLLOW_ME -> {
                trackEvent(
                    "follow_me",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TOGGLE_FOLLOW_ME -> {
                logModel(
                    TrackingModel(
                        "toggle_followme", null,
                        "tapped",
                        mapOfPair("toggle_followme", value)
                    )
                )
            }
            AnalyticsEvent.TAP_LOCATION_SEARCH -> {
                logModel(
                    TrackingModel(
                        "search_location",
                        null, "tapped",
                        mapOfPair("searchType", value)
                    )
                )
            }
            AnalyticsEvent.TAP_LOCATION_DELETE -> {
                trackEvent(
                    "deleted_location",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_SETTINGS -> {
                trackEvent(
                    "tap_settings",
                    null,
                    "tapped"
                )
            }

            // SETTING
            AnalyticsEvent.TAP_SETTINGS_SUBSET -> {
                // Here and in the setting branches below, value is sent under a parameter key, not
                // as origin. Several of those branches reuse the key "option", so the event name
                // is what identifies the setting screen.
                logModel(
                    TrackingModel(
                        "tap_settings_subset", null,
                        "tapped",
                        mapOfPair("tap_settings_subset", value)
                    )
                )
            }
            AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING -> {
                logModel(
                    TrackingModel(
                        "change_general", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }
            AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING -> {
                logModel(
                    TrackingModel(
                        "change_account", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }
            AnalyticsEvent.TAP_CHANGE_IN_MEASUREMENTS_IN_SETTING -> {
                logModel(
                    TrackingModel(
                        "change_measurements", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }

            AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING -> {
                logModel(
                    TrackingModel(
                        "change_weather_warning_notifications", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }
            AnalyticsEvent.TAP_CHANGE_IN_INCOMING_RAIN_ALERT_NOTIFICATIONS_IN_SETTING -> {
                logModel(
                    TrackingModel(
                        "change_incoming_rain_alert_notification", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }
            // The two "automatic" events carry no value. Their content type sets them apart from
            // user taps.
            AnalyticsEvent.AUTOMATIC_TURN_ON_INCOMING_RAIN_ALERT_NOTIFICATIONS -> {
                trackEvent(
                    "automatic_turn_on_rain_notification",
                    null,
                    "automatic"
                )
            }
            AnalyticsEvent.AUTOMATIC_REPAIR_AND_TURN_ON_INCOMING_RAIN_ALERT_NOTIFICATIONS -> {
                trackEvent(
                    "repair_and_activate_rain_notification",
                    null,
                    "automatic"
                )
            }
            AnalyticsEvent.TAP_CHANGE_COUNTRY -> {
                logModel(
                    TrackingModel(
                        "tap_country", null,
                        "tapped",
                        mapOfPair("country", value)
                    )
                )
            }

            // WARNINGS
            AnalyticsEvent.CREATE_WARNING_NOTIFICATION_AU -> {
                // The three country variants call the same helper and differ only in the code
                // string passed with value. The false argument is the same for all three.
                createWarningNotification(value, "au", false)
            }
            AnalyticsEvent.CREATE_WARNING_NOTIFICATION_US -> {
                createWarningNotification(value, "us", false)
            }
            AnalyticsEvent.CREATE_WARNING_NOTIFICATION_UK -> {
                createWarningNotification(value, "uk", false)
            }

            // The per-country tap events follow the same pattern, with the shared helper taking
            // value and a country code.
            AnalyticsEvent.TAP_WARNING_AU -> {
                tapWarning(value, "au")
            }
            AnalyticsEvent.TAP_WARNING_US -> {
                tapWarning(value, "us")
            }
            AnalyticsEvent.TAP_WARNING_UK -> {
                tapWarning(value, "uk")
            }
            AnalyticsEvent.TAP_WARNING_DETAIL_AU -> {
                tapWarningDetail(value, "au")
            }
            AnalyticsEvent.TAP_WARNING_DETAIL_US -> {
                tapWarningDetail(value, "us")
            }
            AnalyticsEvent.TAP_WARNING_DETAIL_UK -> {
                tapWarningDetail(value, "uk")
            }

            // Swipe map rep
            AnalyticsEvent.SWIPE_DEFAULT_MAP_VIEW -> {
                trackEvent(
                    "swipe_map",
                    value,
                    "swipe"
                )
            }

            // MAP TAP
            AnalyticsEvent.TAP_DEFAULT_MAP -> {
                // TAP_TOGGLE_KEY_MAP and the map setting toggles below put value under the generic
                // key "value". Their event names are therefore what distinguishes them.
                logModel(
                    TrackingModel("tap_map", null, "tapped", mapOfPair("map_index", value))
                )
            }
            AnalyticsEvent.TAP_TOGGLE_KEY_MAP -> {
                logModel(
                    TrackingModel("toggle_key_map", null, "tapped", mapOfPair("value", value))
                )
            }
            AnalyticsEvent.TAP_SETTING_BUTTON_ON_MAP -> {
                trackEvent("tap_settings_button_map", null, "tapped")
            }
            AnalyticsEvent.TAP_TOGGLE_MAP_TYPE_SETTING -> {
                logModel(
                    TrackingModel(
                        "toggle_map_type_settings", null,
                        "tapped", mapOfPair(
                            "mapType", value
                        )
                    )
                )
            }
            AnalyticsEvent.TAP_TOGGLE_SCALE_SETTING_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "toggle_scale_settings", null,
                        "tapped", mapOfPair(
                            "value", value
                        )
                    )
                )
            }
            AnalyticsEvent.TAP_TOGGLE_PIN_SETTING_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "toggle_pins_settings", null,
                        "tapped", mapOfPair(
                            "value", value
                        )
                    )
                )
            }
            AnalyticsEvent.TAP_TOGGLE_OPACITY_SETTING_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "toggle_opacity_settings", null,
                        "tapped", mapOfPair(
                            "value", value
                        )
                    )
                )
            }
            AnalyticsEvent.TAP_OVERLAY_BUTTON_ON_MAP -> {
                trackEvent(
                    "tap_overlay_button_map",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_NATIONAL_RADAR_BUTTON_ON_MAP -> {
                trackEvent(
                    "tap_national_button",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.SELECT_OVERLAY_ADDITION_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "add_overlay_map", null, "selection", mapOfPair("radarType", value)
                    )
                )
            }
            AnalyticsEvent.SELECT_OVERLAY_REMOVAL_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "remove_overlay_map",
                        null, "selection", mapOfPair("radarType", value)
                    )
                )
            }
            AnalyticsEvent.SELECT_CHANGE_RADAR_SETTING_ON_MAP -> {
                logModel(
                    TrackingModel(
                        "change_radar_setting",
                        null, "selection", mapOfPair("settings", value)
                    )
                )
            }
            AnalyticsEvent.SELECT_CHANGE_REGIONAL_RADAR_SETTING_ON_MAP -> {
                trackEvent(
                    "change_regional_radar",
                    null,
                    "selection"
                )
            }
            // user taps on an ad
            AnalyticsEvent.TAP_ADS_OPEN_EVENT -> {
                logModel(
                    TrackingModel(
                        "tap_ad",
                        null, "tapped", mapOfPair("ad_type", value)
                    )
                )
            }
            //request screen
            AnalyticsEvent.TAP_REQUEST_SCREEN_TURN_ON_NOTIFICATIONS -> {
                // The four request-screen buttons share one parameter key and differ only in event
                // name, so value should identify which request screen was shown.
                logModel(
                    TrackingModel(
                        "tap_turn_on_notifications",
                        null,
                        "tapped",
                        mapOfPair("notificationAndLocationRequestScreenType", value)
                    )
                )
            }
            AnalyticsEvent.TAP_REQUEST_SCREEN_TURN_ON_ALLOW_LOCATION -> {
                logModel(
                    TrackingModel(
                        "tap_turn_on_allow_location",
                        null,
                        "tapped",
                        mapOfPair("notificationAndLocationRequestScreenType", value)
                    )
                )
            }
            AnalyticsEvent.TAP_REQUEST_SCREEN_TURN_ON_ALWAYS_ALLOW_LOCATION -> {
                logModel(
                    TrackingModel(
                        "tap_turn_on_always_location",
                        null,
                        "tapped",
                        mapOfPair("notificationAndLocationRequestScreenType", value)
                    )
                )
            }
            AnalyticsEvent.TAP_REQUEST_SCREEN_NO_THANKS -> {
                logModel(
                    TrackingModel(
                        "tap_no_thanks",
                        null,
                        "tapped",
                        mapOfPair("notificationAndLocationRequestScreenType", value)
                    )
                )
            }

            AnalyticsEvent.TAP_CHANGE_IN_DAILY_FORECAST_NOTIFICATION_IN_SETTING-> {
                logModel(
                    TrackingModel(
                        "change_daily_forecast_notifications", null,
                        "tapped",
                        mapOfPair("option", value)
                    )
                )
            }

            AnalyticsEvent.TAP_MUTE_BUTTON_ON_LAST_6_HOUR_NOTIFICATIONS -> {
                trackEvent(
                    "tap_mute_on_last_6_hour_list",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_MUTE_DURATION_ON_LAST_6_HOUR_NOTIFICATIONS -> {
                logModel(
                    TrackingModel(
                        "tap_mute_duration_on_last_6_hour_list", null,
                        "tapped", mapOfPair("duration", value)
                    )
                )
            }
            AnalyticsEvent.TAP_CANCEL_BUTTON_ON_MUTE_OPTIONS_ON_LAST_6_HOUR_NOTIFICATION -> {
                trackEvent(
                    "tap_mute_cancel_on_last_6_hour_list",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_UN_MUTE_BUTTON_ON_LAST_6_HOUR_NOTIFICATIONS -> {
                trackEvent(
                    "tap_unmute_on_last_6_hour_list",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAP_RE_ACTIVATE_BUTTON_ON_LAST_6_HOUR_NOTIFICATIONS -> {
                logModel(
                    TrackingModel(
                        "tap_reactivate_on_last_6_hour_list", null,
                        "tapped", mapOfPair("timeLeft", value)
                    )
                )
            }

            AnalyticsEvent.TAP_CANCEL_BUTTON_ON_UN_MUTE_OPTION_ON_LAST_6_HOUR_NOTIFICATIONS -> {
                trackEvent(
                    "tap_unmute_cancel_on_last_6_hour_list",
                    null,
                    "tapped"
                )
            }

            AnalyticsEvent.EMPTY_RAIN_ALERT_UID -> {
                trackEvent(
                    "empty_rain_alert_uid",
                    null,
                    "automatic"
                )
            }

            AnalyticsEvent.TAPPED_CREATE_NEW_CUSTOM_ALERT -> {
                trackEvent(
                    "tap_create_custom_alert",
                    null,
                    "tapped"
                )
            }
            AnalyticsEvent.TAPPED_ENABLE_CUSTOM_ALERT -> {
                // mapOf with one pair builds the same single-entry map that mapOfPair would, and
                // origin stays null.
                trackEvent(
                    "tap_enable_custom_alert",
                    null,
                    "tapped", mapOf(
                        "enableAlert" to value
                    )
                )
            }

            // Nothing is logged unless model is a TapNextOnStepOneModel. Both flags are sent as
            // their toString() text under separate keys.
            AnalyticsEvent.TAPPED_NEXT_ON_CREATE_ALERT_FIRST_STEP -> {
                (model as? TapNextOnStepOneModel)?.let {
                    // The two single-entry maps are joined with plus into one two-entry map. Both
                    // Boolean-looking fields reach Firebase as strings such as "true" or "false".
                    trackEvent(
                        "tap_next_on_first_step_create_alert",
                        null,
                        "tapped", mapOfPair(
                            "notifyMe", it.notifyMe.toString()
                        ).plus(
                            mapOfPair("isCustomizeFlowEnabled", it.customize.toString())
                        )
                    )
                }

            }

            AnalyticsEvent.TAPPED_NOTIFY_ME_ON_CUSTOM_ALERT -> {
                logModel(
                    TrackingModel(
                        "tap_notify_me_on_custom_alert",
                        null, "tapped", mapOfPair("notify", value)
                    )
                )
            }

            AnalyticsEvent.TAPPED_NOTIFY_IN_ADVANCE_SLIDER -> {
                trackEvent("tap_notify_in_advance_slider", null, "tapped")
            }

            AnalyticsEvent.TAPPED_ADD_ANOTHER_TIME_RANGE -> {
                trackEvent("tap_add_time_range", null, "tapped")
            }
            AnalyticsEvent.TAPPED_ADD_ANOTHER_DATE_RANGE -> {
                trackEvent("tap_add_date_range", null, "tapped")
            }
            AnalyticsEvent.TAPPED_REMOVE_A_TIME_RANGE -> {
                trackEvent("tap_remove_time_range", null, "tapped")
            }

            AnalyticsEvent.TAPPED_REMOVE_A_DATE_RANGE -> {
                trackEvent("tap_remove_date_range", null, "tapped")
            }

            AnalyticsEvent.TAPPED_ACTIVE_DAYS_BUTTON -> {
                trackEvent(
                    "tap_active_days", null, "tapped", mapOf(
                        "day" to value
                    )
                )
            }
            AnalyticsEvent.TAPPED_ACTIVE_MONTHS_BUTTON -> {
                trackEvent(
                    "tap_active_months", null, "tapped", mapOf(
                        "month" to value
                    )
                )
            }
            AnalyticsEvent.TAPPED_ACTIVE_TIME_SLIDER -> {
                trackEvent("tap_active_times_slider", null, "tapped")
            }
            AnalyticsEvent.TAPPED_START_DATE -> {
                trackEvent("tap_start_date", null, "tapped")
            }
            AnalyticsEvent.TAPPED_END_DATE -> {
                trackEvent("tap_end_date", null, "tapped")
            }

            // Nothing is logged unless model is a CreateCustomAlertModel. Each entry
            // of params is cast to CustomAlertParamsModel, which throws for any other type.
            AnalyticsEvent.TAPPED_NEXT_ON_CREATE_CONDITION_SCREEN -> {
                (model as? CreateCustomAlertModel)?.let {
                    // Filled from the model's params and then sent whole as the event's
                    // parameters. An empty params list logs the event with no condition keys.
                    val map = mutableMapOf<String, String>()
                    // only the first seven conditions are tracked
                    it.params.forEachIndexed { index, model ->
                        if (index > 6) return@forEachIndexed
                        (model as CustomAlertParamsModel).let { item ->
                            val conditionNumber = item.conditionNumber
                            // Keys and values are both suffixed with conditionNumber, not with the
                            // list index. With conditionNumber 2 and a condition type "X", the key
                            // is "condition_2" and the value is "X2". Two items with the same
                            // conditionNumber write the same keys, so the later item overwrites
                            // the earlier one.
                            map["condition_${conditionNumber}"] =
                                item.condition.type + conditionNumber.toString()

                            map["condition_type_${conditionNumber}"] =
                                item.conditionType.type + conditionNumber.toString()

                            // Exactly one of the location or station keys is written per
                            // condition. A non-null location is used first, otherwise station is
                            // appended to the number under the station key.
                            item.location?.let { location ->
                                map["location_${conditionNumber}"] =
                                    location + conditionNumber.toString()
                            } ?: run {
                                map["station_${conditionNumber}"] =
                                    item.station + conditionNumber.toString()
                            }

                            // The same either-or rule applies to weather type. A non-null
                            // forecastWeatherType is used first, otherwise realtimeWeatherType is
                            // used.
                            item.forecastWeatherType?.let { forecast ->
                                map["forecast_weather_type_${conditionNumber}"] =
                                    forecast + conditionNumber.toString()

                            } ?: run {
                                map["realtime_weather_type_${conditionNumber}"] =
                                    item.realtimeWeatherType + conditionNumber.toString()
                            }
                        }
                    }
                    // One event carries all collected conditions. With two conditions that is
                    // eight parameters: condition, condition type, one location-or-station key and
                    // one weather-type key for each.
                    logModel(
                        TrackingModel(
                            "tap_next_on_create_condition_screen",
                            null,
                            "tapped",
                           map
                        )
                    )
                }
            }

            AnalyticsEvent.TAPPED_BACK_ON_CREATE_CONDITION_SCREEN -> {
                trackEvent("tap_back_on_conditions_screen", null, "tapped")
            }
            AnalyticsEvent.TAPPED_BACK_ON_MUTE_PERIOD_SCREEN -> {
                trackEvent("tap_back_on_mute_period_screen", null, "tapped")
            }
            AnalyticsEvent.TAPPED_CREATE_ALERT_ON_PERIOD_SCREEN -> {
                trackEvent("tap_create_alert_on_mute_period_screen", null, "tapped")
            }

            // user location info
            AnalyticsEvent.TAPPED_SWITCH_BETWEEN_DEVICE_AND_APP_LOCATION -> {
                logModel(
                    TrackingModel(
                        "tap_switch_between_app_and_device_loc", null,
                        "tapped", mapOfPair(
                            "locationSrc", value
                        )
                    )
                )
            }

            AnalyticsEvent.TAPPED_RAIN_ALERT_SETTING_ON_FORECAST_RADAR_SCREEN -> {
                trackEvent("tap_rain_alert_setting_on_map_screen", null, "tapped")
            }

            AnalyticsEvent.TAPPED_FORECAST_RADAR_BUTTON -> {
                logModel(
                    TrackingModel(
                        "tap_forecast_radar_button", null,
                        "tapped",
                        mapOfPair(
                            "state", value
                        )
                    )
                )
            }

            // user taps on subscription button on the graph block
            AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_GRAPH_BLOCK -> {
                trackEvent("tap_subscription_btn_on_graph", null, "tapped")
            }
            // user taps on subscription button on the full screen block
            AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_FULL_SCREEN_BLOCK -> {
                logModel(
                    TrackingModel(
                        "tap_subscription_btn_on_full_scr_block", null,
                        "tapped",
                        mapOfPair("plan", value)
                    )
                )
            }
            // user taps on subscriptionScreen buy now button for a specific plan
            AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_SUBSCRIPTION_SCREEN -> {
                logModel(
                    TrackingModel(
                        "tap_subscription_btn_on_plans_screen", null,
                        "tapped", mapOfPair("plan", value)
                    )
                )
            }
            //  user taps on subscriptionScreen upgrade now button for a specific plan
            AnalyticsEvent.TAPPED_SUBSCRIPTION__UPGRADE_BUTTON_ON_SUBSCRIPTION_SCREEN -> {
                logModel(
                    TrackingModel(
                        "tap_upgrade_btn_on_manage_plans_screen", null,
                        "tapped", mapOfPair("plan", value)
                    )
                )
            }

            AnalyticsEvent.TAPPED_FORECAST_RADAR_GRAPH -> {
                trackEvent("tap_forecast_radar_graph", null, "tapped")
            }
            // user closes subscription screen
            AnalyticsEvent.TAPPED_CLOSE_ON_SUBSCRIPTION_SCREEN -> {
                trackEvent("tap_close_on_plans_screen", null, "tapped")
            }
            else -> {}
        }
    }

    /**
     * Passes its arguments to TrackingModel in the order name, origin, content type, params. Every
     * dispatcher branch that does not build its own TrackingModel goes through this overload, and
     * params defaults to none.
     */
    private fun trackEvent(
        eventType: String,
        origin: String?,
        contentType: String,
        params: Map<String, String>? = null
    ) = logModel(TrackingModel(eventType, origin, contentType, params))

    /**
     * Wraps one key and value into a single-entry read-only map for a TrackingModel's params.
     */
    private fun mapOfPair(key: String, value: String) = mapOf(key to value)

    /**
     * The only place events reach Firebase. Every path in this object, and any outside caller with
     * its own TrackingModel, ends here.
     */
    fun logModel(model: TrackingModel) {
        val eventType = model.eventType
        firebaseAnalytics.logEvent(eventType) {
            // ITEM_ID is the event name behind a fixed literal prefix, so each event type gets its
            // own stable id string.
            param(
                FirebaseAnalytics.Param.ITEM_ID, "id\\-\\" + eventType
            )
            param(
                FirebaseAnalytics.Param.CONTENT_TYPE, model.contentType
            )
            // put from optional params
            model.params?.let { params ->
                params.forEach { pair ->
                    param(pair.key, pair.value)
                }
            }
            // origin is added only when non-null and after all params. An empty-string origin is
            // still sent as a parameter.
            model.origin?.let { value ->
                param("origin", value)
            }
        }
    }

    /**
     * Writes one user property per field under a fixed key. Each null field is skipped by
     * setUserProperty, so the property set on an earlier call is not overwritten by it.
     */
    fun setUserProperties(properties: UserProperties) {
        setUserProperty("modelName", properties.modelName)
        // screenType and weatherType are lowercased before sending, so differently cased inputs
        // store the same property value.
        setUserProperty("screenType", properties.screenType?.lowercase())
        setUserProperty("weatherType", properties.weatherType?.lowercase())
        // locationType is turned into text with toString and then lowercased. A null locationType
        // stays null and is skipped.
        setUserProperty("locationType", properties.locationType?.toString()?.lowercase())
        setUserProperty("state", properties.state)
        setUserProperty("region", properties.region)
        setUserProperty("location", properties.location)
        setUserProperty("postcode", properties.postcode)
        setUserProperty("warning", properties.warning)
        setUserProperty("warningType", properties.warningType)
        setUserProperty("rainLstHrmm", properties.rainLastHourInMM)
        setUserProperty("dayPrecis1", properties.day1PrecisCode)
        setUserProperty("dayPrecis2", properties.day2PrecisCode)
        setUserProperty("dayPrecis3", properties.day3PrecisCode)
        setUserProperty("minTemp1celcius", properties.minTempInCelcius)
        setUserProperty("maxTemp1celcius", properties.maxTempInCelcius)
        setUserProperty("obsWindkmh", properties.observationalWindSpeedInKmh)
        setUserProperty("obsTempcelcius", properties.observationalTemperatureInCelcius)
        // uid is the one property that is always written, because a null uid becomes "".
        setUserProperty("uid", uid ?: "")
    }
}
