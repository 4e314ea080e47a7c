/*
 * Binds list_item_last_hour_notification: a LinearLayout root with a date text and a notification
 * text. inflate builds the layout and delegates to bind. bind finds the date first and the
 * notification second, returning a binding only when both exist and otherwise throwing a
 * NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemLastHourNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Both text fields are TextView, so only the ids in bind keep date and message apart.
   */
  @NonNull
  public final TextView notificationTextView;

  public ListItemLastHourNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLastHourNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLastHourNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself.
    View root = inflater.inflate(R.layout.list_item_last_hour_notification, parent, false);
    // Requires a non-null parent; the root is added before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLastHourNotificationBinding bind(@NonNull View rootView) {
    // Replaced before any break.
    int id = 0;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }
      // The root must be a LinearLayout; the arguments follow lookup order.
      return new ListItemLastHourNotificationBinding((LinearLayout) rootView, dateTextView, notificationTextView);
    }
    // With both texts absent, the message names R.id.dateTextView, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
