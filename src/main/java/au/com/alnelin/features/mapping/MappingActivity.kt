/*
 * Hosts the mapping screen. The map key menu item is forwarded to the fragment tagged
 * "mapping_fragment", and pressing back while the activity is the task root first starts
 * MainActivity. New intents carrying a map type name are applied through applyMapLayer. The
 * companion builds the intents this activity receives, using the private extra keys declared
 * there, and three base-class callbacks are left empty.
 */
package au.com.alnelin.features.mapping

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import au.com.alnelin.R
import au.com.alnelin.common.utils.MapUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.main.MainActivity

import com.alnelin.api.enums.MapType

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import timber.log.Timber

/**
 * Activity class to host the mapping fragment
 */
@AndroidEntryPoint
class MappingActivity : Hilt_MappingActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(au.com.alnelin.R.menu.mapping, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_map_key -> {
                val menuItemTag = "mapping_fragment"
                // A missing fragment yields null, and the click is still consumed by returning
                // true.
                val mappingFragment = supportFragmentManager.findFragmentByTag(menuItemTag) as MappingFragment?

                if (mappingFragment != null) {
                    mappingFragment.toggleLegendKeyMenu()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When this activity is alone at the root of its task, MainActivity is started before
        // finishing so the user lands there. CLEAR_TOP removes any activities above an existing
        // MainActivity.
        if (isTaskRoot) {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainActivityIntent)
        }

        super.onBackPressed()
    }

    override fun onDeviceLocationUnavailable() {
        // No implementation
    }

    override fun showFavouriteError() {
        // No implementation
    }

    override fun onMapsLoadFailed() {
        // No implementation
    }

    /**
     * Runs when an intent from createIntent brings a running instance forward through
     * REORDER_TO_FRONT. The type id defaults to -1 when absent, and nothing is applied without a
     * map type name.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        val mapType = newIntent.getStringExtra(EXTRA_MAP_TYPE)
        val mapTypeId = newIntent.getIntExtra(EXTRA_MAP_TYPE_ID, -1)
        val googleMapType = newIntent.getStringExtra(EXTRA_GOOGLE_MAP_TYPE_SETTING)
        if (!mapType.isNullOrEmpty()) {
            applyMapLayer(mapTypeId, mapType, googleMapType)
        }
    }

    companion object {
        private const val EXTRA_MAP_TYPE = "extra_map_type"
        private const val EXTRA_MAP_TYPE_ID = "extra_map_type_id"
        private const val EXTRA_GOOGLE_MAP_TYPE_SETTING = "extra_google_map_type_setting"
        private const val EXTRA_IS_RAIN_ALERT_CLICK_EVENT =
            "extra_is_rain_alert_click_event"
        private val defaultValue = 0
        private const val EXTRA_RAIN_ALERT_LAT = "extra_rain_alert_lat"
        private const val EXTRA_RAIN_ALERT_LNG = "extra_rain_alert_lng"
        private const val EXTRA_RAIN_ALERT_PROVIDER_Id =
            "extra_rain_alert_provider_id"

        /**
         * Create an intent with the required extras for [MappingActivity]
         *
         * @param context the context to be used
         * @param mapType the map type to be loaded
         * @return the intent with the required extras
         */
        fun createIntent(
            context: Context,
            mapType: MapType,
            googleMapType: String?,
        ): Intent {
            // REGIONAL_RADAR is opened as RADAR_RAINFALL. The name becomes a tag by swapping
            // underscores for spaces, lowercasing and applying ResourceUtils.formatTitle, so
            // RADAR_RAINFALL becomes "radar rainfall" before formatting. The id comes from
            // MapUtils for the same, possibly replaced, type.
            var mapType = mapType
            // Timber.tag applies only to the next log call, so it must stay directly before
            // Timber.d.
            Timber.tag("MappingActivity")
            Timber.d("newIntent: " + "mapType: " + mapType.name + " googleMapType: " + googleMapType)
            if (mapType == MapType.REGIONAL_RADAR) mapType = MapType.RADAR_RAINFALL
            val intent = Intent(context, MappingActivity::class.java)
            intent.putExtra(
                EXTRA_MAP_TYPE,
                ResourceUtils.formatTitle(mapType.name.replace("_", " ").lowercase(Locale.ROOT))
            )
            intent.putExtra(EXTRA_MAP_TYPE_ID, MapUtils.getMapTypeId(mapType))
            intent.putExtra(EXTRA_GOOGLE_MAP_TYPE_SETTING, googleMapType)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        fun createRainAlertClickIntent(
            context: Context,
            lat: Double?,
            lng: Double?,
            providerId: Int?,
            googleMapType: MapType,
        ): Intent {
            Timber.tag("MappingActivity")
            val intentString: String = "newRainAlertClickIntent with lat: " + lat + " lng: " + lng + " providerId: " + providerId
            Timber.d(intentString)
            val intent = Intent(context, MappingActivity::class.java)
            // NEW_TASK with CLEAR_TASK starts this activity in a fresh, emptied task. That makes
            // it the task root, so back goes through the MainActivity branch of onBackPressed.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(EXTRA_IS_RAIN_ALERT_CLICK_EVENT, true)
            // Coordinates are added only when both are present and non-zero and a providerId is
            // given. Otherwise only the click flag is sent.
            if (lat != null && lat != 0.0 && lng != null && lng != 0.0 && providerId != null) {
                intent.putExtra(EXTRA_RAIN_ALERT_LAT, lat)
                intent.putExtra(EXTRA_RAIN_ALERT_LNG, lng)
                intent.putExtra(EXTRA_RAIN_ALERT_PROVIDER_Id, providerId)
            }
            return intent
        }
    }
}
