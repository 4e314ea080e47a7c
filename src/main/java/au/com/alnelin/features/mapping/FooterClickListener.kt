/*
 * Forwards footer clicks from the map menu to the fragment, which reloads map info.
 */
package au.com.alnelin.features.mapping

class FooterClickListener(private val fragment: MappingFragment) :
    MapMenuAdapter.MapMenuClickListener {
    override fun onFooterClicked() {
        fragment.loadMapInfo()
    }
}
