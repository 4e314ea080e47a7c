/*
 * Typed view holder for the account_view layout. inflate builds the view tree, bind looks up the
 * three required TextViews by id, and the constructor stores them with the LinearLayout root.
 * Lookups run in a fixed order, and the first missing view aborts binding with a
 * NullPointerException naming its resource.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class AccountViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView avatarTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView nameTextView;

  public AccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avatarTextView,
      @NonNull TextView emailTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarTextView = avatarTextView;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static AccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root is created without being added to
   * anything. When attachToParent is true the root is added here instead, which requires a
   * non-null parent.
   */
  @NonNull
  public static AccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being sought, so after a break it names the
    // missing one.
    int id = 0;
    missingId: {
      id = R.id.avatarTextView;
      TextView avatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarTextView == null) {
        break missingId;
      }
      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }
      // The root is cast here, so a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new AccountViewBinding((LinearLayout) rootView, avatarTextView, emailTextView, nameTextView);
    }
    // Example: if both emailTextView and nameTextView are absent, emailTextView is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
