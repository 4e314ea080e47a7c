package au.com.alnelin.features.mapping

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.dialogs.SaveConfigurationDialog
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import com.alnelin.api.enums.MapType
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

class MappingActivityTest : AppTest() {

    /** Sydney picked on the search screen, then the radar map opened as the forecast's map tap does. */
    private fun radar(type: MapType = MapType.RADAR_RAINFALL): MappingActivity {
        pickLocation("Syd", "Sydney")
        return open(MappingActivity::class.java, MappingActivity.createIntent(app, type, null))
    }

    @Test
    fun radarFramesForSydneyDownloadAndShow() {
        val activity = radar()
        assertTrue(waitFor { activity.layerLabels[1] == true })
        // The stand-in's rain radar for Sydney: 10-minute frames of the last 90 minutes, each saved as a file.
        val radar = activity.cachedResults[1]!!.map
        assertEquals("Rain radar", radar.name)
        val frames = radar.overlays.map { it.name }
        assertTrue(frames.size in 9..10 && frames.all { it.startsWith("1-") })
        assertEquals(frames.toSet(), File(activity.filesDir, "ww_overlay_files/au/1").list()!!.toSet())
        assertEquals("Radar", activity.legendKeys[1]!!.title)
    }

    /** The map's bitmaps are cleared (all layers turned off): a loaded frame goes back to the bitmap pool still usable, for the pool to hand out again. */
    @Test
    fun clearedFramesGoBackToTheBitmapPoolUsable() {
        val activity = radar()
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        activity.legendCache[1] = hashMapOf("frame" to frame)
        activity.clearBitmapCache()
        assertFalse(frame.isRecycled)
    }

    @Test
    fun radarToggleSwitchesToTheNationalRadarAndBack() {
        val activity = radar()
        assertTrue(waitFor { activity.layerLabels[1] == true })
        activity.binding.unitText.performClick()
        assertTrue(waitFor { activity.cachedResults[3]?.map?.name == "National radar" })
        assertTrue(3 in activity.mapTypeIds && 1 !in activity.mapTypeIds)
        assertEquals("National Radar", activity.mapMenuAdapter.radarTitle)
        activity.binding.unitText.performClick()
        assertTrue(waitFor { activity.cachedResults[1]?.map?.name == "Rain radar" })
        assertTrue(1 in activity.mapTypeIds && 3 !in activity.mapTypeIds)
    }

    @Test
    fun radarStationMarkerTappedSwitchesToThatStationsFrames() {
        val activity = radar()
        assertTrue(waitFor { activity.layerLabels[1] == true })
        activity.binding.iconImage.performClick()
        assertTrue(waitFor { "Show radar stations" in texts(activity) })
        clickText(activity, "Show radar stations")
        // The map is ready; the stand-in's radar stations get markers on it.
        val markers = mutableMapOf<String, Any>()
        var clicks: Any? = null
        val calls = mutableListOf<String>()
        mapReady(activity, markers) { name, args -> calls += name; if (name == "setOnMarkerClickListener") clicks = args[0] }
        assertTrue(waitFor { "Hobart (Mt Koonya)" in markers })
        // Hobart's marker tapped, then Continue.
        val tap = clicks!!.javaClass.declaredMethods.single { it.parameterTypes.singleOrNull()?.isInstance(markers["Hobart (Mt Koonya)"]) == true }.apply { isAccessible = true }
        assertTrue(tap.invoke(clicks, markers["Hobart (Mt Koonya)"]) as Boolean)
        waitFor(1)
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChangeRadarLocationDialog") as DialogFragment
        val alert = dialog.dialog as AlertDialog
        assertEquals("Show the radar of Hobart (Mt Koonya)?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The station's name from radar-stations/76.json, and its rain radar centred on the station.
        assertTrue(waitFor { activity.mapMenuAdapter.radarTitle == "Hobart (Mt Koonya)" })
        assertTrue(waitFor { activity.cachedResults[1]?.map?.latitude == -43.112 })
        assertEquals("Rain radar", activity.cachedResults[1]!!.map.name)
        // The station's frames are drawn over the map.
        assertTrue(calls.toString(), waitFor { "addGroundOverlay" in calls })
    }

    /** Play services hands the screen its map once ready: a [fake] map that keeps the markers added by title. */
    private fun mapReady(activity: MappingActivity, markers: MutableMap<String, Any>, calls: (String, Array<Any?>) -> Unit) {
        bitmapFactory(true)
        val map = GoogleMap(fake(IGoogleMapDelegate::class.java, null, markers, calls) as IGoogleMapDelegate)
        val async = activity.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().let { f ->
            SupportMapFragment::class.java.declaredFields.single { DeferredLifecycleHelper::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(f)
        }
        (async.javaClass.declaredFields.single { it.type == List::class.java }.apply { isAccessible = true }.get(async) as List<*>).forEach { (it as OnMapReadyCallback).onMapReady(map) }
    }

    /** Play services' image and camera factories, which MapsInitializer sets up with the map (null: not set up, as before the test). */
    private fun bitmapFactory(ready: Boolean) = listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java).forEach { c ->
        c.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type.isInterface }.apply { isAccessible = true }.let { f ->
            f.set(null, if (ready) Proxy.newProxyInstance(f.type.classLoader, arrayOf(f.type)) { _, _, args -> ObjectWrapper.wrap(args?.firstOrNull() ?: Unit) } else null)
        }
    }

    /** The user leaves the map (its radar loop ends with it); Play services' factories are unset again. */
    @After
    fun leaveTheMap() {
        leave()
        bitmapFactory(false)
    }

    /** A Play services delegate of [type] as the map's remote side: it keeps a tag, and the markers added by title. */
    private fun fake(type: Class<*>, title: String?, markers: MutableMap<String, Any>, calls: (String, Array<Any?>) -> Unit): Any {
        var tag: Any? = null
        lateinit var self: Any
        self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            calls(m.name, args ?: emptyArray())
            val r = m.returnType
            when {
                r == Boolean::class.javaPrimitiveType -> args?.singleOrNull() === self
                r == Int::class.javaPrimitiveType -> System.identityHashCode(self)
                r == Float::class.javaPrimitiveType -> 0f
                r == String::class.java -> title ?: "fake"
                r == IObjectWrapper::class.java -> tag
                m.parameterTypes.singleOrNull() == IObjectWrapper::class.java -> { tag = args!![0]; null }
                r.isInterface -> (args?.firstOrNull() as? MarkerOptions)?.title.let { t -> fake(r, t, markers, calls).also { if (t != null) markers[t] = it } }
                else -> null
            }
        }
        return self
    }

    @Test
    fun forecastRadarAsksAFreeUserToSubscribe() {
        val activity = radar(MapType.FORECAST_REGIONAL_RADAR)
        waitFor(2)
        // No forecast frames for a free user: the subscription block shows instead.
        assertEquals(View.VISIBLE, activity.binding.premiumContainedBinding.root.visibility)
        assertFalse(activity.cachedResults.containsKey(5))
        // The purchase goes to Play Billing, which has no store here and so answers unpaid.
        clickText(activity, "Subscribe now")
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.cachedResults.containsKey(5))
    }

    @Test
    fun shareSendsTheRadarFramesAsAGif() {
        val activity = radar()
        assertTrue(waitFor { activity.layerLabels[1] == true })
        activity.binding.shareButton.performClick()
        // The share dialog (another screen's Compose dialog may have shown since).
        val share = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        assertTrue(waitFor { share() != null })
        share()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(1)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/gif", send.type)
        assertEquals("GIF89a", activity.gifFile!!.readBytes().copyOf(6).decodeToString())
    }

    @Test
    fun savedMapViewKeepsItsLayersAndLocation() {
        val activity = radar()
        activity.binding.favouriteButton.performClick()
        waitFor(1)
        val dialog = activity.supportFragmentManager.findFragmentByTag("SaveConfigurationDialog") as SaveConfigurationDialog
        dialog.binding!!.enterTitleEditTextView.setText("Sydney rain")
        dialog.binding!!.includeLocationSwitch.performClick()
        dialog.binding!!.saveButton.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Map view saved" })
        val saved = (activity.databaseRepository as DatabaseHelper).getMapConfigurations().single { it.title == "Sydney rain" }
        assertEquals(624, saved.locationId)
        assertTrue("regional-radar" in saved.layerIds.split(","))
    }

    /** Opens Map options and finds the option [id] there. */
    private fun mapOption(activity: MappingActivity, id: Int): TextView {
        activity.binding.secondaryImage.performClick()
        assertTrue(waitFor { activity.findViewById<TextView>(id)?.isShown == true })
        return activity.findViewById(id)!!
    }

    @Test
    fun mapOptionsChangeTheMapType() {
        val activity = radar()
        mapOption(activity, R.id.btn_map_type).performClick()
        // Hybrid (the default) steps on to the plain map, and the choice is kept.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, activity.preferenceService.getInt(GoogleMap.MAP_TYPE_HYBRID, "mapType"))
    }

    @Test
    fun mapOptionsScaleDrawsTheScaleOnTheMap() {
        val activity = radar()
        val scale = mapOption(activity, R.id.btn_scale)
        scale.performClick()
        // Scale turned on before the map is ready: once it is, the scale's three rings are drawn around Sydney.
        val calls = mutableListOf<String>()
        mapReady(activity, mutableMapOf()) { name, _ -> calls += name }
        assertEquals(3, calls.count { it == "addCircle" })
        // On the ready map, scale off and on again draws the rings again at once.
        repeat(2) { scale.performClick() }
        assertEquals(6, calls.count { it == "addCircle" })
    }

    @Test
    fun recentRainAlertsShowOverTheMapAndPauseFromIt() {
        val uid = signIn()
        // The account's rain alert, as the device keeps it.
        val alert = api("POST", "accounts/$uid/notifications.json", """{"name":"Rain at home","notificationType":{"id":1},"location":624}""").asJsonArray.single()
        DatabaseHelper.instance!!.storeForecastAlert(Gson().fromJson(alert, ForecastNotificationResponseModel::class.java), DataFacade.instance.defaults.countryCode, Gson())
        // A rain alert for Sydney arrived ten minutes ago (the push as Firebase hands it over).
        val sent = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf(
            "category" to "ForecastRadarNotification", "speech" to "Rain expected in 10 minutes",
            "notification" to """{"title":"Rain alert for Sydney","body":"Rain expected in 10 minutes"}""",
            "redirect" to """{"screen":"maps","parameters":{"mapProvider":{"id":71,"lat":-33.86,"lng":151.21},"messageType":{"id":1,"code":"imminent"},
                "notification":{"uid":"n1","name":"Home","utcDeliveryDateTime":"$sent"}}}""")).build())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        runWork("RainAlertNotiWorker")
        // The worker stores the push on an io thread it does not wait for; the map reads the stored pushes once.
        waitFor { DatabaseHelper.database!!.getPushNotifications(DataFacade.instance.defaults.countryCode).isNotEmpty() }
        val activity = radar()
        assertTrue(waitFor { "Rain expected in 10 minutes" in texts(activity) })
        // Switched off on the map and paused for 3 hours: the stand-in took the pause, and the switch keeps it.
        activity.binding.mapSwitch.performClick()
        waitFor(1)
        val times = (activity.supportFragmentManager.findFragmentByTag("DisableNotificationDialog") as DialogFragment).dialog!!.requireViewById<RecyclerView>(R.id.recyclerView)
        val threeHours = times.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<TextView>(R.id.timeTextView)
        assertEquals("3 hours", threeHours.text.toString())
        threeHours.performClick()
        assertTrue(waitFor { activity.preferenceService.getInt(0, "six_hour_notification_disable_period") == 180 })
        assertFalse(activity.binding.mapSwitch.isChecked)
        assertFalse(api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject["enabled"].asBoolean)
        // Switched back on: the pause ends and the server's alert is on again.
        activity.binding.mapSwitch.performClick()
        assertTrue(waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject["enabled"].asBoolean })
        assertTrue(waitFor { activity.preferenceService.getInt(0, "six_hour_notification_disable_period") == 0 })
    }

    @Test
    fun forecastRadarRunShowsItsLogAndRules() {
        val uid = signIn()
        api("POST", "accounts/$uid/notifications.json", """{"name":"Rain at home","notificationType":{"id":1},"location":624}""")
        // The run as the forecast radar runs screen opens it on the map.
        val activity = open(MappingActivity::class.java, Intent(app, MappingActivity::class.java).putExtra("extra_log_debugger_message_type_id", 1))
        assertTrue(waitFor { activity.binding.infoText.text.toString() == "Sydney\nChecked notification Rain at home" })
        activity.requireViewById<View>(R.id.logRulesButton).performClick()
        val log = followStarted()
        assertTrue(waitFor { "NOTIFICATION STATUS RULE" in texts(log) })
        assertTrue("Pass" in texts(log))
    }
}
