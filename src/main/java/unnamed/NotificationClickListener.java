/*
 * Click listener that passes the notification view's current notification to that view's
 * onViewClicked callback.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.features.notificationsview.NotificationComponentView;

public final class NotificationClickListener implements View.OnClickListener {

  public final int kind;
  public final NotificationComponentView notificationView;

  public NotificationClickListener(NotificationComponentView notificationView, int kind) {
    this.kind = kind;
    this.notificationView = notificationView;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    // Both branches are identical, so kind has no effect. The callback and notification are
    // fetched at click time, so changes made to the view after construction are seen.
    switch (this.kind) {
      case 0:
        this.notificationView.getOnViewClicked().invoke(this.notificationView.getNotification());
        return;
      default:
        this.notificationView.getOnViewClicked().invoke(this.notificationView.getNotification());
        return;
    }
  }
}
