package au.com.alnelin.features.mapping;

import android.content.Context;

import au.com.alnelin.common.DisposeBagKt;
import au.com.alnelin.features.mapping.model.ExtendedMap;

import com.google.firebase.messaging.f;
import com.alnelin.api.models.maps.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles one (map id, TaskResult) pair from the radar downloader and decides whether the queue
 * moves on.
 */
public final class RadarImageResultHandler implements Function1 {
    public final Context context;

    public RadarImageResultHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int mapId = ((Number) ((Pair) obj).getFirst()).intValue();
        RadarImageDownloaderObservable.TaskResult taskResult = (RadarImageDownloaderObservable.TaskResult) ((Pair) obj).getSecond();
        // The downloading flag is cleared for every result before branching.
        RadarImageDownloaderObservable.INSTANCE.setDownloading(false);
        if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Success) {
            RadarImageDownloaderObservable.INSTANCE.setDownloading(false);
            LinkedHashMap maps = RadarImageDownloaderObservable.maps;
            // With no queued maps, finish is published instead of a per-map completion.
            if (!maps.isEmpty()) {
                ExtendedMap found = (ExtendedMap) maps.get(Integer.valueOf(mapId));
                if (found != null) {
                    Map map = found.getMap();
                    if (map != null) {
                        String chartType = RadarImageDownloaderObservable.describeType(map);
                        // Completion is published only when the id is still queued with a non-null
                        // Map. Its observer joins the shared dispose bag.
                        ObservableJust justInt = Observable.b(mapId);
                        Scheduler scheduler = AndroidSchedulers.a();
                        LambdaObserver lambdaObserver = new LambdaObserver(new RadarImageDownloaderObservable$publishComplete$1(chartType, mapId), Functions.e);
                        new ObservableSubscribeOn(justInt, scheduler).d(AndroidSchedulers.a()).a(lambdaObserver);
                        DisposeBagKt.addTo(lambdaObserver, RadarImageDownloaderObservable.disposeBag);
                    }
                }
                // The id is removed and the next download started even when no completion was
                // published.
                maps.remove(Integer.valueOf(mapId));
                RadarImageDownloaderObservable.INSTANCE.startNext(this.context);
            } else {
                RadarImageDownloaderObservable.publishFinish();
            }
        } else if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Failed) {
            // A failure cancels by map id.
            RadarImageDownloaderObservable.INSTANCE.cancel(this.context, mapId);
        } else if (taskResult instanceof RadarImageDownloaderObservable.TaskResult.Cancel) {
            // A Cancel result starts the next download without removing the id from maps.
            RadarImageDownloaderObservable.INSTANCE.startNext(this.context);
        } else {
            f.c();
            return null;
        }
        return Unit.a;
    }
}
