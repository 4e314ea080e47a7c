/*
 * Builds a plain-text diagnostics report by appending fixed sections to one StringBuilder. The
 * sections are location, device and network, WebView, install and purchase details, subscriptions,
 * last location sync, weather, account, device uid, settings, notifications, rain alerts and
 * widgets. Values come from the injected preference, location and network services, from the
 * LogfileInfo argument, and from app-wide singletons such as SubscriptionStatus, DataFacade and
 * AlneLinApplication. buildDiagnostics calls buildNotificationsLog and buildRainAlertInfoLogs, and
 * the notifications log uses the companion's describeAlertConditions for real-time alert
 * conditions. No method stores anything on the instance; each call starts a new StringBuilder, so
 * the calls can be made in any order.
 */
package au.com.alnelin.features.settings.settings

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.Units
import au.com.alnelin.common.model.custom_weather_alert.enums.ForecastSunriseSunsetTime
import au.com.alnelin.common.model.custom_weather_alert.enums.ForecastTidesStatus
import au.com.alnelin.common.model.custom_weather_alert.enums.Phase
import au.com.alnelin.common.model.custom_weather_alert.enums.Trend
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.customweatheralert.formatTimeOfDay
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.widget.WidgetInfo
import au.com.alnelin.uilibrary.tools.canScheduleExactAlarms
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import java.util.Date

/**
 * Holds the sources the report reads. gson is used only to parse stored rain alert models. context
 * is used for package info, system settings, permission checks and the widget, map layer and graph
 * singletons.
 */
class LogFile(
    val preferenceService: PreferenceService,
    val locationProvider: LocationProvider,
    val networkUtils: NetworkUtils,
    val defaults: Defaults,
    val gson: Gson,
    val context: Context
) {

    /**
     * Returns the full report as one string. The sections for weather, account, device and units
     * are each skipped, together with their separator line, when the matching LogfileInfo property
     * is null. The order of the append calls below is the order of the sections in the output.
     */
    fun buildDiagnostics(logfileInfo: LogfileInfo): String {
        val sb = StringBuilder()

        // region HEADER
        sb.append("ALNELIN Android DIAGNOSTICS\n")
                .append("------------\n\n")
        // endregion

        // region ADS check
        val sbDeviceSettings = StringBuilder()

        // Read here but written later, as the Yes/No "Purchased Ad Removal" line in the INSTALL
        // section.
        val adsRemoved: Boolean  = preferenceService.getBoolean("removeAdsItemPurchased", false)
        // May be null, in which case the install section prints an empty value after the label.
        val adsPurchaseDate: String? = preferenceService.getString("adsPurchaseDate")
        // endregion

        // region ALNELIN VERSION
        val packageInfo = DeviceUtils.getPackageInfo(context, context.packageName)
        // The packageInfo lookup above is reused for the install and update dates. When that
        // lookup returns null, both dates print "Unknown"; when this lookup returns null, the
        // version prints empty.
        val versionName = DeviceUtils.getPackageInfo(context, context.applicationContext.packageName)?.versionName

        // endregion

        // region LOCATION INFO
        val locationName: String
        val region : String
        val state: String
        val coordinates: String
        val timeZone: String
        val deviceLocation: String?
        val deviceTimeZone : String?

        val currentLocation = locationProvider.currentLocation
        // Every val declared above must be assigned in both branches, because Kotlin requires
        // definite assignment before use. A new location field therefore needs a value in the else
        // branch as well.
        if (currentLocation != null) {
            locationName = currentLocation.name
            region = currentLocation.region
            state = currentLocation.state
            // Joins the two Double.toString values with ", ". For example, latitude -33.86 and
            // longitude 151.2 become "-33.86, 151.2".
            coordinates = currentLocation.latitude.toString()+", "+currentLocation.longitude.toString()
            timeZone = currentLocation.timeZone.displayName
        } else {
            locationName = "Unknown"
            region = "Unknown"
            state = "Unknown"
            coordinates = "Unknown"
            timeZone = "Unknown"

        }

        // Device position priority: lastLocation supplies coordinates and a time zone. Failing
        // that, the raw provider location supplies coordinates only. Otherwise both values are
        // "Unknown".
        val lastLocation = locationProvider.lastLocation
        val deviceLocationValue = locationProvider.location
        if (lastLocation != null) {
            deviceLocation = lastLocation.latitude.toString()+", "+lastLocation.longitude.toString()
            deviceTimeZone = lastLocation.timeZone.displayName
        } else if(deviceLocationValue != null){
            // deviceLocationValue is already known to be non-null in this branch, so the safe
            // calls simply produce its coordinates. This source has no time zone, hence the
            // "Unknown" on the next line.
            deviceLocation = deviceLocationValue?.latitude.toString()+", "+deviceLocationValue?.longitude.toString()
            deviceTimeZone = "Unknown"
        } else{
            deviceLocation= "Unknown"
            deviceTimeZone= "Unknown"
        }

        // endregion

        // region DEVICE SETTINGS

        val pref = preferenceService
        // "not found" is printed when no country code has been stored under this key.
        val deviceCountryCode = pref.getStringOrDefault("device_country_code", "not found")


        // endregion

        // region INSTALL DATES
        val installDate= if(packageInfo != null){
            // The formatter's time zone is replaced only when DataFacade resolves one; otherwise
            // the format uses whatever zone the formatter already carries. firstInstallTime is
            // epoch milliseconds, wrapped in a Date for formatting.
            FormatUtils.dateTimeMinuteFormat.apply {
                if (DataFacade.instance.resolveTimeZone() != null)
                    this.timeZone = DataFacade.instance.resolveTimeZone()
            }.format(Date(packageInfo.firstInstallTime))
        } else{
            "Unknown"
        }
        // endregion

        // region UPDATE DATES
        val lastUpdateDate=if(packageInfo != null){
            // Same formatting path as the install date, applied to lastUpdateTime.
            FormatUtils.dateTimeMinuteFormat.apply {
                if (DataFacade.instance.resolveTimeZone() != null)
                    this.timeZone = DataFacade.instance.resolveTimeZone()
            }.format(Date(packageInfo.lastUpdateTime))
        } else{
            "Unknown"
        }



        // Converts the Boolean to the literal text "true" or "false" for the report.
        val isNetworkConnected = networkUtils.isConnected().let {
            if (it) "true" else "false"
        }

        // activeNetworkInfo describes the single default network and has exactly one type. At most
        // one of the WiFi and mobile flags can therefore be "true", and both are "false" when
        // there is no connected active network.
        val conn = networkUtils.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conn.activeNetworkInfo
        val isWifi = if (networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
        ) "true" else "false"

        // A second lookup of the same system service; it reports on the same active network as the
        // WiFi check above.
        val mobileConn = networkUtils.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetworkInfo = mobileConn.activeNetworkInfo
        val isMobile = if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected && mobileNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
        ) "true" else "false"


        // "Yes" only when the stored ad-removal flag read at the start is true.
        val purchased = if (adsRemoved) "Yes" else "No"


        // endregion

        // region FOLLOW ME VALUE
        val followMe = pref.getBoolean("follow_me", false).let {
            // Missing preference defaults to false, so an unset follow-me shows as "false".
            if (it) "true" else "false"
        }
        // endregion


        sb.append("LOCATION:\n")
                .append("Name: ").append(locationName)
                .append("\nRegion: ").append(region)
                .append("\nState: ").append(state)
                .append("\nCoordinates: ").append(coordinates)
                .append("\nTimezone: ").append(timeZone)
                .append("\nDevice Coordinates: ").append(deviceLocation)
                .append("\nDevice Timezone: ").append(deviceTimeZone)
                .append("\nDevice Countrycode: ").append(deviceCountryCode)
                .append("\nFollow-me(location) enable: ").append(followMe)
                .append("\n------------\n\n")
                .append("DEVICE:\n")
                .append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.DEVICE).append(" ").append(Build.MODEL)
                .append("\nAndroid Version: ").append(Build.VERSION.RELEASE)
                .append("\nNetwork connected: ").append(isNetworkConnected)
                .append("\nNetwork WiFI: ").append(isWifi)
                .append("\nNetwork Mobile: ").append(isMobile)
                .append("\n------------\n\n")
                .append("WEBVIEW:")
                .append(run {
                    // The provider lookup is guarded twice. The SDK check stops the API 26 call
                    // from running on older devices, and catching Throwable turns any failure into
                    // ("Unknown", "Unknown") so that building the report continues.
                    val info = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val pkg = WebView.getCurrentWebViewPackage()
                            // A null package means no WebView provider was reported, which prints
                            // as "none" rather than "Unknown".
                            val packageName = pkg?.packageName ?: "none"
                            val versionName = pkg?.versionName ?: "Unknown"

                            // first is the provider package name, second its version; both are
                            // printed on separate lines below.
                            packageName to versionName
                        } else {
                            // WebView.getCurrentWebViewPackage() needs API 26
                            "Unknown" to "Unknown"
                        }
                    } catch (t: Throwable) {
                        "Unknown" to "Unknown"
                    }

                    "\nPackage: ${info.first}" +
                            "\nVersion: ${info.second}"
                })
                .append("\n------------\n\n")

        // endregion

        // region INSTALL INFO
        sb.append("INSTALL:")
                .append("\nVersion: ").append(versionName ?: "")
                .append("\nVersion code: ").append(DeviceUtils.getPackageInfo(context, context.applicationContext.packageName)?.versionCode ?: -1)
                .append("\nAPI: ").append(defaults.countryCode ?: "Unknown")
                .append("\nInstall Date: ").append(installDate)
                .append("\nLast Update Date: ").append(lastUpdateDate)
                .append("\n\n------------")
                .append("\nPurchased Ad Removal: ").append(purchased)
                .append("\nAds purchase date: ").append(adsPurchaseDate ?: "")
                .append("\n\n------------")

        //region SUBSCRIPTION INFORMATION

        var subscriptionsToDump =
            "Subscription information: \n------------\nIs Premium account: ${SubscriptionStatus.isPremiumAccount()}\n"
        // The billing-library block is written only when both the info object and its billingID
        // are present. Otherwise the "No Subscription information from Billing Library" line is
        // added instead.
        if (SubscriptionStatus.billingInfo != null && SubscriptionStatus.billingInfo?.billingID != null)
//region billing info

        {
            // The property is read again here and the result is nullable, hence the safe calls
            // below. A null inside a string template prints as the text "null".
            val billingInfo = SubscriptionStatus.billingInfo
            val purchaseNewFormatDateTime =
                billingInfo?.purchaseDateTime?.toString()
            val expiryNewFormatDateTime =
                billingInfo?.expiryDateTime?.toString()

            // Each += creates a new String. The block ends without a trailing newline, so the next
            // section's text starts with its own "\n------------".
            subscriptionsToDump += "------------\nSubscription information purchased within app \nPurchase date UTC: ${purchaseNewFormatDateTime}\n"
            subscriptionsToDump += "Expiry date UTC: ${expiryNewFormatDateTime}\n"
            subscriptionsToDump += "Period type: ${billingInfo?.periodType?.toString()}\n"
            subscriptionsToDump += "AutoRenew: ${billingInfo?.isAutoRenewing}\n"
            subscriptionsToDump += "isPremiumAccount: ${billingInfo?.isPremiumAccount}\n"
            subscriptionsToDump += "Is trail period available: ${billingInfo?.isFreeTrailPeriodAvailable}\n"
            // The billing id is put on its own line, under its label.
            subscriptionsToDump += "Billing Id: \n${billingInfo?.billingID}\n"
            subscriptionsToDump += "Order Id: ${billingInfo?.orderID ?: ""}\n"
            subscriptionsToDump += "Subscription Id: ${billingInfo?.subscriptionId}\n"
            subscriptionsToDump += "Period: ${billingInfo?.periodType}\n"
            subscriptionsToDump += "Platform: ${billingInfo?.platform}"

        }
//endregion
        else {
            // Written when billingInfo or its billingID is null.
            subscriptionsToDump += "\n------------\nNo Subscription information from Billing Library"
        }
//region backend info
        if (SubscriptionStatus.backendInfo != null) {
            // Backend data is reported independently of the billing-library block, so both, one or
            // neither can appear.
            val backEndInfo = SubscriptionStatus.backendInfo



            // Nullable Boolean: comparing with true makes a null value fall into the "other
            // account" wording, the same as false.
            val subscriptionMatchedAvailable = backEndInfo?.isSameSubscriptionAsBillingLibrary
            val subscriptionType =
                if (subscriptionMatchedAvailable == true) "Subscription information purchased from same account \n"
                else "Subscription information purchased from other account \n"

            // Checked again because the property was re-read. The else text matches the outer
            // else, so the output is identical whichever check fails.
            if (backEndInfo != null) {
                subscriptionsToDump += "\n------------\nSubscription information from BE \n"+
                        subscriptionType+
                        "Purchase date UTC: ${backEndInfo.purchaseDateTime}\n" +
                        "Expiry date UTC: ${backEndInfo.expiryDateTime}\n" +
                        "Period type: ${backEndInfo.periodType}\n" +
                        "isPremiumAccount: ${backEndInfo.isPremiumAccount}\n" +
                        "Billing Id: \n${backEndInfo.billingID}\n" +
                        "Order Id: ${backEndInfo.orderID ?: ""}\n" +
                        "Subscription Id: ${backEndInfo.subscriptionId}\n" +
                        "Period: ${backEndInfo.periodType}\n" +
                        "platform: ${backEndInfo.platform}\n"+
                        "isSameSubscriptionAsBillingLibrary: ${backEndInfo.isSameSubscriptionAsBillingLibrary}"
            }
            else{
                // Reached only if the re-read value is null after the outer check passed.
                subscriptionsToDump += "\n------------\nNo Subscription information from BE"
            }
//endregion backend info
        } else {
            // Written when SubscriptionStatus has no backend info.
            subscriptionsToDump += "\n------------\nNo Subscription information from BE"
        }

        // The old subscription block has no "none" fallback; when oldBillingInfo is null, nothing
        // is added for it.
        if (SubscriptionStatus.oldBillingInfo != null) {
            val billingInfo = SubscriptionStatus.oldBillingInfo
            subscriptionsToDump += "\n------------\nOld subscription information \n"+
            "Purchase date UTC: ${billingInfo?.purchaseDateTime}\n"+
            "Expiry date UTC: ${billingInfo?.expiryDateTime}\n"+
            "Period type: ${billingInfo?.periodType}\n"+
            "isPremiumAccount: ${billingInfo?.isPremiumAccount}\n"+
            "Billing Id: \n${billingInfo?.billingID}\n"+
            "Order Id: ${billingInfo?.orderID ?: ""}\n"+
            "Subscription Id: ${billingInfo?.subscriptionId}\n"+
            "Period: ${billingInfo?.periodType}\n"+
            "platform: ${billingInfo?.platform}\n"+
            "isSameSubscriptionAsBillingLibrary: ${billingInfo?.isSameSubscriptionAsBillingLibrary}"

        }



        // The whole subscription text goes in as one piece, after a newline, followed by a
        // separator.
        sb.append("\n${subscriptionsToDump}")
                .append("\n\n------------")

        // Builds the last location sync line separately and appends it to the report afterwards.
        val locationInformation = StringBuilder("Location DATA:")
        // Null is the default, and isNullOrEmpty treats an empty stored value the same as a
        // missing one.
        val lastLocationSyncTime = pref.getStringOrDefault("last_location_sync_time", null)
        if(!lastLocationSyncTime.isNullOrEmpty()){
            // The stored sync time and the stored latitude and longitude are printed together in
            // one sentence.
            locationInformation.appendLine().append("Location data synced at $lastLocationSyncTime with lat: ${pref.getDouble(
                "lastLocationLatitude")} and lng: ${pref.getDouble(
                "lastLocationLongitude")}")
        }
        else{
            // Written when no sync time is stored, even if coordinates were stored.
            locationInformation.appendLine().append("No location data synced")
        }

        // The location block is wrapped in newlines so that it sits on its own lines.
        sb.append("\n${locationInformation.toString()}\n")
        //endregion
        // endregion

        // region WEATHER DATA
        sb.append("\n------------\n\n")
        // Whole section skipped when weather is null. A null swellForecast prints "none" in place
        // of its issue time; the other issue times are read without null checks.
        logfileInfo.weather?.let {
            val weather = StringBuilder("WEATHER DATA:")
                .append("\nWeather Issued: ").append(it.forecasts.weatherForecast.issueDateTime)
                .append("\nRainfall Issued: ").append(it.forecasts.rainfallForecast.issueDateTime)
                .append("\nWind Issued: ").append(it.forecasts.weatherForecast.issueDateTime)
                .append("\nObservational Issued: ").append(it.observational.issueDateTime)
                .append("\nSwell Issued: ").append(it.forecasts.swellForecast.let { swell ->
                    if (swell != null) swell.issueDateTime else "none"
                })
                .toString()
            // The weather text is built as a String first, then appended along with its closing
            // separator.
            sb.append(weather)
            sb.append("\n------------\n\n")

        }
        // endregion

        // region ACCOUNT INFO
        logfileInfo.account?.let{
            // This is the vararg StringBuilder.append from the Kotlin standard library, which
            // appends each piece in order. A null email or uid prints "none". The push token is
            // read through the application instance's preferenceService rather than the injected
            // one, and a null token prints as "null".
            sb.append(
                "ACCOUNT:",
                if(it.isGhostId) "\nUser not logged in." else "\nUser logged in.",
                "\nEmail: ", it.email ?: "none",
                "\nUUID: ", it.uid ?: "none",
                "\nFCM token: ", "${AlneLinApplication.getInstance().preferenceService.getString("push_notification_token")}"
            )
            // Added only when account info is present, matching the other optional sections.
            sb.append("\n------------\n\n")

        }
        // endregion

        // region DEVICE INFO
        logfileInfo.device?.let{
            // The device block contains one line: either the uid or a note that none exists.
            val info = StringBuilder("Device:")

            // A when on a Boolean, used as an if/else: a null uid takes the true branch.
            when(it.uid == null){
                true -> info.append("\nNo device uid found")
                // Vararg append: the label and the uid are appended one after the other.
                false -> info.append("\nUID: ", it.uid)
            }

            // The device text goes into the report only after the uid line has been chosen.
            sb.append("${info.toString()}")
            sb.append("\n------------\n\n")
        }
        // endregion

        // region SETTINGS
        logfileInfo.units?.let { units ->
            
            val settings = sbDeviceSettings

            // Dev Options
            val isDevEnabled = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

            // Animator duration scale
            val globalAnimationScale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

            // An animator scale of exactly 0 is reported as animations disabled. 1f is the
            // fallback when the setting is absent, so a missing setting reads as "False".
            val disabledAnims = if(globalAnimationScale == 0f) "True" else "False"

            // Upper labels for bool
            val devOptOn = if(isDevEnabled) "True" else "False"

            // Alias of the injected preference service, used for all the settings reads below.
            val prefs = pref

            // Location Settings
            val build = sb

            // Any LOCATION_MODE other than LOCATION_MODE_OFF counts as enabled. A missing setting
            // throws SettingNotFoundException, which is logged and reported as "False".
            val locationOn = try {
                if (Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) !=
                    Settings.Secure.LOCATION_MODE_OFF) "True" else "False"
            }catch (e: Settings.SettingNotFoundException) {
                // Prints the stack trace to standard error; report building then carries on with
                // "False".
                e.printStackTrace()
                "False"
            }

            // Permissions
            val foreground = if(hasLocationPermission(context)) "Authorized" else "Unauthorized"
            // Each permission check is reduced to "Authorized" or "Unauthorized" text for the
            // report.
            val background = if(hasBackgroundLocationPermission(context)) "Authorized" else "Unauthorized"
            val notifications = if(hasNotificationPermission(context)) "Authorized" else "Unauthorized"
            // Exact-alarm ability is shown under the "Alarm permission" label.
            val aEnabled = if(context.canScheduleExactAlarms()) "Authorized" else "Unauthorized"

            // Defaults to true, so location alerts show as "Yes" until the preference is stored as
            // false.
            val locationAlertsEnabled = prefs.getBoolean("locationAlerts", true)

            // Map settings
            val mapType = when(prefs.getInt(4, "mapType")){
                // The stored int is matched against the GoogleMap type constants. Any value
                // outside the four listed also prints as "MAP_TYPE_HYBRID".
                GoogleMap.MAP_TYPE_TERRAIN -> "MAP_TYPE_TERRAIN"
                GoogleMap.MAP_TYPE_SATELLITE -> "MAP_TYPE_SATELLITE"
                GoogleMap.MAP_TYPE_NORMAL -> "MAP_TYPE_NORMAL"
                GoogleMap.MAP_TYPE_HYBRID -> "MAP_TYPE_HYBRID"
                else -> "MAP_TYPE_HYBRID"
            }

            // Each map and radar flag defaults to false, which prints "No" when it has never been
            // stored.
            val mapScale = prefs.getBoolean("mapScale", false)
            val mapSatellite = prefs.getBoolean("mapSatelliteFavourites", false)
            val mapOpacity = prefs.getBoolean("mapOpacity", false)
            val mapRadarStations = prefs.getBoolean("MAP_LAYER_SHOW_STATIONS", false)
            val mapRadarOverlays = prefs.getBoolean("MAP_LAYER_SHOW_RANGE", false)


            // settings is the sbDeviceSettings builder created at the start, and build is the main
            // sb. The settings text is assembled separately and copied into the report at the end
            // of this block.
            settings.append("SETTINGS:")
                .append("\nLocation Services: ")
                .append("\nEnabled on Device: ").append(locationOn)
                .append("\nForeground location permission granted by user: ").append(foreground)
                .append("\nBackground location permission granted by user: ").append(background)
                .append("\nNotification permission granted by user: ").append(notifications)
                .append("\nAlarm permission granted by user: ").append(aEnabled)

                .append("\nSystem level animation disable: ").append(disabledAnims)
                .append("\nDeveloper option enable: ").append(devOptOn)
                .append("\nUnit Preferences:")

                .append("\ntemperature: " + units.temperature.name)
                .append("\namount: " + units.amount.name)
                .append("\nspeed: " + units.speed.name)
                .append("\ndistance: " + units.distance.name)
                .append("\nswell height: " + units.swellHeight.name)
                .append("\ntide height: " + units.tideHeight.name)
                .append("\npressure: " + units.atmosphericPressure.name)

                .append("\nMarine Location Change Alerts:").append(
                    if (locationAlertsEnabled) "Yes" else "No")

                .append("\nMap Overlays:").append(
                    MapLayer.getInstance(context, preferenceService)
                        .preferenceService.getStringOrDefault("MAP_LAYER", "none"))

                .append("\nMap Type:").append(mapType)
                .append("\nMap Shows Favourites:").append(if (mapSatellite) "Yes" else "No")
                .append("\nMap Shows Scale:").append(if (mapScale) "Yes" else "No")
                .append("\nMap Reduced Overlay Opacity:").append(
                    if (mapOpacity) "Yes" else "No")

                .append("\nRadar - Shows Stations:").append(
                    if (mapRadarStations) "Yes" else "No")
                .append("\nRadar - Shows Overlays:").append(
                    if (mapRadarOverlays) "Yes" else "No")

                .append("\nGraph Plots:").append(GraphsPlotData.getInstance(context, preferenceService).describePlots())


            // Export
            build.append(settings.toString())
            // Separator added only when units were supplied, because it is inside the units let
            // block.
            build.append("\n------------\n\n")

        }
        // endregion

        // region NOTIFICATIONS
        sb.append(buildNotificationsLog(logfileInfo))
        //endregion

        // region RAIN ALERT DATA
        sb.append("\n------------\n\n")
        // The rain alert section follows the notifications section, with a separator line between
        // them.
        sb.append(buildRainAlertInfoLogs(logfileInfo))

        // endregion

        // region WIDGETS
        sb.append("\n------------\n\n")
        // The widget list gets its own header and separator before the data.
        sb.append("Widget information: \n------------\n")
        // Widget details are produced by WidgetInfo from the context alone, not from LogfileInfo.
        val sbWidgets = WidgetInfo.getInstalledWidgetInfo(context)

        // An empty widget result prints "none" instead of nothing.
        sb.append(sbWidgets.let { if (it.isEmpty()) "none" else it })
        sb.append("\n------------\n\n\n\n--------------------------\n\n")


        // endregion

        return sb.toString()
    }


    /**
     * Returns the notifications section on its own, so it can be called outside buildDiagnostics.
     * It writes preference-backed settings and stored logs first, then three numbered lists built
     * from logfileInfo, then the advanced rain alert text and stored rain alert logs. Each list
     * header appears only when its list has entries.
     */
    fun buildNotificationsLog(logfileInfo:LogfileInfo):String {
        val sb = StringBuilder()

        val pref = preferenceService
        val dailyForecastNotificationEnabled = pref.getBoolean("pref_is_notification_enabled", false)
        // True when a non-empty default warning config string is stored; the "" default makes a
        // missing value false.
        val defaultWarningConfiguration = pref.getStringOrDefault("warning_default_config_old", "")?.let {
            it.isNotEmpty()
        }
        // Both daily forecast values default to an empty string, which prints as a blank value
        // after the label.
        val dailyForecastType = pref.getStringOrDefault("pref_daily_forecast", "")
        val dailyForecastTime = pref.getStringOrDefault("pref_time", "")
        // Converts the stored-config check into "Yes" or "No".
        val defaultWarningConfig = if(defaultWarningConfiguration!!) "Yes" else "No"
        // The Elvis fallback prints "No logs found" when no daily forecast debug text is stored.
        val dfDebugLog = pref.getString("df_debug_info")?:"No logs found"
        // Same fallback for the last push notification log.
        val notificationLogInfo = pref.getString("push_notification_log_info")?:"No logs found"



        // The fixed header lines come first; the per-subscription lists are added further down.
        sb.append("\nNOTIFICATIONS INFORMATION")
                .append("\n------------")
                .append("Daily Forecast Notification: ").append(if(dailyForecastNotificationEnabled) "Yes" else "No")
                .append("\nDaily Forecast Type: ").append(dailyForecastType)
                .append("\nDaily Forecast Time: ").append(dailyForecastTime)
                .append("\nDaily Forecast Logs: ")
                .append("\n$dfDebugLog")
                .append("\n------------")
                .append("\nDefault Warning On: ").append(defaultWarningConfig)
                .append("\n------------")
                .append("\nNotification Count: ").append(logfileInfo.timestamp)

        // The last push notification log text is printed verbatim, between separators.
        sb.append("\n------------")
        sb.append("\nLAST PUSH NOTIFICATION INFORMATION")
        sb.append("\n------------")
        sb.append("\n$notificationLogInfo")
        sb.append("\n------------")


        // count is a running 1-based index shared by the three loops and reset to 0 between them,
        // so each list starts again at 1.
        var count = 0
        // Each list holds one formatted String per entry; these are flushed into sb after all
        // three loops.
        val rainSBList= mutableListOf<String>()
        val warningSBList= mutableListOf<String>()
        val customSBList= mutableListOf<String>()


        // Entries of logfileInfo.warnings are collected into rainSBList, which is printed under
        // the "Rain alert notifications" heading. Their classification is printed as a literal
        // "...".
        logfileInfo.warnings.forEach{

            // The prefix increment makes the first entry "1.". For example, the second entry
            // starts with "\n 2. <NotificationSubscription id: ...".
            var sbValue = StringBuilder().append("\n ").append(++count).append(". <")
                    .append("NotificationSubscription id: ").append(it.uid)
                    .append(", name: ").append(it.name)
                    .append(", classification: ...")
                    .append(", location: ").append(it.location.name).append(" (").append(it.location.id).append(")")
            // The closing ">" ends each entry after the follow-me flag.
            sbValue.append(", follows: ").append(it.followMe).append(">")

            // Stored in rainSBList, which is printed later under the "Rain alert notifications"
            // heading.
            rainSBList.add(sbValue.toString())

        }
        // Reset so that the errors list below is numbered from 1.
        count=0

        // Entries of logfileInfo.errors go to warningSBList. The name and classification come from
        // each entry's warningType.
        logfileInfo.errors.forEach{
            var sbValue = StringBuilder().append("\n ").append(++count).append(". <")
                .append("NotificationSubscription id: ").append(it.uid)
                .append(", name: ").append(it.warningType.name)
                .append(", classification: ").append(it.warningType.classification)
                .append(", location: ").append(it.location.name).append(" (").append(it.location.id).append(")")
            // Same closing format as the rain entries.
            sbValue.append(", follows: ").append(it.followMe).append(">")

                // Stored in warningSBList, which is printed under the "Custom warning
                // notifications" heading.
                warningSBList.add(sbValue.toString())
        }
        // Reset so that the custom alerts list is numbered from 1.
        count=0

        // Each custom weather alert becomes a multi-line block: name, core fields, day and month
        // flags, time and date ranges, numbered conditions and contacts.
        logfileInfo.lines.forEach{ alert ->
            var sbValue = StringBuilder().append("\n\n ").append(++count).append(". ")
                .append("Alert Name: ").append(alert.name).appendLine()
                .append("    UID: ").append(alert.uid)
                .append(", Location: ").append(alert.location.name).append(" (").append(alert.location.id).append(")")
                .append(", CreatedDateTime: ").append(alert.createdDateTime)
                .append(", Follows: ").append(alert.followMe)

                .append(", Enabled: ").append(alert.enabled)
                .append(", Notify me: ").append(alert.notifyMeOffset)
                .append(", Notification Type: ").append(alert.notificationType.name).append(" (").append(alert.notificationType.id).append(")")

                .appendLine().append("    Notification Days: ")
                .append("Mon-").append(alert.notificationDays.mon).append(", ")
                .append("Tue-").append(alert.notificationDays.tue).append(", ")
                .append("Wed-").append(alert.notificationDays.wed).append(", ")
                .append("Thu-").append(alert.notificationDays.thu).append(", ")
                .append("Fri-").append(alert.notificationDays.fri).append(", ")
                .append("Sat-").append(alert.notificationDays.sat).append(", ")
                .append("Sun- ").append(alert.notificationDays.sun)

                .appendLine().append("    Notification Months: ")
                .append("Jan-").append(alert.notificationMonths.jan).append(", ")
                .append("Feb-").append(alert.notificationMonths.feb).append(", ")
                .append("Mar-").append(alert.notificationMonths.mar).append(", ")
                .append("Apr-").append(alert.notificationMonths.apr).append(", ")
                .append("May-").append(alert.notificationMonths.may).append(", ")
                .append("Jun-").append(alert.notificationMonths.jun).append(", ")
                .append("Jul-").append(alert.notificationMonths.jul).append(", ")
                .append("Aug-").append(alert.notificationMonths.aug).append(", ")
                .append("Sep-").append(alert.notificationMonths.sep).append(", ")
                .append("Oct-").append(alert.notificationMonths.oct).append(", ")
                .append("Nov-").append(alert.notificationMonths.nov).append(", ")
                .append("Dec-").append(alert.notificationMonths.dec)

            // startTime and endTime are minutes, shown both through formatTimeOfDay and as raw
            // numbers. For example, a startTime of 390 prints the formatted value followed by
            // "(390 minutes)".
            sbValue.appendLine().append("    Notification Time (").append(alert.notificationTimeRanges.size).append("):")
            alert.notificationTimeRanges.forEach {
                sbValue.append("\n       Start Time - ").append(it.startTime.toFloat().formatTimeOfDay()).append("(").append(it.startTime).append(" minutes), ")
                        .append("End Time - ").append(it.endTime.toFloat().formatTimeOfDay()).append("(").append(it.endTime).append(" minutes)")
            }

            // notificationDateRanges is nullable. Null prints a count of 0 and no range lines.
            sbValue.appendLine().append("    Notification Date (").append(alert.notificationDateRanges?.size ?: 0).append("):")
            alert.notificationDateRanges?.forEach {
                sbValue.append("\n       Start Date - ").append(it.startDate).append(", ")
                    .append("End Date - ").append(it.endDate)
            }

            // Conditions are numbered from 1 within each alert, using index rather than count.
            sbValue.appendLine().append("    Notification Alert Conditions (").append(alert.notificationAlertConditions.size).append("):")
            // A new index per alert, so numbering restarts for every alert.
            var index = 0
            alert.notificationAlertConditions.forEach{ condition ->
                sbValue.append("\n\n       ").append(++index).append(".")
                // The entries lookup uses the alert's location id, not the condition's. The pair's
                // first holds real-time data by type id and its second holds forecast locations; a
                // missing key gives null and leads to null names below.
                val locationForecast = logfileInfo.entries[alert.location.id]

                // A condition with a location is written as a forecast condition, and one with a
                // weatherStation as a real-time condition. If both are set, both blocks appear; if
                // neither is, only the index number is written.
                condition.location?.let{ location ->
                    val locationName = locationForecast?.second?.find {
                        it.locationID == location.id.toString()
                    }?.name
                    sbValue.append("Data Type: Forecast")
                            .append("\n         Location: ").append(locationName).append(" (").append(location.id).append(")")


                    // The forecast type is looked up by id. A null condition type, or no matching
                    // enum value, leaves out the Weather Type line.
                    WeatherTypeForecast.values().find {
                        val conditionType = condition.notificationAlertConditionType
                        if(null== conditionType) false
                        else it.id == conditionType.id
                    }?.apply {
                        sbValue.append("\n         Weather Type: ").append(this.title)
                            .append("(").append(this.code).append("/").append(this.id).append(")")
                    }

                    sbValue.append("\n         Group: ").append(condition.group)

                    val units = alert.units
                    // The condition type id decides which fields are printed. Types not listed
                    // reach else, which produces a value that is discarded, so nothing is appended
                    // for them.
                    when(condition.notificationAlertConditionType?.id){
                        WeatherTypeForecast.MOON.id -> {
                            sbValue.append("\n         Surrounding Days: ").append(condition.surroundingDays)
                            sbValue.append("\n         Moon Phase: ").append(Phase.values().find{
                                it.id == condition.phase
                            }?.label)
                        }
                        WeatherTypeForecast.RAIN_DAILY.id -> {
                            // An amount of -1 prints "No Rain" and leaves out the probability
                            // line. Any other amount prints with the alert's amount unit. For
                            // example, 5 prints "5 " followed by units.amount.
                            if(condition.amount == -1) sbValue.append("\n         Rain Forecast at Least: ").append("No Rain")
                            else {
                                sbValue.append("\n         Rain Forecast at Least: ").append(condition.amount).append(" ").append(units.amount)
                                sbValue.append("\n         Chance of Rain at Least: ").append("${condition.probability}%")
                            }
                        }
                        WeatherTypeForecast.HOURLY_RAINFALL.id -> {
                            sbValue.append("\n         Chance of Rain at Least: ").append("${condition.probability}%")
                        }
                        WeatherTypeForecast.REGION_PRECIS.id -> {
                            // Each precis field is printed only when it is non-empty, so a
                            // condition may produce none of these lines.
                            if(!condition.cloudCover.isNullOrEmpty()) sbValue.append("\n         Cloud Cover: ").append(condition.cloudCover)
                            if(!condition.heavyRain.isNullOrEmpty()) sbValue.append("\n         Heavy Rain: ").append(condition.heavyRain)
                            if(!condition.chanceOfRain.isNullOrEmpty()) sbValue.append("\n         Chance of Rain: ").append(condition.chanceOfRain)
                            if(!condition.chanceOfThunderstorms.isNullOrEmpty()) sbValue.append("\n         Chance of Thunderstorms: ").append(condition.chanceOfThunderstorms)
                            if(!condition.thunderstorms.isNullOrEmpty()) sbValue.append("\n         Thunderstorms: ").append(condition.thunderstorms)
                            if(!condition.snow.isNullOrEmpty()) sbValue.append("\n         Snow: ").append(condition.snow)
                            if(!condition.chanceOfSnow.isNullOrEmpty()) sbValue.append("\n         Chance of Snow: ").append(condition.chanceOfSnow)
                            if(!condition.fog.isNullOrEmpty()) sbValue.append("\n         Fog: ").append(condition.fog)
                            if(!condition.frost.isNullOrEmpty()) sbValue.append("\n         Frost: ").append(condition.frost)
                        }
                        WeatherTypeForecast.SUN.id -> {
                            // The sun label is found by matching time. No match prints "null"
                            // before the raw time in parentheses.
                            val sunTime = ForecastSunriseSunsetTime.values().find{
                                it.time == condition.time
                            }
                            sbValue.append("\n         Sun: ").append(sunTime?.label).append("(").append(condition.time).append(")")
                        }
                        WeatherTypeForecast.SWELL.id -> {
                            // Height uses the swell unit; the period is always labelled in
                            // seconds.
                            sbValue.append("\n         Swell Height Range: ").append(condition.heightRangeStart).append(" ").append(units.swellHeight).append(" - ").append(condition.heightRangeEnd).append(" ").append(units.swellHeight)
                            sbValue.append("\n         Swell Period Range: ").append(condition.periodRangeStart).append(" secs").append(" - ").append(condition.periodRangeEnd).append(" secs")
                            sbValue.append("\n         Direction: ").append(condition.directionRangeStart).append(" - ").append(condition.directionRangeEnd)
                        }
                        WeatherTypeForecast.TEMP_DAILY_MAX.id -> {
                            sbValue.append("\n         Max Temperature Forecast: ")
                                .append(condition.tempRangeStart).append(" ").append(units.temperature).append(" - ").append(condition.tempRangeEnd).append(" ").append(units.temperature)
                        }
                        WeatherTypeForecast.TEMP_DAILY_MIN.id -> {
                            sbValue.append("\n         Min Temperature Forecast: ")
                                .append(condition.tempRangeStart).append(" ").append(units.temperature).append(" - ").append(condition.tempRangeEnd).append(" ").append(units.temperature)
                        }
                        WeatherTypeForecast.TIDES.id -> {
                            // The tide label is found by matching status, and the raw status
                            // follows in parentheses. The buffer is shown in minutes.
                            val tideStatus = ForecastTidesStatus.values().find{
                                it.status == condition.status
                            }
                            sbValue.append("\n         Tide Status: ").append(tideStatus?.label).append("(").append(condition.status).append(")")
                            sbValue.append("\n         Buffer: ").append(condition.buffer).append(" minutes")
                        }
                        // Both UV types share one output format for the index range.
                        WeatherTypeForecast.UV_DAILY_MAX.id,
                        WeatherTypeForecast.UV_HOURLY.id -> {
                            sbValue.append("\n         UV Forecast Index Range: ").append(condition.indexRangeStart).append(" - ").append(condition.indexRangeEnd).append(" index")
                        }
                        // Daily and hourly weather conditions both print the precis value under
                        // different labels.
                        WeatherTypeForecast.WEATHER_DAILY.id -> {
                            sbValue.append("\n         Daily Weather Condition: ").append(condition.precis)
                        }
                        WeatherTypeForecast.WEATHER_HOURLY.id -> {
                            sbValue.append("\n         Hourly Weather Condition: ").append(condition.precis)
                        }
                        // The wind range uses the alert's speed unit, followed by the direction
                        // range.
                        WeatherTypeForecast.FORECAST_WIND.id -> {
                            sbValue.append("\n         Wind Forecast Speed: ").append(condition.speedRangeStart).append(" ").append(units.speed).append(" - ").append(condition.speedRangeEnd).append(" ").append(units.speed)
                            sbValue.append("\n         Direction: ").append(condition.directionRangeStart).append(" - ").append(condition.directionRangeEnd)
                        }
                        else -> ""

                    }


                }

                // Real-time branch. The station name comes from the entries data, and the values
                // come from describeAlertConditions.
                condition.weatherStation?.let{ weatherStation ->
                    sbValue.append("Data Type: Real Time")
                    // Resolves the observational type from the condition type id, or from 0 when
                    // the condition has no type.
                    val observational = WeatherTypeObservational.fromId(condition.notificationAlertConditionType?.id ?: 0)
                    // first maps an observational type id to the stations reported for that type;
                    // a null map or a missing key gives null.
                    val obsData = locationForecast?.first?.get(observational.id)
                    // Prefer the subscribed station, else the first one reported for this type
                    val station = obsData?.find {
                        it.id == weatherStation.id
                    } ?: obsData?.firstOrNull()

                    // When no station is found, both the name and the id print as "null".
                    sbValue.append("\n         Weather Station: ").append(station?.name).append("(").append(station?.id).append(")")
                    sbValue.append("\n         Weather Type: ").append(observational.title).append(" (").append(observational.code).append("/").append(observational.id).append(")")
                    sbValue.append("\n         Group: ").append(condition.group)
                    // The shared companion formatter adds the type-specific range lines, using the
                    // alert's units.
                    sbValue.append(describeAlertConditions(condition, alert.units))
                }
            }

            // Contacts are counted and then printed one per line using each item's string form.
            sbValue.appendLine().append("    Contact (").append(alert.notificationContacts.size).append("):")

            alert.notificationContacts.forEach{
                sbValue.append("\n       ").append(it)
            }

            // The finished alert block is stored for printing after all loops.
            customSBList.add(sbValue.toString())


        }

        // Each group is printed only when it has entries, with a count equal to the list size.
        if(rainSBList.isNotEmpty()) {
            sb.append("\n\nRain alert notifications")
            sb.append("\n------------")
            sb.append("\ncount = ").append(rainSBList.size)
            rainSBList.forEach {
                sb.append(it)
            }

            sb.append("\n------------")
        }
        // Same layout for the warning list.
        if(warningSBList.isNotEmpty()) {
            sb.append("\n\nCustom warning notifications")
            sb.append("\n------------")
            sb.append("\ncount = ").append(warningSBList.size)
            warningSBList.forEach {
                sb.append(it)
            }
            sb.append("\n------------")
        }
        // Same layout for the custom alert list.
        if(customSBList.isNotEmpty()) {
            sb.append("\n\nCustom weather alert notifications")
            sb.append("\n------------")
            sb.append("\ncount = ").append(customSBList.size)
            customSBList.forEach {

                sb.append(it)
            }
            sb.append("\n------------")
        }

        //region Advanced Rain Alert Setting
        sb.append("\n\nAdvanced Rain Alert Setting : ")
            .append("\n------------")
            .append(logfileInfo.logText)
            .append("\n------------")

        //endregion
        sb.append("\n\n Rain Alert logs (Mute/UnMute, Server notifications, Toggle state)")
            .append("\n------------")
            .append(pref.getString("latest_available_rain_alert_notifications"))
            .append("\n------------")
            .append(pref.getString("latest_rain_alert_toggle_state_and_response"))
            .append("\n------------")
            .append(pref.getStringOrDefault("latest_rain_alert_mute_state_and_response","Mute/UnMute state: Nothing logged so far"))
            .append("\n------------")
        // The stored rain alert log strings are appended as they are. A missing mute log prints
        // the default message; the other two are read with getString.
        return sb.toString()

    }

    /**
     * Lists the rain alert access log and the UIDs of stored forecast radar subscriptions. It
     * flags the case where rain alerts are on but no UID is stored, and reports the request screen
     * flag.
     */
    private fun buildRainAlertInfoLogs(logfileInfo: LogfileInfo): String {
        val sb = StringBuilder()

        //region RAIN ALERT LOGS
        val rainAlertAccessStateLog = preferenceService.getStringOrDefault("rain_alert_access_state_log", "")
        // Defaults to false, so the empty-UID error below cannot appear unless this state was
        // stored as true.
        val rainAlertEnabled = preferenceService.getBoolean("rain_alert_state", false)

        // UIDs of the stored forecast radar (rain alert) subscriptions
        val rainAlertUids = ArrayList<String>()
        // Only models with category "ForecastRadarNotification" are parsed. Each value is parsed
        // as JSON into ForecastNotificationResponseModel, and its component1() is added as the
        // UID. Gson throws on malformed JSON, and nothing here catches it.
        for (model in logfileInfo.notificationDbModels) {
            if (model.category == "ForecastRadarNotification") {
                rainAlertUids.add(gson.fromJson(model.value, ForecastNotificationResponseModel::class.java).component1())
            }
        }

        // The heading is followed by the stored access state log, or an empty line when none is
        // stored.
        sb.append("INCOMING RAIN ALERTS:\n")
        sb.append(rainAlertAccessStateLog + "\n")
        rainAlertUids.forEach {
            // Each UID goes on its own line.
            sb.append("\nRain Alert UID: $it")
        }
        //endregion

        //region REQUEST SCREEN rain alert logic
        val requestScreenLogicStarted =
            preferenceService.getBoolean("is_request_screen_logic_started", false)

        // Both conditions must hold. The message has no leading newline, so it follows straight
        // after the last UID or log text.
        if (rainAlertEnabled && rainAlertUids.isEmpty()) {
            sb.append("RAIN ALERT EMPTY UUID ERROR FOUND: \nRain alerts are turned ON for this device but the rain alert uuid is not recorded / found in the database.")
        }

        // Reports whether the request screen logic flag is stored as true.
        sb.append("\nRequest screen logic enable : ").append(if(requestScreenLogicStarted) "Yes" else "No")
        //endregion

        return sb.toString()
    }

    companion object{
        @JvmStatic
        fun describeAlertConditions(curr: NotificationAlertConditions, units: Units): String {

            // Starts empty. A condition whose type is null or not listed below returns "".
            var data = ""
            // Each branch appends a range line in the matching unit, and some also append a trend
            // line.
            when(curr.notificationAlertConditionType?.id) {

                WeatherTypeObservational.CLOUD_COVER.id -> {
                    data += "\n         Cloud Cover: ${curr.cloudRangeStart} ${units.cloud} - ${curr.cloudRangeEnd} ${units.cloud}"
                    // The trend label is found by matching trend. No match prints "null" before
                    // the raw trend in parentheses.
                    data += "\n         Trend: ${Trend.values().find { t -> curr.trend == t.trend }?.label}(${curr.trend})"
                }
                WeatherTypeObservational.DELTA_T.id -> {
                    // Delta T uses the temperature unit for both ends of its range.
                    data += "\n         Delta T: ${curr.deltaTRangeStart} ${units.temperature} - ${curr.deltaTRangeEnd} ${units.temperature}"
                    data += "\n         Trend: ${Trend.values().find { t -> curr.trend == t.trend }?.label}(${curr.trend})"
                }
                WeatherTypeObservational.DEWPOINT.id -> {
                    data += "\n         Dewpoint: ${curr.dewpointRangeStart} ${units.temperature} - ${curr.dewpointRangeEnd} ${units.temperature}"
                    data += "\n         Trend: ${Trend.values().find { t -> curr.trend == t.trend }?.label}(${curr.trend})"
                }
                WeatherTypeObservational.HUMIDITY.id -> {
                    // Humidity is printed in percent rather than a unit from Units.
                    data += "\n         Humidity: ${curr.humidityRangeStart}% - ${curr.humidityRangeEnd}%"
                }
                WeatherTypeObservational.PRESSURE.id -> {
                    // Pressure uses the pressure unit from Units, with a trend line.
                    data += "\n         Pressure: ${curr.pressureRangeStart} ${units.pressure} - ${curr.pressureRangeEnd} ${units.pressure}"
                    data += "\n         Trend: ${Trend.values().find { t -> curr.trend == t.trend }?.label}(${curr.trend})"
                }
                WeatherTypeObservational.RAIN_LAST_HOUR.id -> {
                    // An amount of -1 is printed as "No Rain"; otherwise the amount is shown with
                    // the amount unit.
                    data += if(curr.amount == -1) "\n         Rain Last Hour at least: No Rain"
                    else "\n         Rain Last Hour at least: ${curr.amount} ${units.amount}"
                }
                WeatherTypeObservational.TEMPERATURE.id -> {
                    data += "\n         Temperature: ${curr.tempRangeStart} ${units.temperature} - ${curr.tempRangeEnd} ${units.temperature}"
                    data += "\n         Trend: ${Trend.values().find { t -> curr.trend == t.trend }?.label}(${curr.trend})"
                }
                WeatherTypeObservational.APPARENT_TEMPERATURE.id -> {
                    data += "\n         Apparent Temperature: ${curr.apparentTempRangeStart} ${units.temperature} - ${curr.apparentTempRangeEnd} ${units.temperature}"
                }
                WeatherTypeObservational.WIND.id -> {
                    // Wind prints the speed range in the speed unit, then the direction range.
                    data += "\n         Wind Speed: ${curr.speedRangeStart} ${units.speed} - ${curr.speedRangeEnd} ${units.speed}"
                    data += "\n         Direction: ${curr.directionRangeStart} - ${curr.directionRangeEnd}"
                }
                WeatherTypeObservational.WIND_GUST.id -> {
                    // Gusts print only the gust speed range, with no direction or trend.
                    data += "\n         Wind Gust: ${curr.gustSpeedRangeStart} ${units.speed} - ${curr.gustSpeedRangeEnd} ${units.speed}"
                }
            }

            // Lines start with "\n" and an indent, so callers append the result straight after the
            // Group line.
            return data
        }
    }

}
