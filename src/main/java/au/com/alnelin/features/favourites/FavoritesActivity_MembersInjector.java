/*
 * MembersInjector for FavoritesActivity whose injectMembers has an empty body and leaves the
 * instance unchanged.
 */
package au.com.alnelin.features.favourites;

import dagger.MembersInjector;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  @Override
  public void injectMembers(FavoritesActivity instance) {
  }
}
