package au.com.alnelin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.firebase.FirebaseApp
import stubs.server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 1, and the README's start command: the app starts as on a device, against the API stand-in. The launcher
 * runs under the manifest's AlneLinApplication and hands over to the splash screen; on a first run (location allowed)
 * the user taps "Search for a location" and the search screen opens. Each screen that opens is saved as a PNG under
 * target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ProviderStartedApplication::class)
class AppStartTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer(Paths.get("stubs/server/data"))
        System.setProperty("alnelin.api.url", server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("alnelin.api.url")
    }

    @Test
    fun launcherOpensTheSplashAndThenTheFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AlneLinApplication)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val opened = mutableListOf(activity.javaClass.simpleName)
        save(activity, opened.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        var next = shadowOf(app).nextStartedActivity
        while (next != null && opened.size < 4) {
            println("AppStartTest: started $next " + next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList())
            // A permission request goes to the system's dialog, not to a screen of the app.
            if (next.component == null) { opened += next.action.orEmpty(); break }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            opened += activity.javaClass.simpleName
            save(activity, opened.size)
            next = shadowOf(app).nextStartedActivity
            if (next == null && activity is SplashActivity) {
                // First run: the user searches for a location by name.
                activity.findViewById<View>(R.id.splash_search_btn)!!.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                next = shadowOf(app).nextStartedActivity
            }
        }
        println("AppStartTest: opened $opened")
        assertEquals(listOf("MainActivity", "SplashActivity", "FavoritesActivity"), opened)
    }

    private fun save(activity: Activity, n: Int) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$n-${activity.javaClass.simpleName}.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * The manifest's application as a device starts it: there Firebase's init provider has run before Application.onCreate
 * (Robolectric starts no content provider before it, robolectric#8461), and the device has an Android ID (Robolectric's
 * is empty).
 */
class ProviderStartedApplication : AlneLinApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d2c0ffee42")
        super.onCreate()
    }
}
