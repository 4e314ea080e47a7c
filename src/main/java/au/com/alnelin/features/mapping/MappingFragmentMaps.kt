package au.com.alnelin.features.mapping

/**
 * The Google Map part of the map screen: markers, placemarks and the tile and location sources.
 */
abstract class MappingFragmentMaps : MappingFragmentOverlay() {
}
