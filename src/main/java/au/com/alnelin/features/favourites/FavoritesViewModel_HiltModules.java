/*
 * Holds two empty nested Dagger modules, BindsModule and KeyModule, that declare nothing.
 */
package au.com.alnelin.features.favourites;

public final class FavoritesViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
