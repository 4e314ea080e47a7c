/*
 * Re-invokes DailyForecastComposablesKt.DailyForecastScreen with the arguments captured at
 * construction, so the same screen can be drawn again later with identical inputs. The Composer
 * comes from the first argument. The second argument is only cast to Integer, which throws on null
 * or on another type, and its value is ignored; the stored changedFlags supply the flags instead.
 * Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastComposablesKt;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyForecastContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onClose;
    /**
     * The header, body, footer and action slots are kept as ComposableLambdaImpl and handed to the
     * screen as plain two-argument functions.
     */
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;
    public final ComposableLambdaImpl footerContent;
    public final Function0 onSave;
    public final ComposableLambdaImpl actionContent;
    public final boolean enabled;
    public final DailyForecastNotificationActivity activity;
    /**
     * Changed-parameter bits recorded when the screen was first called. They are reused, with the
     * low bit added, on every re-invocation.
     */
    public final int changedFlags;

    public DailyForecastContent(Modifier modifier, Function0 onClose, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent, ComposableLambdaImpl footerContent, Function0 onSave, ComposableLambdaImpl actionContent, boolean enabled, DailyForecastNotificationActivity activity, int changedFlags) {
        this.modifier = modifier;
        this.onClose = onClose;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onSave = onSave;
        this.actionContent = actionContent;
        this.enabled = enabled;
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set before updateChangedFlags adjusts the value. For example, stored
        // flags of 6 become 7 before that adjustment, and 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the screen's parameter order, with the Composer and the computed flags
        // last.
        DailyForecastComposablesKt.DailyForecastScreen(this.modifier, this.onClose, (Function2) this.headerContent, (Function2) this.bodyContent, (Function2) this.footerContent, this.onSave, (Function2) this.actionContent, this.enabled, this.activity, composer, changed);
        return Unit.INSTANCE;
    }
}
