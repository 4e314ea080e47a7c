/*
 * Root-only binding for fragment_empty. It wraps the LinearLayout root and looks up no children.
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
public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent when attachToParent is true. A null parent is
   * valid only when it is false.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A bare cast. A view that is not a LinearLayout throws ClassCastException, the only failure
   * bind can produce.
   */
  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    return new FragmentEmptyBinding((LinearLayout) rootView);
  }
}
