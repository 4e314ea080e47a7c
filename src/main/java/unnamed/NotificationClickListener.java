package unnamed;

import android.view.View;

import au.com.alnelin.features.notificationsview.NotificationComponentView;

public final class NotificationClickListener implements View.OnClickListener {

  public final int kind;
  public final NotificationComponentView notificationView;

  public NotificationClickListener(NotificationComponentView notificationComponentView, int kind) {
    this.kind = kind;
    this.notificationView = notificationComponentView;
  }

  /**
   * Both kinds do the same thing: send the view's notification to onViewClicked. The notification
   * is read at click time, and the clicked view v is not used.
   */
  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    int kind = this.kind;
    NotificationComponentView notificationComponentView = this.notificationView;
    switch (kind) {
      case 0:
        notificationComponentView.getOnViewClicked().invoke(notificationComponentView.getNotification());
        return;
      default:
        notificationComponentView.getOnViewClicked().invoke(notificationComponentView.getNotification());
        return;
    }
  }
}
