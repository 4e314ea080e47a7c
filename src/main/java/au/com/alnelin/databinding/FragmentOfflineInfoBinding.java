/*
 * Wraps the LinearLayout root of an offline-information layout with typed references to its title
 * and message text. bind looks both up by id, title first, and throws naming the first one it
 * cannot find.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class FragmentOfflineInfoBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView messageText;

  @NonNull public final TextView titleText;

  /**
   * Parameters run title then message, the same order bind finds them in; field declaration order
   * plays no part.
   */
  public FragmentOfflineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineInfoBinding bind(@NonNull View rootView) {
    // No start value is needed: each break follows an assignment, which satisfies Java's
    // definite-assignment check on the failure path.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOfflineInfoBinding((LinearLayout) rootView, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
