/*
 * Binding for fragment_mapping_legend_key: a ConstraintLayout root with ConstraintLayout children
 * found under bottom_bar and bottom_layout, the same ids FragmentMappingBottomMenuBinding uses.
 * bind checks them in that order and throws a NullPointerException naming the first missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentMappingLegendKeyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The three ConstraintLayout parameters share a type, so a swapped argument would still compile.
   */
  public FragmentMappingLegendKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMappingLegendKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. addView runs here when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentMappingLegendKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mapping_legend_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMappingLegendKeyBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Checked only once bottom_bar was found.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Both children are present. The cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new FragmentMappingLegendKeyBinding((ConstraintLayout) rootView, bottomBar, bottomLayout);
    }
    // getResourceName turns the failing id into the name carried by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
