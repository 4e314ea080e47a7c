/*
 * Hosts a notifications panel inside a list row and drives its buttons and its expand/collapse
 * state. bindCallbacks must run first: it builds a fresh panel, stores the panel and the click
 * handler on the shared NotificationsListViewBuilder object, and wires the panel's buttons to the
 * caller's lambdas. The other methods reach the panel only through that shared object, so a later
 * bindCallbacks from any holder replaces the panel they act on. bindNotifications fills the panel
 * and picks the summary or the full list, while showEnableButton and showDisableButton swap the
 * toggle.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.NotificationsListModel
import au.com.alnelin.databinding.ModelNotificationsListFrameBinding
import au.com.alnelin.features.notificationsview.NotificationsListView
import au.com.alnelin.features.notificationsview.NotificationsListViewBuilder
import au.com.alnelin.features.weather.NotificationsTabVisibilityHandler
import timber.log.Timber

class ViewHolderNotificationsList(val binding: ModelNotificationsListFrameBinding) :
    RecyclerView.ViewHolder(binding.root), ViewHolderMarkerInterface {

    /**
     * Assigned only in bindCallbacks; any other method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationsListViewBuilder: NotificationsListViewBuilder

    /**
     * Bundles the caller's five lambdas so that one call attaches them all: onViewClicked goes to
     * the shared builder and the others go to buttons on the panel.
     */
    data class NotificationsListViewCallbackItems (val onViewClicked: (NotificationsListViewBuilder.Last6HourNotification) -> Unit, val onCloseClicked: () -> Unit,
                                                   val setOnEnableNotificationClickListener:() -> Unit, val setOnDisableNotificationClickListener:() -> Unit, val setAllowNotificationClickListener:()->Unit)

    fun bindCallbacks(context: Context, items: NotificationsListViewCallbackItems) {
        NotificationsListViewBuilder.onViewClicked = items.onViewClicked
        /**
         * A new panel is made on every bind, so any visibility state of the previous panel is not
         * carried over.
         */
        NotificationsListViewBuilder.notificationsListView = NotificationsListView(context)
        notificationsListViewBuilder = NotificationsListViewBuilder

        binding.frameLayout.run {
            // Clearing first keeps a recycled row from holding the old panel beside the new one.
            removeAllViews()
            addView(notificationsListViewBuilder.notificationsListView)
            val onCloseClicked = items.onCloseClicked
            notificationsListViewBuilder.notificationsListView.closeButton.setOnClickListener {
                onCloseClicked()
            }

            val onDisableClicked = items.setOnDisableNotificationClickListener
            notificationsListViewBuilder.notificationsListView.disableNotificationButton.setOnClickListener {
                onDisableClicked()
            }

            val onEnableClicked = items.setOnEnableNotificationClickListener
            notificationsListViewBuilder.notificationsListView.enableNotificationButton.setOnClickListener {
                onEnableClicked()
            }

            val onAllowClicked = items.setAllowNotificationClickListener
            notificationsListViewBuilder.notificationsListView.allowNotificationPermission.setOnClickListener {
                onAllowClicked()
            }

            // Reads the shared flag only at bind time: the row is hidden while the notifications
            // tab is visible.
            visibility = if (NotificationsTabVisibilityHandler.notificationsTabVisible)
                View.GONE
            else
                View.VISIBLE
        }
    }

    /**
     * Leaves exactly one of the two toggle buttons visible; showDisableButton does the reverse.
     */
    fun showEnableButton() {
        notificationsListViewBuilder.notificationsListView.enableNotificationButton.visibility = View.VISIBLE
        notificationsListViewBuilder.notificationsListView.disableNotificationButton.visibility = View.GONE
    }

    fun showDisableButton() {
        notificationsListViewBuilder.notificationsListView.enableNotificationButton.visibility = View.GONE
        notificationsListViewBuilder.notificationsListView.disableNotificationButton.visibility = View.VISIBLE
    }

    fun bindNotifications(context: Context, notificationsList: ArrayList<NotificationsListModel>, isNotificationEnabled: Boolean) {
        // Old entries are cleared so that repeated binds don't stack lists.
        notificationsListViewBuilder.notificationsListView.notificationsView.removeAllViews()
        val showMoreTV: AppCompatTextView = notificationsListViewBuilder.notificationsListView.showMore
        val showMoreIV: AppCompatImageView = notificationsListViewBuilder.notificationsListView.showMoreIcon
        val showLessTV: AppCompatTextView = notificationsListViewBuilder.notificationsListView.showLess
        val showLessIV: AppCompatImageView = notificationsListViewBuilder.notificationsListView.showLessIcon
        val showMoreGroup = notificationsListViewBuilder.notificationsListView.showMoreGroup
        val showLessGroup = notificationsListViewBuilder.notificationsListView.showLessGroup
        val allowNotificationPermissionGroup = notificationsListViewBuilder.notificationsListView.allowNotificationPermissionGroup

        // The permission prompt shows only while notifications are disabled.
        if (isNotificationEnabled) {
            allowNotificationPermissionGroup.visibility = View.GONE
        } else {
            allowNotificationPermissionGroup.visibility = View.VISIBLE
        }

        // With more than two entries, the visible group decides the list. For example, three
        // entries with show-more visible get the summary, while after an expand, with show-less
        // visible, a rebind keeps the full list.
        if (notificationsList.size > 2) {
            // After a short list hid both controls, a longer one starts collapsed.
            if (showMoreGroup.visibility != View.VISIBLE && showLessGroup.visibility != View.VISIBLE) showMoreGroup.visibility = View.VISIBLE
            when (showMoreGroup.visibility) {
                View.VISIBLE -> {
                    NotificationsListViewBuilder.showSummaryNotifications(context, notificationsList)
                }
                else -> {
                    NotificationsListViewBuilder.showNotifications(context, notificationsList)
                }
            }
            // Collapses the list back to the summary
            val collapseNotifications: (View) -> Unit = {
                showMoreGroup.visibility = View.VISIBLE
                showLessGroup.visibility = View.GONE
                NotificationsListViewBuilder.showSummaryNotifications(context, notificationsList)
            }
            // The label and the icon share one handler, and each bind replaces the listeners so
            // they capture the newest list.
            arrayOf(showLessTV, showLessIV).forEach { it.setOnClickListener(collapseNotifications) }
            // Expands the list to show every notification
            val expandNotifications: (View) -> Unit = {
                showLessGroup.visibility = View.VISIBLE
                showMoreGroup.visibility = View.GONE
                NotificationsListViewBuilder.showNotifications(context, notificationsList)
            }
            arrayOf(showMoreTV, showMoreIV).forEach { it.setOnClickListener(expandNotifications) }
        } else {
            // Two or fewer entries are always shown in full with both toggles hidden; a later,
            // longer list is then reset to collapsed by the check above.
            NotificationsListViewBuilder.showNotifications(context, notificationsList)
            showLessGroup.visibility = View.GONE
            showMoreGroup.visibility = View.GONE
        }
    }

    companion object {
        val viewType = 0
        /**
         * Inflates the frame layout without attaching it and wraps the view in its generated
         * binding.
         */
        fun createViewHolder2(parent: ViewGroup): ViewHolderNotificationsList {
            Timber.d("ViewHolderNotificationsList : createViewHolder()")
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.model_notifications_list_frame, parent, false)
            return ViewHolderNotificationsList(ModelNotificationsListFrameBinding.bind(view))
        }
    }
}
