/*
 * Runnable whose run method reads the static notification id held by
 * WeatherFragment.Last6HourNotificationBroadcast, then ends abruptly.
 */
package au.com.alnelin.features.weather;

public final class Last6HourNotificationRunnable implements Runnable {
    public Last6HourNotificationRunnable() {
    }

    @Override
    public final void run() {
        int notificationId = WeatherFragment.Last6HourNotificationBroadcast.notificationId;
        // Always ends in a NullPointerException.
        throw null;
    }
}
