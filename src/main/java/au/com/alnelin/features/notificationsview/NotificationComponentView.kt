/*
 * Builds one notifications-list row from a Last6HourNotification, choosing between two display
 * paths by whether it carries an in-app message. In-app rows show an icon picked by name, and
 * their button appears only when a deeplink exists. Other rows show the date and a formatted
 * message, with extra text and a different button title for recaps. On both paths a button tap
 * passes the notification back through onViewClicked, and the guideline is then placed according
 * to hasRecapNotification.
 */
package au.com.alnelin.features.notificationsview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import au.com.alnelin.R
import au.com.alnelin.common.extensions.formatTimeView
import au.com.alnelin.features.mapper.NotificationMessageFormatMapper

@SuppressLint("ViewConstructor")
class NotificationComponentView(
    context: Context,
    val onViewClicked: (NotificationsListViewBuilder.Last6HourNotification) -> Unit,
    val notification: NotificationsListViewBuilder.Last6HourNotification,
    hasRecapNotification: Boolean
) :
    ConstraintLayout(context) {
    lateinit var time: AppCompatTextView
    lateinit var message: AppCompatTextView

    init {
        // Inflation must come before the lookups, because they search the views it adds; each
        // lookup uses !!, so a layout missing one of these ids makes construction throw.
        LayoutInflater.from(context).inflate(R.layout.model_notifications_list, this)
        time = findViewById<AppCompatTextView>(R.id.uiTvTime)!!
        message = findViewById<AppCompatTextView>(R.id.uiTvMessage)!!
        val bullet: AppCompatImageView = findViewById<AppCompatImageView>(R.id.uiIvBullet)!!
        val view: AppCompatTextView = findViewById<AppCompatTextView>(R.id.uiTvView)!!
        val guideline: Guideline = findViewById<Guideline>(R.id.uiGlRight)!!
        val customInAppNotification = notification.inAppMessage
        val messageType = notification.messageType
        // On this path the notification's date, message and prefix are not read.
        if (customInAppNotification != null) {
            time.formatTimeView()
            // Copies the bullet's current params and sets both sizes to wrap content, so the
            // chosen icon is drawn at its own size instead of the size given in the layout.
            val layoutParams = LayoutParams(bullet.layoutParams)
            layoutParams.width = LayoutParams.WRAP_CONTENT
            layoutParams.height = LayoutParams.WRAP_CONTENT
            bullet.layoutParams = layoutParams
            // Matches the icon name exactly, so "storm" gives R.drawable.storm, while any name not
            // listed, such as "Storm" with a capital letter, falls back to R.drawable.information.
            val iconId = when (customInAppNotification.iconName) {
                "in_app_notification" -> R.drawable.in_app_notification
                "custom_weather_alert" -> R.drawable.custom_weather_alert
                "storm" -> R.drawable.storm
                "wind" -> R.drawable.wind
                "fruit_disease" -> R.drawable.fruit_disease
                "leaf_disease" -> R.drawable.leaf_disease
                "closed_water" -> R.drawable.closed_water
                "tides" -> R.drawable.tides
                "sun" -> R.drawable.sun
                "heat" -> R.drawable.heat
                "cold" -> R.drawable.cold
                "frost" -> R.drawable.frost
                "flood" -> R.drawable.flood
                "swell" -> R.drawable.swell
                "surf" -> R.drawable.surf
                "hazmat" -> R.drawable.hazmat
                "marine" -> R.drawable.marine
                "ice" -> R.drawable.ice
                "tornado" -> R.drawable.tornado
                "cyclone" -> R.drawable.cyclone
                "fire" -> R.drawable.fire
                "cold_rain" -> R.drawable.cold_rain
                "feedback_and_support" -> R.drawable.feedback_and_support
                "moon" -> R.drawable.moon
                "rainfall" -> R.drawable.rainfall
                "weather" -> R.drawable.weather
                "road" -> R.drawable.road
                "volcano" -> R.drawable.volcano
                "wind_warning" -> R.drawable.wind_warning
                "fog" -> R.drawable.fog
                "tsunami" -> R.drawable.tsunami
                "weather_warning" -> R.drawable.weather_warning
                "general" -> R.drawable.general
                "hiking" -> R.drawable.hiking
                "avalanche" -> R.drawable.avalanche
                "earthquake" -> R.drawable.earthquake
                "review" -> R.drawable.review
                "blizzard" -> R.drawable.blizzard
                "sheep" -> R.drawable.sheep
                "voice_settings" -> R.drawable.voice_settings
                "farming" -> R.drawable.farming
                "incoming_rain" -> R.drawable.incoming_rain
                "dust_smoke" -> R.drawable.dust_smoke
                "uv" -> R.drawable.uv
                else -> R.drawable.information
            }
            bullet.setImageResource(iconId)
            message.text = customInAppNotification.message
            // The button is shown and wired only when the deeplink string has content; with an
            // empty deeplink it is set to GONE, so it also takes no space in the row.
            if (customInAppNotification.deeplink.isNotEmpty()) {
                view.visibility = View.VISIBLE
                view.setOnClickListener {
                    onViewClicked(notification)
                }
            } else {
                view.visibility = View.GONE
            }
        } else {
            // The date arrives already formatted by mapToNotifications; a null message is
            // formatted as an empty string.
            time.text = notification.date
            message.text = NotificationMessageFormatMapper.formatMessage(
                notification.message.orEmpty(),
                notification.prefix
            )
            // For messageType code "recap", a full stop, a line break and the recap string are
            // added after the formatted message, so "X" becomes "X." followed by that string on a
            // new line; any other code, or a null messageType, keeps the formatted message alone.
            message.text = if (messageType?.code == "recap") {
                "${NotificationMessageFormatMapper.formatMessage(notification.message.orEmpty(), notification.prefix)}.\n${
                    context.getString(
                        R.string.last_six_hour_forecast_recap_message
                    )
                }"
            } else {
                NotificationMessageFormatMapper.formatMessage(
                    notification.message.orEmpty(),
                    notification.prefix
                )
            }
            // The button is wired for every message type here, but only recap messages replace its
            // title; the others keep the title from the layout.
            view.setOnClickListener {
                onViewClicked(notification)
            }
            if (messageType?.code == "recap") {
                view.text = context.getString(
                    R.string.last_six_hour_forecast_recap_button_title
                )
            }
        }
        // Both paths reach this step: the guideline is set to 0.75 when the list holds a recap and
        // to 0.8 otherwise, and every row in one show call gets the same flag, so the rows line
        // up.
        if (hasRecapNotification) {
            guideline.setGuidelinePercent(0.75f)
        } else {
            guideline.setGuidelinePercent(0.8f)
        }
    }
}
