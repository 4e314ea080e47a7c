/*
 * Binding for debug_info_view that exposes only the LinearLayout root, with no child lookups in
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

/** A view binding representing an XML layout file. */
public final class DebugInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DebugInfoViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent and leaves it unattached.
   */
  @NonNull
  public static DebugInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment, when requested, is done by addView after inflation and needs parent to be
   * non-null.
   */
  @NonNull
  public static DebugInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is searched, so bind can fail only with a ClassCastException, for a view that is not a
   * LinearLayout.
   */
  @NonNull
  public static DebugInfoViewBinding bind(@NonNull View rootView) {
    return new DebugInfoViewBinding((LinearLayout) rootView);
  }
}
