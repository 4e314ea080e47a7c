/*
 * Supplies the body of a disposable effect for a video player. It builds a player listener from
 * the captured states and callbacks, passes it to player.e, then adds a lifecycle observer to the
 * lifecycle of the current LifecycleOwner. The returned dispose result holds the same player,
 * listener, lifecycle and observer instances, so teardown can reach exactly what was set up here.
 * A fresh listener and observer are created each time the effect runs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.MediaLoader
import au.com.alnelin.features.camera.`VideoPlayerComposeKt$VideoPlayerCompose$13$1$listener$1`
import au.com.alnelin.features.camera.`VideoPlayerComposeKt$VideoPlayerCompose$lambda$43$1$$inlined$onDispose$1`
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import kotlin.jvm.internal.Ref

class VideoPlayerDisposeEffect(
   val player: ExoPlayer,
   val lifecycleOwnerState: MutableState<*>,
   val onPlayerEvent: Function1<*, *>,
   val positionState: MutableState<*>,
   val onPositionChange: Function1<*, *>,
   val viewModel: CameraViewModel,
   val onLoadCallback: Function1<*, *>,
   val context: Context,
   val mediaItems: List<*>,
   val pageIndex: Ref.IntRef,
   val location: Location,
   val units: Units,
   val mediaLoader: MediaLoader,
   val mediaState: MutableState<*>,
   val errorState: MutableState<*>,
   val readyState: MutableState<*>,
   val volumeState: MutableFloatState,
   val speedState: MutableFloatState,
   val progressState: MutableFloatState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
   override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
      // Takes every captured value except lifecycleOwnerState.
      val listener = `VideoPlayerComposeKt$VideoPlayerCompose$13$1$listener$1`(
         onPlayerEvent,
         player,
         positionState,
         onPositionChange,
         viewModel,
         onLoadCallback,
         context,
         mediaItems,
         pageIndex,
         location,
         units,
         mediaLoader,
         mediaState,
         errorState,
         readyState,
         volumeState,
         speedState,
         progressState
      )
      player.e(listener)
      // Needs only the page, player, view model, media list, context, location, units and loader,
      // and none of the UI states.
      val playerObserver = MediaPlayerLifecycleObserver(
         pageIndex,
         player,
         viewModel,
         mediaItems,
         context,
         location,
         units,
         mediaLoader
      )
      // The state's value must be a LifecycleOwner or the cast throws. The lifecycle is read once,
      // and that instance is the one handed to the dispose result.
      val lifecycle: Lifecycle = (lifecycleOwnerState.value as LifecycleOwner).lifecycle
      lifecycle.a(playerObserver)
      // Receives the exact listener, lifecycle and observer registered above.
      return `VideoPlayerComposeKt$VideoPlayerCompose$lambda$43$1$$inlined$onDispose$1`(player, listener, lifecycle, playerObserver)
   }
}
