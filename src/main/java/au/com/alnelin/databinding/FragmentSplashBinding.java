package au.com.alnelin.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the splash buttons and progress bar, all non-null and final. The constructor takes
 * primary, secondary, progress, tertiary, and the three buttons share one type.
 */
public final class FragmentSplashBinding implements ViewBinding {

  @NonNull public final AppCompatButton primaryButton;

  @NonNull public final AppCompatButton secondaryButton;

  @NonNull public final ProgressBar progress;

  @NonNull public final AppCompatButton tertiaryButton;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ProgressBar progress, @NonNull AppCompatButton tertiaryButton) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progress = progress;
    this.tertiaryButton = tertiaryButton;
  }

}
