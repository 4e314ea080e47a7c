/*
 * View binding for the dialog_bottom_subscription layout: a LinearLayout root with a
 * MaterialButton named actionButton, a separator View, a ConstraintLayout named subscriptionLayout
 * and a Button named manageSubscriptionButton. inflate() builds the view tree from the layout and
 * hands its root to bind(), which finds the four children by ID and either wraps them in a new
 * binding or throws, naming the first missing ID.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBottomSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final Button manageSubscriptionButton;

  private DialogBottomSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull View separatorView, @NonNull ConstraintLayout subscriptionLayout, @NonNull Button manageSubscriptionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.separatorView = separatorView;
    this.subscriptionLayout = subscriptionLayout;
    this.manageSubscriptionButton = manageSubscriptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always gets false and returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_subscription, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order actionButton, separatorView, subscriptionLayout,
    // manageSubscriptionButton; the first null breaks out with id still set to that child's ID.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      id = R.id.subscriptionLayout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }
      id = R.id.manageSubscriptionButton;
      Button manageSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionButton == null) {
        break missingId;
      }
      // The root is cast unchecked, so bind() on a view that is not a LinearLayout throws
      // ClassCastException after all four lookups pass.
      return new DialogBottomSubscriptionBinding((LinearLayout) rootView, actionButton, separatorView, subscriptionLayout, manageSubscriptionButton);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
