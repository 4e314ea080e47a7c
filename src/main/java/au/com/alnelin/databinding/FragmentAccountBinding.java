/*
 * Binding for fragment_account, combining nine direct child views with two nested bindings,
 * AccountViewBinding and SubscriptionViewBinding. bind looks up each id in declaration order. For
 * the two nested ones, it finds the container view and hands it to that type's own bind, so views
 * missing inside them are reported by the nested binding. The first failure in this method itself
 * raises a NullPointerException naming the missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its own views are reached through its fields, and its root is
   * the view found under the accountView id.
   */
  @NonNull
  public final AccountViewBinding accountView;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final FrameLayout group1;

  @NonNull
  public final FrameLayout group2;

  @NonNull
  public final ImageView logoutButton;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final SubscriptionViewBinding subscriptionView;

  public FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AccountViewBinding accountView,
      @NonNull Button createAccountButton,
      @NonNull Button deleteAccountButton,
      @NonNull FrameLayout group1,
      @NonNull FrameLayout group2,
      @NonNull ImageView logoutButton,
      @NonNull FrameLayout parentLayout,
      @NonNull ProgressBar progressBar,
      @NonNull Button signInButton,
      @NonNull SubscriptionViewBinding subscriptionView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.createAccountButton = createAccountButton;
    this.deleteAccountButton = deleteAccountButton;
    this.group1 = group1;
    this.group2 = group2;
    this.logoutButton = logoutButton;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.subscriptionView = subscriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only if attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.accountView;
      // Found as a plain View, because it is only passed on to the nested bind below.
      View accountView_ = ViewBindings.findChildViewById(rootView, id);
      if (accountView_ == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A view missing inside the account view therefore makes
      // AccountViewBinding.bind throw, even when later ids here are also missing.
      AccountViewBinding accountView = AccountViewBinding.bind(accountView_);
      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }
      id = R.id.deleteAccountButton;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }
      // group1 and group2 are separate ids, each checked and reported on its own.
      id = R.id.group1;
      FrameLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }
      id = R.id.group2;
      FrameLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }
      id = R.id.logoutButton;
      ImageView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }
      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }
      id = R.id.subscriptionView;
      View subscriptionView_ = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionView_ == null) {
        break missingId;
      }
      // Delegates to SubscriptionViewBinding.bind for the nested layout. This runs last, after all
      // nine direct lookups succeeded.
      SubscriptionViewBinding subscriptionView = SubscriptionViewBinding.bind(subscriptionView_);
      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentAccountBinding((LinearLayout) rootView, accountView, createAccountButton, deleteAccountButton, group1, group2, logoutButton, parentLayout, progressBar, signInButton, subscriptionView);
    }
    // Reports only failures from this method's own lookups, for example accountView when its
    // container view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
