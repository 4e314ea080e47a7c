package unnamed

import au.com.alnelin.features.mapping.model.extended
import au.com.alnelin.features.mapping.usecase.GetPrimaryRadarUseCase

import com.alnelin.api.models.maps.Map

/**
 * Kind 16: the regional radar maps read for the map screen, zipped with its database, become the screen's radar
 * maps.
 */
class RadarZipFunction(private val useCase: GetPrimaryRadarUseCase, private val kind: Int) : (Any, Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(maps: Any, database: Any): Any = (maps as Array<Map>).map { it.extended() }.toTypedArray()
}
