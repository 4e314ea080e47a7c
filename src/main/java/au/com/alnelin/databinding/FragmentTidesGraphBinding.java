/*
 * Binds the fragment_tides_graph layout: a LinearLayout root and two children found by id, graph
 * and measurements. inflate builds the tree and calls bind. bind returns a binding only when both
 * ids resolve, and otherwise throws a NullPointerException naming the first that did not.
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

public final class FragmentTidesGraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers must cast for
   * anything more specific.
   */
  @NonNull
  public final View graph;

  @NonNull
  public final View measurements;

  public FragmentTidesGraphBinding(@NonNull LinearLayout rootView,
      @NonNull View graph,
      @NonNull View measurements) {
    this.rootView = rootView;
    this.graph = graph;
    this.measurements = measurements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTidesGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTidesGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is returned unattached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tides_graph, parent, false);
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTidesGraphBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.graph;
      // Unlike the typed lookups in other bindings, this cannot fail with ClassCastException; only
      // an absent id stops it.
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      id = R.id.measurements;
      View measurements = ViewBindings.findChildViewById(rootView, id);
      if (measurements == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new FragmentTidesGraphBinding((LinearLayout) rootView, graph, measurements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
