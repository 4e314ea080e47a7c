/*
 * Records the latest scale factor during a pinch and branches on it when the gesture ends: above 1
 * counts as zooming in, 1 or below as zooming out.
 */
package au.com.alnelin.features.camera

import android.view.ScaleGestureDetector

class CustomOnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * Starts at 0, so a gesture that ends without any onScale call takes the zoom-out branch.
     */
    private var scaleFactor = 0F

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleFactor = detector.scaleFactor
        return true
    }

    /**
     * Returning true lets the detector go on to deliver onScale events.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        if (scaleFactor > 1F) {
            // Zooming in
            throw NullPointerException()
        } else {
            // Zooming out
            throw NullPointerException()
        }
    }
}
