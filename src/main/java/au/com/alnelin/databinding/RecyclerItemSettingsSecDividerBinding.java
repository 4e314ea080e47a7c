/*
 * Wraps the LinearLayout root of recycler_item_settings_sec_divider. bind casts the root with no
 * id lookups, and the two inflate overloads reduce to inflating, optionally attaching, and calling
 * bind.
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

public final class RecyclerItemSettingsSecDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerItemSettingsSecDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSettingsSecDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSettingsSecDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself rather than the parent,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.recycler_item_settings_sec_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSettingsSecDividerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new RecyclerItemSettingsSecDividerBinding((LinearLayout) rootView);
  }
}
