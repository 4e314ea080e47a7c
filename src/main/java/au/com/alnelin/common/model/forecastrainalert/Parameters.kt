/*
 * Groups an optional map provider with a required message type and notification.
 */
package au.com.alnelin.common.model.forecastrainalert

data class Parameters(
  val mapProvider: MapProvider?,
  val messageType: MessageType,
  val notification: NotificationAlert
)
