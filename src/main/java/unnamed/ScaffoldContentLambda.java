/*
 * Compose content lambda that renders the navigation host of one of five activities built on
 * BaseComponentActivity. Mode picks the activity: 0 subscription, 1 tab order, 2 voice
 * notification, 3 warnings overview, any other value weather warning list. Each branch casts the
 * held activity to its concrete type and calls renderNavHost. It passes the modifier, snackbar
 * state, mutable state and navigation controller captured at construction, plus the composer from
 * the runtime.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import au.com.alnelin.billing.subscription.SubscriptionActivity;
import au.com.alnelin.features.settings.taborder.TabOrderActivity;
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;
import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * Must be an instance of the activity that matches the mode, or the cast in invoke throws
     * ClassCastException.
     */
    public final BaseComponentActivity activity;
    public final int mode;
    public final Modifier modifier;
    public final NavHostController navController;
    public final SnackbarHostState snackbarState;
    public final MutableState state;

    /**
     * The changed argument is accepted but not stored; invoke uses a fixed flags value instead.
     */
    public ScaffoldContentLambda(BaseComponentActivity activity, Modifier modifier, SnackbarHostState snackbarState, MutableState state, NavHostController navController, int changed, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.modifier = modifier;
        this.snackbarState = snackbarState;
        this.state = state;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Any mode outside 0 to 3 goes to the weather warning list, so an unexpected mode shows up
        // as a ClassCastException instead of being ignored.
        switch (this.mode) {
            case 0: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.activity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = SubscriptionActivity.$stable;
                // Every branch passes the same constant 49 through updateChangedFlags, whatever
                // changed word the runtime supplied. That word is only checked for non-null by
                // getClass().
                subscriptionActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                TabOrderActivity tabOrderActivity = (TabOrderActivity) this.activity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = TabOrderActivity.$stable;
                tabOrderActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                VoiceNotificationActivity voiceNotificationActivity = (VoiceNotificationActivity) this.activity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = VoiceNotificationActivity.$stable;
                voiceNotificationActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 3: {
                WarningsOverviewActivity warningsOverviewActivity = (WarningsOverviewActivity) this.activity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = WarningsOverviewActivity.$stable;
                warningsOverviewActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            default: {
                WeatherWarningListActivity weatherWarningListActivity = (WeatherWarningListActivity) this.activity;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = WeatherWarningListActivity.$stable;
                weatherWarningListActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
