/*
 * View binding for a LinearLayout root holding a LinearLayout named conditionsLayout, a
 * ProgressBar and a ScrollView, all public final; the private constructor stores them and getRoot
 * returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCustomWeatherAlertConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout conditionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  private FragmentCustomWeatherAlertConditionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conditionsLayout, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.conditionsLayout = conditionsLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
