/*
 * Dagger factory that returns a new GoogleMapsProjection on every get; its nested InstanceHolder
 * class is empty.
 */
package au.com.alnelin.inlinemaps.di;

import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection;

import dagger.internal.Factory;

public final class InlineMapsModule_ProvidesGoogleMapsProjection$inlinemaps_releaseFactory implements Factory<GoogleMapsProjection> {
  @Override
  public GoogleMapsProjection get() {
    return new GoogleMapsProjection();
  }

  public static final class InstanceHolder {
  }
}
