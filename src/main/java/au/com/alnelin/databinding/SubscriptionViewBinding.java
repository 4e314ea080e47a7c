/*
 * Binds the subscription_view layout, whose LinearLayout root contains a nested parentLayout and
 * two TextViews for plan type and expiry. inflate creates the view tree and hands it to bind,
 * which checks the three ids in order and throws NullPointerException naming the first one
 * missing.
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
public final class SubscriptionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView subscriptionPlanExpiryTextView;

  @NonNull
  public final TextView subscriptionTypeTextView;

  public SubscriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout,
      @NonNull TextView subscriptionPlanExpiryTextView,
      @NonNull TextView subscriptionTypeTextView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.subscriptionPlanExpiryTextView = subscriptionPlanExpiryTextView;
    this.subscriptionTypeTextView = subscriptionTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true, so that case needs a non-null parent or addView throws NullPointerException; bind runs
   * on the root either way.
   */
  @NonNull
  public static SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionViewBinding bind(@NonNull View rootView) {
    // The starting 0 is always overwritten before any break, so the message never resolves it.
    int id = 0;
    missingId: {
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      id = R.id.subscriptionPlanExpiryTextView;
      TextView subscriptionPlanExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanExpiryTextView == null) {
        break missingId;
      }
      id = R.id.subscriptionTypeTextView;
      TextView subscriptionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeTextView == null) {
        break missingId;
      }
      return new SubscriptionViewBinding((LinearLayout) rootView, parentLayout, subscriptionPlanExpiryTextView, subscriptionTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
