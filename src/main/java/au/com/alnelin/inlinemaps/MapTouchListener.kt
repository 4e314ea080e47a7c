/*
 * Single-method callback contract for reporting a touch on the map.
 */
package au.com.alnelin.inlinemaps

interface MapTouchListener {
    fun onMapTouched()
}
