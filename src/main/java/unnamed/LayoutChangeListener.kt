/*
 * Sends a view layout change to one of five handlers chosen by type. Type 0 handles an ad view:
 * when the bounds changed it emits a LayoutChangedEvent, and it recomputes the content width
 * without padding. It stores and dispatches a new fixed dimension only when that width differs
 * from the stored one, and it logs and reports any error thrown. Type 3 moves a player's open
 * settings popup after a size change. Types 1, 2 and any other type forward every argument to a
 * static handler on their target class.
 */
package unnamed

import android.view.View
import androidx.media3.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.navigation.NavigationBarItemView
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.utils.MeasureExtKt
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

class LayoutChangeListener(
    private val target: Any,
    private val type: Int,
) : View.OnLayoutChangeListener {
    /**
     * Arguments follow the View.OnLayoutChangeListener order: n to n3 are the new left, top, right
     * and bottom, and n4 to n7 are the old ones.
     */
    override fun onLayoutChange(
        view: View,
        n: Int,
        n1: Int,
        n2: Int,
        n3: Int,
        n4: Int,
        n5: Int,
        n6: Int,
        n7: Int,
    ) {
        when (type) {
            0 -> {
        val supplier = target as AndroidAdViewDimensionsSupplier
        try {
            // Early return if the view is gone
            if (view.visibility == View.GONE) return

            // Report the layout change when the bounds differ from the old ones
            if (n4 != n || n6 != n2 || n5 != n1 || n7 != n3) {
                (supplier.c.get() as FuseEventProducer?)?.also { producer ->
                    FuseEventEmitter.c(
                        producer,
                        LayoutChangedEvent(
                            oldLeft = n4,
                            oldTop = n5,
                            oldRight = n6,
                            oldBottom = n7,
                            left = n,
                            top = n1,
                            right = n2,
                            bottom = n3,
                        )
                    )
                }
            }

            // Calculate the new content width
            var newWidthPx = (n2 - n) - view.paddingStart - view.paddingEnd
            // Clamps to zero when padding exceeds the width. For example, a 100 px view with 60 px
            // start and 50 px end padding gives -10, which becomes 0.
            if (newWidthPx < 0) newWidthPx = 0
            val newDimension = FuseAdViewDimension.Fixed(MeasureExtKt.a(newWidthPx))

            // The comparison keeps repeated layouts at the same width from dispatching again.
            if (supplier.a != newDimension) {
                supplier.a = newDimension
                // The new dimension is always stored, but it is dispatched only when supplier.b is
                // non-null.
                supplier.b?.also { default ->
                    supplier.g.e(ListenerAction(8, DispatchingLambda(3, newDimension, default)))
                }
            }
        } catch (throwable: Throwable) {
            // Throwable is caught so a failure is logged and passed to FuseSDK.h()?.d, which is
            // skipped if h() returns null, instead of escaping the layout pass.
            val errorMessage = "Error in OnLayoutChangeListener: ${throwable.localizedMessage}"
            FuseLogger.Companion.b(FuseLogLevel.ERROR, errorMessage, throwable)
            FuseSDK.h()?.d(throwable)
        }
            }
            1 -> {
                CarouselLayoutManager.f(target as CarouselLayoutManager, view, n, n1, n2, n3, n4, n5, n6, n7)
            }
            2 -> {
                NavigationBarItemView.a(target as NavigationBarItemView, view, n, n1, n2, n3, n4, n5, n6, n7)
            }
            3 -> {
        val controller = (target as PlayerControlView)
        val marginRight = controller.s
        val settingsWindow = controller.r
        // Only a change in width or height counts. A move from 0..100 to 10..110 keeps the width
        // at 100 and leaves the popup alone, as does a hidden popup.
        if ((n2 - n != n6 - n4 || n3 - n1 != n7 - n5) && settingsWindow.isShowing) {
            controller.t()
            // Offsets are measured from the anchor view's bottom-left corner. For example, a 1000
            // px wide controller with a 300×300 popup and a margin of 20 gives x = 680 and y =
            // -320.
            val popupX = controller.width - settingsWindow.width - marginRight
            val popupY = -settingsWindow.height - marginRight
            // -1 keeps the current popup size
            settingsWindow.update(
                view,
                popupX,
                popupY,
                -1,
                -1
            )
        }
            }
            else -> {
                StyledPlayerControlView.c(target as StyledPlayerControlView, view, n, n1, n2, n3, n4, n5, n6, n7)
            }
        }
    }
}
