/*
 * Builds the map settings row. On creation it obtains the PreferenceService through a Hilt entry
 * point on the application. It then reads the saved map type and three toggles, and gives each
 * button a top icon that matches its state. Each of the four buttons gets a
 * MapSettingsClickListener holding this holder and an index: 0 for map type, 1 for scale, 2 for
 * favourites and 3 for opacity. The companion picks opacity icons from DataFacade's country code,
 * with separate sets for AU, UK and every other code.
 */
package au.com.alnelin.features.mapping

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dagger.module.PreferenceDependencyEntryPoint
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.databinding.RecyclerItemMapSettingsBinding

import com.google.android.gms.maps.GoogleMap

import dagger.hilt.android.EntryPointAccessors

import unnamed.MapSettingsClickListener

class ViewHolderMapSettings(val binding: RecyclerItemMapSettingsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * An empty interface, so menu can hold any implementer.
     */
    interface SettingsMenuClicked

    companion object {
        const val TYPE = 0

        /**
         * The comparison ignores case, so "au" and "AU" pick the same icon. Every code other than
         * AU and UK takes the last branch.
         */
        fun activeOpacityIcon(): Int {
            val countryCode = DataFacade.getInstance().defaults.countryCode
            return when {
                countryCode.equals("AU", true) -> {
                    R.drawable.ic_settings_opacity_active
                }
                countryCode.equals("UK", true) -> {
                    R.drawable.ic_settings_opacity_active_uk
                }
                else -> {
                    R.drawable.ic_settings_opacity_active_us
                }
            }
        }

        /**
         * Uses the same country split as activeOpacityIcon but returns each country's off-state
         * icon.
         */
        fun inactiveOpacityIcon(): Int {
            val countryCode = DataFacade.getInstance().defaults.countryCode
            return when {
                countryCode.equals("AU", true) -> {
                    R.drawable.ic_settings_opacity_active_off
                }
                countryCode.equals("UK", true) -> {
                    R.drawable.ic_settings_opacity_active_off_uk
                }
                else -> {
                    R.drawable.ic_settings_opacity_off_us
                }
            }
        }
    }

    var menu: SettingsMenuClicked? = null
    /**
     * Declared lateinit but assigned in init before any read, so it is set once construction
     * finishes.
     */
    lateinit var preferenceService: PreferenceService
    /**
     * Assigned in init from itemView. setIcon reads it, so every setIcon call in init comes after
     * this assignment.
     */
    val context: Context
    /**
     * The initial 1 is always overwritten in init by the normalised saved type.
     */
    var mapType: Int = 1

    init {
        val mapOpacitySettingsIcon: TextView = binding.btnOpacity
        val smsFavourites: TextView = binding.btnFavourites
        val scalingFavourites: TextView = binding.btnScale
        val btnStandardType: TextView = binding.btnMapType


        val application = AlneLinApplication.getInstance()
        val appContext = application.applicationContext
        // Resolves the preference service through the application-level Hilt component rather than
        // through constructor injection.
        val dependencyEntryPoint = EntryPointAccessors.fromApplication(appContext, PreferenceDependencyEntryPoint::class.java) as PreferenceDependencyEntryPoint
        preferenceService = dependencyEntryPoint.getPreferenceService()
        // The row consumes every touch itself.
        itemView.setOnTouchListener { _, _ -> true }
        context = itemView.context
        mapType = preferenceService.getInt(
            GoogleMap.MAP_TYPE_HYBRID,
            "mapType"
        )

        // Each toggle is read with false passed as the fallback value.
        val smsScalingEnabled: Boolean =
            preferenceService.getBoolean("mapScale", false)
        val smsFavouritesEnabled: Boolean =
            preferenceService.getBoolean("mapSatelliteFavourites", false)
        val mapOpacityEnabled: Boolean =
            preferenceService.getBoolean("mapOpacity", false)



        // Any stored value other than satellite or hybrid, such as MAP_TYPE_TERRAIN, becomes
        // MAP_TYPE_NORMAL with the standard icon, so mapType ends as one of three values.
        when (mapType) {
            GoogleMap.MAP_TYPE_SATELLITE -> {
                mapType = GoogleMap.MAP_TYPE_SATELLITE
                setIcon(btnStandardType, R.drawable.ic_radar_settings_map_satellite)
            }
            GoogleMap.MAP_TYPE_HYBRID -> {
                mapType = GoogleMap.MAP_TYPE_HYBRID
                setIcon(btnStandardType, R.drawable.ic_radar_settings_map_hybrid)
            }
            else -> {
                mapType = GoogleMap.MAP_TYPE_NORMAL
                setIcon(btnStandardType, R.drawable.ic_radar_settings_map_standard)
            }
        }
        // Each button shows the on or off icon variant of its own toggle.
        if (!smsScalingEnabled) {
            setIcon(scalingFavourites, R.drawable.ic_radar_settings_scale_highlighted_off)
        } else {
            setIcon(scalingFavourites, R.drawable.ic_radar_settings_scale_highlighted)
        }
        if (smsFavouritesEnabled) {
            setIcon(smsFavourites, R.drawable.ic_radar_settings_favourite_locations)
        } else {
            setIcon(smsFavourites, R.drawable.ic_radar_settings_favourite_locations_off)
        }
        if (mapOpacityEnabled) {
            // Opacity icons depend on the country, so they come from the companion helpers rather
            // than fixed resources.
            setIcon(mapOpacitySettingsIcon, activeOpacityIcon())
        } else {
            setIcon(mapOpacitySettingsIcon, inactiveOpacityIcon())
        }

        btnStandardType.setOnClickListener(
            MapSettingsClickListener(
                this@ViewHolderMapSettings,
                0
            )
        )
        scalingFavourites.setOnClickListener(
            MapSettingsClickListener(
                this@ViewHolderMapSettings,
                1
            )
        )
        smsFavourites.setOnClickListener(
            MapSettingsClickListener(
                this@ViewHolderMapSettings,
                2
            )
        )
        mapOpacitySettingsIcon.setOnClickListener(
            MapSettingsClickListener(
                this@ViewHolderMapSettings,
                3
            )
        )
    }

    /**
     * Sets the top icon of the given view
     *
     * @param v        TextView
     * @param drawable Resource to be set
     */
    fun setIcon(v: TextView?, drawable: Int) {
        // The drawable goes in the top slot at its intrinsic size, and the other three sides are
        // cleared. A null view is ignored.
        val icon = context.resources.getDrawable(drawable)
        v?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            icon,
            null,
            null
        )
    }
}
