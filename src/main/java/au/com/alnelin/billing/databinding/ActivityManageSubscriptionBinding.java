package au.com.alnelin.billing.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the manage-subscription activity layout; getRoot() is its top-level view.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  @Override
  public View getRoot() {
    throw null;
  }
}
