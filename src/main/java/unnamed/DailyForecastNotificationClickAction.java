/*
 * Runs one of five daily-forecast notification actions on the stored activity, chosen by index
 * when invoked as a no-argument function, and every branch returns Unit. Indexes 0 to 3 each have
 * their own branch; any other value runs the accept path, which opens the system exact-alarm
 * request screen. Several branches first switch notifications off through the view model and then
 * refresh the schedule, so the refresh runs after the enabled flag is already false.
 */
package unnamed;

import android.content.Intent;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class DailyForecastNotificationClickAction implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ DailyForecastNotificationActivity activity;

    public /* synthetic */ DailyForecastNotificationClickAction(DailyForecastNotificationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Reading $stable has no effect on what any branch does.
                int ignored = DailyForecastNotificationActivity.$stable;
                this.activity.updatePermissionState();
                return unit;
            // Clears both the tooltip-dismiss flag and the unsupported-location flag in the same
            // call, so neither is left set once notifications are off.
            case 1:
                int ignored2 = DailyForecastNotificationActivity.$stable;
                this.activity.getViewModel().setNotificationEnabled(false);
                this.activity.refreshNotificationSchedule();
                this.activity.getViewModel().setIsToDismissDailyForecastTooltip(false);
                this.activity.getShowUnsupportedLocation().setValue(Boolean.FALSE);
                return unit;
            case 2:
                int ignored3 = DailyForecastNotificationActivity.$stable;
                this.activity.refreshNotificationSchedule();
                return unit;
            case 3:
                int ignored4 = DailyForecastNotificationActivity.$stable;
                // Timber's tag applies only to the next log call, which is why it is set again
                // before each message here and in the accept branch.
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("onDeclineClicked()");
                this.activity.getViewModel().setNotificationEnabled(false);
                this.activity.refreshNotificationSchedule();
                this.activity.getViewModel().getTimeDropdownExpanded().setValue(Boolean.FALSE);
                return unit;
            default:
                int ignored5 = DailyForecastNotificationActivity.$stable;
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("onAcceptClicked()");
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("startAlarmRequestActivity()");
                // The intent carries only an action and no target component, so the system
                // resolves which settings screen handles exact-alarm requests.
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                this.activity.startActivity(intent);
                // The time dropdown is collapsed after the settings screen is started, as the
                // decline path also does.
                this.activity.getViewModel().getTimeDropdownExpanded().setValue(Boolean.FALSE);
                return unit;
        }
    }
}
