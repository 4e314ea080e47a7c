package au.com.alnelin.features.settings.daily_forecast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DailyForecastNotificationActivity$1 implements OnContextAvailableListener {
  public final DailyForecastNotificationActivity dailyForecastNotificationActivity;

  public Hilt_DailyForecastNotificationActivity$1(DailyForecastNotificationActivity dailyForecastNotificationActivity) {
    this.dailyForecastNotificationActivity = dailyForecastNotificationActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Inject the activity only once, when its context becomes available
    DailyForecastNotificationActivity dailyForecastNotificationActivity = this.dailyForecastNotificationActivity;
    // The flag is set before injecting, so repeat callbacks skip and a failed inject is not
    // retried. The object from generatedComponent() must implement
    // DailyForecastNotificationActivity_GeneratedInjector or the cast throws.
    if (!dailyForecastNotificationActivity.injected) {
      dailyForecastNotificationActivity.injected = true;
      ((DailyForecastNotificationActivity_GeneratedInjector) dailyForecastNotificationActivity.generatedComponent()).inject(dailyForecastNotificationActivity);
    }
  }
}
