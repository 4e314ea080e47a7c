/*
 * Creates or wraps a LinearLayout with a divider, a title TextView and two SwitchCompat views,
 * bound under the separate IDs switchCompat and switchCompact. inflate builds the tree from
 * R.layout.view_switch and passes it to bind. bind requires all four children and throws a
 * NullPointerException naming the first one not found.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ViewSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Bound from R.id.switchCompat. The field switchCompact below comes from a different ID, so the
   * two fields come from distinct lookups.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both switch IDs must be present in the layout or bind throws.
   */
  @NonNull
  public final SwitchCompat switchCompact;

  private ViewSwitchBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull SwitchCompat switchCompat, @NonNull TextView titleTextView, @NonNull SwitchCompat switchCompact) {
    this.rootView = rootView;
    this.divider = divider;
    this.switchCompat = switchCompat;
    this.titleTextView = titleTextView;
    this.switchCompact = switchCompact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_switch, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Checked last, so a layout that contains only the switchCompat ID fails here and the
      // message names switchCompact.
      id = R.id.switchCompact;
      SwitchCompat switchCompact = ViewBindings.findChildViewById(rootView, id);
      if (switchCompact == null) {
        break missingId;
      }
      return new ViewSwitchBinding((LinearLayout) rootView, divider, switchCompat, titleTextView, switchCompact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
