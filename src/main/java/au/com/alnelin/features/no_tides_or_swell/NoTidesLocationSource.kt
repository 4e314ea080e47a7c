/*
 * Stores the listener the map passes on activation in the fragment, so the fragment can push
 * location updates. Deactivation leaves that stored listener in place.
 */
package au.com.alnelin.features.no_tides_or_swell

import com.google.android.gms.maps.LocationSource

class NoTidesLocationSource(private val fragment: NoTidesOrSwellFragment) : LocationSource {
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        fragment.locationChangedListener = onLocationChangedListener
    }

    override fun deactivate() {
        // ignoring
    }
}
