/*
 * Binds the views of the activity_manage_subscription layout into typed final fields, so callers
 * can reach them without repeated lookups. inflate builds the view tree from that layout and
 * passes it to bind. bind looks up all twelve child views by id and either returns a binding that
 * holds them or throws if any is absent. getRoot returns the LinearLayout at the top of the tree.
 */
package au.com.alnelin.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.billing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityManageSubscriptionBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout alternateLayout;
  @NonNull
  public final LinearLayout group;
  @NonNull
  public final TextView subscriptionDescTextView;
  @NonNull
  public final Button uiAlternateCloseButton;
  @NonNull
  public final Button uiBtnClose;
  @NonNull
  public final Button uiBtnManagePlan;
  @NonNull
  public final MaterialButton uiBtnMonthly;
  @NonNull
  public final Button uiBtnUpdatePlan;
  @NonNull
  public final MaterialButton uiBtnYearly;
  @NonNull
  public final MaterialButtonToggleGroup uiToggleGroupSubscriptionPlan;
  @NonNull
  public final TextView uiTvPlan;
  @NonNull
  public final TextView uiTvPlanDetails;
  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityManageSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alternateLayout,
      @NonNull LinearLayout group,
      @NonNull TextView subscriptionDescTextView,
      @NonNull Button uiAlternateCloseButton,
      @NonNull Button uiBtnClose,
      @NonNull Button uiBtnManagePlan,
      @NonNull MaterialButton uiBtnMonthly,
      @NonNull Button uiBtnUpdatePlan,
      @NonNull MaterialButton uiBtnYearly,
      @NonNull MaterialButtonToggleGroup uiToggleGroupSubscriptionPlan,
      @NonNull TextView uiTvPlan,
      @NonNull TextView uiTvPlanDetails) {
    this.rootView = rootView;
    this.alternateLayout = alternateLayout;
    this.group = group;
    this.subscriptionDescTextView = subscriptionDescTextView;
    this.uiAlternateCloseButton = uiAlternateCloseButton;
    this.uiBtnClose = uiBtnClose;
    this.uiBtnManagePlan = uiBtnManagePlan;
    this.uiBtnMonthly = uiBtnMonthly;
    this.uiBtnUpdatePlan = uiBtnUpdatePlan;
    this.uiBtnYearly = uiBtnYearly;
    this.uiToggleGroupSubscriptionPlan = uiToggleGroupSubscriptionPlan;
    this.uiTvPlan = uiTvPlan;
    this.uiTvPlanDetails = uiTvPlanDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The inflated tree gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. Views are checked in the listed order, and once one is
    // missing the later ones are never looked up.
    missingId: {
      id = R.id.alternateLayout;
      // findChildViewById searches below rootView and returns null instead of throwing when
      // nothing matches, which is what drives the break checks.
      LinearLayout alternateLayout = ViewBindings.findChildViewById(rootView, id);
      if (alternateLayout == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.subscriptionDescTextView;
      TextView subscriptionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescTextView == null) {
        break missingId;
      }

      id = R.id.uiAlternateCloseButton;
      Button uiAlternateCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (uiAlternateCloseButton == null) {
        break missingId;
      }

      id = R.id.uiBtnClose;
      Button uiBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnClose == null) {
        break missingId;
      }

      id = R.id.uiBtnManagePlan;
      Button uiBtnManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnManagePlan == null) {
        break missingId;
      }

      id = R.id.uiBtnMonthly;
      MaterialButton uiBtnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnMonthly == null) {
        break missingId;
      }

      id = R.id.uiBtnUpdatePlan;
      Button uiBtnUpdatePlan = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnUpdatePlan == null) {
        break missingId;
      }

      id = R.id.uiBtnYearly;
      MaterialButton uiBtnYearly = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnYearly == null) {
        break missingId;
      }

      id = R.id.uiToggleGroupSubscriptionPlan;
      MaterialButtonToggleGroup uiToggleGroupSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (uiToggleGroupSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.uiTvPlan;
      TextView uiTvPlan = ViewBindings.findChildViewById(rootView, id);
      if (uiTvPlan == null) {
        break missingId;
      }

      id = R.id.uiTvPlanDetails;
      TextView uiTvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (uiTvPlanDetails == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child is present.
      return new ActivityManageSubscriptionBinding((LinearLayout) rootView, alternateLayout, group, subscriptionDescTextView, uiAlternateCloseButton, uiBtnClose, uiBtnManagePlan, uiBtnMonthly, uiBtnUpdatePlan, uiBtnYearly, uiToggleGroupSubscriptionPlan, uiTvPlan, uiTvPlanDetails);
    }
    // Example: if uiBtnClose is absent, the first five lookups succeed and id still holds
    // R.id.uiBtnClose. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
