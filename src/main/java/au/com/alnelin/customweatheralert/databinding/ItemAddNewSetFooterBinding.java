package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

public final class ItemAddNewSetFooterBinding implements ViewBinding {

  public final AppCompatCheckBox checkBox;

  public final View dividerView;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  /**
   * Seven arguments, but only four are stored. The root, text view and SegmentedGroup are dropped,
   * and radioButton2 comes last.
   */
  public ItemAddNewSetFooterBinding(ConstraintLayout constraintLayout, TextView textView,
      RadioButton radioButton, SegmentedGroup segmentedGroup,
      View view, AppCompatCheckBox appCompatCheckBox, RadioButton radioButton2) {
    this.firstRadioButton = radioButton;
    this.dividerView = view;
    this.checkBox = appCompatCheckBox;
    this.secondRadioButton = radioButton2;
  }
}
