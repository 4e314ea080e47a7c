/*
 * Keeps the root ConstraintLayout in a final field set by the private constructor; getRoot
 * satisfies ViewBinding by returning it unchanged on each call.
 */
package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetWeather5X3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetWeather5X3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
