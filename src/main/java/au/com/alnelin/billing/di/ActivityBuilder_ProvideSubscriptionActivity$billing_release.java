/*
 * Declares the injector contract for SubscriptionActivity: a subcomponent that injects one
 * activity, created through a factory that takes the activity as its input.
 */
package au.com.alnelin.billing.di;

import au.com.alnelin.billing.subscription.SubscriptionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ActivityBuilder_ProvideSubscriptionActivity$billing_release {
  @Subcomponent
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {
    }
  }
}
