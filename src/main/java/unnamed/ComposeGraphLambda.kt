/*
 * Builds one two-argument function object with three jobs, chosen by constructor. Kind 0 takes a
 * GraphResult and Units, fills fields from the captured params, ref, state and flag, and returns
 * that same object. Kinds 1 and 2 treat the first argument as a Composer, ignore the second and
 * return Unit. In every constructor, flag comes from the useCase parameter.
 */
package unnamed

import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavController
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.MediaPlayerCompose
import au.com.alnelin.features.camera.ScreenMediaPlayer
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.GraphState
import com.alnelin.api.client.Units
import timber.log.Timber

/**
 * In kind 0 flag becomes isRefresh. In kinds 1 and 2 it is passed on as the boolean argument of
 * the call.
 */
class ComposeGraphLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : (Any?, Any?) -> Any? {
    constructor(
        params: FetchGraphDataParams,
        ref: kotlin.jvm.internal.Ref.BooleanRef,
        state: GraphState,
        useCase: Boolean,
        fetchUseCase: FetchGraphDataUseCase,
    ) : this(0, useCase, params, ref, state)

    constructor(
        modifier: Modifier,
        useCase: Boolean,
        colors: IconToggleButtonColors,
        shape: Shape,
        changed: Int,
    ) : this(1, useCase, modifier, colors, shape)

    constructor(
        useCase: Boolean,
        player: ScreenMediaPlayer,
        navController: NavController,
        viewModel: CameraViewModel,
        changed: Int,
    ) : this(2, useCase, player, navController, viewModel)

    override fun invoke(
        p1: Any?,
        p1Int: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val params = first as FetchGraphDataParams
                val ref = second as kotlin.jvm.internal.Ref.BooleanRef
                val state = third as GraphState
                // The result is changed in place and returned. isUpdated is read from ref.element
                // at call time, so a change to the ref after construction is seen.
                val result = p1 as GraphResult
                val units = p1Int as Units
                result.units = units
                result.graphType = params.category
                result.isUpdated = ref.element
                result.state = state
                result.isRefresh = flag
                // The start date is logged under the "NewGraphs" tag after all fields are set.
                Timber.tag("NewGraphs").d("Show graph with startDate = ${result.graphStartDate}")
                return result
            }
            1 -> {
                val modifier = first as Modifier
                val colors = second as IconToggleButtonColors
                val shape = third as Shape
                val composer = p1 as Composer
                // The changed argument given to the constructor is not kept; updateChangedFlags(1)
                // is passed here instead.
                IconButtonKt.c(modifier, flag, colors, shape, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val player = first as ScreenMediaPlayer
                val controller = second as NavController
                val model = third as CameraViewModel
                val composer = p1 as Composer
                // Same pattern as kind 1, with flag passed as the first argument of
                // MediaPlayerCompose.
                MediaPlayerCompose(flag, player, controller, model, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
