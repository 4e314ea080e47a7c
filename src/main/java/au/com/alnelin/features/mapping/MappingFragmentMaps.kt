package au.com.alnelin.features.mapping

import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator

import com.google.android.gms.maps.model.Marker

/**
 * The Google Map part of the map screen: markers, placemarks and the tile and location sources.
 */
abstract class MappingFragmentMaps : MappingFragmentOverlay() {

    companion object {
        /**
         * Drops a placemark's pin onto its place: only the vertical anchor animates, from above the point down to
         * the pin's tip (0.82), and a null marker skips the update.
         */
        @JvmStatic
        fun onMarkerBounce(marker: Marker?) {
            ValueAnimator.ofFloat(2f, 0.82f).apply {
                duration = 1000
                interpolator = BounceInterpolator()
                addUpdateListener { marker?.setAnchor(0.5f, it.animatedValue as Float) }
            }.start()
        }
    }
}
