/*
 * Drives a radar refresh loop that retries, as a one-argument callback. Mode 0 ignores its
 * argument and asks the updater to check for an update. Any other mode handles an
 * ExtendedMapsResult. If a result arrives while the updater is loading, it stores the first map's
 * data in the shared MapOverlayData, publishes a RadarUpdate event and schedules a follow-up after
 * 10 seconds. Otherwise it reports that no update is ready and retries after 1 second.
 */
package unnamed;

import au.com.alnelin.common.base.ExtendedMapsResult;
import au.com.alnelin.features.mapping.model.ExtendedMap;
import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater;
import au.com.alnelin.features.mapping.usecase.RadarFrameUpdaterEvent;
import au.com.alnelin.features.usecase.MapOverlayData;

import com.alnelin.api.models.maps.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class RadarUpdateCallback implements Function1 {
    public final int mode;
    public final RadarFrameUpdater updater;
    public final MapOverlayData overlayData;

    public RadarUpdateCallback(RadarFrameUpdater radarFrameUpdater, MapOverlayData mapOverlayData, int i) {
        this.mode = i;
        this.updater = radarFrameUpdater;
        this.overlayData = mapOverlayData;
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.mode) {
            case 0:
                this.updater.checkForUpdate(this.overlayData);
                return Unit.INSTANCE;
            default:
                ExtendedMapsResult it = (ExtendedMapsResult) error;
                // A null result and an updater that is no longer loading both take the retry path
                // below.
                if (it != null && this.updater.isLoading) {
                    ExtendedMap[] maps = it.maps;
                    this.updater.reset();
                    this.updater.emitProgress("Update received", true);
                    MapOverlayData mapOverlayData = this.overlayData;
                    // Only the first map feeds nextIssueDateTime and overlays, so maps must have
                    // at least one entry. An empty array throws here, after reset and the progress
                    // message have already run.
                    Map map = maps[0].map;
                    String nextIssueDateTime = map.getNextIssueDateTime();
                    // A missing next issue time is stored as an empty string rather than null.
                    mapOverlayData.nextIssueDateTime = nextIssueDateTime != null ? nextIssueDateTime : "";
                    this.overlayData.overlays = ArraysKt.W(map.getOverlays());
                    this.updater.events.onNext(new RadarFrameUpdaterEvent.RadarUpdate(maps, it.units));
                    Disposable subscribe = Observable.timer((long) 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new RadarFrameRefreshAction(this.updater, this.overlayData, 1)).subscribe();
                    // Keeping the Disposable in the updater's composite lets the pending follow-up
                    // be cancelled along with the updater's other subscriptions.
                    this.updater.disposables.compositeDisposable.b(subscribe);
                } else {
                    this.updater.emitProgress("Update not ready", true);
                    // The 1-second retry uses RadarFrameRefreshAction code 0, unlike the code 1
                    // used after a received update.
                    Disposable subscribe2 = Observable.timer((long) 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new RadarFrameRefreshAction(this.updater, this.overlayData, 0)).subscribe();
                    this.updater.disposables.compositeDisposable.b(subscribe2);
                }
                return Unit.INSTANCE;
        }
    }
}
