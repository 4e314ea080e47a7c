package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.firebase.messaging.f;

public final class ConditionValueTitleBinding implements ViewBinding {

  public final TextView titleTextView;

  public final TextView valueTextView;

  public ConditionValueTitleBinding(TextView textView, TextView textView2) {
    this.titleTextView = textView;
    this.valueTextView = textView2;
  }

  /**
   * Checks the children by ID in a fixed order: title, value, then guideline. The first missing
   * one ends the search.
   */
  public static ConditionValueTitleBinding bind(View view) {
    int i = R.id.titleTextView;
    TextView textView = (TextView) ViewBindings.a(i, view);
    if (textView != null) {
      i = R.id.valueTextView;
      TextView textView2 = (TextView) ViewBindings.a(i, view);
      if (textView2 != null) {
        // The guideline must exist for binding to succeed, even though it is not stored.
        i = R.id.verticalGuideline;
        Guideline guideline = (Guideline) ViewBindings.a(i, view);
        if (guideline != null) {
          // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
          // even when every child was found.
          ConstraintLayout constraintLayout = (ConstraintLayout) view;
          return new ConditionValueTitleBinding(textView, textView2);
        }
      }
    }
    // Reached only after a lookup returned null. Here i still holds that child's ID, which is
    // named in the message.
    f.k("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }
}
