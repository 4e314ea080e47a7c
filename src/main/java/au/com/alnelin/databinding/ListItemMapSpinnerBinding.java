/*
 * Holds only the LinearLayout root of list_item_map_spinner; inflate builds it and bind wraps it
 * with no child lookups.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemMapSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemMapSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root unattached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_map_spinner, parent, false);
    // A null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapSpinnerBinding bind(@NonNull View rootView) {
    // Only a root that is not a LinearLayout can fail this, with ClassCastException.
    return new ListItemMapSpinnerBinding((LinearLayout) rootView);
  }
}
