/*
 * View binding for a LinearLayout holding a title TextView, a value TextView and a vertical
 * Guideline. bind() looks each child up by resource ID under the given root and, once all three
 * are found, casts the root to LinearLayout and wraps everything in a new binding; getRoot then
 * returns that layout.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ConditionValueTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final Guideline verticalGuideline;

  private ConditionValueTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView valueTextView, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionValueTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: any failed lookup breaks out with id still holding the
    // ID just tried. Lookups run title, value, guideline, so if both the value view and the
    // guideline are absent, the value view's ID is the one reported.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ConditionValueTitleBinding((LinearLayout) rootView, titleTextView, valueTextView, verticalGuideline);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
