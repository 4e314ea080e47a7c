/*
 * Supplies the GoogleMapsProjection binding by calling MainModule's projection method; get() and
 * the static method both delegate to it. This factory does no caching, so each get() calls the
 * module again. The single instance per component comes from the DoubleCheck wrapper in
 * DaggerInlineMapsComponent.
 */
package au.com.alnelin.inlinemaps.di;

import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory implements Factory<GoogleMapsProjection> {
  private final MainModule module;

  public MainModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public GoogleMapsProjection get() {
    return providesGoogleMapsProjection$inlinemaps_release(module);
  }

  public static MainModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory create(
      MainModule module) {
    return new MainModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory(module);
  }

  public static GoogleMapsProjection providesGoogleMapsProjection$inlinemaps_release(
      MainModule instance) {
    // A null from the module throws NullPointerException here, so consumers never receive a null
    // projection.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleMapsProjection$alnelin());
  }
}
