/*
 * A Function1 that receives an Integer camera index. Both cases first check
 * SubscriptionStatus.isPremiumAccount. If the account is not premium, the subscription screen's
 * intent is launched through the activity's launcher. If it is premium, the nav controller goes to
 * a ScreenMediaPlayer for that index. Case 0 only navigates; any other caseId also selects the
 * same index in the activity's view model.
 */
package unnamed;

import android.content.Intent;

import androidx.navigation.NavHostController;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.billing.subscription.SubscriptionActivity;
import au.com.alnelin.features.camera.CameraActivity;
import au.com.alnelin.features.camera.ScreenMediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles camera navigation actions based on subscription status.
 * Navigates to the media screen if premium, otherwise shows subscription activity.
 */
public final class CameraNavigationAction implements Function1 {
    public final int caseId;
    public final NavHostController navController;
    public final CameraActivity activity;

public CameraNavigationAction(NavHostController navController, CameraActivity activity, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        final int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        final CameraActivity activity = this.activity;
        final NavHostController navController = this.navController;
        // arg must be a non-null Integer: null throws NullPointerException on unboxing, and
        // another type throws ClassCastException. For example, arg 3 with a premium account leads
        // to ScreenMediaPlayer(3), and with a non-zero caseId also to selectCamera(3).
        int routeIndex = (Integer) arg;
        switch (caseId) {
            case 0: {
                int defaultCode = CameraActivity.DEFAULT_CODE;
                // Premium status is read on every call, not captured, so a subscription bought
                // through the launched screen takes effect on the next tap.
                if (!SubscriptionStatus.isPremiumAccount()) {
                    Intent subscriptionIntent = SubscriptionActivity.Companion.newIntent(activity);
                    activity.getActivityLauncher().launch(subscriptionIntent);
                } else {
                    navController.navigate(new ScreenMediaPlayer(routeIndex));
                }
                break;
            }
            default: {
                int defaultCode = CameraActivity.DEFAULT_CODE;
                if (!SubscriptionStatus.isPremiumAccount()) {
                    Intent subscriptionIntent = SubscriptionActivity.Companion.newIntent(activity);
                    activity.getActivityLauncher().launch(subscriptionIntent);
                } else {
                    navController.navigate(new ScreenMediaPlayer(routeIndex));
                    // Navigation happens first and the view model selection second; both use the
                    // same unboxed index.
                    activity.getViewModel().selectCamera(routeIndex);
                }
                break;
            }
        }
        return unit;
    }
}
