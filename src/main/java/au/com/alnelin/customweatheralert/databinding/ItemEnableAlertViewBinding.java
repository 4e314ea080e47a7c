package au.com.alnelin.customweatheralert.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEnableAlertViewBinding implements ViewBinding {
  public final View dividerView;

  public final SwitchCompat enableSwitch;

  public final View separatorView;
  public final ConstraintLayout rootLayout;

  /**
   * The root is kept as rootLayout. view becomes the divider and view2 the separator, so passing
   * them swapped mixes them up silently.
   */
  public ItemEnableAlertViewBinding(ConstraintLayout constraintLayout, View view, View view2,
      SwitchCompat switchCompat) {
    this.rootLayout = constraintLayout;
    this.dividerView = view;
    this.separatorView = view2;
    this.enableSwitch = switchCompat;
  }
}
