package au.com.alnelin.features.no_tides_or_swell

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.tides.TidesActivity
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * Tides for an inland place (the stand-in's Brisbane has none) list the nearest tide locations; a tapped one
 * becomes the location. The list is filled once Google Maps has its map ready: with no Play services here, the test
 * does what Play services does, with a map whose calls draw nothing.
 */
class NoTidesOrSwellFragmentTest : AppTest() {
    /** What the maps service's interface [type] answers here: nothing, or another such object. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> nowhere(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when {
            m.returnType.isInterface -> nowhere(m.returnType)
            m.returnType.isPrimitive && m.returnType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(m.returnType, 1), 0)
            else -> null
        }
    } as T

    /** The map factories' services, as MapsInitializer sets them (null: not initialised, as before the test). */
    private fun mapServices(ready: Boolean) = listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java).forEach { factory ->
        val service = factory.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type.isInterface }.apply { isAccessible = true }
        service.set(null, if (ready) nowhere(service.type) else null)
    }

    /** Play services' map is ready: the callbacks waiting on [fragment]'s map get it. */
    private fun mapReady(fragment: SupportMapFragment) {
        mapServices(true)
        val helper = SupportMapFragment::class.java.declaredFields.single { DeferredLifecycleHelper::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(fragment)
        val waiting = helper.javaClass.declaredFields.single { it.type == List::class.java }.apply { isAccessible = true }.get(helper) as List<*>
        val map = GoogleMap(nowhere(IGoogleMapDelegate::class.java))
        waiting.forEach { (it as OnMapReadyCallback).onMapReady(map) }
    }

    @After
    fun noMap() = mapServices(false)

    @Test
    fun inlandTidesListTheNearestTideLocationsAndSwitchToOne() {
        pickLocation("Bris", "Brisbane")
        val tides = open(TidesActivity::class.java)
        val nearest = { tides.supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment") as NoTidesOrSwellFragment? }
        assertTrue(tides.supportFragmentManager.fragments.toString(), waitFor { nearest()?.isResumed == true })
        assertTrue(nearest()!!.requireArguments().getBoolean("tidesData"))
        mapReady(nearest()!!.childFragmentManager.findFragmentById(R.id.mapStub) as SupportMapFragment)
        // The stand-in's places with tides, nearest first; Sydney is 732 km from Brisbane.
        val places = listOf("Sydney", "Bondi Beach", "Melbourne", "Hobart")
        assertTrue(texts(tides).toString(), waitFor { texts(tides).filter { it in places } == places })
        assertTrue(texts(tides).toString(), texts(tides).contains("732 km"))
        clickText(tides, "Sydney")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Sydney's tides show.
        assertTrue(texts(tides).toString(), waitFor { app.locationProvider.currentLocation?.id == 624 && texts(tides).contains("Tide Height") })
    }
}
