package au.com.alnelin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.impl.WorkManagerImpl
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.UserType
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.AlneLinDatabase
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable
import com.google.firebase.FirebaseApp
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the tests of the app's screens share: the app runs as on a device (AlneLinApplication from the manifest,
 * location and notification permissions granted) against the API stand-in on a free loopback port. Screens are
 * opened and driven as a user does: views by their ids, Compose nodes by the text they show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ProviderStartedApplication::class)
abstract class AppTest {
    lateinit var server: ApiServer
    val app: AlneLinApplication get() = RuntimeEnvironment.getApplication() as AlneLinApplication

    @Before
    fun startServer() {
        // Frames come one per 16 ms of the test clock, so a screen's endless animation can't keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        server = ApiServer(Paths.get("stubs/server/data"))
        System.setProperty("alnelin.api.url", server.start(0))
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("alnelin.api.url")
        // On a device an exception no one caught ends the app: here it fails the test.
        uncaught.firstOrNull()?.let { uncaught.clear(); throw AssertionError("the app crashed", it) }
    }

    /** Runs the main looper while background work (Rx io threads, coroutines, the stand-in) answers, until [done] or 10 s. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private val stack = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Opens a screen over the one on top, which stops (and ends, if it finished) as on a device. */
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        stack.lastOrNull()?.let { it.pause().stop(); if (it.get().isFinishing) stack.remove(it.destroy()) }
        val controller = Robolectric.buildActivity(type, intent.setClass(app, type)).setup()
        stack += controller
        if (controller.get().isFinishing) stack.remove(controller.pause().stop().destroy())
        waitFor(2)
        return controller.get()
    }

    /** The screen on top has finished: it ends and the one below it comes back, as on a device. */
    fun back(): Activity {
        stack.removeLast().pause().stop().destroy()
        val below = stack.last().restart().resume()
        waitFor(2)
        return below.get()
    }

    /** The user backs out of every screen, leaving the app; after the system's delay it counts as in the background. */
    fun leave() {
        stack.removeLastOrNull()?.pause()?.stop()?.destroy()
        while (stack.isNotEmpty()) stack.removeLast().destroy()
        waitFor(1)
    }

    /** Opens the screen the app started last, as the system would. */
    fun followStarted(): Activity {
        val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** The user picks a location as on the search screen: types [query], then taps the result named [name]. */
    fun pickLocation(query: String, name: String = query, intent: Intent = Intent()): FavoritesActivity {
        val search = open(FavoritesActivity::class.java, intent)
        if (!waitFor(3) { nodes(search).any { SemanticsActions.SetText in it.config } }) {
            // A slow machine may take longer for the screen's first frame.
            waitFor { texts(search).contains("Search") }
            clickText(search, "Search")
        }
        typeText(search, query)
        check(waitFor { nodes(search).any { it.text() == name } }) { "no result $name for $query in ${texts(search)}" }
        clickText(search, name)
        waitFor(2)
        return search
    }

    fun nodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString("")

    /** Every text the screen shows, in views and in Compose. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } +
            nodes(activity).map { it.text() }.filter { it.isNotEmpty() }

    /** Taps what shows [text]: a Compose node (or the nearest clickable one around it) or a view. */
    fun clickText(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { it.text() == text }
        if (node != null) {
            var clickable: SemanticsNode? = node
            while (clickable != null && SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent
            checkNotNull(clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "$text is not clickable" }.invoke()
        } else {
            val view = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
                ?: throw AssertionError("no $text in ${texts(activity)}")
            var clickable: View = view
            while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
            clickable.performClick()
        }
        waitFor(1)
    }

    /** Types into the first Compose text field. */
    fun typeText(activity: Activity, text: String) {
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor(1)
    }

    fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

/**
 * The manifest's application as a device starts it: there Firebase's init provider has run before Application.onCreate
 * (Robolectric starts no content provider before it, robolectric#8461), the device has an Android ID (Robolectric's
 * is empty), and each start is a new process.
 */
class ProviderStartedApplication : AlneLinApplication() {
    override fun onCreate() {
        // Android's runtime has a default handler for exceptions no one caught (Crashlytics hands them on to it).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }
        // Each test is a fresh start of the app's process: what the last test's process held statically is gone.
        DataFacade.instance.selectDefaults(0)
        DataFacade.instance.overrideTimeZone = null
        AlneLinDatabase.instance = null
        DatabaseHelper.instance = null
        DatabaseHelper.database = null
        SubscriptionStatus.run { isInitialized = false; billingInfo = null; oldBillingInfo = null; backendInfo = null; userType = UserType.Undefined; currencySymbol = null }
        // Compose's main dispatcher is static too: the frame and the message it waited for went with the last test's looper.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(ui)) {
            (field("toRunOnFrame").get(ui) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(ui, false)
            field("scheduledTrampolineDispatch").setBoolean(ui, false)
        }
        // So may the main Choreographer's frame: one asked for from another thread as the last test ended stayed marked as
        // scheduled while its message went, and no screen drew again. The dispatch below asks for a frame anew.
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(Choreographer.getInstance(), false)
        // Its queue may hold Compose's global snapshot loop, which runs once a JVM: run it on again.
        ui.dispatch(EmptyCoroutineContext, Runnable {})
        // The process lifecycle (androidx.startup's provider starts it on a device) and the local broadcasts start with
        // no screen started, no observer and no receiver of the last test's app.
        val process = ProcessLifecycleOwner.get()
        fun reset(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        reset("registry", LifecycleRegistry(process)); reset("startedCounter", 0); reset("resumedCounter", 0); reset("pauseSent", true); reset("stopSent", true)
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process", Context::class.java).invoke(process, this)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // EventBus's default bus is static too: the app observers and screens of the last tests' apps, never stopped, stayed
        // subscribed to it and took the events this app posts (a purchase then offered its Restore on an old app's screen).
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // WorkManager stays initialised: the work the last test's app queued went with that app's data.
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
        // The map screen's singletons: the layer choices (kept with the last test's screen and preferences) and the radar
        // download queue.
        MapLayer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        RadarImageDownloaderObservable.run { maps.clear(); completed.clear(); downloading = false }
        // FileProvider's roots, read once a process, name the last test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        FirebaseApp.initializeApp(this)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d2c0ffee42")
        super.onCreate()
    }
}
