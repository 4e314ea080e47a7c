package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCustomWeatherAlertConditionsBinding implements ViewBinding {

  public final LinearLayout conditionsLayout;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  /**
   * The root is accepted but not stored. Note the argument order: the scroll view comes before the
   * progress bar.
   */
  public FragmentCustomWeatherAlertConditionsBinding(ConstraintLayout constraintLayout,
      LinearLayout linearLayout, ScrollView scrollView, ProgressBar progressBar) {
    this.conditionsLayout = linearLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }
}
