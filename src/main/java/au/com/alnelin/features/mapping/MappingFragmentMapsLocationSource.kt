package au.com.alnelin.features.mapping

import com.google.android.gms.maps.LocationSource

/**
 * The map's my-location source: the fragment keeps the map's listener while the layer is active and hands it the
 * device fixes.
 */
class MappingFragmentMapsLocationSource(private val fragment: MappingFragment) : LocationSource {
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        fragment.locationListener = listener
    }

    override fun deactivate() {
        fragment.locationListener = null
    }
}
