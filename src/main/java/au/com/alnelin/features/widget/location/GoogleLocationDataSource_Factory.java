/*
 * Implements Dagger's Factory for GoogleLocationDataSource, where get is what Dagger calls
 * whenever this data source is requested.
 */
package au.com.alnelin.features.widget.location;

import dagger.internal.Factory;

public final class GoogleLocationDataSource_Factory implements Factory<GoogleLocationDataSource> {
  @Override
  public final GoogleLocationDataSource get() {
    throw null;
  }
}
