/*
 * Gives typed access to the single ComposeView in layout_marine_precis. inflate builds the view
 * tree and hands it to bind, which either returns a binding or throws a NullPointerException
 * naming the missing ID.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class LayoutMarinePrecisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView marinePrecis;

  private LayoutMarinePrecisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView marinePrecis) {
    this.rootView = rootView;
    this.marinePrecis = marinePrecis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarinePrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_marine_precis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarinePrecisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marinePrecis;
      ComposeView marinePrecis = ViewBindings.findChildViewById(rootView, id);
      if (marinePrecis == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-ID error.
      return new LayoutMarinePrecisBinding((ConstraintLayout) rootView, marinePrecis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
