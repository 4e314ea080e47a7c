package unnamed;

import android.content.Intent;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Click actions for the daily forecast settings screen: 0 rechecks permission, 1 turns
 * notifications off, 2 reschedules, 3 declines and 4 or above accepts the exact-alarm prompt.
 */
public final class DailyForecastNotificationClickAction implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ DailyForecastNotificationActivity activity;

    public /* synthetic */ DailyForecastNotificationClickAction(DailyForecastNotificationActivity dailyForecastNotificationActivity, int i) {
        this.index = i;
        this.activity = dailyForecastNotificationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        DailyForecastNotificationActivity dailyForecastNotificationActivity = this.activity;
        switch (i) {
            case 0:
                // Reading DEFAULT_INDEX has no effect on what any branch does.
                int i2 = DailyForecastNotificationActivity.$stable;
                dailyForecastNotificationActivity.updatePermissionState();
                return unit;
            case 1:
                int i3 = DailyForecastNotificationActivity.$stable;
                dailyForecastNotificationActivity.getViewModel().setNotificationEnabled(false);
                // The schedule is refreshed only after the enabled flag is cleared, so it is
                // rebuilt from the disabled state.
                dailyForecastNotificationActivity.refreshNotificationSchedule();
                dailyForecastNotificationActivity.getViewModel().setIsToDismissDailyForecastTooltip(false);
                dailyForecastNotificationActivity.getShowUnsupportedLocation().setValue(Boolean.FALSE);
                return unit;
            case 2:
                int i4 = DailyForecastNotificationActivity.$stable;
                dailyForecastNotificationActivity.refreshNotificationSchedule();
                return unit;
            case 3:
                int i5 = DailyForecastNotificationActivity.$stable;
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("onDeclineClicked()");
                dailyForecastNotificationActivity.getViewModel().setNotificationEnabled(false);
                dailyForecastNotificationActivity.refreshNotificationSchedule();
                dailyForecastNotificationActivity.getViewModel().getTimeDropdownExpanded().setValue(Boolean.FALSE);
                return unit;
            default:
                int i6 = DailyForecastNotificationActivity.$stable;
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("onAcceptClicked()");
                Timber.Forest.tag("DailyForecastNotificationActivity");
                Timber.Forest.i("startAlarmRequestActivity()");
                Intent intent = new Intent();
                // Opens the system screen for granting exact alarm permission. The prompt dialog
                // is hidden right after, whether or not the user grants it.
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                dailyForecastNotificationActivity.startActivity(intent);
                dailyForecastNotificationActivity.getViewModel().getTimeDropdownExpanded().setValue(Boolean.FALSE);
                return unit;
        }
    }
}
