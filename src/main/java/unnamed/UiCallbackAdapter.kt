/*
 * Lets one captured target object act as an Rx consumer or mapper, an activity-result callback, a
 * refresh listener, a corner-size listener or a canvas operation. The Rx methods branch on kind
 * and cast the target to the callback type that kind was built with. The other callbacks ignore
 * kind and each casts the target to one fixed host type. So a given instance works only through
 * the interfaces its target matches. Casts are checked at call time, and a mismatched target fails
 * with ClassCastException then.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.WeatherSummaryResult
import au.com.alnelin.features.moon.MoonFragment
import au.com.alnelin.features.settings.measurement.MeasurementPreferenceChangeHandler
import au.com.alnelin.mediaupload.MediaUploadActivity

import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.MaterialShapeDrawable

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.Pair

// Forwards Rx, activity-result, pull-to-refresh and Material callbacks to a captured
// target, chosen by kind.
class UiCallbackAdapter(
    private val target: Any?, private val kind: Int
) : Consumer<Any>, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener,
    MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Function<Any, Any>,
    BiFunction<Any, Any, Any> {

    /**
     * Any kind not named in these branches falls to the moon presenter callback.
     */
    override fun accept(t: Any?) {
        when (kind) {
            7 -> (target as LambdaDispatcher5).invoke(t)
            22 -> (target as MeasurementPreferenceChangeHandler)
                .invoke(t)
            18 -> (target as MeasurementLambda).invoke(t)
            1, 3, 9 -> (target as LocationTaskHandler).invoke(t)
            0 -> (target as MappingFailureLogger).invoke(t)
            2, 4, 5, 6, 8, 10, 11, 12 -> (target as MoonStateConsumer).invoke(t)
            25 -> (target as MultiActionLambda).invoke(t)
            else -> (target as MoonPresenterCallback).invoke(t)
        }
    }

    /**
     * Only kinds 15, 17, 20 and 21 have their own target types; every other kind is treated as a
     * weather request function. Each result must be an ObservableSource.
     */
    override fun apply(t: Any): Any = when (kind) {
        15 -> (target as LambdaDispatcher5).invoke(t) as ObservableSource<*>
        17, 20 -> (target as MeasurementLambda).invoke(t) as
            ObservableSource<*>
        21 -> (target as RiverStationGraphMapper).invoke(t) as
            ObservableSource<*>
        else -> (target as WeatherRequestFunction).invoke(t) as
            ObservableSource<*>
    }

    override fun onActivityResult(result: ActivityResult) {
        val self = target as MediaUploadActivity
        // A cancelled or other non-OK result leaves the selected URI untouched. An OK result with
        // no intent, or with no data URI, sets it to null.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            self.viewModel.selectedMediaUri.value = data?.data
        }
    }

    override fun apply(t: Any, u: Any): Any = when (kind) {
        // Kind 16 must produce a WeatherSummaryResult and every other kind a Pair, both from the
        // same combiner type.
        16 -> (target as MoonResultCombiner).invoke(t, u) as WeatherSummaryResult
        else -> (target as MoonResultCombiner).invoke(t, u) as Pair<*, *>
    }

    override fun onRefresh() {
        val arg = target as MoonFragment
        val noDate = arg.lastDate.length == 0
        // A refresh is carried out only while lastDate is empty; any stored date just stops the
        // spinner.
        if (!noDate) {
            arg.stopRefreshing()
        } else {
            val loc = arg.locationProvider.location
            // A missing location or a disallowed request also ends the refresh without loading.
            if (loc == null || !AbstractFragment.canRequest()) {
                arg.stopRefreshing()
            } else {
                arg.showRefreshing()
                arg.loadData(true, RuntimeMemory)
                arg.presenter.trackPullToRefresh()
                // A true flag is stored under the fragment's name each time a pull-triggered load
                // starts.
                arg.preferenceService.putBoolean("MoonFragment", true)
                arg.resumeAds()
            }
        }
    }

    /**
     * Corner-size changes are passed straight to the button helper together with the target
     * button.
     */
    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.f(target as MaterialButton, cornerSize)
    }

    /**
     * The canvas is handed to the frame layout helper together with the target layout.
     */
    override fun run(canvas: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
    }
}
