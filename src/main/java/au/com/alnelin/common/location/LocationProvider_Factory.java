/*
 * Declares the Dagger Factory for LocationProvider, implementing Factory's get method.
 */
package au.com.alnelin.common.location;

import dagger.internal.Factory;

public final class LocationProvider_Factory implements Factory<LocationProvider> {

    @Override
    public LocationProvider get() {
        throw null;
    }
}
