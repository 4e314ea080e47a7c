package au.com.alnelin.features.favourites

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import com.alnelin.api.models.Location
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Jobs 39-43: search, follow me, manage favourites, open saved sets, favourites kept with the account. */
@Config(shadows = [FavoritesActivityTest.AustralianGeocoder::class])
class FavoritesActivityTest : AppTest() {

    /** Search (39): a name the stand-in knows nothing of lists no location. */
    @Test
    fun aSearchWithNoMatchSaysSo() {
        val search = open(FavoritesActivity::class.java)
        typeText(search, "Zzyzx")
        assertTrue(texts(search).toString(), waitFor { "No search results" in texts(search) })
    }

    /**
     * Follow me (40): a device fix is geocoded and its closest named location (Bondi Beach) looked up, but the location the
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
        // A fix in a supported country makes the device location ready: the row tells how far it is.
        assertTrue(texts(favourites).toString(), waitFor { texts(favourites).any { it.endsWith(" away") } })
        clickText(favourites, "Follow me")
        deviceFix(-33.892, 151.272)

        assertTrue(waitFor { app.locationProvider.currentLocation?.name == "Bondi Beach" })
    }

    /**
     * Manage favourites (41): two searched places made favourites from the recents, with today's weather; in edit mode the first, dragged one
     * row down, takes the second's place, and Done keeps the new order.
     */
    @Test
    fun aFavouriteDraggedInEditModeKeepsItsNewPlace() {
        lateinit var favourites: FavoritesActivity
        // The list offers the last place searched for.
        for (name in listOf("Hobart", "Brisbane")) {
            pickLocation(name.take(3), name)
            waitFor { recent(name) }
            favourites = open(FavoritesActivity::class.java)
            waitFor { texts(favourites).windowed(2).any { it[0] == name && it[1].startsWith("Last visited") } }
            clickText(favourites, name)
            assertTrue(waitFor { favourite(name) && texts(favourites).windowed(2).any { it[0] == name && !it[1].startsWith("Last visited") } })
        }
        assertEquals(listOf("Hobart", "Brisbane"), shown(favourites))
        // A favourite shows today's weather.
        val today = api("POST", "weather/summaries.json", """{"locations":[{"id":7812}]}""").asJsonArray[0].asJsonObject
            .getAsJsonObject("forecasts").getAsJsonObject("weather").getAsJsonArray("days")[0].asJsonObject.getAsJsonArray("entries")[0].asJsonObject
        val minMax = listOf(today["min"].asString, today["max"].asString)
        assertTrue(texts(favourites).toString(), waitFor { texts(favourites).windowed(4).any { it[0] == "Hobart" && it.drop(2) == minMax } })

        clickText(favourites, "Edit")
        // Hobart's row, held in its middle: the finger moves down one row, past Brisbane, then lifts.
        var row = nodes(favourites).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Hobart" }
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        val bounds = row.boundsInWindow
        val down = SystemClock.uptimeMillis()
        for ((i, step) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 1.1f, MotionEvent.ACTION_UP to 1.1f).withIndex()) {
            favourites.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, step.first, bounds.center.x, bounds.center.y + step.second * bounds.height, 0))
            waitFor(1)
        }
        assertEquals(listOf("Brisbane", "Hobart"), shown(favourites))

        // Done keeps the edit, and the list read again shows it.
        clickText(favourites, "Done")
        assertTrue(waitFor { saved() == listOf("Brisbane", "Hobart") })
        favourites = open(FavoritesActivity::class.java)
        assertTrue(waitFor { shown(favourites) == listOf("Brisbane", "Hobart") })
    }

    /** Manage favourites (41): in edit mode a favourite's delete button takes it out of the list, and Done saves that. */
    @Test
    fun aFavouriteRemovedInEditModeIsGone() {
        pickLocation("Mel", "Melbourne")
        waitFor { recent("Melbourne") }
        val favourites = open(FavoritesActivity::class.java)
        waitFor { texts(favourites).windowed(2).any { it[0] == "Melbourne" && it[1].startsWith("Last visited") } }
        clickText(favourites, "Melbourne")
        // Stored first; the list shows it as a favourite once the server has the ids and the list is read again.
        assertTrue(waitFor { favourite("Melbourne") && texts(favourites).windowed(2).any { it[0] == "Melbourne" && !it[1].startsWith("Last visited") } })

        clickText(favourites, "Edit")
        var row = nodes(favourites).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Melbourne" }
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }
        var delete = tree(row).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete") }
        while (SemanticsActions.OnClick !in delete.config) delete = delete.parent!!
        delete.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(texts(favourites).toString(), waitFor { "Melbourne" !in texts(favourites) })
        // Done keeps the edit.
        clickText(favourites, "Done")
        assertTrue(waitFor { !favourite("Melbourne") })
    }

    /** Open a saved graph set (42): tapping it opens the graphs screen on its plots. */
    @Test
    fun aSavedGraphSetOpensTheGraphs() {
        // As the graphs screen's save dialog stores it.
        DatabaseHelper.instance!!.saveGraphConfig(GraphConfiguration(null, 624, "Sydney", "Beach day", "1,3", "Temperature, Wind", null, null)).subscribeOn(Schedulers.io()).blockingGet()
        val favourites = open(FavoritesActivity::class.java)
        waitFor { "Beach day" in texts(favourites) }

        clickText(favourites, "Beach day")

        val graphs = shadowOf(app).nextStartedActivity
        assertEquals(GraphsActivity::class.java.name, graphs.component?.className)
        assertEquals("1,3", graphs.getStringExtra("graph_plots"))
        assertEquals("Beach day", graphs.getStringExtra("existing_graph_configuration_title"))
    }

    /** Sync (43): a signed-in user's favourites are kept with their account. */
    @Test
    fun favouritesAreKeptWithTheAccount() {
        val uid = signIn()
        pickLocation("Bri", "Brisbane")
        waitFor { recent("Brisbane") }
        val favourites = open(FavoritesActivity::class.java)
        waitFor { texts(favourites).windowed(2).any { it[0] == "Brisbane" && it[1].startsWith("Last visited") } }

        clickText(favourites, "Brisbane")

        assertTrue(waitFor { 3928 in api("GET", "accounts/$uid/locations.json").asJsonArray.map { it.asJsonObject["id"].asInt } })
    }

    /** The search screen has written the place to the recent searches (the database writes in the background). */
    private fun recent(name: String) = DatabaseHelper.database!!.getRecentLocations().any { it.name == name }

    /** The favourites the list shows, from the top. */
    private fun shown(favourites: FavoritesActivity) = nodes(favourites).filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() in listOf("Hobart", "Brisbane") }
        .sortedBy { it.boundsInWindow.top }.map { it.config[SemanticsProperties.Text].joinToString() }

    /** The stored favourites in their order. */
    private fun saved() =
        Single.fromCallable { DatabaseHelper.database!!.favouriteLocationsDao.getAll().sortedBy { it.position }.map { it.name } }.subscribeOn(Schedulers.io()).blockingGet()

    private fun favourite(name: String) =
        Single.fromCallable { DatabaseHelper.database!!.favouriteLocationsDao.getAll().any { it.name == name } }.subscribeOn(Schedulers.io()).blockingGet()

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
