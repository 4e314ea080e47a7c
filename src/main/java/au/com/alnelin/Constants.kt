/*
 * Groups app constants by area inside nested interfaces whose companion objects hold the values.
 * Every group is empty except DefaultNotificationTransporter, which holds three lists of
 * notification transporter types.
 */
package au.com.alnelin

import com.alnelin.api.enums.NotificationTransporterType

interface Constants {

    /**
     * The nested interfaces only act as namespaces, so values are reached as
     * Constants.DefaultNotificationTransporter.transporterTypes.
     */
    interface Billing {
        companion object {

        }
    }

    interface Ads {
        companion object {

        }
    }

    interface UI {
        companion object {

        }
    }

    interface Share {
        companion object {

        }
    }

    interface RatingBar {
        companion object {

        }
    }

    interface Menu {
        companion object {

        }
    }

    interface Extras {
        companion object {

        }
    }

    interface Misc {
        companion object {

        }
    }

    interface SocialMediaUrl {
        companion object {

        }
    }

    interface PushNotification {
        companion object {

        }
    }

    interface API {
        companion object {
        }
    }

    interface Broadcast {
        companion object {

        }
    }

    interface SharedPreferences {
        companion object {

        }
    }

    interface StringFormats {
        companion object {
        }
    }

    interface DefaultNotificationTransporter {
        companion object {
            /**
             * All three lists hold ANDROID then IOS, but each listOf call builds its own object,
             * so they compare equal by content yet are not the same instance.
             */
            val transporterTypes = listOf(NotificationTransporterType.ANDROID, NotificationTransporterType.IOS)
            val transporterTypesAlt = listOf(NotificationTransporterType.ANDROID, NotificationTransporterType.IOS)
            val transporterTypesDefault = listOf(NotificationTransporterType.ANDROID, NotificationTransporterType.IOS)
        }
    }

}
