/*
 * Builds radar images for radar widgets and hands them to a RadarWidgetView. loadWidget turns a
 * widget's stored location choice into a Location stream, which is the device location, the last
 * known location or a JSON-encoded Location. Each path ends in buildOverlayData, which reads
 * overlay records, gets tiles from the cache or the network and draws them onto one bitmap.
 * Results reach view.showRadarInfo on the main thread, and every subscription is added to
 * disposeBag.
 */
package au.com.alnelin.features.widget.radar

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.addTo
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.widget.WidgetType
import au.com.alnelin.inlinemaps.data.OverlayDataParams
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection
import au.com.alnelin.inlinemaps.projections.PointF

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.alnelin.api.models.maps.Map

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class RadarWidgetPresenter constructor(
    scheduler: Scheduler,
    val overlayDataUseCase: GetOverlayDataUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    val defaults: Defaults,
    val localRepository: ILocalRepository,
    val fallbackLocationUseCase: LastLocationUseCase,
    val deviceLocationUseCase: DeviceLocationUseCase,
    val gson: Gson
) : BasePresenter<RadarWidgetView>(scheduler) {

    /**
     * A value of -1 makes maxTileCount derive the column limit from screen width. Any other value
     * is used directly as the limit.
     */
    val scaleFactor: Int = defaults.inlineMapDataForWeather.scaleFactor

    val projection = GoogleMapsProjection()

    /**
     * Fixed pixel size of the composed bitmap; the canvas clips any tile drawn beyond it.
     */
    val mapWidth = 984
    val mapHeight = 744

    val bitmapConfig = Bitmap.Config.RGB_565

    var mapCenter: PointF? = null
    var tileOffsetX = 0
    var tileOffsetY = 0

    /**
     * locationData is a widget's stored choice: "device_location", "app_location", or otherwise a
     * Location encoded as JSON. Every widget in ids receives the same result.
     */
    fun loadWidget(locationData: String, ids: List<Int>, picasso: Picasso) {
        when (locationData) {
            "device_location" -> {
                // With follow-me on, the device location is tried, and the stored choice is
                // rewritten to "app_location" only if that attempt errors. With follow-me off, the
                // rewrite happens at once.
                if (isFollowMeEnabled()) {
                    loadDeviceLocation(ids, picasso) {
                        ids.forEach {
                            localRepository.saveTextEntry(it, WidgetType.RADAR.type, "app_location")
                        }
                    }
                } else {
                    loadLastLocation(ids, picasso)
                    ids.forEach {
                        localRepository.saveTextEntry(it, WidgetType.RADAR.type, "app_location")
                    }
                }
            }

            "app_location" -> {
                // The device location is used only when permission and follow-me both hold.
                // Otherwise the last known location is shown and nothing is saved.
                if (hasLocationPermission() && isFollowMeEnabled()) {
                    loadDeviceLocation(ids, picasso) { }
                } else {
                    loadLastLocation(ids, picasso)
                }
            }

            else -> {
                // A malformed string makes fromJson throw here, on the calling thread, before any
                // stream exists.
                val location = gson.fromJson(locationData, Location::class.java)
                buildOverlayData(location, picasso)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                        },
                        onNext = {
                            view?.showRadarInfo(it, ids)
                        }
                    ).addTo(disposeBag)
            }
        }
    }

    /**
     * An error from the device location or from building its overlay first runs onLocationError.
     * The stream then resumes with the last known location, so the view still gets an image when
     * only the device step fails.
     */
    fun loadDeviceLocation(
        ids: List<Int>,
        picasso: Picasso,
        onLocationError: (Throwable) -> Unit
    ) {
        deviceLocationUseCase.observeDeviceLocation()
            .flatMap {
                buildOverlayData(it, picasso)
            }
            .doOnError {
                onLocationError(it)
            }
            .onErrorResumeNext(
                fallbackLocationUseCase.execute()
                    .flatMap {
                        buildOverlayData(it, picasso)
                    }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                },
                onNext = {
                    view?.showRadarInfo(it, ids)
                }
            ).addTo(disposeBag)
    }

    fun loadLastLocation(
        ids: List<Int>,
        picasso: Picasso
    ) {
        fallbackLocationUseCase.execute()
            .flatMap {
                buildOverlayData(it, picasso)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                },
                onNext = {
                    view?.showRadarInfo(it, ids)
                }
            ).addTo(disposeBag)
    }

    /**
     * Limits how many tile columns are drawn. With widthPixels 1080, the loop compares 1056
     * against 240, 480, 720, 960 and 1200 and gives 4. A width of 264 or less gives 0, so no tile
     * passes the filter in buildOverlayData.
     */
    val maxTileCount: Int
        get() = if (scaleFactor != -1) {
            scaleFactor
        } else {
            val scaleFactor = Resources.getSystem().displayMetrics.widthPixels.minus(24)
            var newWidth = 240
            var val_scaleFactor = 0
            while (newWidth < scaleFactor) {
                newWidth = newWidth.plus(240)
                val_scaleFactor++
            }
            val_scaleFactor
        }

    /**
     * Uses only the first configured map type and the first configured offset.
     */
    fun buildOverlayData(location: Location, picasso: Picasso): Observable<RadarInfo> {
        val params = OverlayDataParams(
            locationId = location.id,
            mapType = defaults.inlineMapDataForWeather.mapTypes[0],
            offset = defaults.inlineMapDataForWeather.offset[0],
            isPremiumUser = SubscriptionStatus.isPremiumAccount()
        )

        // A non-positive id errors the stream before any repository is called.
        val overlays: Observable<Array<Map>> = if (params.locationId <= 0) {
            Observable.error(IllegalArgumentException("locationId must be greater than 0"))
        } else {
            val remoteObservable = overlayDataUseCase.remoteRepository.fetchMapTiles(
                params.locationId,
                arrayOf(params.mapType),
                params.offset,
                0
            ).toMaybe()
            val localObservable = overlayDataUseCase.localRepository.findMapsByType(
                params.locationId.toLong(),
                arrayOf(params.mapType),
                params.offset
            ) as Maybe<Array<Map>>
            // Local records are used when present, and an empty local result switches to the
            // remote fetch. An error from either resubscribes to the local query, which emits
            // nothing if storage is still empty.
            localObservable.switchIfEmpty(remoteObservable).onErrorResumeNext(localObservable).toObservable()
        }

        return overlays
            .map { maps ->
                // oldest overlay first
                maps.sortedBy { it.issueDateTime }
            }
            .flatMap { maps ->
                Observable.fromCallable {
                    // Tiles are placed relative to the smallest tile indices. An empty overlay
                    // array makes minOf throw NoSuchElementException, which errors the stream.
                    val startX = maps.minOf { it.tileX }
                    val startY = maps.minOf { it.tileY }

                    val mapBitmap = Bitmap.createBitmap(mapWidth, mapHeight, bitmapConfig)
                    val canvas = Canvas(mapBitmap)

                    val cacheView = view
                    // Picasso get() loads each tile synchronously, so this runs inside
                    // fromCallable on the io scheduler. The view is read once into cacheView; when
                    // it is null, every tile is downloaded and none is saved.
                    maps.filter { it.tileX - startX < maxTileCount }.forEach { map ->
                        val name = "${params.mapType}_${map.tileX}_${map.tileY}"
                        val tile = if (cacheView != null && cacheView.isCached(name)) {
                            picasso.load(cacheView.getCacheFile(name)).get()
                        } else {
                            picasso.load(map.src).get().also { cacheView?.saveBitmap(name, it) }
                        }
                        // Example: tiles at tileX 10 to 13 that are 256 pixels wide land at x 0,
                        // 256, 512 and 768. Maps are sorted oldest first, so a newer overlay at
                        // the same position is painted over an older one.
                        canvas.drawBitmap(
                            tile,
                            ((map.tileX - startX) * tile.width).toFloat(),
                            ((map.tileY - startY) * tile.height).toFloat(),
                            null
                        )
                    }

                    // After sorting, the last entry is the newest overlay, so its issue time is
                    // reported.
                    RadarInfo(
                        mapBitmap,
                        location.radarStationName,
                        maps.last().issueDateTime.toString()
                    )
                }
            }
    }

    companion object
}
