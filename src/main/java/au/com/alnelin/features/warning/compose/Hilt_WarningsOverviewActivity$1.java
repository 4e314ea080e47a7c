/*
 * Listener that injects a WarningsOverviewActivity's dependencies once the activity first gets a
 * context, using the component returned by generatedComponent().
 */
package au.com.alnelin.features.warning.compose;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WarningsOverviewActivity$1 implements OnContextAvailableListener {

    public final WarningsOverviewActivity activity;

    public Hilt_WarningsOverviewActivity$1(WarningsOverviewActivity registry) {
        this.activity = registry;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag lives on the activity and is set before injecting, so any later context
        // callback skips injection.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((WarningsOverviewActivity_GeneratedInjector) this.activity.generatedComponent()).inject(this.activity);
        }
    }
}
