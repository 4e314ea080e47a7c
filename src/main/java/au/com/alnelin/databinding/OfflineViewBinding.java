/*
 * Binds a ConstraintLayout root holding a retry button and a last-updated text view. bind confirms
 * three ids in order (horizontal_guideline, lastUpdatedTextView, retryButton) and builds the
 * binding with the root, button and text view. There is no inflate, so the caller supplies an
 * already inflated tree.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class OfflineViewBinding implements ViewBinding {
  @NonNull
  public final TextView lastUpdatedTextView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * The constructor takes the button first and the root last, an order unlike the field order, so
   * positional calls must follow this signature rather than the field list.
   */
  public OfflineViewBinding(@NonNull Button retryButton,
      @NonNull TextView lastUpdatedTextView, @NonNull ConstraintLayout rootView) {
    this.lastUpdatedTextView = lastUpdatedTextView;
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static OfflineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_guideline;
      // The guideline must be present for bind to succeed, and a missing one is reported before
      // the other two views.
      Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.horizontal_guideline);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.lastUpdatedTextView;
      TextView lastUpdatedTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastUpdatedTextView);
      if (lastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException when the root is another type.
      return new OfflineViewBinding(retryButton, lastUpdatedTextView, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
