/*
 * Inflates R.layout.view_toggle_button_group or wraps an existing tree, and holds only its
 * LinearLayout root; bind needs no child lookups.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.customweatheralert.R;

public final class ViewToggleButtonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewToggleButtonGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggleButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand below, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.view_toggle_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggleButtonGroupBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check keeps a null root from
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewToggleButtonGroupBinding((LinearLayout) rootView);
  }
}
