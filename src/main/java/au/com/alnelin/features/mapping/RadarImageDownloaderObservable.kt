/*
 * Keeps a singleton queue of radar overlay downloads keyed by type and runs them through download.
 * enqueue stores a map in maps, marks overlapping types done in completed, and calls startNext.
 * startNext picks a key and hands the map to download. download runs RadarOverlayDownloadTask on
 * the io scheduler and handles its result on the main thread. Each publish method sends one item
 * through an Observable observed on the main thread, so its consumer emits a RadarDownloaderUpdate
 * into updates. cancel drops a type and moves on, and an empty queue publishes Finish.
 */
package au.com.alnelin.features.mapping

import android.content.Context

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.mapping.model.ExtendedMap

import com.alnelin.api.models.maps.Map

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject

object RadarImageDownloaderObservable {

    const val REGIONAL = 1
    const val NATIONAL = 3
    const val LOCAL = 5

    val disposeBag = DisposeBag()
    /**
     * startNext starts nothing while this is true. cancel resets it to false.
     */
    var downloading = false

    /**
     * Pending downloads keyed by type. mutableMapOf keeps insertion order, so startNext's
     * firstOrNull and last() follow the order in which types were queued.
     */
    val maps = mutableMapOf<Int, ExtendedMap>()
    /**
     * Replays only the most recent update, so a subscriber that arrives late still sees the
     * current state.
     */
    val updates = ReplaySubject.createWithSize<RadarDownloaderUpdate>(1)
    /**
     * Per type, false means queued and pending, and true means finished or superseded. A type with
     * no entry is neither.
     */
    val completed = mutableMapOf<Int, Boolean>()

    /**
     * Enqueueing a type again replaces its map and resets it to pending. For example, NATIONAL
     * then LOCAL leaves completed[3]=true, completed[1]=true and completed[5]=false.
     */
    fun enqueue(context: Context, type: Int, extendedMap: ExtendedMap) {
        // Queuing one radar type marks the overlapping types as already done
        if (type == NATIONAL) {
            extendedMap.isHighPriority = true
            markNotQueued(REGIONAL)
            markNotQueued(LOCAL)
            completed[REGIONAL] = true
            completed[LOCAL] = true
        }
        if (type == REGIONAL) {
            extendedMap.isHighPriority = true
            markNotQueued(NATIONAL)
            completed[NATIONAL] = true
        }
        if (type == LOCAL) {
            extendedMap.isHighPriority = true
            markNotQueued(NATIONAL)
            completed[NATIONAL] = true
        }
        // This is set after the overlap block, so the type being queued is always pending even if
        // an earlier call marked it done.
        completed[type] = false
        maps[type] = extendedMap
        startNext(context)
    }

    /**
     * Only clears the priority flag and leaves the entry in maps. If startNext later reaches an
     * entry whose completed is true, it removes the entry without downloading.
     */
    fun markNotQueued(key: Int) {
        val map = maps[key] ?: return
        map.isHighPriority = false
    }

    /**
     * Known type ids get fixed titles, and any other id, LOCAL (5) included, falls back to the
     * formatted classification. cancel and download use this title as the name in Failed updates.
     */
    fun describeType(m: Map): String {
        return when (m.typeId) {
            400 -> "Forecast Precipitation"
            600 -> "UV"
            1 -> "Regional Radar"
            3 -> "National Radar"
            1700 -> "Cyclone"
            else -> ResourceUtils.formatTitle(m.classification)
        }
    }

    /**
     * Removing the entry and marking it true keeps startNext and download from picking this type
     * again until it is enqueued anew.
     */
    fun markFinished(key: Int) {
        maps.remove(key)
        completed[key] = true
    }

    /**
     * Each publish method follows this pattern: one item is observed on the main thread so the
     * consumer writes to updates there, and the subscription is added to disposeBag.
     */
    private fun publishStart() {
        Observable.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishStartConsumer())
            .addTo(disposeBag)
    }

    fun publishProgress(key: Int, progress: Int, name: String) {
        Observable.just(key)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishProgressConsumer(name, key, progress))
            .addTo(disposeBag)
    }

    fun publishFinish() {
        Observable.just("")
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishFinishConsumer())
            .addTo(disposeBag)
    }

    private fun publishFailed(context: Context, name: String, key: Int) {
        Observable.just(key)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishFailedConsumer(name, key))
            .addTo(disposeBag)
    }

    fun publishComplete(name: String, key: Int) {
        Observable.just(key)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PublishCompleteConsumer(name, key))
            .addTo(disposeBag)
    }

    /**
     * Synchronized on the object, as download is, so selection and download start don't interleave
     * across threads. Selection example: with maps {3 high, 1 normal} the key is 3. With no high
     * entries and completed {3 true, 1 false} the key is 1. When every entry is true, the last key
     * is taken and removed, and the method recurses until maps is empty and Finish is published.
     */
    @Synchronized
    fun startNext(context: Context) {
        if (!downloading && maps.isNotEmpty()) {

            // High priority first, then a pending one, else the last queued
            var key = maps.keys.firstOrNull { maps[it]?.isHighPriority == true }

            if (key == null) {
                // firstOrNull skips entries whose completed is true or absent. last() cannot throw
                // here because maps was checked to be non-empty.
                key = maps.keys.firstOrNull { completed[it] == false } ?: maps.keys.last()
            }

            val map = maps[key]
            if (map != null) {
                // A type superseded by an overlapping radar is dropped without a download.
                if (completed[key] == true) {
                    maps.remove(key)
                    startNext(context)
                    return
                }
                // This also marks as pending an entry that had no completed value at all.
                completed[key] = false
                download(context, map, map.isTablet)
            }
            return
        }
        // Reached only while downloading is true or maps is empty, and Finish is published only in
        // the empty case.
        if (maps.isEmpty()) {
            publishFinish()
        }
    }

    /**
     * Clears downloading. If the type is queued, publishes Failed with its title. Then removes the
     * type and starts the next entry. completed for the type is left unchanged. An empty queue
     * only publishes Finish.
     */
    fun cancel(context: Context, type: Int) {
        downloading = false

        if (maps.isNotEmpty()) {
            val m = maps[type]?.map
            if (m != null) {
                val name: String = describeType(m)
                publishFailed(context, name, type)
            }
            maps.remove(type)
            startNext(context)
        } else {
            publishFinish()
        }
    }

    @Synchronized
    fun download(context: Context, overlay: ExtendedMap, isMostZoomedOut: Boolean) {
        // A type already marked completed is not fetched, and control passes to startNext instead.
        if (completed[overlay.map.typeId] == true) {
            startNext(context)
            return
        }
        // publishStart runs when the chain is subscribed, before the task runs on the io
        // scheduler. RadarImageResultHandler handles the result on the main thread, and any error
        // publishes Failed with the type's title and id.
        val disposable = io.reactivex.Observable.fromCallable(RadarOverlayDownloadTask(context, overlay, isMostZoomedOut))
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { publishStart() }
            .subscribe(
                { RadarImageResultHandler(context).invoke(it) },
                { err -> publishFailed(context, describeType(overlay.map), overlay.map.typeId) }
            )
        disposeBag.add(disposable)
    }

    /**
     * A sealed class with object cases, so a when over TaskResult needs no else branch.
     */
    sealed class TaskResult {
        object Success : TaskResult()
        object Failed : TaskResult()
        object Cancel : TaskResult()
    }
}
