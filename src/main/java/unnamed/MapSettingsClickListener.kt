package unnamed

import android.view.View

import au.com.alnelin.R
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.ViewHolderMapSettings

import com.google.android.gms.maps.GoogleMap

/**
 * Click on one of the four map settings: 0 steps the map type (normal, satellite, hybrid), 1
 * switches the scale, 2 the favourite-location pins and 3 the overlay opacity. Each choice is
 * saved and its icon updated; a ready map shows or hides its scale or pins at once (before the map
 * is ready, the map-ready callback reads the saved choice), and the opacity redraws the map screen.
 */
class MapSettingsClickListener(
    private val holder: ViewHolderMapSettings,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val prefs = holder.preferenceService
        val fragment = holder.menu as? MappingFragment
        when (index) {
            0 -> {
                holder.mapType = when (holder.mapType) {
                    GoogleMap.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_SATELLITE
                    GoogleMap.MAP_TYPE_SATELLITE -> GoogleMap.MAP_TYPE_HYBRID
                    else -> GoogleMap.MAP_TYPE_NORMAL
                }
                prefs.putInt(holder.mapType, "mapType")
                holder.setIcon(holder.binding.btnMapType, when (holder.mapType) {
                    GoogleMap.MAP_TYPE_SATELLITE -> R.drawable.ic_radar_settings_map_satellite
                    GoogleMap.MAP_TYPE_HYBRID -> R.drawable.ic_radar_settings_map_hybrid
                    else -> R.drawable.ic_radar_settings_map_standard
                })
                fragment?.setMapType(holder.mapType)
            }
            1 -> {
                val enabled = !prefs.getBoolean("mapScale", false)
                prefs.putBoolean("mapScale", enabled)
                holder.setIcon(holder.binding.btnScale,
                    if (enabled) R.drawable.ic_radar_settings_scale_highlighted else R.drawable.ic_radar_settings_scale_highlighted_off)
                fragment?.takeIf { it.googleMap != null }?.toggleScaleOverlay()
            }
            2 -> {
                val enabled = !prefs.getBoolean("mapSatelliteFavourites", false)
                prefs.putBoolean("mapSatelliteFavourites", enabled)
                holder.setIcon(holder.binding.btnFavourites,
                    if (enabled) R.drawable.ic_radar_settings_favourite_locations else R.drawable.ic_radar_settings_favourite_locations_off)
                fragment?.takeIf { it.googleMap != null }?.toggleFavouritePins()
            }
            else -> {
                val enabled = !prefs.getBoolean("mapOpacity", false)
                prefs.putBoolean("mapOpacity", enabled)
                holder.setIcon(holder.binding.btnOpacity,
                    if (enabled) ViewHolderMapSettings.activeOpacityIcon() else ViewHolderMapSettings.inactiveOpacityIcon())
                fragment?.refreshMap()
            }
        }
    }
}
