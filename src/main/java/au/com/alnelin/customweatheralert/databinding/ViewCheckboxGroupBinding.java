/*
 * Builds or wraps a LinearLayout made of a divider, a title TextView and a nested LinearLayout,
 * checkboxGroupParent. inflate creates the tree from R.layout.view_checkbox_group and hands it to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * one absent.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ViewCheckboxGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTextView;

  /**
   * Exposed as a LinearLayout so callers can add or read its child views. The typed assignment in
   * bind throws ClassCastException if the layout declares a different class under this ID.
   */
  @NonNull
  public final LinearLayout checkboxGroupParent;

  private ViewCheckboxGroupBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView titleTextView, @NonNull LinearLayout checkboxGroupParent) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.checkboxGroupParent = checkboxGroupParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. Attachment, if wanted, happens in the next
    // step, so inflate returns this layout's root.
    View root = inflater.inflate(R.layout.view_checkbox_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.checkboxGroupParent;
      LinearLayout checkboxGroupParent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroupParent == null) {
        break missingId;
      }
      return new ViewCheckboxGroupBinding((LinearLayout) rootView, divider, titleTextView, checkboxGroupParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
