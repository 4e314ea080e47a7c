package unnamed

import au.com.alnelin.features.mapping.MappingPresenter
import au.com.alnelin.features.mapping.model.ExtendedMap

/**
 * Kind 15: the primary radar's maps, read when the map is ready, are kept as the presenter's maps.
 */
class PresenterCallback(private val presenter: MappingPresenter, private val kind: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        presenter.maps = value as Array<ExtendedMap>
    }
}
