package au.com.alnelin.customweatheralert.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomWeatherAlertBinding implements ViewBinding {
  public final Toolbar toolbar;

  /**
   * Only the toolbar is kept. The root ConstraintLayout argument is accepted but dropped.
   */
  public ActivityCustomWeatherAlertBinding(ConstraintLayout constraintLayout, Toolbar toolbar2) {
    this.toolbar = toolbar2;
  }
}
