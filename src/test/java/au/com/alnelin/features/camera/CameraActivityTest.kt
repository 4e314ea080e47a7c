package au.com.alnelin.features.camera

import au.com.alnelin.AppTest
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.features.favourites.FavoritesActivity
import com.alnelin.api.models.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CameraActivityTest : AppTest() {

    @Before
    fun camerasShownInAustralia() {
        // What Remote Config's camera_option_visibility brings (its bundled default is empty: no cams).
        app.preferenceService.putString("country_specific_camera_option_visibility", """{"au":true,"uk":true,"us":true}""")
        open(FavoritesActivity::class.java).locationProvider
            .setCurrentLocation(Location().apply { id = 624; name = "Sydney"; latitude = -33.8688; longitude = 151.2093 })
    }

    /** Browse cams: the stand-in's cameras, nearest to Sydney first. */
    @Test
    fun camerasAreListedNearestFirst() {
        val cams = open(CameraActivity::class.java)

        assertTrue(waitFor { texts(cams).any { it.contains("Mount Wellington") } })
        val names = texts(cams).filter { it in listOf("Sydney Harbour", "Bondi Beach", "kunanyi / Mount Wellington") }
        assertEquals(listOf("Sydney Harbour", "Bondi Beach", "kunanyi / Mount Wellington"), names)
    }

    /** Watch: a free user who opens a camera gets the subscription screen instead of the player. */
    @Test
    fun aFreeUserWhoOpensACameraIsOfferedTheSubscription() {
        val cams = open(CameraActivity::class.java)
        waitFor { "Sydney Harbour" in texts(cams) }

        clickText(cams, "Sydney Harbour")

        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
