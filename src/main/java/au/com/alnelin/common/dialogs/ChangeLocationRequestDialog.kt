package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.features.SubscriptionExpiry
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.main.LocationChangeType
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.main.MainPresenter
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.usecase.ChangeCountryUseCase

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The companion offers no factory, so callers set the "message" argument themselves.
 */
class ChangeLocationRequestDialog : DialogFragment() {
    var mainActivity: MainActivity? = null

    interface ChangeLocationListener

    companion object {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        // With no arguments or no message the dialog shows an empty body.
        val message = arguments?.getString("message") ?: ""

        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // Continue applies the pending change; cancel restores the previous location. Both always
        // close the dialog, even when mainActivity is null and nothing else happens.
        builder.setPositiveButton(R.string.btn_continue) { dialogInterface, _ ->
            mainActivity?.presenter?.let { presenter ->
                // A LOCATION change without a selectedLocation applies nothing.
                when (presenter.changeType) {
                    LocationChangeType.COUNTRY -> changeCountry(presenter)
                    LocationChangeType.LOCATION -> presenter.selectedLocation?.let { presenter.applyLocation(it) }
                    null -> {}
                }
            }
            dialogInterface.dismiss()
        }
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, _ ->
                mainActivity?.presenter?.let { presenter -> presenter.previousLocation?.let { presenter.applyLocation(it) } }
                dialogInterface.dismiss()
            }
        val alertDialog = builder.create()
        // Cannot be dismissed by back press or outside touch; a button must be chosen.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    /**
     * The country change: the push registration, the clears of the stored data, the reset of the
     * old country's state and the new country's defaults, then the linked location is fetched and
     * applied. Each step runs after the previous one emits; an error skips the rest and reaches
     * the view. The country name is taken from currentQuery once, at click time.
     */
    private fun changeCountry(presenter: MainPresenter) {
        val useCase = presenter.changeCountryUseCase
        val countryName = ChangeCountryUseCase.getCountryName(presenter.currentQuery)
        val databaseRepository = useCase.databaseRepository
        val locationProvider = useCase.locationProvider
        (useCase.pushNotificationManager.fetchAccounts() as Observable<Any>)
            .flatMap { databaseRepository.loadOrder().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadWarningState().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadNotifications().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadSettings().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadCurrentState().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadSessions().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.observeChanges() as Observable<Any> }
            .flatMap {
                // Reset the cached location state and local data before switching country.
                locationProvider.setCurrentLocation(null)
                locationProvider.lastLocation = null
                locationProvider.location = null
                useCase.preferenceService.clear()
                useCase.localRepository.clearCache()
                Observable.just(true)
            }
            .flatMap {
                // The new country's defaults; a name that is not listed gets the United States ones
                // and the list size as its stored index.
                val preferenceService = useCase.preferenceService
                val countryIndex = DataFacade.getInstance().countryNames.takeWhile { !it.equals(countryName, true) }.size
                DataFacade.getInstance().selectDefaults(countryIndex)
                GraphsPlotData.resetOnUpgrade(preferenceService)
                val context = useCase.context!!
                preferenceService.putInt(countryIndex, "selectedCountry")
                // No location, alarm or subscription of the previous country is kept.
                locationProvider.setCurrentLocation(null)
                locationProvider.lastLocation = null
                locationProvider.location = null
                useCase.dailyForecastAlarmManager.cancelExistingAlarm()
                SubscriptionExpiry.cancelExpiryAlarm(context)
                SubscriptionStatus.preferenceService.remove("be_ww_premium_subscription_synced")
                SubscriptionStatus.billingInfo = SubscriptionInfo()
                SubscriptionStatus.oldBillingInfo = SubscriptionInfo()
                SubscriptionStatus.removeBackendSubscription()
                // The theme is written back, so it is stored explicitly even when it was absent.
                val themePreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                themePreferences.edit().putString("pref_dark_theme", "${themePreferences.getString("pref_dark_theme", "2")!!.toInt()}").apply()
                val mapLayer = MapLayer.getInstance(context, preferenceService)
                mapLayer.preferenceService.putString("MAP_LAYER", null)
                mapLayer.preferenceService.putBoolean("MAP_LAYER_SHOW_RANGE", false)
                mapLayer.preferenceService.putString("MAP_LAYER_SHOW_STATIONS", null)
                mapLayer.selectedLayers.clear()
                mapLayer.unselectedLayers.clear()
                mapLayer.layerTypes.clear()
                Tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_COUNTRY, "to${countryName.replace(Regex("\\s"), "")}")
                // Measurements go back to the new country's defaults.
                databaseRepository.clearPending()
                Observable.just(true)
            }
            .flatMap { presenter.getLocationByIdUseCase.fetch(presenter.linkedLocationId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                presenter.applyLocation(location)
                // The location is marked as chosen only after it is applied, and listeners are
                // notified last.
                presenter.preferenceService.putBoolean("is_location_selected", true)
                useCase.locationChanges.notifyChanged()
            }, { presenter.view?.onError(it) })
            .disposedBy(presenter.disposeBag)
    }
}
