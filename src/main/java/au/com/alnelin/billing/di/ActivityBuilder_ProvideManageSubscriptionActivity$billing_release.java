/*
 * Declares the injector contract for ManageSubscriptionActivity: a subcomponent that injects one
 * activity, created through a factory that takes that activity as its only input.
 */
package au.com.alnelin.billing.di;

import au.com.alnelin.billing.subscription.ManageSubscriptionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ActivityBuilder_ProvideManageSubscriptionActivity$billing_release {
  @Subcomponent
  public interface ManageSubscriptionActivitySubcomponent extends AndroidInjector<ManageSubscriptionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageSubscriptionActivity> {
    }
  }
}
