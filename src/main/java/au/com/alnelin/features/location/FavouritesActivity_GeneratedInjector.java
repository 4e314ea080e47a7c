/*
 * Hilt entry point in the activity component. Through its single method, that component fills the
 * injected fields of a FavouritesActivity instance.
 */
package au.com.alnelin.features.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FavouritesActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FavouritesActivity_GeneratedInjector {
  void injectFavouritesActivity(FavouritesActivity favouritesActivity);
}
