/*
 * Callbacks for a bitmap loading task on the mapping loader. Mode 0 runs when the task is
 * subscribed and marks it as running. Mode 1 runs on an error, clears the running flag and moves
 * the queue on.
 */
package unnamed;

import au.com.alnelin.features.mapping.MappingFragmentBitmapLoader;
import au.com.alnelin.features.mapping.model.ExtendedMap;

import com.alnelin.api.models.maps.Map;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MappingLoaderCallback implements Function1 {

    public final int mode;

    public final MappingFragmentBitmapLoader loader;

    public MappingLoaderCallback(MappingFragmentBitmapLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Disposable it = (Disposable) arg;
                loader.setTaskRunning(true);
                return unit;
            default:
                Throwable error = (Throwable) arg;
                loader.setTaskRunning(false);
                LinkedHashMap pendingMaps = loader.getPendingMaps();
                // LinkedHashMap keeps insertion order, so the first key is the earliest queued
                // map. That map is removed rather than retried before processNextMap starts the
                // next one, and an empty queue leaves nothing to process.
                if (!pendingMaps.isEmpty()) {
                    Set keys = pendingMaps.keySet();
                    int firstKey = ((Number) CollectionsKt.first((Iterable) keys)).intValue();
                    ExtendedMap extendedMap = (ExtendedMap) pendingMaps.get(Integer.valueOf(firstKey));
                    if (extendedMap != null) {
                        Map map = extendedMap.getMap();
                    }
                    pendingMaps.remove(Integer.valueOf(firstKey));
                    loader.processNextMap();
                }
                return unit;
        }
    }
}
