/*
 * Contract for an overlay that supplies a list of display items, or null.
 */
package au.com.alnelin.common.graphs.renderers

interface OverlayRenderer {
    fun getItems(): ArrayList<Any>?
}
