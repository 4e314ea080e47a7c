/*
 * Forwards network type changes to a bandwidth meter held as a plain Object. Kind tells which
 * meter class to cast it to before that class's static handler is called.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.experimental.ExperimentalBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object meter;

    public BandwidthMeterListener(Object obj, int i) {
        this.kind = i;
        this.meter = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        // A kind that does not match the stored meter's class throws ClassCastException here.
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.meter, networkType);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.meter, networkType);
                return;
        }
    }
}
