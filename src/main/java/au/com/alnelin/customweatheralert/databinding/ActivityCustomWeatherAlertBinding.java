/*
 * View binding that pairs a LinearLayout root with a Toolbar; the private constructor stores both
 * and getRoot returns the root layout.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomWeatherAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers reach the toolbar directly from the binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomWeatherAlertBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
