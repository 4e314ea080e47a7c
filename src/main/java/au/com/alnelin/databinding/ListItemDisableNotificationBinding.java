/*
 * Binds list_item_disable_notification: a LinearLayout root and one TextView found under
 * R.id.timeTextView. Both inflate overloads end in bind, which throws a NullPointerException
 * naming that id when the text view is absent.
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

public final class ListItemDisableNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTextView;

  public ListItemDisableNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDisableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDisableNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.list_item_disable_notification, parent, false);
    // Attaching needs a non-null parent and happens before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDisableNotificationBinding bind(@NonNull View rootView) {
    // The single lookup overwrites 0 before the only break.
    int id = 0;
    missingId: {
      id = R.id.timeTextView;
      // A view under this id that is not a TextView throws ClassCastException here.
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new ListItemDisableNotificationBinding((LinearLayout) rootView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
