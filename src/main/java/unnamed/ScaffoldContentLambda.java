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

/**
 * Restart lambda for renderNavHost on five activities. `mode` selects the subclass, and the
 * activity must be that subclass or the cast fails.
 */
public final class ScaffoldContentLambda implements Function2 {
    public final BaseComponentActivity activity;
    public final int mode;
    public final Modifier modifier;
    public final NavHostController navController;
    public final SnackbarHostState snackbarState;
    public final MutableState state;

    /**
     * Modifier, snackbar state, state and nav controller are captured once. Every restart renders
     * with these same instances.
     */
    public ScaffoldContentLambda(BaseComponentActivity baseComponentActivity, Modifier modifier, SnackbarHostState snackbarHostState, MutableState mutableState, NavHostController navHostController, int i, int mode) {
        this.mode = mode;
        this.activity = baseComponentActivity;
        this.modifier = modifier;
        this.snackbarState = snackbarHostState;
        this.state = mutableState;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        BaseComponentActivity baseComponentActivity = this.activity;
        switch (mode) {
            case 0: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) baseComponentActivity;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = SubscriptionActivity.$stable;
                // The incoming changed value is ignored. The same fixed flags are passed on every
                // restart, here and in each branch below.
                subscriptionActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                TabOrderActivity tabOrderActivity = (TabOrderActivity) baseComponentActivity;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = TabOrderActivity.$stable;
                tabOrderActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                VoiceNotificationActivity voiceNotificationActivity = (VoiceNotificationActivity) baseComponentActivity;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = VoiceNotificationActivity.$stable;
                voiceNotificationActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 3: {
                WarningsOverviewActivity warningsOverviewActivity = (WarningsOverviewActivity) baseComponentActivity;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = WarningsOverviewActivity.$stable;
                warningsOverviewActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            default: {
                WeatherWarningListActivity weatherWarningListActivity = (WeatherWarningListActivity) baseComponentActivity;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = WeatherWarningListActivity.$stable;
                weatherWarningListActivity.renderNavHost(this.modifier, this.snackbarState, this.state, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
