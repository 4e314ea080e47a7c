/*
 * Callbacks the presenter uses to deliver warning types, the creation outcome and duplicate
 * rejections, alongside BaseLoadingView's loading methods.
 */
package au.com.alnelin.features.settings.weather_warning

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.models.warnings.WarningType

interface CreateNewNotificationsView : BaseLoadingView {
   fun onWarningTypeReceived(warningTypes: List<WarningType>)
   fun onNotificationCreated(created: Boolean)
   fun showDuplicateNotificationMsg()
}
