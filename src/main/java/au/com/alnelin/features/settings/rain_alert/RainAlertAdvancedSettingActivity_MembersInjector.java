/*
 * Sets the advanced rain alert settings activity's two injected fields for Dagger through static
 * methods, each assigning one field directly with no null check. The instance-level injectMembers
 * always throws UnsupportedOperationException, so callers must use the static methods.
 */
package au.com.alnelin.features.settings.rain_alert;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RainAlertAdvancedSettingActivity_MembersInjector implements MembersInjector<RainAlertAdvancedSettingActivity> {
  @Override
  public void injectMembers(RainAlertAdvancedSettingActivity instance) {
    // No providers are held here; fields are set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(RainAlertAdvancedSettingActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly from this class, so it cannot be private, and the activity
    // must not read it before this runs.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBillingClient(RainAlertAdvancedSettingActivity instance,
      BillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
