/*
 * Listener that the promo login activity registers on itself, so that dependency injection runs
 * once the activity's context becomes available, using the activity's own injected flag and
 * component.
 */
package au.com.alnelin.features.promoFlow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PromoLoginActivity$1 implements OnContextAvailableListener {
    /**
     * The activity this listener injects; it reads and writes that activity's injected flag
     * directly.
     */
    public final PromoLoginActivity activity;

    public Hilt_PromoLoginActivity$1(PromoLoginActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as it has a context.
    @Override
    public final void onContextAvailable(Context context) {
        PromoLoginActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the injector is called, so any later context callback skips
            // injection for this activity instance.
            activity.injected = true;
            ((PromoLoginActivity_GeneratedInjector) activity.generatedComponent()).injectPromoLoginActivity(activity);
        }
    }
}
