/*
 * Holds the LinearLayout root of list_item_swell and nothing more; inflate builds it and bind
 * wraps it without child lookups.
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

public final class ListItemSwellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemSwellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned.
    View root = inflater.inflate(R.layout.list_item_swell, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwellBinding bind(@NonNull View rootView) {
    // The only failure is a ClassCastException for a root that is not a LinearLayout.
    return new ListItemSwellBinding((LinearLayout) rootView);
  }
}
