/*
 * Gives typed access to the root LinearLayout inflated from list_item_wind. inflate builds and
 * optionally attaches the tree, then bind casts the root into a new binding without looking up any
 * children.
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

public final class ListItemWindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemWindBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWindBinding bind(@NonNull View rootView) {
    // Each call returns a new binding around the same view; nothing is cached between calls.
    return new ListItemWindBinding((LinearLayout) rootView);
  }
}
