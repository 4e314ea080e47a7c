/*
 * Queues map layers by type id and loads their bitmaps one at a time, off the main thread.
 * addPendingMap stores a map and calls processNextMap. processNextMap starts a RadarBitmapLoadTask
 * for the oldest queued entry, but only while taskRunning is false. StartTaskConsumer clears
 * taskRunning, removes the finished type and calls processNextMap again, which keeps the queue
 * moving.
 */
package au.com.alnelin.features.mapping

import au.com.alnelin.features.mapping.model.ExtendedMap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class MappingFragmentBitmapLoader : MappingFragmentBase() {
    /**
     * Insertion order makes firstOrNull pick the oldest queued type. Re-adding an id that is
     * already queued replaces its map but keeps its place in the order.
     */
    val pendingMaps = LinkedHashMap<Int, ExtendedMap>()
    var taskRunning = false
    val logTag: String = MappingFragmentBitmapLoader::class.java.simpleName

    fun addPendingMap(map: ExtendedMap) {
        // Clears a cancel flag that an earlier removePendingMap may have set on this same object.
        map.isBitmapLoadingCancel = false
        pendingMaps[map.map.typeId] = map

        processNextMap()
    }

    fun removePendingMap(typeId: Int) {
        // The map is flagged before it is dropped, so code still holding this object can see that
        // it was cancelled.
        pendingMaps[typeId]?.isBitmapLoadingCancel = true
        pendingMaps.remove(typeId)
    }

    @Synchronized
    fun processNextMap() {
        when {
            !taskRunning && pendingMaps.isNotEmpty() -> {
                pendingMaps.keys.firstOrNull()?.let { typeId ->
                    pendingMaps[typeId]?.let {
                        startTask(it)
                    }
                }
            }
            // When a task is running and entries are waiting, neither branch matches and nothing
            // happens.
            pendingMaps.isEmpty() -> taskRunning = false
        }
    }

    @Synchronized
    fun startTask(map: ExtendedMap) {
        val radarBitmapLoadTask = RadarBitmapLoadTask(this, map)

        val d = Observable.fromCallable(radarBitmapLoadTask)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Sets the flag as soon as the chain is subscribed, so a later processNextMap call
                // does not start a second task.
                taskRunning = true
            }
            .subscribe({
            }, {
                Timber.tag(logTag)
                Timber.d(it)
            })

        disposeBag.disposables.add(d)
    }

    companion object {
        /**
         * StartTaskConsumer uses this as the z-index for a type missing from mapTypeIds.
         */
        const val INITIAL_INDEX = 0
    }
}
