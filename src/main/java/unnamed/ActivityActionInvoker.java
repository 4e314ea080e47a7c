/*
 * Pairs an Activity with an integer selector to form a no-argument Kotlin function whose behaviour
 * depends on that selector. invoke either forwards the activity to a static helper and returns
 * that helper's result, closes the activity, or hands it to a screen-level helper and returns
 * Unit.
 */
package unnamed;

import android.app.Activity;

import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.camera.MediaPlayerComposeKt;
import au.com.alnelin.features.favourites.FavoritesActivity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionInvoker implements Function0 {

    public final /* synthetic */ int opcode;
    public final /* synthetic */ Activity activity;

    public /* synthetic */ ActivityActionInvoker(Activity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    public final Object invoke() {
        // Selectors 0 to 7 return whatever the called helper returns. Every other selector returns
        // Unit.INSTANCE.
        switch (opcode) {
            case 0: return BrazeActivityLifecycleCallbackListener.f(activity);
            case 1: return BrazeActivityLifecycleCallbackListener.c(activity);
            case 2: return BrazeActivityLifecycleCallbackListener.a(activity);
            case 3: return BrazeActivityLifecycleCallbackListener.b(activity);
            case 4: return BrazeActivityLifecycleCallbackListener.h(activity);
            case 5: return BrazeInAppMessageManager.F(activity);
            case 6: return BrazeInAppMessageManager.c0(activity);
            case 7: return BrazeInAppMessageManager.a0(activity);
            case 8: {
                // Only a FavoritesActivity gets the transition override. Any other non-null
                // activity is simply finished, and a null activity is skipped without error.
                FavoritesActivity favoritesActivity = activity instanceof FavoritesActivity ? (FavoritesActivity) activity : null;
                if (favoritesActivity != null) {
                    favoritesActivity.finish();
                    // Passing 0 for both animation resources turns off the exit transition, so the
                    // screen closes without animation.
                    favoritesActivity.overridePendingTransition(0, 0);
                } else if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MapsScreenComposeKt.handleActivity(activity);
                return Unit.INSTANCE;
            }
            // Reached by 10 and by any other value not listed above, including negatives.
            default: {
                MediaPlayerComposeKt.handleActivity(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
