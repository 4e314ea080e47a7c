/*
 * Copies a provider's id, name, coordinates and distance once at construction; only selected
 * changes afterwards, and it starts false.
 */
package au.com.alnelin.features.graphs

import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider

class StationProvider(graphProvider: ObservationalGraphProvider) {

    val id: Int = graphProvider.id
    val name: String = graphProvider.name
    val latitude: Double = graphProvider.latitude
    val longitude: Double = graphProvider.longitude
    val distance: Double = graphProvider.distance
    var selected: Boolean = false

}
