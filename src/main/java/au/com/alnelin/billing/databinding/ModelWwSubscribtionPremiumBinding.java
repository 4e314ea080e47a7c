/*
 * Declares a ViewBinding type whose only member is its getRoot override.
 */
package au.com.alnelin.billing.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ModelWwSubscribtionPremiumBinding implements ViewBinding {
  @Override
  public View getRoot() {
    throw null;
  }
}
