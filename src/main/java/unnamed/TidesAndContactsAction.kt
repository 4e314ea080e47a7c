/*
 * Builds one of two single-argument callbacks, chosen by which public constructor is used. The
 * notification callback stores the received contacts on the view model, prepares notifications
 * from the captured severity set, code and flag, hands a count back through the shared IntRef and
 * returns the resulting Observable. The tides callback takes a weather result paired with cameras
 * and updates the presenter's state. It then shows tides on the view if one is attached,
 * optionally shows loading, records tracking and refreshes graphs when a tides forecast exists.
 */
package unnamed

import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.usecase.JTDParams
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.tides.TidesPresenter
import au.com.alnelin.billing.SubscriptionStatus
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

// Type: Function1

class TidesAndContactsAction private constructor(private val selector: Int, private val target: Any, private val value: Any?, private val code: Int, private val flag: Boolean, private val extra: Any?) : (Any?) -> Any? {

    /**
     * Selects the notification branch; value must be a set of AllWarningSeverityModel, and extra
     * is the IntRef that the caller reads after invoking.
     */
    constructor(target: CreateNotificationViewModel, value: LinkedHashSet<*>, code: Int, flag: Boolean, extra: Ref.IntRef) :
            this(0, target, value, code, flag, extra)

    /**
     * Selects the tides branch; value and extra are the two strings later combined into JTDParams.
     */
    constructor(target: TidesPresenter, flag: Boolean, value: String?, extra: String?, code: Int) :
            this(1, target, value, code, flag, extra)

    override fun invoke(argument: Any?): Any? {
        when (selector) {
            0 -> {
                val viewModel = target as CreateNotificationViewModel
                @Suppress("UNCHECKED_CAST")
                val selection = value as Set<AllWarningSeverityModel>
                val countRef = extra as Ref.IntRef
                val contacts = argument as Array<Contact>
                viewModel.contactsArray = contacts
                val triple = viewModel.prepareNotifications(selection, code,flag)
                // The first element of the returned triple is cast to Int and written to the
                // shared ref, so the caller receives the count through extra while the Observable
                // is the return value.
                countRef.element = (triple.first as Int)
                return triple.second as Observable<*>
            }
            else -> {
                val presenter = target as TidesPresenter
                val valueText = value as String?
                val extraText = extra as String?
                val pair = argument as Pair<WeatherResult, Pair<List<CameraUiModel>, *>>
                val modelResult: WeatherResult = pair.first
                val cameras = pair.second.first
                // Only BAR and BOAT_RAMP cameras are kept; cameras of every other type are dropped
                // before the view is shown.
                presenter.cameras = cameras.filter {
                    it.cameraType == CameraType.BAR
                            || it.cameraType == CameraType.BOAT_RAMP
                }
                presenter.weather = modelResult.weather
                presenter.units = modelResult.units
                presenter.showDetails = modelResult.isOfflineData
                // Graphs are hidden only for a premium account with the Tides default-graphs
                // preference set (it holds the screen name); every other case shows them.
                val hideGraphs = SubscriptionStatus.isPremiumAccount() &&
                        presenter.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Tides"))
                val showGraphs = !hideGraphs
                val weather = modelResult.weather
                // With no attached view nothing is shown, but the presenter state set above is
                // still kept, and tracking and the graph refresh still run.
                presenter.view?.apply {
                    showTides(weather.forecasts.tidesForecast,
                            weather.forecasts.sunrisesunsetForecast,
                            weather.forecastGraphs.tidesForecastGraph,
                            presenter.cameras,
                            modelResult.units,
                            modelResult.isOfflineData,
                            modelResult.lastUpdateTime,
                            showGraphs)
                }
                if (flag) {
                    presenter.view?.showLoading()
                }
                presenter.trackWeatherProperties(modelResult.weather, modelResult.units)

                // Graph parameters need visible graphs and both strings. Extra is passed before
                // value, so value "A" and extra "B" give JTDParams("B", "A", code).
                val params = if (hideGraphs || valueText == null || extraText == null) {
                    null
                } else {
                    JTDParams(extraText, valueText, code)
                }

                // Checks the weather assigned above, so the refresh runs only when it carries a
                // tides forecast; with graphs hidden it still refreshes, but with null weather and
                // null params.
                presenter.weather?.forecasts?.tidesForecast?.let { _ ->
                    val provider = presenter.locationProvider
                    presenter.refreshGraphs(provider, if(hideGraphs) null else presenter.weather, null, params)
                }
            }
        }
        // Only the tides branch reaches this point, because the notification branch returns its
        // Observable.
        return Unit
    }
}
