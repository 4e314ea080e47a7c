/*
 * Adds an overlayEnabled flag, false by default, to the fragment chain.
 */
package au.com.alnelin.features.mapping

abstract class MappingFragmentOverlay : MappingFragmentMenu() {

    var overlayEnabled = false

}
