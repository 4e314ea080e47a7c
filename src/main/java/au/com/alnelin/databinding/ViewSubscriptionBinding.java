/*
 * Binds the view_subscription layout: a ConstraintLayout root holding trial and manage buttons, a
 * manage section, a price text, a feature list container and a vertical guideline. The constructor
 * is private, so inflate and bind are the only ways to obtain an instance, and bind checks all six
 * ids before building it. rootView is private and is reached only through getRoot.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginTrialButton;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final ConstraintLayout manageConstraintLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout uiLlFeatureList;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private: only bind calls it, after every reference has been checked non-null.
   */
  private ViewSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button beginTrialButton,
      @NonNull Button manageButton, @NonNull ConstraintLayout manageConstraintLayout,
      @NonNull TextView priceTextView, @NonNull LinearLayout uiLlFeatureList,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.beginTrialButton = beginTrialButton;
    this.manageButton = manageButton;
    this.manageConstraintLayout = manageConstraintLayout;
    this.priceTextView = priceTextView;
    this.uiLlFeatureList = uiLlFeatureList;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent may be null only when attachToParent is false, else addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from beginTrialButton to verticalGuideline, and leaves missingId
   * at the first null; for example, a layout lacking priceTextView fails naming priceTextView even
   * if later views are also absent. The root is cast to ConstraintLayout only after all checks
   * pass.
   */
  @NonNull
  public static ViewSubscriptionBinding bind(@NonNull View rootView) {
    // Initial 0 is overwritten before any break can happen.
    int id = 0;
    missingId: {
      id = R.id.beginTrialButton;
      Button beginTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (beginTrialButton == null) {
        break missingId;
      }
      id = R.id.manageButton;
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }
      id = R.id.manageConstraintLayout;
      ConstraintLayout manageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageConstraintLayout == null) {
        break missingId;
      }
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }
      id = R.id.uiLlFeatureList;
      LinearLayout uiLlFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (uiLlFeatureList == null) {
        break missingId;
      }
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }
      return new ViewSubscriptionBinding((ConstraintLayout) rootView, beginTrialButton, manageButton,
          manageConstraintLayout, priceTextView, uiLlFeatureList, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
