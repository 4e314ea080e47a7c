/*
 * Binds a LinearLayout that combines two included sub-layouts with several direct views: a value
 * TextView and a label TextView, two FrameLayouts, a divider, min and max level TextViews and a
 * RangeSlider. bind fetches each include's root view and passes it to that include's own bind, so
 * the nested bindings are checked before the remaining lookups run. Every lookup must succeed. The
 * first failure ends the method with a NullPointerException naming the ID, and any exception
 * thrown by a nested bind passes through unchanged.
 */
package au.com.alnelin.customweatheralert.databinding;

import au.com.alnelin.customweatheralert.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;

public final class ViewOneThumbSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its fields come from
   * ConditionValueTitleBinding.bind.
   */
  @NonNull
  public final ConditionValueTitleBinding conditionValueTitle;

  /**
   * Nested binding for the included slider layout, produced by ItemOneThumbSliderBinding.bind.
   */
  @NonNull
  public final ItemOneThumbSliderBinding oneThumbSlider;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final FrameLayout headerInclude;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout sliderInclude;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView maxLevelTextView;

  @NonNull
  public final TextView minLevelTextView;

  /**
   * Looked up directly under this root, not through the oneThumbSlider binding.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  private ViewOneThumbSliderBinding(@NonNull LinearLayout rootView, @NonNull ConditionValueTitleBinding conditionValueTitle, @NonNull ItemOneThumbSliderBinding oneThumbSlider, @NonNull TextView valueTextView, @NonNull FrameLayout headerInclude, @NonNull TextView labelTextView, @NonNull FrameLayout sliderInclude, @NonNull View divider, @NonNull TextView maxLevelTextView, @NonNull TextView minLevelTextView, @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.conditionValueTitle = conditionValueTitle;
    this.oneThumbSlider = oneThumbSlider;
    this.valueTextView = valueTextView;
    this.headerInclude = headerInclude;
    this.labelTextView = labelTextView;
    this.sliderInclude = sliderInclude;
    this.divider = divider;
    this.maxLevelTextView = maxLevelTextView;
    this.minLevelTextView = minLevelTextView;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneThumbSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditionValueTitle;
      // The include's root is fetched as a plain View first, because its inner views are resolved
      // by the nested binding and not here.
      View conditionValueTitle_ = ViewBindings.findChildViewById(rootView, id);
      if (conditionValueTitle_ == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included layout is
      // reported first, even if later IDs are missing too.
      ConditionValueTitleBinding conditionValueTitle = ConditionValueTitleBinding.bind(conditionValueTitle_);
      id = R.id.oneThumbSlider;
      View oneThumbSlider_ = ViewBindings.findChildViewById(rootView, id);
      if (oneThumbSlider_ == null) {
        break missingId;
      }
      // Same two-step pattern: a null check on the include's root, then the nested bind.
      ItemOneThumbSliderBinding oneThumbSlider = ItemOneThumbSliderBinding.bind(oneThumbSlider_);
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }
      id = R.id.headerInclude;
      FrameLayout headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }
      id = R.id.sliderInclude;
      FrameLayout sliderInclude = ViewBindings.findChildViewById(rootView, id);
      if (sliderInclude == null) {
        break missingId;
      }
      id = R.id.divider;
      // Typed as plain View, so any view class that carries this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.maxLevelTextView;
      TextView maxLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLevelTextView == null) {
        break missingId;
      }
      id = R.id.minLevelTextView;
      TextView minLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLevelTextView == null) {
        break missingId;
      }
      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }
      // The constructor takes eleven references in a fixed order by position. Adding a view means
      // updating the fields, this call and the constructor together.
      return new ViewOneThumbSliderBinding((LinearLayout) rootView, conditionValueTitle, oneThumbSlider, valueTextView, headerInclude, labelTextView, sliderInclude, divider, maxLevelTextView, minLevelTextView, rangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
