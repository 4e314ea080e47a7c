/*
 * Downloads every overlay image of one map type to app storage and reports a result code for that
 * type, meant to run off the main thread as a Callable. It reads a shared per-type cancellation
 * map from RadarImageDownloaderObservable before starting and before each overlay. It posts a
 * start event to the main thread, then publishes percentage progress through the same object as
 * each overlay is saved or found already saved. Each overlay is loaded with Glide, optionally
 * resized, and written to a file under a country- and type-specific folder.
 */
package au.com.alnelin.features.mapping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import au.com.alnelin.common.addTo
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable.TaskResult
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable.TaskResult.Cancel
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable.TaskResult.Failed
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable.TaskResult.Success
import au.com.alnelin.features.mapping.model.ExtendedMap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Returns the map's typeId paired with Success, Failed or Cancel, so callers can match results to
 * map types.
 */
@SuppressLint("CheckResult")
class RadarOverlayDownloadTask(private val context: Context, private val map: ExtendedMap, private val downsample: Boolean) : Callable<Pair<Int, RadarImageDownloaderObservable.TaskResult>> {
	override fun call(): Pair<Int, TaskResult> {
		val completed = RadarImageDownloaderObservable.completed
		val apiMap = map.map
		val overlays = map.extendedOverlays
		val count = overlays.size

		// An empty overlay list is reported as Failed, before the cancellation check.
		if (count == 0) return apiMap.typeId to Failed

		if (completed[apiMap.typeId] == true) return apiMap.typeId to Cancel
		val maxProgress = count.toFloat()

		// The start notice runs on the main thread, and its subscription goes into the shared
		// disposeBag so it can be disposed with the others.
		Observable.just(apiMap.typeId)
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(PublishStartConsumer())
			.addTo(RadarImageDownloaderObservable.disposeBag)

		val metrics = context.resources.displayMetrics
		val width = metrics.widthPixels
		val height = metrics.heightPixels

		val resolvedMapName = RadarImageDownloaderObservable.describeType(apiMap)

		//Loop through each overlay image and download it
		// true for map types whose overlays are saved at lower quality and downsampled
		val storagePath = apiMap.typeId != 1 && apiMap.typeId != 3 && apiMap.typeId != 5 && apiMap.typeId != 100 && apiMap.typeId != 1700
		// Files go under filesDir/ww_overlay_files/<lowercased country code>/<typeId>, so each
		// country and map type keeps its own set.
		val location = "/ww_overlay_files/" + DataFacade.instance.defaults.countryCode.lowercase(Locale.getDefault()) + "/" + apiMap.typeId
		val dir = File(context.filesDir.toString(), location)
		if (!dir.exists()) {
			dir.mkdirs()
		}
		RadarImageDownloaderObservable.publishProgress(0, apiMap.typeId, resolvedMapName)
		var success = true
		var progress = 0f
		// Each pass checks cancellation first, so a cancel takes effect before the next overlay
		// rather than partway through one.
		for (i in overlays.indices) {
			val overlay = overlays[i].overlay
			if (completed[apiMap.typeId] == true) return apiMap.typeId to Cancel
			// Counted before any work, so with 4 overlays the second one reports 2 / 4 * 100 = 50
			// percent whether it was downloaded or skipped.
			progress++
			// str urlToLoad URL to load into a file
			val urlToLoad = apiMap.overlayPath + overlay.name

			try {
				val f = File(dir.toString() + "/" + overlay.name)
				// no need to re-insert data in the file
				if (f.exists() && f.length() > 0) {
					RadarImageDownloaderObservable.publishProgress((progress / maxProgress * 100f).toInt(), apiMap.typeId, resolvedMapName)
					continue
				}
				// The file is created empty before loading; if the load then fails it stays at
				// length 0, so the check above retries it on the next run.
				f.createNewFile()
				var decodeFormat = DecodeFormat.PREFER_RGB_565
				var compresionQuality=100
				var compressFormat = Bitmap.CompressFormat.PNG
				// Types outside the downsampled set decode at full ARGB_8888; the others keep
				// RGB_565 and pass quality 50 to compress.
				if (!storagePath) {
					decodeFormat = DecodeFormat.PREFER_ARGB_8888
				} else {
					compresionQuality=50
				}
				var builder = Glide.with(context)
					.asBitmap()
					.format(decodeFormat)
					.load(urlToLoad)
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.DATA)

				// Only downsampled types are resized: the target is the screen size divided by 2,
				// or by 4 when downsample is set and the map is not type 3 or the country code
				// starts with AU, e.g. 1080x2340 at scale 4 gives 270x585.
				if (storagePath) {
					try {
						// scale based on different region
						var _scale = 2
						if (downsample) {
							val countryFacade = DataFacade.instance
							val countryCode = countryFacade.defaults.countryCode

							if (apiMap.typeId != 3 || countryCode.startsWith("AU", ignoreCase = true)) {
								_scale = 4
							}
						}
						builder = builder.override(width / _scale, height / _scale)
						builder = builder.downsample(RadarDownsampleStrategy())
					} catch (e: Exception) {
						Timber.d(e)
						success = false
						continue
					}
				}
				// submit() starts the load in the background and returns a future that get() then
				// waits on.
				val glideOverlayTarget = builder.submit()
				try {
					// Waits at most 30 seconds; a timeout ends up in the general Exception branch
					// and marks the run as failed.
					val bitmap = glideOverlayTarget.get(30,TimeUnit.SECONDS)
					FileOutputStream(f).use { out: OutputStream ->
						bitmap.compress(compressFormat, compresionQuality, out)
						out.flush()
					}
					RadarImageDownloaderObservable.publishProgress((progress / maxProgress * 100f).toInt(), apiMap.typeId, resolvedMapName)
				} catch (e: ExecutionException) {
					val cause = e.cause
					val msg = cause?.message
					// Loads whose cause mentions CANCEL are skipped without marking the run as
					// failed; the finally block still runs.
					if (msg != null && msg.contains("CANCEL", ignoreCase = true)) {
						Timber.w(e, "Overlay load canceled for ${overlay.name}, skipping it.")
						continue
					}
					Timber.e(e, "Error loading overlay ${overlay.name}")
					success = false
				} catch (e: Exception) {
					Timber.e(e, "Error processing overlay ${overlay.name}")
					success = false
				} finally {
					// Hands the bitmap back to Glide once the load has finished.
					Glide.with(context).clear(glideOverlayTarget)
				}

			} catch (e: Exception) {
				Timber.d(e)
				success = false
			}
		}
		// Success only when no overlay failed; a cancellation has already returned earlier.
		return if (success) apiMap.typeId to Success else apiMap.typeId to Failed
	}
}
