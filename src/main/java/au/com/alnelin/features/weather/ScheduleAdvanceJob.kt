/*
 * After a two-second wait, either moves a pager to the next page or restarts the current video
 * from the beginning. The choice between the two is made from advanceToNextPage and pageCount.
 * Nothing happens when autoAdvance is off or the screen is not both visible and resumed.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun scheduleAdvanceJob(
    autoAdvance: Boolean,
    advanceToNextPage: MutableState<Boolean>,
    pageCount: Int,
    isVisible: MutableState<Boolean>,
    isResumed: MutableState<Boolean>,
    currentPage: MutableState<Int>,
    animate: Boolean,
    onPageSelected: (Int) -> Unit,
    selectedPageState: MutableIntState,
    exoPlayer: ExoPlayer,
    shouldPlay: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>
) {
    // Wait before moving to the next page or restarting the current video.
    delay(2000L)
    if (!autoAdvance) return
    // The state holders are read after the delay, so a change made while waiting counts.
    if (!isVisible.value || !isResumed.value) {
        return
    }
    // With one page or fewer this falls through to the video branch, even when advanceToNextPage
    // is set.
    if (advanceToNextPage.value && pageCount > 1) {
        if (pageCount <= 1) return
        val current = currentPage.value
        // The index wraps from the last page to the first; with 3 pages, page 2 goes to 0.
        val next = (current + 1) % pageCount
        if (next != current) {
            applyPageIndex(animate, onPageSelected, selectedPageState, next)
        }
        return
    }
    // With no media item loaded the job ends without touching the player.
    if (exoPlayer.currentMediaItem == null) return
    exoPlayer.seekTo(0L)
    // shouldPlay decides whether the restarted video plays or stays paused, and isPlaying is set
    // to match.
    val playWhenReady = shouldPlay.value
    exoPlayer.playWhenReady = playWhenReady
    if (playWhenReady) {
        exoPlayer.play()
        isPlaying.setFlag(true)
    } else {
        exoPlayer.pause()
        isPlaying.setFlag(false)
    }
}
