/*
 * Renders one saved graph configuration as a row in a grouped RecyclerView list. The row's
 * background and bottom margin depend on its position in the group, and it switches between a
 * normal mode and an editing mode. createViewHolder inflates the row. setData fills the texts,
 * wires the row tap to the listener, and shows or hides the delete and handle icons. It also
 * drives a default-graph switch that only premium accounts can change. onItemSelected and
 * onItemClear come from the ItemTouchHelperViewHolder interface; they change the row background to
 * light gray and back while it is dragged.
 */
package au.com.alnelin.features.location

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.ListItemGraphConfigurationBinding
import com.jakewharton.rxbinding4.view.clicks

class ViewHolderGraphConfigurationItem(
    val binding: ListItemGraphConfigurationBinding
) : RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    companion object {
        /**
         * Exposes the row's layout resource id as this holder's view-type value.
         */
        val VIEW_TYPE_ID = R.layout.list_item_graph_configuration

        fun createViewHolder(parent: ViewGroup): ViewHolderGraphConfigurationItem {
            // Passing the parent with attachToRoot false lets the inflated root get layout params
            // from the parent without being added to it. RecyclerView attaches the view itself.
            val binding = ListItemGraphConfigurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ViewHolderGraphConfigurationItem(binding)
        }
    }

    private fun getDescription(graphConfiguration: GraphConfiguration): String {
        // Example: locationName "Sydney" gives the prefix "Sydney : " ahead of graphPlotNames. A
        // null locationName gives no prefix, so the description is the plot names alone.
        val disclaimer: String = graphConfiguration.locationName?.let { "$it : " } ?: ""
        return disclaimer + graphConfiguration.graphPlotNames
    }

    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    override fun onItemClear() {
        // Restores the same colour that setData uses for middle rows.
        itemView.setBackgroundColor(itemView.context.getColor(R.color.rounded_background_color))
    }

    fun setData(
        graphConfiguration: GraphConfiguration,
        listener: LocationListClickListener?,
        isFirst: Boolean,
        isLast: Boolean,
        isOnly: Boolean,
        isEditing: Boolean
    ) {
        // An empty title falls back to the default title string.
        binding.headerTextView.text =
            graphConfiguration.title.ifEmpty {
                itemView.context.getString(R.string.graph_configuration_default_title)
            }
        binding.descriptionTextView.text = getDescription(graphConfiguration)

        // isEditing is captured at bind time, so taps are ignored while editing, and the row must
        // be rebound when edit mode changes.
        binding.clickableView.setOnClickListener {
            if(!isEditing) {
                listener?.onGraphConfigurationClicked(graphConfiguration)
            }
        }

        // The checks run in order, so a row flagged both isFirst and isOnly gets the top-rounded
        // background and no bottom margin. Each branch resets the margin because recycled holders
        // would otherwise keep the previous bind's value.
        if(isFirst) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded_top)
            (binding.parentLayout.layoutParams as RecyclerView.LayoutParams).run {
                bottomMargin = 0
                binding.parentLayout.layoutParams = this
            }
        } else if(isLast) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded_bottom)
            (binding.parentLayout.layoutParams as RecyclerView.LayoutParams).run {
                // The last row gets a d2 gap below the group, except in editing mode.
                bottomMargin = if(isEditing) 0 else itemView.context.resources.getDimensionPixelSize(R.dimen.d2)
                binding.parentLayout.layoutParams = this
            }
        } else if(isOnly) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded)
            (binding.parentLayout.layoutParams as RecyclerView.LayoutParams).run {
                bottomMargin = if(isEditing) 0 else itemView.context.resources.getDimensionPixelSize(R.dimen.d2)
                binding.parentLayout.layoutParams = this
            }
        } else {
            binding.parentLayout.setBackgroundColor(itemView.context.getColor(R.color.rounded_background_color))

            (binding.parentLayout.layoutParams as RecyclerView.LayoutParams).run {
                bottomMargin = 0
                binding.parentLayout.layoutParams = this
            }
        }

        // The divider is hidden only on the last row outside editing mode.
        binding.divider.visibility = if(isEditing || !isLast) View.VISIBLE else View.GONE

        binding.deleteIconImageView.visibility = if(isEditing) View.VISIBLE else View.GONE
        binding.handleIconImageView.visibility = if(isEditing) View.VISIBLE else View.GONE

        val context = itemView.context
        binding.defaultGraphSwitchLayout.visibility = if (isEditing) View.GONE else View.VISIBLE
        // The switch is checked only when the configuration has a screenName and the account is
        // premium; every other case shows it off.
        binding.defaultGraphSwitch.isChecked = !(graphConfiguration.screenName == null || !SubscriptionStatus.isPremiumAccount())

        // Clicks on the surrounding layout are handled instead of the switch's own toggle. flag is
        // the state the user is asking for: the inverse of the current one.
        binding.defaultGraphSwitchLayout.clicks()
            .subscribe {
                val flag = !binding.defaultGraphSwitch.isChecked

                // For non-premium accounts the switch never changes; asking to turn it on opens
                // the subscription screen instead.
                if (SubscriptionStatus.isPremiumAccount()) {
                    binding.defaultGraphSwitch.isChecked = flag

                    if (flag) {
                        listener?.showDefaultGraphSelection(graphConfiguration)
                    } else {
                        // The null check keeps the non-null assertion on the next line from
                        // throwing.
                        if (graphConfiguration.screenName != null)
                            listener?.removeDefaultGraphForScreenName(graphConfiguration.screenName!!)
                    }
                } else {
                    if (flag) {
                        listener?.showSubscription()
                    }
                }
            }.addTo(DisposeBag())

        // Editing narrows the header start margin to d2 and gives both texts a d4_three_quarter
        // end margin. The else branch restores the d4 header start margin and clears the
        // description end margin.
        if(isEditing) {
            val view = context.resources.getDimensionPixelSize(R.dimen.d2)
            val handle_list = context.resources.getDimensionPixelSize(R.dimen.d4_three_quarter)
            (binding.headerTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                marginStart = view
                marginEnd = handle_list
                binding.headerTextView.layoutParams = this
            }

            (binding.descriptionTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                marginEnd = handle_list
                binding.descriptionTextView.layoutParams = this
            }
        } else {
            val view = context.resources.getDimensionPixelSize(R.dimen.d4)
            (binding.headerTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                marginStart = view
                binding.headerTextView.layoutParams = this
            }

            (binding.descriptionTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                marginEnd = 0
                binding.descriptionTextView.layoutParams = this
            }
        }
    }
}
