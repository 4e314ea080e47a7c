/*
 * Handles the events of the swell presenter's data loads, dispatching on id, and always returns
 * Unit. It works on two pieces of shared state. The paused flag is set true when a subscription
 * starts (else branch) and cleared by the graph result and by error ids 0, 1 and 3. Each branch
 * reads presenter.view afresh and skips the UI call when it is null.
 */
package unnamed

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.swell.SwellPresenter
import au.com.alnelin.features.swell.SwellView
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Info
import io.reactivex.disposables.Disposable
import timber.log.Timber

class SwellPresenterCallback(val presenter: SwellPresenter, val id: Int) : Function1<Any?, Any?> {
   override operator fun invoke(argument: Any?): Any? {
      when (id) {
         0 -> {
            val error = argument as Throwable
            // Ids 0 and 1 drop the error and only clear paused.
            presenter.paused = false
         }
         1 -> {
            val error = argument as Throwable
            presenter.paused = false
         }
         2 -> {
            val result: GraphResult = argument as GraphResult
            presenter.graphResult = result
            // Overwrites days with the int stored under "swell" before the view sees the result.
            result.days = presenter.localRepository.getIntForKey("swell")
            val view = presenter.view as SwellView?
            if (view != null) {
               view.showGraphResult(result)
            }

            val view2 = presenter.view as SwellView?
            if (view2 != null) {
               view2.setRefreshing(false)
            }

            presenter.paused = false
         }
         3 -> {
            // Stops the refresh indicator, logs the message and clears paused, but shows no error
            // to the user.
            val error = argument as Throwable
            val view = presenter.view as SwellView?
            if (view != null) {
               view.setRefreshing(false)
            }

            Timber.e("Got error " + error.message)
            presenter.paused = false
         }
         4 -> {
            // The Boolean's value is ignored: any emission reloads the swell data.
            argument as Boolean
            // Throws NullPointerException if locationProvider is unset.
            val locationProvider: LocationProvider = presenter.locationProvider!!
            presenter.loadSwellData(locationProvider, presenter.weather, null)
         }
         5 -> {
            val error = argument as Throwable
            val view: BaseLoadingView? = presenter.view as SwellView?
            if (view != null) {
               view.showError(error)
            }
         }
         6 -> {
            val info: Info = argument as Info
            // Joins the trimmed SWELL text and SWELL_HEIGHT text with no separator, so " 1.5m "
            // and "S" give "1.5mS". Trimming removes leading and trailing characters up to and
            // including space.
            val sb = StringBuilder()
            if (info.weatherTypes != null) {
               val swell = info.weatherTypes!!.get(WeatherType.SWELL) as String?
               sb.append(swell?.trim { it <= ' ' })
            }

            if (info.graphKeyTypes != null) {
               val swellHeight = info.graphKeyTypes!!.get(GraphKeyType.SWELL_HEIGHT) as String?
               sb.append(swellHeight?.trim { it <= ' ' })
            }

            val view = presenter.view as SwellView?
            if (view != null) {
               view.showMessage(sb.toString())
            }
         }
         // Ids 5, 7 and 8 all just show the error, and leave paused untouched.
         7 -> {
            val error = argument as Throwable
            val view: BaseLoadingView? = presenter.view as SwellView?
            if (view != null) {
               view.showError(error)
            }
         }
         8 -> {
            val error = argument as Throwable
            val view: BaseLoadingView? = presenter.view as SwellView?
            if (view != null) {
               view.showError(error)
            }
         }
         else -> {
            // Receives the Disposable at subscription start and keeps no reference to it.
            val disposable: Disposable = argument as Disposable
            val view = presenter.view as SwellView?
            if (view != null) {
               view.setRefreshing(true)
            }

            presenter.paused = true
         }
      }

      return Unit
   }
}
