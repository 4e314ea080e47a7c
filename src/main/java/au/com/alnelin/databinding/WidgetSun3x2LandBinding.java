/*
 * Wraps one ConstraintLayout as a ViewBinding: the private constructor stores it in a final field,
 * and getRoot returns that same instance each call.
 */
package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetSun3x2LandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetSun3x2LandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
