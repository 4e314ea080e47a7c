/*
 * Holds two nested Dagger module classes, BindsModule and KeyModule, with no members.
 */
package au.com.alnelin.features.settings.inappprompts;

import dagger.Module;

public final class InAppPromptViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
