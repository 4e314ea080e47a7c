/*
 * Dagger Factory implementation whose get method is declared to return a FavoritesViewModel.
 */
package au.com.alnelin.features.favourites;

import dagger.internal.Factory;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  @Override
  public final FavoritesViewModel get() {
    throw null;
  }
}
