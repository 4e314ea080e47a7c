/*
 * Creates notification builders bound to the download channel id; the two-argument
 * Notification.Builder constructor needs API level 26.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilders {

  public static Notification.Builder createDownloadNotificationBuilder(Context context) {
    return new Notification.Builder(context, "ww_download_channel");
  }

  public static void doNothing() {}
}
