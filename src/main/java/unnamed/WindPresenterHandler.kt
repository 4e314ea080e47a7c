/*
 * Reacts to the results of the wind presenter's asynchronous work, with kind choosing the
 * reaction. The branches share presenter state: the paused flag, the stored graphResult and the
 * attached view. Kind 0 marks graphs as loading and sets paused, and kinds 5 to 8 clear paused
 * again. The view is checked with safe casts, so with no view, or a view of another type, only the
 * presenter state changes.
 */
package unnamed

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.wind.WindPresenter
import au.com.alnelin.features.wind.WindView
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Info
import timber.log.Timber

// Wind presenter callbacks; [kind] selects which one runs.
class WindPresenterHandler(val presenter: WindPresenter, val kind: Int) : Function1<Any, Unit> {

    /**
     * kind picks the branch. Branches that cast argument expect a Throwable, Info or GraphResult, and
     * any other type throws ClassCastException.
     */
    override fun invoke(argument: Any) {
        // Holds the trimmed text of whichever map entry is being appended.
        var s: String?
        when (kind) {
            0 -> {
                val view = presenter.view as? WindView
                if (view != null) {
                    view.setGraphsLoading(true)
                }
                presenter.paused = true
            }
            // Refreshes graphs from the presenter's own location provider and weather, and the
            // argument is ignored.
            1 -> presenter.refreshGraphsIfNeeded(
                presenter.locationProvider,
                presenter.weather,
                null,
            )
            2 -> {
                val view = presenter.view as? BaseLoadingView
                if (view != null) {
                    view.showError(argument as Throwable)
                }
            }
            // Builds one message: the trimmed WIND weather text followed by the trimmed WIND graph
            // key text, with no separator between them. A missing map or entry adds nothing. For
            // example, " Strong " and "gusts\n" give "Stronggusts".
            3 -> {
                val view = presenter.view as? WindView
                val info = argument as Info
                val sb = StringBuilder()
                if (info.weatherTypes != null) {
                    val windText = info.weatherTypes[WeatherType.WIND]
                    if (windText != null) {
                        // The predicate it <= ' ' strips spaces and control characters from both
                        // ends.
                        s = windText.trim { it <= ' ' }
                    } else {
                        s = ""
                    }
                    sb.append(s)
                }
                if (info.graphKeyTypes != null) {
                    val keyText = info.graphKeyTypes[GraphKeyType.WIND]
                    if (keyText != null) {
                        s = keyText.trim { it <= ' ' }
                    } else {
                        s = ""
                    }
                    sb.append(s)
                }
                if (view != null) {
                    view.showError(sb.toString())
                }
            }
            4 -> {
                val view = presenter.view as? BaseLoadingView
                if (view != null) {
                    view.showError(argument as Throwable)
                }
            }
            // Kinds 5 and 8 only clear paused, but the cast still requires a Throwable.
            5 -> {
                val error = argument as Throwable
                presenter.paused = false
            }
            // The result is stored before days is set on it, so presenter.graphResult and the
            // shown result are the same object and both carry the "wind" day count.
            6 -> {
                val result = argument as GraphResult
                presenter.graphResult = result
                result.days = presenter.localRepository.getIntForKey("wind")
                val view = presenter.view as? WindView
                if (view != null) {
                    view.showGraphs(result)
                }
                val view2 = presenter.view as? WindView
                if (view2 != null) {
                    view2.setGraphsLoading(false)
                }
                presenter.paused = false
            }
            7 -> {
                val view = presenter.view as? WindView
                if (view != null) {
                    view.setGraphsLoading(false)
                }
                val error = argument as Throwable
                // A null message is logged as "null" through toString.
                Timber.e("Got error " + error.message.toString())
                presenter.paused = false
            }
            8 -> {
                val error = argument as Throwable
                presenter.paused = false
            }
            else -> {
                val view = presenter.view as? BaseLoadingView
                if (view != null) {
                    view.showError(argument as Throwable)
                }
            }
        }
    }
}
