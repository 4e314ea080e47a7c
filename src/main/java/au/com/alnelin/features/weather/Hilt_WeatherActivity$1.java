/*
 * Listener that injects a WeatherActivity once its context becomes available. It sets the
 * activity's injected flag before injecting, so later callbacks do nothing.
 */
package au.com.alnelin.features.weather;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WeatherActivity$1 implements OnContextAvailableListener {

    public final WeatherActivity activity;

    public Hilt_WeatherActivity$1(WeatherActivity registry) {
        this.activity = registry;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((WeatherActivity_GeneratedInjector) this.activity.generatedComponent()).inject(this.activity);
        }
    }
}
