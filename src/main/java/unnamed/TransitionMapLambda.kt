/*
 * Serves as one seven-value function with two behaviours chosen by kind. Kind 0 builds a
 * navigation ContentTransform and keeps a z-index per back stack entry id in the shared
 * MutableObjectFloatMap across calls. A push places the target one above the initial entry, and a
 * pop places it one below. Any other kind takes a downloaded radar bitmap only for its size,
 * caches the size and a map center on the presenter, and returns a zipped Observable of two newly
 * created image sources.
 */
package unnamed

import android.graphics.Bitmap

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

import au.com.alnelin.features.widget.radar.RadarWidgetPresenter
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjectionConfig
import au.com.alnelin.inlinemaps.projections.LatLng
import au.com.alnelin.inlinemaps.ui.OverlayUiModel

import com.squareup.picasso.Picasso
import com.alnelin.api.models.maps.Bounds

import io.reactivex.Observable

import kotlin.jvm.functions.Function1

/**
 * All fields are untyped. Kind 0 reads them as transition state and transition lambdas, while any
 * other kind reads them as presenter, overlay model, URL, Picasso and three strings.
 */
internal class TransitionMapLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val navAnimationState =
                    this.first as MutableObjectFloatMap<String>
                val navigator = this.second as ComposeNavigator
                val enterTransition = this.third as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>
                val exitTransition = this.fourth as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>
                val sizeTransform = this.fifth as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>
                val visibleEntries = this.sixth as State<List<NavBackStackEntry>>
                val popOverride = this.seventh as MutableState<Boolean>
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>

                // Only a target that is among the visible entries gets the configured transitions.
                // Otherwise both directions are None and the change is not animated.
                return if (visibleEntries.value.contains(
                        scope.targetState
                    )
                ) {
                    val navEntry = scope.initialState
                    val entryId = navEntry.id
                    // getOrPut also stores 0f for an initial entry that has no value yet.
                    val zIndex = navAnimationState.getOrPut(entryId) { 0f }
                    // Example: with the initial entry stored at 2f, a push gives the target 3f, a
                    // pop gives 1f, and a change to the same entry keeps 2f. A true popOverride
                    // takes the pop path even when the navigator is not popping.
                    val computedZIndex = when {
                            scope.initialState.id == scope.targetState.id -> zIndex
                            !navigator.isPop.value && !popOverride.value -> zIndex + 1f
                            else -> zIndex - 1f
                        }
                    run {
                            // The result is stored under the target entry's id.
                            navAnimationState[scope.targetState.id] =
                                computedZIndex
                            computedZIndex
                        }
                        // The computed value becomes the target content's z-index, so entering
                        // content is drawn above the outgoing content on a push and below it on a
                        // pop.
                        ContentTransform(
                            enterTransition.invoke(scope),
                            exitTransition.invoke(scope),
                            computedZIndex,
                            sizeTransform.invoke(scope)
                        )
                } else ContentTransform(
                    EnterTransition.None,
                    ExitTransition.None
                )
            }
        }
        // Every kind other than 0 reaches this branch.
        val presenter = this.first as RadarWidgetPresenter
        val model = this.second as OverlayUiModel
        val imageUrl = this.third as String
        val picasso = this.fourth as Picasso
        val firstExtra = this.fifth as String
        val secondExtra = this.sixth as String
        val thirdExtra = this.seventh as String
        val bitmap = p1 as Bitmap
        // The bitmap is used only for its dimensions and is recycled at once, so the caller must
        // not draw or reuse it afterwards.
        presenter.bitmapWidth = bitmap.width
        presenter.bitmapHeight = bitmap.height
        bitmap.recycle()
        val inlineMapData = presenter.defaults.inlineMapDataForWeather
        // Only the first zoom level is used, and an empty zoom collection throws here.
        val zoom = inlineMapData.zoom[0]

        // The map center is computed once and cached on the presenter. It stays null while the
        // recorded size is not positive, so a later bitmap can try again.
        if (presenter.mapCenter == null) {
            if (
                presenter.bitmapWidth > 0
                && presenter.bitmapHeight > 0
            ) {
                val projectionConfig = GoogleMapsProjectionConfig()

                val myBounds = Bounds()
                val overlayBounds = model.bounds
                myBounds.minLat = overlayBounds.minLat
                myBounds.minLng = overlayBounds.minLng
                myBounds.maxLat = overlayBounds.maxLat
                myBounds.maxLng = overlayBounds.maxLng
                projectionConfig.overlayBounds = myBounds
                // The projection is always computed for a fixed 240 by 180 map, whatever the
                // overlay bitmap's size.
                projectionConfig.mapWidth = 240
                projectionConfig.mapHeight = 180
                projectionConfig.mapZoom = zoom
                projectionConfig.overlayWidth = presenter.bitmapWidth
                projectionConfig.overlayHeight = presenter.bitmapHeight
                projectionConfig.centerLatLng = LatLng(
                    model.lat, model.lng
                )
                // The result of computeScale is stored as mapCenter, which also stops later calls
                // from recomputing it.
                presenter.mapCenter =
                    presenter.mapsProjection.computeScale(projectionConfig)
            }
        }

        // Observable.create is lazy, so neither source loads anything until the zipped result is
        // subscribed.
        val overlaySource = Observable.create(
            ScaledBitmapSource(
                picasso,
                imageUrl,
                presenter,
                presenter.bitmapWidth, presenter.bitmapHeight
            )
        )
        val mapSource = Observable.create(
            LocationBitmapSource(
                presenter,
                model.lat, model.lng,
                picasso
            )
        )
        val combiner = PresenterTextLambda(
            presenter,
            firstExtra,
            secondExtra,
            thirdExtra,
            9
        )
        // zip combines the sources' emissions pairwise, map first and overlay second, through a
        // ZipStep that wraps the PresenterTextLambda built above. It emits only as many items as
        // the shorter source.
        return Observable.zip(mapSource, overlaySource, ZipStep(combiner, 0))
    }
}
