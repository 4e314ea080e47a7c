/*
 * Assigns a Defaults value to an existing accounts activity. injectMembers gets one value from the
 * held provider and passes it to the static setter.
 */
package au.com.alnelin.features.settings.account;

import au.com.alnelin.common.model.Defaults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  private Provider<Defaults> defaultsProvider;

  public AccountsActivity_MembersInjector(Provider<Defaults> defaultsProvider) {
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public void injectMembers(AccountsActivity instance) {
    // get is called once for each activity injected.
    injectDefaults(instance, defaultsProvider.get());
  }

  public static void injectDefaults(AccountsActivity activity, Defaults defaults) {
    activity.defaults = defaults;
  }
}
