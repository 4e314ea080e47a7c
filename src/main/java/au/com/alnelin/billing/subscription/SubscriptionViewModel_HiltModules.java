/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, under one holder class.
 */
package au.com.alnelin.billing.subscription;

import dagger.Module;

public final class SubscriptionViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
