/*
 * Binds list_item_notification: a LinearLayout root holding an icon image and name and region
 * texts. inflate always ends in bind. bind finds the icon, the name and the region in that order
 * and returns the binding only when all three are present; otherwise the first absent id is named
 * in a NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewName;

  /**
   * Shares TextView with textViewName; the ids in bind alone keep name and region apart.
   */
  @NonNull
  public final TextView textViewRegion;

  public ListItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewName,
      @NonNull TextView textViewRegion) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
    this.textViewRegion = textViewRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root; parent supplies layout params.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    // A null parent with attachToParent true makes addView throw; attaching precedes bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // Replaced before the first break.
    int id = 0;
    missingId: {
      id = R.id.imageViewIcon;
      // A view under this id that is not an ImageView throws ClassCastException at the assignment.
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.textViewRegion;
      TextView textViewRegion = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegion == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new ListItemNotificationBinding((LinearLayout) rootView, imageViewIcon, textViewName, textViewRegion);
    }
    // For example, with only textViewRegion absent, the icon and name were found and the message
    // names R.id.textViewRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
