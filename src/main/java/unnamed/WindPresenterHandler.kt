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
     * kind picks the branch. Branches that cast p0 expect a Throwable, Info or GraphResult, and
     * any other type throws ClassCastException.
     */
    override fun invoke(p0: Any) {
        var s: String?
        when (kind) {
            0 -> {
                // The view is looked up with a safe cast, so a missing or differently typed view
                // skips the UI update while the state change still happens.
                val i = presenter.view as? WindView
                if (i != null) {
                    i.setGraphsLoading(true)
                }
                // paused is set true while graphs load and set back to false by kinds 5, 6, 7 and
                // 8.
                presenter.paused = true
            }
            1 -> presenter.refreshGraphsIfNeeded(
                presenter.locationProvider,
                presenter.weather,
                null,
            )
            2 -> {
                val i2 = presenter.view as? BaseLoadingView
                if (i2 != null) {
                    i2.showError(p0 as Throwable)
                }
            }
            3 -> {
                val i3 = presenter.view as? WindView
                val h = p0 as Info
                // Appends the WIND weather text, then the WIND graph key text, with no separator.
                // Each is trimmed of surrounding spaces and control characters, so " Gusty \n" and
                // "Knots" give "Gusty" and "Knots" and the combined text "GustyKnots".
                val sb = StringBuilder()
                if (h.weatherTypes != null) {
                    val s2 = h.weatherTypes[WeatherType.WIND]
                    if (s2 != null) {
                        s = s2.trim { it <= ' ' }
                    } else {
                        s = ""
                    }
                    sb.append(s)
                }
                if (h.graphKeyTypes != null) {
                    val s3 = h.graphKeyTypes[GraphKeyType.WIND]
                    if (s3 != null) {
                        s = s3.trim { it <= ' ' }
                    } else {
                        s = ""
                    }
                    sb.append(s)
                }
                if (i3 != null) {
                    i3.showError(sb.toString())
                }
            }
            4 -> {
                val i4 = presenter.view as? BaseLoadingView
                if (i4 != null) {
                    i4.showError(p0 as Throwable)
                }
            }
            5 -> {
                val i5 = p0 as Throwable
                presenter.paused = false
            }
            6 -> {
                val it = p0 as GraphResult
                presenter.graphResult = it
                // Settings are attached to the result before showGraphs, so the view receives them
                // along with the data.
                it.days = presenter.localRepository.getIntForKey("wind")
                val i6 = presenter.view as? WindView
                if (i6 != null) {
                    i6.showGraphs(it)
                }
                val i7 = presenter.view as? WindView
                if (i7 != null) {
                    i7.setGraphsLoading(false)
                }
                presenter.paused = false
            }
            7 -> {
                val i8 = presenter.view as? WindView
                if (i8 != null) {
                    i8.setGraphsLoading(false)
                }
                val c = p0 as Throwable
                // The error message is only logged. Unlike kinds 2, 4 and the default, no error is
                // shown on the view.
                Timber.e("Got error " + c.message.toString())
                presenter.paused = false
            }
            8 -> {
                val i9 = p0 as Throwable
                presenter.paused = false
            }
            else -> {
                val i10 = presenter.view as? BaseLoadingView
                if (i10 != null) {
                    i10.showError(p0 as Throwable)
                }
            }
        }
    }
}
