/*
 * Supplies the composable content for three camera navigation destinations: maps, camera list and
 * media player. Each instance is built through one of three constructors, which fixes an action
 * code and what the untyped extra holds. Navigation then calls invoke with the back-stack entry
 * and composer. Invoke decodes the route arguments, writes the shared isCameraListShown state so
 * that only the list destination sets it true, and renders the matching screen with the activity's
 * view model.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import au.com.alnelin.features.camera.CameraActivity
import au.com.alnelin.features.camera.CameraListScreenComposable
import au.com.alnelin.features.camera.MapsScreenCompose
import au.com.alnelin.features.camera.MediaPlayerCompose
import au.com.alnelin.features.camera.ScreenCameraList
import au.com.alnelin.features.camera.ScreenMaps
import au.com.alnelin.features.camera.ScreenMediaPlayer
import au.com.alnelin.uilibrary.theme.appColors
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Content of the camera navigation destinations; [action] selects the maps,
 * camera list or media player screen.
 */
class CameraNavComposable private constructor(
    val action: Int,
    val isCameraListShown: MutableState<Boolean>,
    val extra: Any,
    val navController: NavHostController,
    val activity: CameraActivity
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Action 0, maps. This constructor differs from the next one only in the order of
     * navController and activity, and that order alone picks the action.
     */
    constructor(
        isCameraListShown: MutableState<Boolean>,
        modifier: Modifier,
        navController: NavHostController,
        activity: CameraActivity
    ) : this(0, isCameraListShown, modifier, navController, activity)

    constructor(
        isCameraListShown: MutableState<Boolean>,
        modifier: Modifier,
        activity: CameraActivity,
        navController: NavHostController
    ) : this(1, isCameraListShown, modifier, navController, activity)

    constructor(
        pendingIndex: Ref.IntRef,
        activity: CameraActivity,
        isCameraListShown: MutableState<Boolean>,
        navController: NavHostController
    ) : this(2, isCameraListShown, pendingIndex, navController, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changedFlags: Int
    ) {
        // The primary constructor is private, so each action code always arrives with the extra
        // type its branch casts to: a Modifier for 0 and 1, an IntRef for 2.
        when (action) {
            0 -> {
                val modifier = extra as Modifier
                Timber.Forest.tag("CameraActivity")
                Timber.Forest.d("MapsScreenCompose composable")
                val args = entry.toRoute<ScreenMaps>()
                isCameraListShown.value = false
                // The screen gets the caller's modifier with a rectangular background in the theme
                // background colour, read through the composer.
                val composed = modifier.background(
                    appColors(composer).background,
                    RectangleShape
                )
                val vm = activity.viewModel
                // The non-short-circuit or makes both changedInstance checks run on every
                // composition, which keeps the positional slots that rememberedValue reads next in
                // step.
                val changed = composer.changedInstance(navController) or composer.changedInstance(activity)
                var onNavigate = composer.rememberedValue()
                // The navigator is rebuilt only when navController or activity is a different
                // instance, or when the slot is still empty on first composition, so the screen
                // gets the same callback object across recompositions.
                if (changed || onNavigate == Composer.Empty) {
                    onNavigate = CameraScreenNavigator(navController, activity, 0)
                    composer.updateRememberedValue(onNavigate)
                }
                MapsScreenCompose(
                    composed,
                    args,
                    navController,
                    vm,
                    onNavigate as (Any?) -> Unit,
                    composer,
                    0
                )
            }
            1 -> {
                val modifier = extra as Modifier
                Timber.Forest.tag("CameraActivity")
                Timber.Forest.d("CameraListScreenComposable composable")
                val args = entry.toRoute<ScreenCameraList>()
                isCameraListShown.value = true
                val composed = modifier.background(
                    appColors(composer).background,
                    RectangleShape
                )
                val vm = activity.viewModel
                val changed = composer.changedInstance(navController) or composer.changedInstance(activity)
                var onNavigate = composer.rememberedValue()
                if (changed || onNavigate == Composer.Empty) {
                    onNavigate = CameraScreenNavigator(navController, activity, 1)
                    composer.updateRememberedValue(onNavigate)
                }
                CameraListScreenComposable(
                    composed,
                    args,
                    onNavigate as (Any?) -> Unit,
                    navController,
                    vm,
                    composer,
                    0
                )
                // This is a second remembered slot, for the back callback, and it is read after
                // the navigator slot; that order must stay the same between compositions.
                val backChanged = composer.changedInstance(navController) or composer.changedInstance(activity)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    onBack = IndexedLambda(18, navController, activity)
                    composer.updateRememberedValue(onBack)
                }
                // Back handling is registered only while the list destination is composed; the
                // maps and player branches register none.
                BackHandler(true, onBack as () -> Unit, composer, 6)
            }
            else -> {
                val pendingIndex = extra as Ref.IntRef
                Timber.Forest.tag("CameraActivity")
                Timber.Forest.d("MediaPlayerCompose composable")
                val args = entry.toRoute<ScreenMediaPlayer>()
                // The route's index is replaced only when pendingIndex is -1 and the selection is
                // not -1. For example, pendingIndex -1 with selectedIndex 3 sets args.index to 3,
                // while pendingIndex 5 keeps the index decoded from the route.
                if (pendingIndex.element == -1 && activity.viewModel.selectedIndex != -1) {
                    args.index = activity.viewModel.selectedIndex
                }
                isCameraListShown.value = false
                // Unlike the other branches, this one uses no modifier or remembered callback, and
                // the player gets the activity's list-mode flag directly.
                val isList = activity.isListMode
                val vm = activity.viewModel
                MediaPlayerCompose(
                    isList,
                    args,
                    navController,
                    vm,
                    composer,
                    0
                )
            }
        }
    }
}
