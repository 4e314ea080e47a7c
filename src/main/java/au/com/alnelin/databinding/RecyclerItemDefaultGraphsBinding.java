/*
 * Wraps the LinearLayout root of recycler_item_default_graphs without binding any children. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind, which
 * only casts it.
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

public final class RecyclerItemDefaultGraphsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerItemDefaultGraphsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDefaultGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDefaultGraphsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_default_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDefaultGraphsBinding bind(@NonNull View rootView) {
    // Any LinearLayout passes, so bind cannot tell whether the view came from this layout.
    return new RecyclerItemDefaultGraphsBinding((LinearLayout) rootView);
  }
}
