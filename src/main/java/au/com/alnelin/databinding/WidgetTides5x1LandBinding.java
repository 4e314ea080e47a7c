/*
 * A minimal ViewBinding with no child view fields: the private constructor sets a final root
 * ConstraintLayout, and that root is all getRoot ever returns.
 */
package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetTides5x1LandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetTides5x1LandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
