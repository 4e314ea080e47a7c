/*
 * Two-argument callback that takes a Context and an Intent, updates welcome-flow state in
 * preferences and on the activity, and returns Unit. Code 0 clears "FirstTimeThrough", marks a
 * location as selected and finishes the welcome flow; any other code logs, marks the activity as
 * having a saved location and clears "FirstTimeThrough" without finishing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class LocationReceivedCallback implements Function2 {
    public final int kind;
    public final NewUserWelcomeFlowActivity activity;

    public LocationReceivedCallback(NewUserWelcomeFlowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object contextObject, Object intentObject) {
        Unit result = Unit.INSTANCE;
        Context context = (Context) contextObject;
        Intent intent = (Intent) intentObject;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException on a null argument, so nothing is written
                // to preferences unless both arguments are present.
                context.getClass();
                intent.getClass();
                SubscriptionStatus.INSTANCE.getPreferenceService().putBoolean("FirstTimeThrough", false);
                SubscriptionStatus.INSTANCE.getPreferenceService().putBoolean("is_location_selected", true);
                // Called only after both flags are stored.
                activity.finishWelcomeFlow();
                return result;
            }
            default: {
                context.getClass();
                intent.getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("NewUserWelcomeFlow");
                forest.d("onLocationReceived()");
                // This branch leaves "is_location_selected" unchanged and does not finish the
                // flow.
                activity.setHasSavedLocation(true);
                SubscriptionStatus.INSTANCE.getPreferenceService().putBoolean("FirstTimeThrough", false);
                return result;
            }
        }
    }
}
