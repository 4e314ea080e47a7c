/*
 * Defers one of eight actions until the Runnable is run, with the stored target cast to whatever
 * type the chosen kind expects. Case 2 asks a WeatherFragment's presenter to refresh, and every
 * other case passes the target to a static helper of its class.
 */
package unnamed;

import au.com.alnelin.features.weather.WeatherFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.inmobi.media.W1;
import com.vungle.ads.internal.VungleInitializer;

public final class InitializerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public InitializerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind and target type must agree. A mismatched pair throws ClassCastException only when
        // run() executes, not at construction. Kinds 7 and above, and negative kinds, all take the
        // z2 branch.
        switch (this.kind) {
            case 0:
                VungleInitializer.b((VungleInitializer) this.target);
                break;
            case 1:
                W1.a((W1) this.target);
                break;
            case 2:
                ((WeatherFragment) this.target).getPresenter().refresh();
                break;
            case 3:
                WorkInitializer.b((WorkInitializer) this.target);
                break;
            case 4:
                com.inmobi.media.ci.a((com.inmobi.media.ci) this.target);
                break;
            case 5:
                com.inmobi.media.hi.a((com.inmobi.media.hi) this.target);
                break;
            case 6:
                com.inmobi.media.mo.a((com.inmobi.media.mo) this.target);
                break;
            default:
                com.inmobi.media.z2.a((com.inmobi.media.z2) this.target);
                break;
        }
    }
}
