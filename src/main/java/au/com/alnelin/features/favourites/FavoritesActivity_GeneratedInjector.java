/*
 * Interface declaring one method, injectFavoritesActivity, which takes the activity to inject.
 */
package au.com.alnelin.features.favourites;

public interface FavoritesActivity_GeneratedInjector {
  void injectFavoritesActivity(FavoritesActivity favoritesActivity);
}
