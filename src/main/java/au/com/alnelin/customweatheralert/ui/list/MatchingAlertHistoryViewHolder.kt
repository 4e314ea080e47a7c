/*
 * Row holder for the matching-alert history list that passes taps on alertView to a click
 * listener, along with the PushNotification last assigned to this row.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.customweatheralert.databinding.ListItemCwaMatchingAlertBinding

class MatchingAlertHistoryViewHolder(val binding: ListItemCwaMatchingAlertBinding): RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    lateinit var matchingAlertClickListener: MatchingAlertClickListener

    lateinit var pushNotification: PushNotification

    init {
        binding.alertView.setOnClickListener(this)
    }

    /**
     * Both lateinit fields must be set before the first tap, because an unset one throws
     * UninitializedPropertyAccessException here.
     */
    override fun onClick(view: View) {
        when(view.id) {
            binding.alertView.id -> {
                matchingAlertClickListener.onAlertClicked(pushNotification)
            }
        }
    }
}
