/*
 * Wraps a LinearLayout row that holds two TextViews and two RangeSliders, giving callers typed,
 * non-null references to each. bind is the only way to build one: it looks up each child by
 * resource ID in a fixed order and passes the four views and the root to the private constructor.
 * Other bindings in this package call this bind on an included subtree to get the same typed
 * access to its views.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;
import com.google.android.material.slider.RangeSlider;

public final class ItemRangeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxLevelTextView;

  @NonNull
  public final TextView minLevelTextView;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RangeSlider timeRangeSlider;

  private ItemRangeSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView maxLevelTextView, @NonNull TextView minLevelTextView, @NonNull RangeSlider rangeSlider, @NonNull RangeSlider timeRangeSlider) {
    this.rootView = rootView;
    this.maxLevelTextView = maxLevelTextView;
    this.minLevelTextView = minLevelTextView;
    this.rangeSlider = rangeSlider;
    this.timeRangeSlider = timeRangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangeSliderBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a failed lookup it still names the missing view
    // for the error message.
    int id;
    // Any null lookup breaks out of this block to the throw below; reaching the return means all
    // four views were found.
    missingId: {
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
      id = R.id.timeRangeSlider;
      RangeSlider timeRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSlider == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemRangeSliderBinding((LinearLayout) rootView, maxLevelTextView, minLevelTextView, rangeSlider, timeRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
