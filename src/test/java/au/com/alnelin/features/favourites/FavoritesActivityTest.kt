package au.com.alnelin.features.favourites

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import au.com.alnelin.AppTest
import au.com.alnelin.common.utils.sendLocalBroadcast
import com.alnelin.api.models.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Config(shadows = [FavoritesActivityTest.AustralianGeocoder::class])
class FavoritesActivityTest : AppTest() {

    /**
     * Follow me: a device fix is geocoded and its closest named location (Bondi Beach) looked up, but the location the
     * user chose stays until they turn follow me on (which needs a device location in a supported country); then the
     * next fix moves the app there.
     */
    @Test
    fun followMeMovesToTheClosestLocation() {
        giveSydney()
        deviceFix(-33.892, 151.272)
        assertTrue(waitFor { app.locationProvider.lastLocation?.name == "Bondi Beach" })
        assertEquals("Sydney", app.locationProvider.currentLocation?.name)

        val favourites = open(FavoritesActivity::class.java)
        waitFor { "Follow me" in texts(favourites) }
        clickText(favourites, "Follow me")
        deviceFix(-33.892, 151.272)

        assertTrue(waitFor { app.locationProvider.currentLocation?.name == "Bondi Beach" })
    }

    /** The location the search screen hands the app (LocationProvider.setCurrentLocation). */
    private fun giveSydney() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        open(FavoritesActivity::class.java).locationProvider
            .setCurrentLocation(Location().apply { id = 624; name = "Sydney"; latitude = -33.8688; longitude = 151.2093 })
    }

    /** What LocationService broadcasts when the fused provider reports a fix; the screens listen while the app runs. */
    private fun deviceFix(latitude: Double, longitude: Double) {
        app.locationProvider.registerLocationListeners()
        val fix = android.location.Location("fused").also { it.latitude = latitude; it.longitude = longitude }
        sendLocalBroadcast(app, Intent("com.ww.location.physical.change").putExtra("value", fix))
    }

    /** The device's geocoder: every fix here lies in Australia. */
    @Implements(Geocoder::class)
    class AustralianGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(mutableListOf(Address(Locale.US).also { it.countryCode = "AU" }))
        }
    }
}
