/*
 * Works out, per widget id, where its weather location comes from and delivers the result through
 * the view's showWeather. loadWeatherForWidgets reads each id's stored key. Ids without a key get
 * cached weather with the last known location. Keyed ids go to loadForLocationKey, which picks
 * device location, the last app location, or a JSON-encoded Location fetched fresh. Every path
 * zips weather, location and warnings into a Triple, subscribes on io and observes on the injected
 * scheduler.
 */
package au.com.alnelin.features.widget.weather

import android.annotation.SuppressLint
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.GetWarningList
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WarningsDataParams
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.WidgetType
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class WeatherWidgetPresenter(
  scheduler: Scheduler,
  private val lastLocationUseCase: LastLocationUseCase,
  private val localWeatherDataUseCase: LocalWeatherDataUseCase,
  private val warningListUseCase: GetWarningList,
  private val weatherDataUseCase: WeatherDataUseCase,
  val localRepository: ILocalRepository,
  private val lastKnownLocationUseCase: LastLocationUseCase,
  private val deviceLocationUseCase: DeviceLocationUseCase,
  private val gson: Gson
) : BasePresenter<WeatherWidgetView>(scheduler) {

  /**
   * Key type used when reading and saving per-widget entries in localRepository.
   */
  var widgetType = WidgetType.WEATHER

  private fun loadLastLocation(list: List<*>) {
    disposeBag.add(
      lastKnownLocationUseCase.observeLastLocation()
        .flatMap {
          Observable.just(it)
        }
        .concatMap {
          val weatherObservable =
            localWeatherDataUseCase.fetch()
          val lastLocationObservable =
            Observable.just(it)

          // zipWith pairs items one to one, so a location emission yields a result only when
          // cached weather emits a matching item.
          val cachedWeatherWithLocation = weatherObservable.zipWith(
            lastLocationObservable
          ) { a, b ->
            Pair(
              a,
              b
            )
          }

          // The Triple order of weather, location and warnings matches showWeather's parameters.
          return@concatMap cachedWeatherWithLocation.zipWith(
            warningListUseCase.fetch()
          ) { weatherWithLocation, warnings ->
            Triple(weatherWithLocation.first, weatherWithLocation.second, warnings)
          }
        }
        .observeOn(scheduler)
        .subscribeOn(Schedulers.io())
        .subscribe(
          { view?.showWeather(it.first, list, it.second, it.third) },
          { Timber.Forest.d("error") })
    )
  }

  /**
   * function receives any device-location error; the stream then falls back to the last known
   * location.
   */
  private fun loadDeviceLocation(list: List<*>, function: (Throwable) -> Unit) {
    disposeBag.add(
      deviceLocationUseCase.observeDeviceLocation()
        .flatMap {
          Observable.just(it)
        }
        .doOnError { function.invoke(it) }
        .onErrorResumeNext(
          lastKnownLocationUseCase.observeLastLocation().flatMap {
            Observable.just(it)
          }
        )
        .flatMap {
          val weatherObservable =
            localWeatherDataUseCase.fetch()

          val cachedWeatherWithLocation = weatherObservable.zipWith(
            Observable.just(it)
          ) { weather, location -> Pair(weather, location) }

          return@flatMap cachedWeatherWithLocation.zipWith(
            warningListUseCase.fetch()
          ) { weatherWithLocation, warnings ->
            Triple(weatherWithLocation.first, weatherWithLocation.second, warnings)
          }
        }
        .observeOn(scheduler)
        .subscribeOn(Schedulers.io())
        .subscribe(
          {
            view?.showWeather(
              it.first,
              list,
              it.second,
              it.third
            )
          },
          { Timber.Forest.d("error") })
    )
  }

  @SuppressLint("CheckResult")
  fun loadWeatherForWidgets(list: List<*>) {
    val appLocationIds = mutableListOf<String>()
    val appLocationWidgetIds = mutableListOf<Any?>()
    // Example: ids 5 and 7 with stored keys are collected for a grouped load, while id 9 with no
    // key is loaded alone right away.
    list.forEach { id ->
      val appLoc =
        localRepository.getStringByIndex((id as Number).toInt(), widgetType.type)

      if (appLoc != null) {
        appLocationIds.add(appLoc)
        appLocationWidgetIds.add(id)
      } else {
        // no location stored for this widget yet
        disposables.add(
          localWeatherDataUseCase
            .fetch()
            .zipWith(lastLocationUseCase.observeLastLocation()) { a, b ->
              Pair(a, b)
            }
            .zipWith(
              warningListUseCase.fetch()
            ) { weatherWithLocation, warnings ->
              Triple(weatherWithLocation.first, weatherWithLocation.second, warnings)
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
              view?.showWeather(it.first, listOf(id), it.second, it.third)
            }, {
            })
        )
      }
    }

    // If all keyed widgets share one key, one load serves them all. Otherwise each widget loads
    // separately, even for repeated keys: keys A, A, B make three loads.
    if (appLocationIds.isNotEmpty()) {
      val uniqueLocationIds = appLocationIds.toSet()
      if (uniqueLocationIds.size == 1) {
        loadForLocationKey(uniqueLocationIds.toList().first(), appLocationWidgetIds)
      } else {
        appLocationIds.forEachIndexed { i, appLocationId ->
          loadForLocationKey(appLocationId, listOf(appLocationWidgetIds[i]))
        }
      }
    }

  }

  private fun loadForLocationKey(
    it: String,
    list: List<*>
  ) {
    when (it) {
      "device_location" -> {
        if (hasLocationPermission()) {
          // On a device error both paths run: loadDeviceLocation's last-location fallback and a
          // reload of the same widgets under app_location.
          loadDeviceLocation(list) { _ ->
            this.loadForLocationKey("app_location", list)
          }
        } else {
          // Without permission the last location is shown, and each widget's key is rewritten to
          // app_location so later runs skip the device branch.
          loadLastLocation(list)
          list.forEach { appWidgetId ->
            localRepository.saveTextEntry(
              (appWidgetId as Number).toInt(),
              widgetType.type,
              "app_location"
            )
          }
        }
      }

      "app_location" -> {
        // Follow-me with permission uses the device location. The empty callback leaves errors to
        // the last-location fallback alone.
        if (isFollowMeEnabled() && hasLocationPermission()) {
          loadDeviceLocation(list) {
          }
        } else {
          loadLastLocation(list)
        }
      }

      else -> {

        // the key is a location stored as JSON
        val location: Location = gson.fromJson(it, Location::class.java)

        val forAppWidgets = WeatherDataParams(
          location = location,
          fullThreeHr = true,
        )

        val warningsParams = WarningsDataParams(
          location = location
        )

        // Weather and warnings for the decoded location are zipped together, and that same
        // location is passed on to showWeather.
        disposeBag.add(
          weatherDataUseCase.execute(forAppWidgets)
            .zipWith(
              warningListUseCase.fetchWithParams(
                warningsParams
              )
            ) { weatherResult, warningResult ->
              Triple(
                weatherResult,
                location,
                warningResult
              )
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
              view?.showWeather(it.first, list, it.second, it.third)
            }, {
            })
        )
      }
    }
  }
}
