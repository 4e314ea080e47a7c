/*
 * Handles the result of one radar image download, given as a pair of map id and TaskResult, and
 * drives RadarImageDownloaderObservable's queue. On success it publishes completion for the map,
 * removes it and starts the next download, or it publishes finish when no maps remain. A failure
 * cancels that map id, and a cancel result starts the next download.
 */
package au.com.alnelin.features.mapping;

import android.content.Context;

import au.com.alnelin.features.mapping.model.ExtendedMap;

import com.alnelin.api.models.maps.Map;



import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadarImageResultHandler implements Function1 {
    public final Context context;

    public RadarImageResultHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object mapIdAndResult) {
        int mapId = ((Number) ((Pair) mapIdAndResult).getFirst()).intValue();
        RadarImageDownloaderObservable.TaskResult taskResult = (RadarImageDownloaderObservable.TaskResult) ((Pair) mapIdAndResult).getSecond();
        // The downloading flag is cleared before any branch runs, so it is false by the time
        // startNext or cancel is called.
        RadarImageDownloaderObservable.INSTANCE.setDownloading(false);
        if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Success) {
            RadarImageDownloaderObservable.INSTANCE.setDownloading(false);
            java.util.Map maps = RadarImageDownloaderObservable.INSTANCE.getMaps();
            if (!maps.isEmpty()) {
                ExtendedMap found = (ExtendedMap) maps.get(Integer.valueOf(mapId));
                // A map id missing from maps, or an entry with no Map, skips publishComplete but
                // is still removed before startNext.
                if (found != null) {
                    Map map = found.getMap();
                    if (map != null) {
                        String chartType = RadarImageDownloaderObservable.INSTANCE.describeType(map);
                        RadarImageDownloaderObservable.INSTANCE.publishComplete(chartType, mapId);
                    }
                }
                maps.remove(Integer.valueOf(mapId));
                RadarImageDownloaderObservable.INSTANCE.startNext(this.context);
            } else {
                RadarImageDownloaderObservable.INSTANCE.publishFinish();
            }
        } else if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Failed) {
            RadarImageDownloaderObservable.INSTANCE.cancel(this.context, mapId);
        } else if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Cancel) {
            RadarImageDownloaderObservable.INSTANCE.startNext(this.context);
        } else {
            // Any other TaskResult, including null, is rejected with NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
