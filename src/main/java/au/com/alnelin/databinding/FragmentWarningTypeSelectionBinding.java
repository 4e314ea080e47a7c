/*
 * Wraps the root LinearLayout of fragment_warning_type_selection without child fields; inflate
 * builds the layout and bind just casts the root into a new binding.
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

public final class FragmentWarningTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentWarningTypeSelectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warning_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningTypeSelectionBinding bind(@NonNull View rootView) {
    // With no lookups, the only possible failure is a ClassCastException for a root that is not a
    // LinearLayout.
    return new FragmentWarningTypeSelectionBinding((LinearLayout) rootView);
  }
}
