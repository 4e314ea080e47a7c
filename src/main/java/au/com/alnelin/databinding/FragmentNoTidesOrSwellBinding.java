/*
 * Binds the children of the fragment_no_tides_or_swell layout to typed final fields, so callers
 * reach the empty-state text, the list, the container and the progress bar without doing their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order. It returns a binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

public final class FragmentNoTidesOrSwellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerViewWithEmptyView list;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  public FragmentNoTidesOrSwellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText,
      @NonNull RecyclerViewWithEmptyView list,
      @NonNull FrameLayout container,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoTidesOrSwellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoTidesOrSwellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_no_tides_or_swell, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the view is added
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoTidesOrSwellBinding bind(@NonNull View rootView) {
    // The 0 never reaches the failure path, because every break follows a fresh assignment to id.
    int id = 0;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.emptyText;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerViewWithEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new FragmentNoTidesOrSwellBinding((LinearLayout) rootView, emptyText, list, container, progress);
    }
    // For example, if only the list is absent, id equals R.id.list here and the message carries
    // its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
