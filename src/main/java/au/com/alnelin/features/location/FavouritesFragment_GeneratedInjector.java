/*
 * Hilt entry point in the fragment component. Through its single method, that component fills the
 * injected fields of a FavouritesFragment instance.
 */
package au.com.alnelin.features.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FavouritesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
