/*
 * Listener that injects a WidgetSettingsConfigurationActivity when its context first becomes
 * available. It sets the activity's injected flag before calling
 * injectWidgetSettingsConfigurationActivity on the component, so repeated callbacks do not inject
 * again.
 */
package au.com.alnelin.features.widget.configuration;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WidgetSettingsConfigurationActivity$1 implements OnContextAvailableListener {

    public final WidgetSettingsConfigurationActivity activity;

    public Hilt_WidgetSettingsConfigurationActivity$1(WidgetSettingsConfigurationActivity registry) {
        this.activity = registry;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((WidgetSettingsConfigurationActivity_GeneratedInjector) this.activity.generatedComponent()).injectWidgetSettingsConfigurationActivity(this.activity);
        }
    }
}
