/*
 * Builds a retrofit Call that fetches the custom alert configurations; it has no setters and no
 * state, because the only argument it sends is the key from getApiKey().
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

/**
 * Get custom weather alert configurations.
 */
class CustomAlertConfigurationGetClient : Client<ConditionsConfigurations>() {

    override fun executeService(): Call<ConditionsConfigurations> {
        return createService(NotificationsService::class.java)
                .getCustomAlertConfiguration(
                        apiKey = getApiKey()
                )
    }
}
