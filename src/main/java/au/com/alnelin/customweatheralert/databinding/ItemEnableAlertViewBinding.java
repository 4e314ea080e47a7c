/*
 * View binding for a LinearLayout root with two plain Views, a SwitchCompat and a
 * ConstraintLayout; the private constructor stores all five and getRoot returns the outer
 * LinearLayout.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEnableAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * SwitchCompat is the AppCompat switch widget.
   */
  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final View separatorView;

  /**
   * A ConstraintLayout child; the view getRoot returns is the separate LinearLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemEnableAlertViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull SwitchCompat enableSwitch, @NonNull View separatorView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.enableSwitch = enableSwitch;
    this.separatorView = separatorView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
