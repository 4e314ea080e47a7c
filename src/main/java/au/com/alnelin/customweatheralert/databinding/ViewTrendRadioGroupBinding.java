/*
 * Creates or wraps a LinearLayout with two divider views, a title TextView and two RadioGroups,
 * trendRadioGroup and radioGroup. inflate builds the tree from R.layout.view_trend_radio_group and
 * hands it to bind. bind looks up the five children in declaration order and throws a
 * NullPointerException naming the first one missing. No listeners or checked states are set here.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ViewTrendRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are typed as plain View, so any view class with these IDs passes.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RadioGroup trendRadioGroup;

  /**
   * A second RadioGroup under its own ID; bind requires it as well as trendRadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ViewTrendRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView titleTextView, @NonNull RadioGroup trendRadioGroup, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleTextView = titleTextView;
    this.trendRadioGroup = trendRadioGroup;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while inflate
    // still returns this layout's root.
    View root = inflater.inflate(R.layout.view_trend_radio_group, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendRadioGroupBinding bind(@NonNull View rootView) {
    // Example: if secondDivider is missing, id holds R.id.secondDivider after the break, and that
    // name goes into the message.
    int id;
    missingId: {
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.trendRadioGroup;
      RadioGroup trendRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (trendRadioGroup == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      return new ViewTrendRadioGroupBinding((LinearLayout) rootView, firstDivider, secondDivider, titleTextView, trendRadioGroup, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
