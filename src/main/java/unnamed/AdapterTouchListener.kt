/*
 * Starts a drag of a row in one of three list row types on the first touch of a gesture, by
 * handing the row's holder to the screen that owns the adapter. The kind value decides which
 * adapter and holder casts are used, so it must match the real adapter and holder or the cast
 * throws.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.features.graphs.GraphsAdapter
import au.com.alnelin.features.graphs.ViewHolderGraphPlot
import au.com.alnelin.features.mapping.MapMenuAdapter
import au.com.alnelin.features.mapping.ViewHolderMapLayer
import au.com.alnelin.features.mapping.ViewHolderMapLayerWithChild
import com.au.alnelin.enums.AnalyticsEvent

// Starts dragging the touched row as soon as the finger goes down on its handle.
class AdapterTouchListener(
    val adapter: RecyclerView.Adapter<*>,
    val holder: RecyclerView.ViewHolder,
    val kind: Int
) : View.OnTouchListener {
    /**
     * Only ACTION_DOWN starts a drag, and moves and ups pass through untouched. Because
     * actionMasked strips the pointer index, a second finger reports ACTION_POINTER_DOWN and does
     * not start a second drag.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val gad = (adapter as GraphsAdapter)
                val vhg = (holder as ViewHolderGraphPlot)
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // With no graph fragment attached, neither the drag nor the analytics event
                    // happens.
                    gad.thirdFragment?.let {
                        it.itemTouchHelper.startDrag(vhg)
                        it.presenter.trackEvent(AnalyticsEvent.SELECT_REARRANGE_PLOT_ON_ADVANCED_GRAPH)
                    }
                }
            }
            1 -> {
                val pad = (adapter as MapMenuAdapter)
                val vhp = (holder as ViewHolderMapLayer)
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    pad.layerFragment?.onStartDrag(vhp)
                }
            }
            else -> {
                // Every kind other than 0 and 1, including negative values, is treated as a layer
                // row with a child.
                val pad = (adapter as MapMenuAdapter)
                val vhp = (holder as ViewHolderMapLayerWithChild)
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    pad.layerFragment?.onStartDrag(vhp)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the drag starts.
        return false
    }
}
