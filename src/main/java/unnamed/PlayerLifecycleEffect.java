/*
 * Runs as a Compose DisposableEffect body for a video preview player. Each run records whether the
 * lifecycle owner is at least RESUMED, then builds a player listener from all the captured states
 * plus a VideoPlayerLifecycleObserver. It hands the listener to exoPlayer.e and the observer to
 * the lifecycle's a. It returns an onDispose object built from the same owner, observer, player
 * and listener instances, so the disposer receives exactly the objects handed over on this run.
 * resumedState, progressState and positionState are shared by the listener and the disposer, and
 * resumedState is also shared with the observer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers$13$1$playerListener$1;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers_SzAeNgE$lambda$54$0$$inlined$onDispose$1;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerLifecycleEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final ExoPlayer player;
    public final MutableState resumedState;
    public final MutableState playingState;
    public final CoroutineScope coroutineScope;
    public final MutableState loadingState;
    public final MutableState positionState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState endedState;
    public final Function1 onEvent;
    public final MutableIntState indexState;
    public final MutableState visibleState;
    public final boolean enabled;
    public final int itemIndex;
    public final boolean muted;


    /**
     * The arguments do not follow field order. enabled comes fifth, after playingState, and
     * itemIndex, muted and the callback sit between the state holders. Positional calls must match
     * this signature, not the field list.
     */
    public PlayerLifecycleEffect(LifecycleOwner lifecycleOwner, ExoPlayer exoPlayer, MutableState resumedState, MutableState playingState, boolean enabled, CoroutineScope coroutineScope, MutableState loadingState, MutableState positionState, MutableState progressState, MutableState errorState, int itemIndex, MutableState endedState, boolean muted, Function1 function1, MutableIntState mutableIntState, MutableState visibleState) {
        this.lifecycleOwner = lifecycleOwner;
        this.player = exoPlayer;
        this.resumedState = resumedState;
        this.playingState = playingState;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.loadingState = loadingState;
        this.positionState = positionState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.itemIndex = itemIndex;
        this.endedState = endedState;
        this.muted = muted;
        this.onEvent = function1;
        this.indexState = mutableIntState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = VideoPreviewForWeatherScreenForSubscribeUsersKt.previewList;
        ((DisposableEffectScope) obj).getClass();
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // resumedState is written before the listener and the observer are built. Both therefore
        // start from the lifecycle state at the moment the effect runs.
        this.resumedState.setValue(Boolean.valueOf(lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)));
        ExoPlayer exoPlayer = this.player;
        MutableState mutableState = this.playingState;
        VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers$13$1$playerListener$1 playerListener = new VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers$13$1$playerListener$1(exoPlayer, mutableState, this.enabled, this.coroutineScope, this.loadingState, this.resumedState, this.positionState, this.progressState, this.errorState, this.itemIndex, this.endedState, this.muted, this.onEvent, this.indexState, this.visibleState);
        // The observer gets only the player, enabled, and the playing and resumed states. The
        // loading, error, ended, index and visible states reach only the listener.
        VideoPlayerLifecycleObserver videoPlayerLifecycleObserver = new VideoPlayerLifecycleObserver(exoPlayer, this.enabled, mutableState, this.resumedState);
        exoPlayer.e(playerListener);
        lifecycleOwner.getLifecycle().a(videoPlayerLifecycleObserver);
        return new VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers_SzAeNgE$lambda$54$0$$inlined$onDispose$1(lifecycleOwner, videoPlayerLifecycleObserver, exoPlayer, playerListener, this.resumedState, this.progressState, this.positionState);
    }
}
