/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for InlineMapsViewModel.
 */
package au.com.alnelin.inlinemaps.ui;

public final class InlineMapsViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
