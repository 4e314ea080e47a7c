/*
 * Wraps the fragment_tides_clock layout's LinearLayout root with no child fields; inflate builds
 * it and bind only casts the root.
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

public final class FragmentTidesClockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentTidesClockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTidesClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTidesClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tides_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTidesClockBinding bind(@NonNull View rootView) {
    // No lookups happen, so the only failure is a ClassCastException when the root is not a
    // LinearLayout; each call returns a new binding.
    return new FragmentTidesClockBinding((LinearLayout) rootView);
  }
}
