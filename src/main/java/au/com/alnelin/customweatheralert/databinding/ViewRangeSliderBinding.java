/*
 * Binds a LinearLayout that includes a title sub-layout and a range-slider sub-layout, plus a
 * value TextView, a label TextView and two FrameLayouts. bind finds each include's root and builds
 * its nested binding, then looks up the direct views. The first missing ID ends the search with a
 * NullPointerException naming it. The range-slider include is bound through
 * ItemRangeSliderBinding.bind, so its four inner views are also required.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ViewRangeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConditionValueTitleBinding conditionValueTitle;

  /**
   * Gives access to the included row's sliders and level TextViews through the fields of
   * ItemRangeSliderBinding.
   */
  @NonNull
  public final ItemRangeSliderBinding rangeSliderItem;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final FrameLayout headerInclude;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout sliderInclude;

  private ViewRangeSliderBinding(@NonNull LinearLayout rootView, @NonNull ConditionValueTitleBinding conditionValueTitle, @NonNull ItemRangeSliderBinding rangeSliderItem, @NonNull TextView valueTextView, @NonNull FrameLayout headerInclude, @NonNull TextView labelTextView, @NonNull FrameLayout sliderInclude) {
    this.rootView = rootView;
    this.conditionValueTitle = conditionValueTitle;
    this.rangeSliderItem = rangeSliderItem;
    this.valueTextView = valueTextView;
    this.headerInclude = headerInclude;
    this.labelTextView = labelTextView;
    this.sliderInclude = sliderInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditionValueTitle;
      // Unlike the later lookups, rootView.findViewById also checks rootView itself, not only its
      // descendants.
      View conditionValueTitle_ = rootView.findViewById(id);
      if (conditionValueTitle_ == null) {
        break missingId;
      }
      // The nested bind runs at once, so its own missing-view exception is thrown before this
      // method checks any later IDs.
      ConditionValueTitleBinding conditionValueTitle = ConditionValueTitleBinding.bind(conditionValueTitle_);
      id = R.id.rangeSliderItem;
      View rangeSliderItem_ = rootView.findViewById(id);
      if (rangeSliderItem_ == null) {
        break missingId;
      }
      // If the included row lacks any of its four views, ItemRangeSliderBinding.bind throws with
      // that view's name instead of this method's.
      ItemRangeSliderBinding rangeSliderItem = ItemRangeSliderBinding.bind(rangeSliderItem_);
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
      // Seven references in order by position. The root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewRangeSliderBinding((LinearLayout) rootView, conditionValueTitle, rangeSliderItem, valueTextView, headerInclude, labelTextView, sliderInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
