/*
 * View binding for a LinearLayout root holding a CheckBox, a divider View and two RadioButtons;
 * the private constructor stores all five views and getRoot returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAddNewSetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerView;

  /**
   * The two radio buttons are held as separate public fields, with no group object in this
   * binding.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  private ItemAddNewSetFooterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull View dividerView, @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
