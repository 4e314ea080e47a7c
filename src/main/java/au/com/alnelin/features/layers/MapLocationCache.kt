package au.com.alnelin.features.layers

/** The layers screen's map pins, kept in memory as last saved. */
class MapLocationCache {
    private var mapLocations: List<*> = emptyList<Any>()

    fun saveMapLocations(locations: List<*>) {
        mapLocations = ArrayList(locations)
    }
}
