/*
 * Declares an empty listener interface, so implementing it requires nothing.
 */
package au.com.alnelin.features.rainfall

interface RiverGraphListener {
}
