/*
 * Bundles a link model, a notification model and three plain text fields.
 */
package au.com.alnelin.common.model.warningnotification

/**
 * The delivery time stays an unparsed String, so no date format is checked here.
 */
data class WarningAlertBundleModel(
  val link: LinkModel,
  val notificationModel: NotificationModel,
  val utcDeliveryDateTime: String,
  val category: String,
  val warningClassificationType: String
)
