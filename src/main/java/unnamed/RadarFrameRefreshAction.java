/*
 * An RxJava Action that, when run, drives the captured RadarFrameUpdater for the captured overlay
 * data in one of three ways chosen by type.
 */
package unnamed;

import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater;
import au.com.alnelin.features.usecase.MapOverlayData;

import io.reactivex.functions.Action;

public final class RadarFrameRefreshAction implements Action {
    public final int type;
    public final RadarFrameUpdater updater;
    public final MapOverlayData data;

    public RadarFrameRefreshAction(RadarFrameUpdater updater, MapOverlayData data, int type) {
        this.type = type;
        this.updater = updater;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                RadarFrameUpdater radarFrameUpdater = this.updater;
                // refreshStep is incremented before startRefresh runs, so that call already sees
                // the next step value.
                radarFrameUpdater.refreshStep++;
                radarFrameUpdater.startRefresh(this.data, radarFrameUpdater.isForecastRegional, true);
                return;
            }
            case 1: {
                RadarFrameUpdater radarFrameUpdater = this.updater;
                // reset() runs first, so the refresh starts from whatever state reset leaves
                // behind.
                radarFrameUpdater.reset();
                radarFrameUpdater.startRefresh(this.data, radarFrameUpdater.isForecastRegional, true);
                return;
            }
            default:
                // Any type other than 0 or 1 only checks for an update and starts no refresh here.
                this.updater.checkForUpdate(this.data);
                return;
        }
    }
}
