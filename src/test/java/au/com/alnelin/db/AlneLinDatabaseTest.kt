package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlneLinDatabaseTest {

    private lateinit var database: AlneLinDatabase

    @Before
    fun open() {
        database = AlneLinDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        database.close()
        AlneLinDatabase.instance = null
    }

    // Room refuses queries on the main thread; the app runs them on IO as well.
    private fun offMainThread(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun favouriteLocationsRoundTrip() = offMainThread {
        val dao = database.favouriteLocationsDao
        dao.insert(FavouriteLocation(null, 4, "Sydney", "Sydney", "NSW", 12, 21, 17.5f, "sunny", null, "c",
            -33.86, 151.2, null, "Australia/Sydney", 1, "N", 0))
        val stored = database.getAllFavouriteLocations().single()
        assertEquals("Sydney", stored.name)
        assertEquals(17.5f, stored.tempNow)
        assertEquals(stored._id, dao.getIdByPosition(0))
        assertEquals(stored._id, database.getFavouriteLocationId(4))
        assertEquals(listOf(4), database.getAllFavouriteLocationIds())
        assertEquals(1, dao.getPending().size)
    }

    @Test
    fun graphConfigurationTakesOverScreenName() = offMainThread {
        val dao = database.graphConfigurationDao
        dao.insertScreen(GraphConfiguration(null, 4, "Sydney", "Rain", "1,2", "rain,temp", 0, "home"))
        dao.insertScreen(GraphConfiguration(null, 5, "Hobart", "Wind", "3", "wind", 1, "home"))
        val all = dao.getAll()
        assertEquals(2, dao.getCount())
        assertNull(all[0].screenName)
        assertEquals("Wind", dao.getByScreenName("home")?.title)

        val defaults = database.defaultGraphConfigurationDao
        defaults.upsert(DefaultGraphConfiguration(null, "home", 4, "Sydney", "Rain", "1,2", "rain,temp", null))
        defaults.upsert(DefaultGraphConfiguration(null, "home", 5, "Hobart", "Wind", "3", "wind", null))
        assertEquals(1, defaults.getCount())
        assertEquals(5, defaults.getByScreenName("home")?.locationId)
    }

    @Test
    fun notificationsAndPushNotificationsRoundTrip() = offMainThread {
        val notifications = database.notificationsDao
        notifications.insert(Notification(null, "n1", "WarningNotification", "au", "{}"))
        notifications.update(Notification(null, "n1", "WarningNotification", "au", "{\"a\":1}"))
        assertEquals(listOf("{\"a\":1}"), notifications.getAll().map { it.value })
        assertEquals("n1", notifications.getNotificationId("n1"))
        notifications.deleteByUid("n1")
        assertEquals(0, notifications.count())

        val push = database.pushNotificationsDao
        push.insert(PushNotification(1000L, "p1", "AlertNotification", "au", "rain", null, null, null, null, null, null))
        assertEquals("p1", push.getPushNotifications("au").single().notificationUid)
        assertEquals("p1", push.getPushNotificationId("p1"))
        push.deleteByUid("p1")
        assertNull(push.getPushNotificationId("p1"))
    }

    @Test
    fun deletingPushNotificationsKeepsTheOthers() = offMainThread {
        val push = database.pushNotificationsDao
        fun add(date: Long, uid: String, category: String) =
            push.insert(PushNotification(date, uid, category, "au", "rain", null, null, null, null, null, null))
        add(1000L, "p1", "AlertNotification")
        add(2000L, "p10", "AlertNotification")
        add(3000L, "p2", "AlertNotification")
        add(1500L, "w1", "WeatherWarningNotification")
        fun uids(category: String) = push.getByCountryAndDateRange("au", category, Date(0), Date(10000)).map { it.notificationUid }

        push.deleteById("p1")
        assertEquals(listOf("p2", "p10"), uids("AlertNotification"))
        // Only the newest alert is kept; the warning is of another category.
        push.deleteByDateAndCategory(Date(10000), "AlertNotification", 1)
        assertEquals(listOf("p2"), uids("AlertNotification"))
        assertEquals(listOf("w1"), uids("WeatherWarningNotification"))
    }

    @Test
    fun savingAKnownPushNotificationStoresItsNewValueAndDate() = offMainThread {
        val push = database.pushNotificationsDao
        push.insert(PushNotification(1000L, "p1", "AlertNotification", "au", "rain", null, null, null, null, null, null))
        push.updateAlternateDate("hail", "p1", 2000L)
        val stored = push.getPushNotifications("au").single()
        assertEquals("hail", stored.value)
        assertEquals(2000L, stored.alternateDate)
    }

    @Test
    fun customInAppMessageEmptyListsReadBackEmpty() = offMainThread {
        val dao = database.customInAppMessageDao
        dao.insert(CustomInAppMessage("m1", "au", emptyList(), listOf("Sydney"), emptyList(), "Hi", "icon",
            "2026-01-01T00:00:00Z", "2026-02-01T00:00:00Z", 1000L, "link", 1))
        val stored = dao.getByCountry("au").single()
        assertEquals(emptyList<String>(), stored.states)
        assertEquals(listOf("Sydney"), stored.regions)
        assertEquals(emptyList<String>(), stored.locationIds)
    }
}
