package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the dialog's first and second buttons, each set once in the constructor and final
 * afterwards.
 */
public final class NoForecastDataDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  public NoForecastDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
