/*
 * Holds static setters that write a Defaults and a GoogleMapsProjection into the fields of an
 * InlineMapsFragment. injectMembers itself assigns nothing, so the two fields are written here
 * only when a setter is called.
 */
package au.com.alnelin.inlinemaps.ui;

import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection;

import dagger.MembersInjector;

public final class InlineMapsFragment_MembersInjector implements MembersInjector<InlineMapsFragment> {
  @Override
  public void injectMembers(InlineMapsFragment instance) {
  }

  public static void injectDefaults(InlineMapsFragment instance, Defaults defaults) {
    instance.defaults = defaults;
  }

  public static void injectProjections(InlineMapsFragment instance,
      GoogleMapsProjection projections) {
    instance.projections = projections;
  }
}
