/*
 * Binds one favourite location row in a RecyclerView: setData fills the weather icon, name and
 * temperatures, shows tides and swell badges by looking up the location's type id, picks the row
 * background from its position flags and switches between the normal and edit layouts. Holders are
 * built only through createViewHolder, which inflates the view binding. onItemSelected and
 * onItemClear, from ItemTouchHelperViewHolder, tint the whole item view and then reset it. setData
 * has to run again whenever edit mode or the position flags change, because the click handler and
 * margins use the values given at bind time.
 */
package au.com.alnelin.features.location

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.customweatheralert.ui.widgets.swellTypeIds
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import au.com.alnelin.databinding.ListItemLocationFavouriteBinding
import com.au.alnelin.enums.ViewType
import com.alnelin.api.client.Units
import timber.log.Timber

class ViewHolderLocationFavouriteItem private constructor( private val binding: ListItemLocationFavouriteBinding) : RecyclerView.ViewHolder(binding.root),
    ItemTouchHelperViewHolder {
    /** Set by the ButterKnife binding of the older row layout. */
    @JvmField var imageViewPrecis: ImageView? = null
    @JvmField var imageViewPrecisOverlay: ImageView? = null
    @JvmField var textViewLocationName: TextView? = null
    @JvmField var textViewTemperatureNow: TextView? = null
    @JvmField var textViewTempMax: TextView? = null
    @JvmField var textViewTempMin: TextView? = null

    fun setData(
        context: Context,
        location: Location,
        units: Units?,
        listener: LocationListClickListener?,
        isTopItem: Boolean,
        isBottomItem: Boolean,
        isSingleItem: Boolean,
        isEditMode: Boolean
    ) {
        // A result of 0 is treated below as no drawable for that code; the overlay id is looked up
        // either way but shown only when the main icon exists.
        val precisImageId: Int = ResourceUtils.getDrawableId(context, "ic_precis_\$\$", location.precisCode)

         val addonPrecisImageId: Int =
             ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$", location.precisOverlayCode)

        if (precisImageId != 0) {
            binding.imagePrecis.setImageDrawable(context.resources.getDrawable(precisImageId, null))

            binding.imagePrecis.visibility = View.VISIBLE

            if (addonPrecisImageId != 0) {
                binding.imagePrecisOverlay.setImageDrawable(
                    context.resources.getDrawable(
                        addonPrecisImageId, null
                    )
                )
                binding.imagePrecisOverlay.visibility = View.VISIBLE
            } else {
                binding.imagePrecisOverlay.visibility = View.INVISIBLE
            }
        } else {
            // INVISIBLE rather than GONE keeps the space of both icons in the layout.
            binding.imagePrecis.visibility = View.INVISIBLE
            binding.imagePrecisOverlay.visibility = View.INVISIBLE

            // A null code hides the icons silently; only a non-null code with no matching drawable
            // is logged through Timber.
            if (location.precisCode != null) {
                Timber.e(Exception("No image for precisCode [" + location.precisCode + "]"))
            }
        }

        binding.textViewLocationName.text = location.name
        binding.textViewTempMin.text=location.temperatureMin.toString()
        binding.textViewTempMax.text=location.temperatureMax.toString()

        // With no units, or no temperature unit in them, the label falls back to the one for
        // "celsius".
        binding.textViewTemperatureNow.text = context.getString(
            R.string.temperature_now_degrees, location.temperatureNow,
            FormatUtils.getUnitLabel(
                context,
                units?.temperature?.name ?: "celsius"

            )
        )

        // isEditMode is captured when the row is bound, so taps are ignored only if this row was
        // last bound in edit mode.
        itemView.setOnClickListener {
            if (isEditMode) return@setOnClickListener
            listener?.onLocationClicked(location, ViewType.MAIN_VIEW, true)
        }

        val shouldShowTidesIcon = tidesTypeIds.contains(location.typeId)

        val shouldShowSwellIcon = swellTypeIds.contains(location.typeId)

        binding.tidesIcon.visibility =
            if (shouldShowTidesIcon) View.VISIBLE else View.GONE

        binding.swellIcon.visibility =
            if (shouldShowSwellIcon) View.VISIBLE else View.GONE

        // The first true flag wins, in the order top, bottom, single; a row with none of them gets
        // a flat colour instead of a rounded drawable.
        if (isTopItem) {
            binding.parentlLayout.setBackgroundResource(R.drawable.bg_rounded_top)
        } else if (isBottomItem) {
            binding.parentlLayout.setBackgroundResource(R.drawable.bg_rounded_bottom)
        } else if (isSingleItem) {
            binding.parentlLayout.setBackgroundResource(R.drawable.bg_rounded)
        } else {
            binding.parentlLayout.setBackgroundColor(context.getColor(R.color.rounded_background_color))
        }

        // The divider is hidden only for the bottom row outside edit mode; for example, a bottom
        // row in edit mode still shows it.
        binding.divider.visibility = if (isEditMode or !isBottomItem) View.VISIBLE else View.GONE

        binding.deleteIconImageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.handleIconImageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // Edit mode uses the d1 dimension and normal mode uses d2 for every margin set below.
        val paddingStart = if (isEditMode) {
            itemView.context.resources.getDimensionPixelSize(R.dimen.d1)
        } else {
            itemView.context.resources.getDimensionPixelSize(R.dimen.d2)
        }
        // Each layoutParams is assigned back after editing so that the view applies the new
        // margins and lays itself out again.
        var params = binding.imagePrecis.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = paddingStart
        binding.imagePrecis.layoutParams = params
        
        params = binding.textViewTempMax.layoutParams as ConstraintLayout.LayoutParams
        // Outside edit mode only the end margin is written, so the start margin keeps whatever
        // value the params already hold.
        if(isEditMode){
            params.marginStart = paddingStart
            params.marginEnd=paddingStart
        }
        else{
            params.marginEnd = paddingStart
        }
        binding.textViewTempMax.layoutParams = params

        params = binding.locationNameParent.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = paddingStart
        binding.locationNameParent.layoutParams = params
    }

    /**
     * Selection paints the whole item view light grey, and onItemClear resets it to the rounded
     * background colour as a flat colour rather than to any drawable set in setData.
     */
    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    override fun onItemClear() {
        itemView.setBackgroundColor(
            itemView.context.getColor(R.color.rounded_background_color)
        ) // reset the color
    }


    companion object {

        /**
         * attachToRoot is false because RecyclerView adds the inflated row to the list itself.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolderLocationFavouriteItem {

            return ViewHolderLocationFavouriteItem(
                ListItemLocationFavouriteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }
}
