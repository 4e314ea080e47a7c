/*
 * Routes a dialog button press to one of six handlers chosen by kind, and casts target to the type
 * that handler needs, so a target of any other type throws ClassCastException. Four branches
 * dismiss the dialog themselves, some before and some after their own work, then notify an
 * activity, host, view or listener.
 */
package unnamed

import android.content.DialogInterface
import au.com.alnelin.common.base.AbstractDialog
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.LocationServicesDialog
import au.com.alnelin.common.dialogs.ResetGraphsDialog
import au.com.alnelin.customweatheralert.ui.step2.ConditionViewClickType
import au.com.alnelin.customweatheralert.ui.step2.WeatherConditionType
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import com.vungle.ads.internal.presenter.NativeAdPresenter
import org.prebid.mobile.rendering.mraid.methods.MraidStorePicture

/** Handles a dialog button click for one of several dialogs, chosen by [kind]. */
class DialogClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    /**
     * which is the index of the pressed button or list item; only kind 1 reads it here, and kind 4
     * passes it on.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val dialog = target as CommonDialog
                di.dismiss()
                // The dialog may have no activity set, so onBackPressed is called only when one is
                // present.
                val activity = dialog.warningDetailActivity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            1 -> {
                val view = target as ConditionsView
                view.clearSelection(which == 0)
                // Item 0 is the forecast condition, any other item the real-time one.
                if (which == 0) {
                    view.conditionData.selectedWeatherConditionType = WeatherConditionType.FORECAST_CONDITION
                    view.clickSubject?.onNext(ConditionViewClickType.ForecastWeatherTypeSelected)
                    // The forecast choice defaults to the first location, or null when the list is
                    // null or empty.
                    view.conditionData.selectedLocationInfo = view.locationList?.firstOrNull()
                } else {
                    view.conditionData.selectedWeatherConditionType = WeatherConditionType.REAL_TIME_CONDITION
                    view.clickSubject?.onNext(ConditionViewClickType.ObservationalWeatherTypeSelected)
                    // Switching to real-time drops any station picked earlier.
                    view.conditionData.selectedStationInfo = null
                }
                // Views are refreshed only after conditionData is fully updated, and the dialog
                // closes after that.
                view.refreshViews()
                di.dismiss()
            }
            2 -> {
                val dialog: AbstractDialog = target as LocationServicesDialog
                di.dismiss()
                // The nullable cast still throws if the host is some other non-null type; only a
                // null host skips the callback.
                val hostContext = dialog.hostContext as LocationServicesDialog.ILocationServices?
                if (hostContext != null) {
                    hostContext.onDismiss()
                }
            }
            3 -> {
                val picture = target as MraidStorePicture
                // The save runs on a new thread, so onClick returns at once, and this branch
                // leaves the dialog open.
                Thread(PictureSaveTask(picture, 1)).start()
            }
            4 -> {
                NativeAdPresenter.a(target as NativeAdPresenter, di, which)
            }
            else -> {
                val dialog = target as ResetGraphsDialog
                val listener = dialog.listener
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (listener != null) {
                    listener.onConfirm()
                }
                di.dismiss()
            }
        }
    }
}
