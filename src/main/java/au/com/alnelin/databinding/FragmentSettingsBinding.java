/*
 * Holds the fragment_settings layout's LinearLayout root together with its frame, progress bar,
 * list and ConstraintLayout, which bind finds in that order. inflate builds the layout and
 * delegates to bind. bind returns a binding only after all four lookups succeed, and otherwise
 * throws a NullPointerException naming the first id it could not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The FrameLayout registered under R.id.parent; it is unrelated to the parent argument of
   * inflate, which is the container the root may be added to.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout parentLayout;

  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout parent,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.parent = parent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before any break, so 0 never reaches getResourceName.
    int id = 0;
    missingId: {
      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The resource id is parent_layout while the field is parentLayout; the layout must declare
      // parent_layout for this lookup to succeed.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, parent, progressBar, recyclerView, parentLayout);
    }
    // For example, with the list absent, id is R.id.recyclerView and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
