/*
 * Turns a stored Modifier into one of ten composable calls chosen by mode, so the instance can be
 * invoked later with a Composer and a flags int. The incoming flags int is unboxed and then
 * ignored; each call builds its own flags word instead.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewKt;
import au.com.alnelin.features.settings.debug.DebugScreenKt;
import au.com.alnelin.features.settings.inappprompts.InAppPromptViewKt;
import au.com.alnelin.features.settings.settings.SettingsScreenKt;
import au.com.alnelin.features.settings.settings.SubscriptionItemComposeKt;
import au.com.alnelin.features.settings.taborder.TabOrderViewKt;
import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenDispatcher implements Function2 {
    public final int mode;
    public final Modifier modifier;

    /**
     * Only modifier and mode are kept, and mode picks the target in invoke.
     */
    public ComposableScreenDispatcher(Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0 to 8 pass updateChangedFlags(1), which sets only the force bit so the target
        // runs instead of skipping. The Modifier is the only argument each target receives.
        switch (this.mode) {
            case 0:
                DebugScreenKt.DebugScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ForecastRadarLogViewKt.ForecastRadarLogView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                InAppPromptViewKt.InAppPromptView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                MediaUploadScreenKt.SecondScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                SettingsScreenKt.SettingsScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                SubscriptionItemComposeKt.SubscriptionSection(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SubscriptionItemComposeKt.SubscribedContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SubscriptionItemComposeKt.NotSubscribedContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                TabOrderViewKt.TabOrderScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any mode outside 0 to 8 lands here and calls TimePickerKt.e with 7 instead of 1, so
            // the force bit is still set.
            default:
                TimePickerKt.e(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
