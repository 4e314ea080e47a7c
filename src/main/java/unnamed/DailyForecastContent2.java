/*
 * Adapts a DailyForecastNotificationActivity to a Compose two-argument lambda that takes a
 * Composer and an Integer of changed flags, routing each call to DailyForecastScreen or
 * NotificationContent by the stored case index. Case 0 and the default branch re-invoke a screen
 * with updateChangedFlags(1) and ignore the passed flags' value. Cases 1 and 2 read the flags and
 * skip the group when shouldExecute returns false. The default branch handles index 3 and any
 * other value outside 0 to 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DailyForecastContent2 implements Function2 {
    public final int caseIndex;
    public final DailyForecastNotificationActivity activity;

    public DailyForecastContent2(DailyForecastNotificationActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        DailyForecastNotificationActivity activity = this.activity;
        Composer composer = (Composer) p1;
        Integer n = (Integer) p2;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when the flags Integer is null; its value
                // is not otherwise used.
                n.getClass();
                int unused = DailyForecastNotificationActivity.DEFAULT_INDEX;
                activity.DailyForecastScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                int flags = n.intValue();
                int unused2 = DailyForecastNotificationActivity.$stable;
                // For flags 6, flags & 3 is 2, so the first argument is false; for flags 7 it is
                // 3, so it is true. Bit 0 is passed separately as the second argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    activity.NotificationContent(composer, 0);
                } else {
                    // When shouldExecute returns false, nothing is emitted and the composer jumps
                    // to the end of the current group.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                int flags2 = n.intValue();
                int unused3 = DailyForecastNotificationActivity.$stable;
                if (composer.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    activity.DailyForecastScreen(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                n.getClass();
                int unused4 = DailyForecastNotificationActivity.$stable;
                activity.NotificationContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The middle int is ignored; this stores the same two fields as the first constructor.
     */
    public DailyForecastContent2(DailyForecastNotificationActivity activity, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
