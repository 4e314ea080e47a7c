/*
 * Inflates the notifications panel layout and exposes its child views as properties, so the row
 * builder and the tap handlers can reach the list container, the buttons and the show more/less
 * controls; all lookups happen once in init.
 */
package au.com.alnelin.features.notificationsview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import au.com.alnelin.R

@SuppressLint("ViewConstructor")
class NotificationsListView(context: Context) : ConstraintLayout(context) {
    /**
     * NotificationsListViewBuilder clears rows from this container and adds new ones to it.
     */
    lateinit var notificationsView: LinearLayoutCompat
    lateinit var closeButton: AppCompatImageView
    lateinit var enableNotificationButton: AppCompatImageView
    lateinit var disableNotificationButton: AppCompatImageView
    /**
     * Each Group switches the visibility of all the views it references at once.
     */
    lateinit var showMoreGroup: Group
    lateinit var showLessGroup: Group
    /**
     * Unlike the lateinit properties above, these are read-only once init assigns them.
     */
    val allowNotificationPermissionGroup: Group
    val allowNotificationPermission: AppCompatTextView
    val showMore: AppCompatTextView
    val showLess: AppCompatTextView
    val showMoreIcon: AppCompatImageView
    val showLessIcon: AppCompatImageView

    init {
        // Inflation must come first, because each lookup below searches the views it adds; every
        // lookup uses !!, so a missing id makes construction throw.
        LayoutInflater.from(context).inflate(R.layout.view_notifications_list, this)
        notificationsView = findViewById<LinearLayoutCompat>(R.id.uiLlNotifications)!!
        closeButton = findViewById<AppCompatImageView>(R.id.uiIvClose)!!
        enableNotificationButton = findViewById<AppCompatImageView>(R.id.uiIvEnableNotification)!!
        disableNotificationButton = findViewById<AppCompatImageView>(R.id.uiIvDisableNotification)!!
        showMoreGroup = findViewById<Group>(R.id.uiGroupShowMore)!!
        showLessGroup = findViewById<Group>(R.id.uiGroupShowLess)!!
        allowNotificationPermissionGroup = findViewById<Group>(R.id.allowNotificationGroup)!!
        findViewById<AppCompatTextView>(R.id.allowNotificationMessage)
        allowNotificationPermission = findViewById<AppCompatTextView>(R.id.allowView)!!
        showMore = findViewById<AppCompatTextView>(R.id.uiTvShowMore)!!
        showLess = findViewById<AppCompatTextView>(R.id.uiTvShowLess)!!
        showMoreIcon = findViewById<AppCompatImageView>(R.id.uiIvShowMore)!!
        showLessIcon = findViewById<AppCompatImageView>(R.id.uiIvShowLess)!!
    }
}
