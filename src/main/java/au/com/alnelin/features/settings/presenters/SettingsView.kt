/*
 * Declares the settings screen's view contract: one handler per tapped option, plus calls that
 * hand the view weather with its units, legal terms and a support email, on top of the loading
 * view contract.
 */
package au.com.alnelin.features.settings.presenters

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.client.Units
import com.alnelin.api.models.Legal
import com.alnelin.api.models.weather.Weather

interface SettingsView : BaseLoadingView {

    fun onAccountOptionClicked()

    fun onGeneralOptionClicked()

    fun onNotificationsClicked()

    fun onShareWWClicked()

    fun onTermsAndPrivacyClicked()

    fun onReviewOnPlayStoreClicked()

    fun onDailyForecastClicked()

    fun onIncomingRainAlertClicked()

    fun onVoiceNotificationClicked()

    fun onMeasurementOptionClicked()

    fun onChangeCountryClicked()

    /**
     * The weather and the units to show it in arrive together in one call.
     */
    fun onWeatherInfoReceived(weather: Weather, units: Units)

    fun showTermsAndCondition(legal: Legal)

    fun onDebugClicked()

    fun onCustomWeatherAlertClicked()

    /**
     * The support address comes in as an argument rather than being fixed in the view.
     */
    fun onFeedbackAndSupportClicked(email: String)
}
