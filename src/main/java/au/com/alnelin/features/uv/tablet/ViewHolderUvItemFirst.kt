/*
 * Holds the first card in the list of other UV days. The card's corners are clipped round, and
 * every touch on it is routed to a gesture detector. Text sizes, colours and a bold typeface are
 * resolved once per holder and exposed as public fields. primaryColorAlt and secondaryColorAlt
 * resolve the same resources as primaryColor and secondaryColor.
 */
package au.com.alnelin.features.uv.tablet

import android.graphics.Outline
import android.graphics.Typeface
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemUvOtherDaysFirstItemBinding

class ViewHolderUvItemFirst(val binding: ListItemUvOtherDaysFirstItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val textSizeSmall: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val textSizeLarge: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val secondaryColor: Int = itemView.resources.getColor(R.color.text_secondary_color, null)
    val primaryColor: Int = itemView.resources.getColor(R.color.text_primary_color, null)
    val primaryColorAlt: Int = itemView.resources.getColor(R.color.text_primary_color, null)
    val secondaryColorAlt: Int = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val cornerRadius: Float =
        itemView.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
    val boldTypeface: Typeface = Typeface.DEFAULT_BOLD

    /**
     * The single-tap handler only defers to the base listener, so confirmed taps trigger nothing
     * of their own.
     */
    private val gestureDetector = GestureDetector(
        itemView.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return super.onSingleTapConfirmed(e)
            }
        })

    init {
        // Returning true consumes every touch on the card, so none of them reaches the card's own
        // click handling.
        binding.card.setOnTouchListener { _: View, event: MotionEvent ->
            this@ViewHolderUvItemFirst.gestureDetector.onTouchEvent(event)
            true
        }

        binding.card.outlineProvider = ClipOutlineProvider()
        // Clipping to the outline trims the card's content to the rounded rectangle from
        // ClipOutlineProvider.
        binding.card.clipToOutline = true
    }

    inner class ClipOutlineProvider : ViewOutlineProvider() {
        /**
         * Builds a rounded rectangle covering the whole view, using the radius resolved once in
         * cornerRadius.
         */
        override fun getOutline(view: View, outline: Outline) {
            // The radius is the dimension in pixels.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
        }
    }

    companion object
}
