package au.com.alnelin.features.layers

import androidx.activity.OnBackPressedCallback

// ── Back navigation ───────────────────────────────────────────────────────────

/**
 * Intercepts the system back gesture/button to release the Layers WebView first.
 */
class LayersBackPressedCallback(
	private val activity: LayersActivity,
) : OnBackPressedCallback(true) {

	override fun handleOnBackPressed() {
		// Enabled from creation, so back always closes the map rather than navigating WebView
		// history.
		activity.finishAndRelease("android-back")
	}
}
