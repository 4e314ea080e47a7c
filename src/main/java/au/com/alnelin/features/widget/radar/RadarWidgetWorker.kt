/*
 * Runs radar widget updates in the background and acts as the presenter's view. updateWidgets
 * first draws a loading layout on each widget, groups the widgets by stored location choice and
 * asks the presenter to load them. The presenter then calls showRadarInfo on the main thread with
 * the finished bitmap. Tiles are cached as PNG files in a private app directory through isCached,
 * getCacheFile and saveBitmap. Each RemoteViews is built into the shared remoteViews field, so
 * setWidgetBackground must run after that field is assigned.
 */
package au.com.alnelin.features.widget.radar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType

import com.squareup.picasso.Picasso

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class RadarWidgetWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted workerParams: WorkerParameters
) : BaseWidgetWorker(context, workerParams), RadarWidgetView {

    /**
     * These must be assigned before updateWidgets runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetPresenter: RadarWidgetPresenter

    lateinit var viewHelper: RadarWidgetViewHelperImpl

    lateinit var defaults: Defaults

    lateinit var picasso: Picasso

    /**
     * Each list gives two candidate sizes. In getLayoutId, index 1 selects the 5x2 layout and any
     * other index selects the 3x2 layout.
     */
    override fun getWidgetSizes(): List<SizeFCompat> {
        return if (isPortrait() || isSmallDevice()) {
            listOf(SizeFCompat(270f, 160f), SizeFCompat(345f, 160f))
        } else {
            listOf(SizeFCompat(200f, 40f), SizeFCompat(200f, 120f))
        }
    }

    override fun getWidgetIds(): IntArray {
        return appWidgetManager.getAppWidgetIds(
            ComponentName(applicationContext, RadarWidget::class.java)
        )
    }

    /**
     * Cache files live in the private directory "widgetPicassoCache" as the name plus ".png", the
     * same path that getCacheFile builds.
     */
    override fun isCached(name: String): Boolean {
        val picassoDirectory = context.getDir("widgetPicassoCache", Context.MODE_PRIVATE)
        val fileToCheck = File(picassoDirectory, "$name.png")
        return fileToCheck.exists()
    }

    override fun getCacheFile(name: String): File {
        val picassoDirectory = context.getDir("widgetPicassoCache", Context.MODE_PRIVATE)
        return File(picassoDirectory, "$name.png")
    }

    /**
     * Replaces the loading view on each id: hides informationView, shows dataParent, and sets the
     * bitmap and the caption.
     */
    override fun showRadarInfo(info: RadarInfo, ids: List<Int>) {
        val mySize = getWidgetSizes()
        ids.forEach { id ->
            appWidgetManager.updateAppWidget(id, mySize) { size ->
                val layoutId = getLayoutId(size, mySize)
                remoteViews = RemoteViews(context.packageName, layoutId)
                val intent = Intent(context, RadarWidget::class.java).setAction("widget_click")
                // Every widget uses request code 0 with an equal intent, so all of them get the
                // same click PendingIntent.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                setWidgetBackground(id)
                remoteViews.setViewVisibility(R.id.informationView, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.dataParent, View.VISIBLE)
                remoteViews.setImageViewBitmap(R.id.staticMapImageView, info.bitmap)
                // The 3x2 layout shows only the time. Other layouts show the station name, a dash
                // and then the time.
                remoteViews.setTextViewText(R.id.radarInfoTextView,
                    if (layoutId == R.layout.widget_radar_3x2) info.time else "${info.radarStationName} - ${info.time}")
                remoteViews.setViewVisibility(R.id.radarInfoLayout, View.VISIBLE)
                remoteViews
            }
        }
    }

    /**
     * An IOException is only logged, so the caller still uses the downloaded bitmap. The stream is
     * closed in finally whether writing succeeded or not.
     */
    override fun saveBitmap(name: String, bitmap: Bitmap) {
        val destination = getCacheFile(name)

        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(destination)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            Timber.tag("RadarWidgetWorker")
            Timber.d("Image downloaded and cache successfully at ${destination.absoluteFile.absolutePath}")
        } catch (e: IOException) {
            Timber.tag("RadarWidgetWorker")
            Timber.e("Image downloaded failed with ${e.localizedMessage}")
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                Timber.tag("RadarWidgetWorker")
                Timber.e(e.message.toString())
            }
        }
    }

    override fun updateWidgets(ids: List<Int>) {
        // The presenter reads view for both results and the tile cache, so it is set before any
        // load starts.
        widgetPresenter.view = this
        val mySize = getWidgetSizes()
        ids.forEach { id ->
            // set the loading view first
            appWidgetManager.updateAppWidget(id, mySize) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, mySize))
                val intent = Intent(context, RadarWidget::class.java).setAction("widget_click")
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                setWidgetBackground(id)
                remoteViews
            }
        }

        with(widgetPresenter) {
            // This list keeps every stored entry, duplicates included, and runs parallel to
            // locationIds index for index.
            val distinctLocationData = ArrayList<String>()
            val locationIds = ArrayList<Int>()
            ids.forEach {
                val locationData = localRepository.getStringByIndex(it, WidgetType.RADAR.type)
                // For a widget with no stored choice, the last location is loaded and the result
                // is shown on that widget.
                if (locationData != null) {
                    distinctLocationData.add(locationData)
                    locationIds.add(it)
                } else {
                    // Each such widget gets its own subscription, so the last location is
                    // requested once per widget.
                    lastLocationUseCase.execute().flatMap { location ->
                        buildOverlayData(location, picasso)
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { error ->
                                Timber.tag("RadarWidgetWorker")
                                Timber.e(error)
                            },
                            onNext = { info ->
                                view?.showRadarInfo(info, listOf(it))
                            }
                        ).addTo(disposeBag)
                }
            }

            // Example: entries A, A, B for ids 1, 2, 3 give three loadWidget calls with ids [1],
            // [2] and [3]. Entries A, A for ids 1, 2 give one call with [1, 2].
            if (distinctLocationData.isNotEmpty()) {
                // A single shared choice is loaded once for the ids that hold it. Otherwise each entry is
                // paired with the id it was read for.
                if (distinctLocationData.distinct().size == 1) {
                    // no need to load all separate instances
                    loadWidget(distinctLocationData.first(), locationIds, picasso)
                } else {
                    distinctLocationData.forEachIndexed { index, locationData ->
                        loadWidget(locationData, listOf(locationIds[index]), picasso)
                    }
                }
            }
        }
    }

    /**
     * A missing stored setting counts as SOLID. Both outcomes set the transparent background
     * resource on informationView.
     */
    fun setWidgetBackground(id: Int) {
        val background = WidgetBackground.SOLID
        val backgroundSetting = widgetPresenter.localRepository.getStringForId(id, WidgetType.RADAR.type)
        if (background.type == (backgroundSetting ?: background.type)) {
            remoteViews.setInt(R.id.informationView, "setBackgroundResource", R.drawable.widget_background_transparent)
        } else {
            remoteViews.setInt(R.id.informationView, "setBackgroundResource", R.drawable.widget_background_transparent)
        }
    }

    /**
     * indexOfClosest picks the entry of sizes that best matches size. Index 1 maps to 5x2, while
     * null, 0 or any other index gives 3x2. Example: in portrait, sizes are [270x160, 345x160],
     * and if the second is closest the result is widget_radar_5x2.
     */
    fun getLayoutId(size: SizeFCompat, sizes: List<SizeFCompat>): Int {
        val defaultId = R.layout.widget_radar_3x2
        if (sizes.isNotEmpty()) {

            return when (indexOfClosest(size, sizes)) {
                null, 0 -> defaultId
                1 -> R.layout.widget_radar_5x2
                else -> defaultId
            }
        }
        // use the default layout, if we are unable to retrieve widget spec
        return defaultId
    }

    companion object
}
