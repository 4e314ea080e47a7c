/*
 * Single-method interface that receives a DailyForecastNotificationService instance for member
 * injection.
 */
package au.com.alnelin.common.background;

public interface DailyForecastNotificationService_GeneratedInjector {
  void injectDailyForecastNotificationService(DailyForecastNotificationService dailyForecastNotificationService);
}
