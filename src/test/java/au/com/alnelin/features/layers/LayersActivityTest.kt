package au.com.alnelin.features.layers

import android.content.Intent
import android.webkit.WebView
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.model.LayersConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Config(shadows = [LayersActivityTest.ShadowWebViewCompat::class], instrumentedPackages = ["androidx.webkit"])
class LayersActivityTest : AppTest() {

    /** Robolectric's WebView has no provider: a device's WebView takes document-start scripts. */
    @Implements(WebViewCompat::class, isInAndroidSdk = false)
    class ShadowWebViewCompat {
        companion object {
            @JvmStatic
            @Implementation
            fun addDocumentStartJavaScript(webView: WebView, script: String, rules: Set<String>): ScriptHandler = ScriptHandler { }
        }
    }

    @Test
    fun layersMapOpensTheLayersSiteAtThePlaceAsked() {
        // As a forecast screen's layer thumbnail opens it (ScreenNavigatorImpl.openLayers)
        val config = LayersConfig(listOf("radar"), -33.87, 151.21, zoom = 8.0)
        val activity = open(LayersActivity::class.java, Intent().putExtra("extra_layers_config", config))
        val web = activity.findViewById<WebView>(R.id.layers_web_view)!!
        // Robolectric's WebView never gets a size, so the first load (which waits for one) times out after 8 s, as a
        // page that never loads does on a device; the user's Retry loads it at once.
        assertTrue(waitFor(15) { "Layers unavailable" in texts(activity) })
        clickText(activity, "Retry")
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith("https://layers.forecast.example/"))
        assertTrue(shadowOf(web).lastLoadedUrl!!.contains("?-33.87,151.21,8&platform=android"))
    }
}
