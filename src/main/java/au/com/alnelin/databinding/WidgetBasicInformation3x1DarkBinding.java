/*
 * A minimal ViewBinding with no child view fields: the private constructor sets a final root
 * ConstraintLayout, and that root is all getRoot ever returns here.
 */
package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetBasicInformation3x1DarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetBasicInformation3x1DarkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
