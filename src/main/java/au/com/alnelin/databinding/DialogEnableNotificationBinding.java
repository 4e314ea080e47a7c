/*
 * Binding for dialog_enable_notification: a LinearLayout root with body, cancel and title
 * TextViews. bind resolves them in that order and stops at the first absent id with a
 * NullPointerException naming it. The two inflate overloads create the view tree and then call
 * bind.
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

/** A view binding representing an XML layout file. */
public final class DialogEnableNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView titleTextView;

  public DialogEnableNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextView,
      @NonNull TextView cancelTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.cancelTextView = cancelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached.
   */
  @NonNull
  public static DialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after a detached inflate, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableNotificationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // bodyTextView is checked first, so it is the one reported when every child is missing.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogEnableNotificationBinding((LinearLayout) rootView, bodyTextView, cancelTextView, titleTextView);
    }
    // Failure path shared by all three lookups. The name comes from the id set just before the
    // failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
