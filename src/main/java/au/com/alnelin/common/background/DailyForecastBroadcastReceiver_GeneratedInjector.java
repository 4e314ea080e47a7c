/*
 * Single-method interface that receives a DailyForecastBroadcastReceiver instance for member
 * injection.
 */
package au.com.alnelin.common.background;

public interface DailyForecastBroadcastReceiver_GeneratedInjector {
  void injectDailyForecastBroadcastReceiver(DailyForecastBroadcastReceiver dailyForecastBroadcastReceiver);
}
