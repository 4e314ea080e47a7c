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
 * Holds one API client per endpoint. Each is created on first access and then reused for the life
 * of this object. All of them share the country, API key and OkHttpClient given here.
 */
class AlneLinClientApi(val country: Country, val apiKey: String?, val httpClient: OkHttpClient) {

    /**
     * Every property below follows the same pattern. The getter creates the client when the field
     * is null, configures it, and stores it. Later reads return that same instance, so no getter
     * ever returns null.
     */
    var updateSubscriptionDetailsClient: AccountUpdateSubscriptionDetailsClient? = null
        get() {
            if (field == null) {
                field = AccountUpdateSubscriptionDetailsClient()
                // configure runs before the field is returned, so callers never see a client
                // without its key, country and HTTP client.
                configure(field!!)
            }
            return field
        }
        /**
         * The setter is private, so the only writer is the getter. A client can't be swapped or
         * reset from outside.
         */
        private set

    var linkedAccountClient: AccountGetLinkedAccount? = null
        get() {
            if (field == null) {
                field = AccountGetLinkedAccount()
                configure(field!!)
            }
            return field
        }
        private set

    /**
     * Logs clients come from the forecast radar debugger package but are configured like the rest.
     */
    var logsClient: LogsGetClient? = null
        get() {
            if (field == null) {
                field = LogsGetClient()
                configure(field!!)
            }
            return field
        }
        private set
    var logsDataClient: LogsGetDataClient? = null
        get() {
            if (field == null) {
                field = LogsGetDataClient()
                configure(field!!)
            }
            return field
        }
        private set
    /**
     * River level clients come from the library's own package. They still pass through the same
     * configure call, so they get the same key and country.
     */
    var riverStationClient: RiverStationClient? = null
        get() {
            if (field == null) {
                field = RiverStationClient()
                configure(field!!)
            }
            return field
        }
        private set
    var riverStationGraphClient: RiverStationGraphClient? = null
        get() {
            if (field == null) {
                field = RiverStationGraphClient()
                configure(field!!)
            }
            return field
        }
        private set
    /**
     * Account clients start here. Each is a separate instance, even when two of them hit related
     * endpoints.
     */
    var registerClient: AccountRegisterClient? = null
        get() {
            if (field == null) {
                field = AccountRegisterClient()
                configure(field!!)
            }
            return field
        }
        private set

    var oAuthClient: AccountOAuthClient? = null
        get() {
            if (field == null) {
                field = AccountOAuthClient()
                configure(field!!)
            }
            return field
        }
        private set

    var codeVerificationClient: AccountCodeVerificationClient? = null
        get() {
            if (field == null) {
                field = AccountCodeVerificationClient()
                configure(field!!)
            }
            return field
        }
        private set

    var deleteAccountClient: DeleteAccountClient? = null
        get() {
            if (field == null) {
                field = DeleteAccountClient()
                configure(field!!)
            }
            return field
        }
        private set

    var accountDetailsClient: AccountGetAccountDetailsClient? = null
        get() {
            if (field == null) {
                field = AccountGetAccountDetailsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var loginClient: AccountLoginClient? = null
        get() {
            if (field == null) {
                field = AccountLoginClient()
                configure(field!!)
            }
            return field
        }
        private set

    var setUnitsClient: AccountSetUnitsClient? = null
        get() {
            if (field == null) {
                field = AccountSetUnitsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var getUnitsClient: AccountGetUnitsClient? = null
        get() {
            if (field == null) {
                field = AccountGetUnitsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var setLocationsClient: AccountSetLocationsClient? = null
        get() {
            if (field == null) {
                field = AccountSetLocationsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var setMapLocationsClient: AccountSetMapLocationsClient? = null
        get() {
            if (field == null) {
                field = AccountSetMapLocationsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var getLocationsClient: AccountGetLocationsClient? = null
        get() {
            if (field == null) {
                field = AccountGetLocationsClient()
                configure(field!!)
            }
            return field
        }
        private set

    var contactClient: AccountGetContactClient? = null
        get() {
            if (field == null) {
                field = AccountGetContactClient()
                configure(field!!)
            }
            return field
        }
        private set

    var heartbeatClient: AccountsGetHeartbeatClient? = null
        get() {
            if (field == null) {
                field = AccountsGetHeartbeatClient()
                configure(field!!)
            }
            return field
        }
        private set

    /**
     * Notification clients use the same lazy pattern and the same shared OkHttpClient.
     */
    var notificationsGetClient: NotificationsGetClient? = null
        get() {
            if (field == null) {
                field = NotificationsGetClient()
                configure(field!!)
            }
            return field
        }
        private set

    var notificationAccessClient: NotificationAccessClient? = null
        get() {
            if (field == null) {
                field = NotificationAccessClient()
                configure(field!!)
            }
            return field
        }
        private set

    var notificationsPostClient: NotificationsPostClient? = null
        get() {
            if (field == null) {
                field = NotificationsPostClient()
                configure(field!!)
            }
            return field
        }
        private set

    var notificationsDeleteClient: NotificationsDeleteClient? = null
        get() {
            if (field == null) {
                field = NotificationsDeleteClient()
                configure(field!!)
            }
            return field
        }
        private set

    var radarForecastClient: NotificationsRadarForecastClient? = null
        get() {
            if (field == null) {
                field = NotificationsRadarForecastClient()
                configure(field!!)
            }
            return field
        }
        private set

    /**
     * Custom weather alert clients: post, put, and the three get variants that follow.
     */
    var customWeatherAlertPostClient: CustomWeatherAlertPostClient? = null
        get() {
            if (field == null) {
                field = CustomWeatherAlertPostClient()
                configure(field!!)
            }
            return field
        }
        private set

    var customWeatherAlertPutClient: CustomWeatherAlertPutClient? = null
        get() {
            if (field == null) {
                field = CustomWeatherAlertPutClient()
                configure(field!!)
            }
            return field
        }
        private set

    var customAlertConfigurationGetClient: CustomAlertConfigurationGetClient? = null
        get() {
            if (field == null) {
                field = CustomAlertConfigurationGetClient()
                configure(field!!)
            }
            return field
        }
        private set

    var customAlertNotificationGetClient: CustomAlertNotificationGetClient? = null
        get() {
            if (field == null) {
                field = CustomAlertNotificationGetClient()
                configure(field!!)
            }
            return field
        }
        private set

    var customAlertConditionsGetClient: CustomAlertConditionsGetClient? = null
        get() {
            if (field == null) {
                field = CustomAlertConditionsGetClient()
                configure(field!!)
            }
            return field
        }
        private set


    /**
     * Configures the client in place. The value returned by build() is not kept, so the stored
     * instance is the one the builder methods were called on.
     */
    private fun configure(client: Client<*>) {
        // apiKey may be null and is passed through unchanged.
        client.withApiKey(apiKey)
                .withCountry(country)
                .withHttpClient(httpClient)
                .build()
    }

}
