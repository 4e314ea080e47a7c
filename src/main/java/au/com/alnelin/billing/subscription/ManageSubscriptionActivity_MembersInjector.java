/*
 * Fills the view model factory and billing client fields of a ManageSubscriptionActivity from two
 * providers held since construction. injectMembers takes one value from each provider and passes
 * it to the static setters, which can also be called alone to set one field.
 */
package au.com.alnelin.billing.subscription;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.billing.BillingClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ManageSubscriptionActivity_MembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    // Each call asks the providers again, so the activity gets a shared or a fresh instance
    // depending on how each provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  public ManageSubscriptionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BillingClient> billingClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static void injectViewModelFactory(ManageSubscriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the activity field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBillingClient(ManageSubscriptionActivity instance,
      BillingClient billingClient) {
    instance.billingClient = billingClient;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BillingClient> billingClientProvider;
}
