/*
 * Gathers the app's API clients behind one object that holds a country, an optional API key and
 * one OkHttpClient. Each client property is built on demand: the client is constructed, passed to
 * configure, which applies those three settings and calls build, and is then cached by its lazy
 * delegate. Callers never configure a client themselves, and every client is handed the same
 * OkHttpClient instance.
 */
package au.com.alnelin.common.api

import au.com.alnelin.common.client.account.AccountCodeVerificationClient
import au.com.alnelin.common.client.account.AccountGetAccountDetailsClient
import au.com.alnelin.common.client.account.AccountGetContactClient
import au.com.alnelin.common.client.account.AccountGetLinkedAccount
import au.com.alnelin.common.client.account.AccountGetLocationsClient
import au.com.alnelin.common.client.account.AccountGetUnitsClient
import au.com.alnelin.common.client.account.AccountLoginClient
import au.com.alnelin.common.client.account.AccountOAuthClient
import au.com.alnelin.common.client.account.AccountRegisterClient
import au.com.alnelin.common.client.account.AccountSetLocationsClient
import au.com.alnelin.common.client.account.AccountSetMapLocationsClient
import au.com.alnelin.common.client.account.AccountSetUnitsClient
import au.com.alnelin.common.client.account.AccountSyncClient
import au.com.alnelin.common.client.account.AccountUpdateSubscriptionDetailsClient
import au.com.alnelin.common.client.account.AccountsGetHeartbeatClient
import au.com.alnelin.common.client.account.DeleteAccountClient
import au.com.alnelin.common.client.forecast_radar_debugger.LogsGetClient
import au.com.alnelin.common.client.forecast_radar_debugger.LogsGetDataClient
import au.com.alnelin.common.client.notifications.CustomAlertConditionsGetClient
import au.com.alnelin.common.client.notifications.CustomAlertConfigurationGetClient
import au.com.alnelin.common.client.notifications.CustomAlertNotificationGetClient
import au.com.alnelin.common.client.notifications.CustomWeatherAlertPostClient
import au.com.alnelin.common.client.notifications.CustomWeatherAlertPutClient
import au.com.alnelin.common.client.notifications.NotificationAccessClient
import au.com.alnelin.common.client.notifications.NotificationsDeleteClient
import au.com.alnelin.common.client.notifications.NotificationsGetClient
import au.com.alnelin.common.client.notifications.NotificationsPostClient
import au.com.alnelin.common.client.notifications.NotificationsRadarForecastClient

import com.alnelin.api.client.Client
import com.alnelin.api.client.Country
import com.alnelin.api.client.riverlevel.RiverStationClient
import com.alnelin.api.client.riverlevel.RiverStationGraphClient

import okhttp3.OkHttpClient

/**
 * country, apiKey and httpClient are read-only and are picked up by each client on its first read,
 * so different settings need a new AlneLinClientApi. apiKey is nullable and is forwarded to every
 * client unchanged, null included.
 */
class AlneLinClientApi(val country: Country, val apiKey: String?, val httpClient: OkHttpClient) {

    /**
     * Every property below follows the same pattern: the client is created and configured on first
     * read, and later reads return that same instance.
     */
    val updateSubscriptionDetailsClient: AccountUpdateSubscriptionDetailsClient by lazy { AccountUpdateSubscriptionDetailsClient().also(::configure) }

    /**
     * by lazy with no mode argument is synchronized, so two threads reading a property for the
     * first time at once still receive one shared client.
     */
    val linkedAccountClient: AccountGetLinkedAccount by lazy { AccountGetLinkedAccount().also(::configure) }

    val logsClient: LogsGetClient by lazy { LogsGetClient().also(::configure) }
    val logsDataClient: LogsGetDataClient by lazy { LogsGetDataClient().also(::configure) }
    /**
     * The river station clients come from the com.alnelin.api.client library rather than this
     * app's client packages, yet configure accepts them because they are Client instances too.
     */
    val riverStationClient: RiverStationClient by lazy { RiverStationClient().also(::configure) }
    val riverStationGraphClient: RiverStationGraphClient by lazy { RiverStationGraphClient().also(::configure) }
    val registerClient: AccountRegisterClient by lazy { AccountRegisterClient().also(::configure) }

    val oAuthClient: AccountOAuthClient by lazy { AccountOAuthClient().also(::configure) }

    val codeVerificationClient: AccountCodeVerificationClient by lazy { AccountCodeVerificationClient().also(::configure) }

    val deleteAccountClient: DeleteAccountClient by lazy { DeleteAccountClient().also(::configure) }

    val accountSyncClient: AccountSyncClient by lazy { AccountSyncClient().also(::configure) }

    val accountDetailsClient: AccountGetAccountDetailsClient by lazy { AccountGetAccountDetailsClient().also(::configure) }

    val loginClient: AccountLoginClient by lazy { AccountLoginClient().also(::configure) }

    val setUnitsClient: AccountSetUnitsClient by lazy { AccountSetUnitsClient().also(::configure) }

    val getUnitsClient: AccountGetUnitsClient by lazy { AccountGetUnitsClient().also(::configure) }

    val setLocationsClient: AccountSetLocationsClient by lazy { AccountSetLocationsClient().also(::configure) }

    val setMapLocationsClient: AccountSetMapLocationsClient by lazy { AccountSetMapLocationsClient().also(::configure) }

    val getLocationsClient: AccountGetLocationsClient by lazy { AccountGetLocationsClient().also(::configure) }

    val contactClient: AccountGetContactClient by lazy { AccountGetContactClient().also(::configure) }

    val heartbeatClient: AccountsGetHeartbeatClient by lazy { AccountsGetHeartbeatClient().also(::configure) }

    /**
     * None of the notification or custom-alert clients is created until its property is first
     * read, so a screen that uses only one of them builds only that one.
     */
    val notificationsGetClient: NotificationsGetClient by lazy { NotificationsGetClient().also(::configure) }

    val notificationAccessClient: NotificationAccessClient by lazy { NotificationAccessClient().also(::configure) }

    val notificationsPostClient: NotificationsPostClient by lazy { NotificationsPostClient().also(::configure) }

    val notificationsDeleteClient: NotificationsDeleteClient by lazy { NotificationsDeleteClient().also(::configure) }

    val radarForecastClient: NotificationsRadarForecastClient by lazy { NotificationsRadarForecastClient().also(::configure) }

    val customWeatherAlertPostClient: CustomWeatherAlertPostClient by lazy { CustomWeatherAlertPostClient().also(::configure) }

    val customWeatherAlertPutClient: CustomWeatherAlertPutClient by lazy { CustomWeatherAlertPutClient().also(::configure) }

    val customAlertConfigurationGetClient: CustomAlertConfigurationGetClient by lazy { CustomAlertConfigurationGetClient().also(::configure) }

    val customAlertNotificationGetClient: CustomAlertNotificationGetClient by lazy { CustomAlertNotificationGetClient().also(::configure) }

    val customAlertConditionsGetClient: CustomAlertConditionsGetClient by lazy { CustomAlertConditionsGetClient().also(::configure) }


    /**
     * also hands the new client to this function and then yields that same client, so the property
     * holds the object configured here and the value returned by build() is not kept. Taking
     * Client<*> lets one function serve every client class whatever its type argument.
     */
    private fun configure(client: Client<*>) {
        client.withApiKey(apiKey)
                .withCountry(country)
                .withHttpClient(httpClient)
                .build()
    }

}
