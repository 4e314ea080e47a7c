/*
 * Binds one notification to a list row: a title built from the warning type and first severity, a
 * region line, and an icon. Rows are created through createViewHolder and filled by setData, which
 * resets every bound field so a recycled row shows nothing from its previous item.
 */
package au.com.alnelin.features.settings.weather_warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemNotificationBinding

class ViewHolderNotification(
    private val binding: ListItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root) {

    interface onClickListener {
    }

    private var mPosition: Int = 0

    fun setData(notification: Notification, mPosition: Int) {

        if (notification.warningSeverityLevels.isNotEmpty()) {
            val severity = notification.warningSeverityLevels[0].code
            // Only the first severity is used, with its first letter uppercased. For example, type
            // name "Flood" and code "moderate" give "Flood - Moderate".
            val warning = notification.warningType.name +
                " - " + severity.replaceFirstChar { it.uppercaseChar() }
            binding.textViewName.text = warning
        } else {
            binding.textViewName.text = notification.warningType.name
        }

        // For follow-me notifications, a fixed automatic-update text replaces the location name.
        if(notification.followMe) {
            binding.textViewRegion.text = itemView.context.getString(R.string.notification_automatic_update)
        } else {
            binding.textViewRegion.text = notification.location.name
        }

        // Looks up a drawable id from the name pattern and the warning classification.
        val resourceId = ResourceUtils.getDrawableId(itemView.context, "ic_warning_\$\$", notification.warningType.classification.toString()
        )

        // A zero id means no icon. The image is hidden in that case, and both branches set
        // visibility so a recycled row never keeps an earlier icon.
        if (resourceId != 0) {
            binding.imageViewIcon.visibility = View.VISIBLE
            binding.imageViewIcon.setImageResource(resourceId)
        } else {
            binding.imageViewIcon.visibility = View.GONE
        }

        this.mPosition = mPosition
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolderNotification {
            val binding = ListItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolderNotification(binding)
        }
    }
}
