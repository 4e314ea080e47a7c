/*
 * Packs four unrelated callbacks into one Function1 that holds six captured values and picks its
 * body by variant: 0 draws a rounded border, 1 shows the daily forecast notification, 2 hands a
 * MapView to the maps-compose updater, and any other value handles a notification-permission
 * result. Each branch casts the captured values and the single argument to the types it expects,
 * so the creator must pass them in exactly that order or a ClassCastException follows. The border
 * branch keeps a cached path and the last width in Ref holders owned by its creator, so the cache
 * lasts across calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.app.ActivityCompat

import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotification
import au.com.alnelin.features.usecase.DailyForecastDataUseCase

import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUpdaterState
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.weather.Weather

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callback shared by several call sites; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except 2, which returns whatever updateMapView returns.
     */
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                val logic = first as BorderLogic
                val rect = second as RoundRect
                val lastWidthRef = third as Ref.FloatRef
                val pathRef = fourth as Ref.ObjectRef<Path?>
                val path = fifth as Path
                val brush = sixth as Brush
                val scope = argument as DrawScope
                // BorderLogic keeps its width function private (its own lambda reads it there).
                @Suppress("UNCHECKED_CAST")
                val borderWidth = BorderLogic::class.java.getDeclaredField("borderWidth")
                    .apply { isAccessible = true }.get(logic) as () -> Float
                // Negative widths are clamped to zero, so the inset below can never push the inner
                // rectangle outside the outer one.
                var strokeWidth = borderWidth.invoke()
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // A stroke wider than half the shape fills it completely
                val fillsShape = 2.0f * strokeWidth > min(abs(rect.width), abs(rect.height))
                // The path is rebuilt only when the width differs from the last one stored;
                // otherwise the path already in pathRef is drawn again, so a new rect with the
                // same width reuses the old outline.
                if (lastWidthRef.element != strokeWidth) {
                    // The shared path is cleared first so the new outline is not appended to the
                    // previous one.
                    path.reset()
                    path.addRoundRect(rect)
                    // Example: a 100 by 40 rectangle with a 25 stroke gives 50 > 40, so the path
                    // stays the full outer shape; a 4 stroke gives 8 < 40, so a ring is cut.
                    if (!fillsShape) {
                        val innerPath = Path()
                        // Each edge moves inward by the stroke, e.g. left 10 with stroke 4 becomes
                        // 14 and right 110 becomes 106.
                        val left = rect.left + strokeWidth
                        val top = rect.top + strokeWidth
                        val right = rect.right - strokeWidth
                        val bottom = rect.bottom - strokeWidth
                        // Corner radii shrink by the same stroke, e.g. radius 10 becomes 6 and
                        // radius 3 becomes 0, so the inner corners follow the outer ones.
                        val topLeft = shrink(rect.topLeftCornerRadius, strokeWidth)
                        val topRight = shrink(rect.topRightCornerRadius, strokeWidth)
                        val bottomLeft = shrink(rect.bottomLeftCornerRadius, strokeWidth)
                        val bottomRight = shrink(rect.bottomRightCornerRadius, strokeWidth)
                        // RoundRect takes its corners clockwise, so bottomRight is passed before
                        // bottomLeft.
                        innerPath.addRoundRect(
                            RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)
                        )
                        // Subtracting the inner shape from the outer one and writing the result
                        // back into path leaves only the border ring.
                        path.op(path, innerPath, PathOperation.Difference)
                    }
                    // Storing the path and width in the Ref holders lets later calls with the same
                    // width skip the rebuild.
                    pathRef.element = path
                    lastWidthRef.element = strokeWidth
                }
                val cachedPath = pathRef.element
                // drawPath fills by default, which suits a ring that already has the border's
                // thickness.
                scope.drawPath(cachedPath!!, brush)
                return Unit
            }
            1 -> {
                val useCase = first as DailyForecastDataUseCase
                val context = second as Context
                val types = third as Array<ForecastType>
                val forecastDayRef = fourth as Ref.ObjectRef<String?>
                val unitRef = fifth as Ref.ObjectRef<Units?>
                val onShown = sixth as (() -> Unit)?
                val weather = argument as Weather
                // A line is appended to the stored debug text on every show, so that entry keeps
                // growing.
                val preferences = useCase.preferenceService
                preferences.putString(
                    "df_debug_info",
                    preferences.getStringOrDefault("df_debug_info", "") + "\n Notification shown to user"
                )
                val notification = DailyForecastNotification(preferences)
                // forecastDay and unit must be set in their holders before the weather arrives; a
                // null holder throws UninitializedPropertyAccessException and show is never
                // reached.
                val forecastDay = forecastDayRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property forecastDay has not been initialized")
                val unit = unitRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property unit has not been initialized")
                notification.show(context, weather, types, forecastDay, unit)
                // onShown is optional and runs only after show returns.
                if (onShown != null) {
                    onShown.invoke()
                }
                return Unit
            }
            // The six captured values and the MapView are forwarded in this order, unchanged.
            2 -> return com.google.maps.android.compose.updateMapView(
                first as CoroutineScope,
                second as MapUpdaterState,
                third as CompositionContext,
                fourth as MapClickListeners,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                argument as MapView,
            )
            else -> {
                val activity = first as Activity
                val viewModel = second as NewUserWelcomeFlowViewModel
                val onGranted = third as () -> Unit
                val grantedState = fourth as MutableState<Boolean>
                val rationaleState = fifth as MutableState<Boolean>
                val permanentlyDeniedState = sixth as MutableState<Boolean>
                // The argument is the granted flag from the permission request.
                val granted = argument as Boolean
                grantedState.value = granted
                // Rationale is checked after the result arrives, so all three states describe the
                // answer just given.
                rationaleState.value = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                )
                // Denied with no rationale counts as permanently denied: granted false and
                // rationale false gives true, while granted true always gives false.
                permanentlyDeniedState.value = !grantedState.value && !rationaleState.value
                // The shown-before flag is written whatever the result.
                viewModel.preferenceService.putBoolean("is_notification_permission_shown_before", true)
                if (grantedState.value) {
                    onGranted.invoke()
                }
                return Unit
            }
        }
    }
}

/** The corner radius less [value] on each axis, no less than zero (the border's inner corners). */
private fun shrink(radius: CornerRadius, value: Float): CornerRadius =
    CornerRadius(max(0.0f, radius.x - value), max(0.0f, radius.y - value))
