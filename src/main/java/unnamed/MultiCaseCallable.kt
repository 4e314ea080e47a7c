/*
 * A no-argument function object that picks one of nine actions by type. Each action applies the
 * Int extra to value, cast to the type that case needs, so a mismatched value fails with
 * ClassCastException only when invoked. Type 2 runs the country-selection flow on a
 * SplashActivity, type 3 and type 4 update a state, and the rest forward to a single library call.
 */
package unnamed

import android.app.Activity

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState

import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.splash.SplashFragment

import bo.app.q2
import bo.app.tc

import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.ui.support.ViewUtils

import java.net.URL

class MultiCaseCallable(private val extra: Int, private val value: Any, private val type: Int) : () -> Any? {
    /**
     * Swaps the first two arguments so callers can pass value before extra.
     */
    constructor(value: Any, extra: Int, type: Int) : this(extra, value, type)

    override fun invoke(): Any? {
        when (type) {
            0 -> return BrazeImageUtils.k(extra, value as URL)
            1 -> return (value as SelectableInfo).f.b.d(extra)
            2 -> {
                val activity = value as SplashActivity
                SplashActivity.NO_VALUE
                // The country is saved, DataFacade is updated and the first-time flag is cleared
                // before FirstTimeThrough is read.
                activity.preferenceService.saveInt(extra, "selectedCountry")
                DataFacade.instance.updateCountry(extra)
                activity.preferenceService.saveBoolean("firstTimeCountrySelected", false)
                val isFirst = activity.preferenceService.getBoolean("FirstTimeThrough", true)
                // prepareFirstRun runs only when FirstTimeThrough is true or unset, because it
                // defaults to true.
                if (isFirst) {
                    activity.databaseRepository.prepareFirstRun()
                }
                val fragment = activity.supportFragmentManager.G("splash_fragment") as SplashFragment?
                fragment?.let {
                    activity.dismissNoLocationDialog()
                    it.cancelPendingHide()
                    // The location is used only when it is present, valid and in the chosen
                    // country; otherwise the fragment shows loading instead.
                    if (activity.locationProvider.currentLocation != null && activity.locationProvider.isLocationValid() && activity.locationProvider.countryId == extra) {
                        it.onLocationReceived(activity.preferenceService.getBoolean("FirstTimeThrough", true))
                    } else {
                        it.showLoading()
                    }
                }
                return Unit
            }
            3 -> {
                val pickerState = value as TimePickerState
                val timePickerValue = TimePickerKt.a
                // The picker is set only when extra differs from pickerState.b().
                if (extra != pickerState.b()) {
                    pickerState.a(extra)
                }
                return Unit
            }
            4 -> {
                val state = value as MutableState<Int>
                state.value = extra
                return Unit
            }
            5 -> return ViewUtils.c(extra, value as Activity)
            6 -> return ViewUtils.e(extra, value as Orientation)
            // Any type outside 0 to 7 goes to tc.a with value cast to Int first and extra second.
            7 -> return q2.a(extra, value as q2)
            else -> return tc.a(value as Int, extra)
        }
    }
}
