package au.com.alnelin.features.settings.daily_forecast;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DailyForecastNotificationActivity$1 implements OnContextAvailableListener {
  public final DailyForecastNotificationActivity dailyForecastNotificationActivity;

  public Hilt_DailyForecastNotificationActivity$1(DailyForecastNotificationActivity dailyForecastNotificationActivity) {
    this.dailyForecastNotificationActivity = dailyForecastNotificationActivity;
  }

  @Override
  public final void a(ComponentActivity activity) {
    // Inject the activity only once, when its context becomes available
    DailyForecastNotificationActivity dailyForecastNotificationActivity = this.dailyForecastNotificationActivity;
    // The flag is set before injecting, so repeat callbacks skip and a failed inject is not
    // retried. The object from h0() must implement
    // DailyForecastNotificationActivity_GeneratedInjector or the cast throws.
    if (!dailyForecastNotificationActivity.injected) {
      dailyForecastNotificationActivity.injected = true;
      ((DailyForecastNotificationActivity_GeneratedInjector) dailyForecastNotificationActivity.h0()).inject(dailyForecastNotificationActivity);
    }
  }
}
