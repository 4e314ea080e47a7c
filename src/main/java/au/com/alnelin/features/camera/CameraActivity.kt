package au.com.alnelin.features.camera

import unnamed.CameraNavigationAction
import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.media3.common.util.UnstableApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import com.alnelin.api.models.Location
import androidx.annotation.OptIn
import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import au.com.alnelin.R
import au.com.alnelin.features.camera.usecase.CameraParams

import coil3.SingletonImageLoader

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity() {
    /**
     * Creates a [MutableState] holding the camera list screen title.
     *
     * @return a [MutableState] initialized with the camera list title
     */
    override fun createState(): MutableState<Any?> =
        mutableStateOf(getString(R.string.camera_list_title))

    val viewModel: CameraViewModel by viewModels()

    override fun inject() = (generatedComponent() as CameraActivity_GeneratedInjector).injectCameraActivity(this)
    var isListMode = false

    /**
     * Renders the camera navigation host.
     *
     * Reads intent extras (`SHOW_LIST` and `MEDIA_INDEX`) to choose between the camera list and the media player as
     * start destination, selects the given media index in the view model, and removes the `MEDIA_INDEX`/`USE_DISTANCE_LOGIC`
     * extras after reading them.
     */
    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        titleState: MutableState<Any?>,
        navController: NavHostController
    ) {
        val nav = rememberNavController()
        // Without any extras, the list screen is the start destination and no camera is selected.
        var showListOnly = true
        var mediaIndex = -1
        intent.extras?.let {
            showListOnly = it.getBoolean("SHOW_LIST", true)
            mediaIndex = it.getInt("MEDIA_INDEX", -1)
            // A MEDIA_INDEX of -1 (absent) leaves the view model's selection untouched.
            if (mediaIndex != -1) {
                viewModel.selectCamera(mediaIndex)
            }
            // Removing these extras stops a later recomposition from selecting the camera again.
            // Once USE_DISTANCE_LOGIC is gone, a later onStart reads it as false.
            intent.removeExtra("MEDIA_INDEX")
            intent.removeExtra("USE_DISTANCE_LOGIC")
        }

        // With SHOW_LIST false and no MEDIA_INDEX, the player starts with index -1.
        val startDestination: Any = if (showListOnly) ScreenCameraList else ScreenMediaPlayer(mediaIndex)

        NavHost(
            navController = nav,
            startDestination = startDestination,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            cameraNavGraph(this@CameraActivity, mediaIndex, titleState, nav, modifier)
        }
    }

    /**
     * Clears cached bitmap data held by the view model when the activity is destroyed other than for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModel.clearBitmaps()
    }

    /**
     * Called when the activity becomes visible; updates view model state from incoming intent extras and loads camera items.
     *
     * Reads the `USE_DISTANCE_LOGIC` extra from the activity intent and assigns it to the view model's `hasDistanceFilter`.
     * If the view model already has camera items, they are loaded via the view model's coroutine scope; otherwise a camera
     * retrieval request is executed asynchronously and inserted into the view model's disposable bag.
     */
    override fun onStart() {
        super.onStart()
        val extras = intent.extras
        viewModel.hasDistanceFilter = extras?.getBoolean("USE_DISTANCE_LOGIC", false) ?: false
        // Existing items are reused instead of being fetched again, for example when returning
        // from another screen.
        if (viewModel.cameraItems.isNotEmpty()) {
            viewModel.getCameraItems()
        } else {
            viewModel.executeUseCase(CameraParams(false, 5000.0, true))
        }
    }

    val activityLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
    }

    /**
     * Called when the activity is stopped; clears the in-memory Coil image cache so cached images will be refetched.
     */
    override fun onStop() {
        super.onStop()
        SingletonImageLoader.get(this).memoryCache?.clear()
    }

    /**
     * Sets up flow observers for the view model.
     *
     * Collects the `shareUrl` flow after a 2-second delay and, when non-null, opens a system chooser to share that URL and then resets playback; collects the `error` flow and displays any error via `showError`, clearing the error flow afterwards.
     */
    override fun initialize() {
        lifecycleScope.launch {
            // Collection of shareUrl only begins 2000 ms after this coroutine starts.
            delay(2000)
            // Each non-null value opens a chooser. A null value does nothing.
            viewModel.shareUrl.collect { shareText ->
                if (shareText != null) {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT, shareText
                        )
                    }

                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "AlneLin Share Camera URL"
                        )
                    )
                    viewModel.resetPlayback()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.error.collect { err ->
                err?.let {
                    showError(it)
                    // Clearing errorFlow after showing an error keeps the same error from being
                    // shown again.
                    viewModel.errorFlow.value = null
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/**
 * The camera screens: the list with its map, the map alone and the player. Opening a camera goes
 * through CameraNavigationAction, which sends non-premium users to the subscription screen.
 */
fun NavGraphBuilder.cameraNavGraph(
    activity: CameraActivity,
    mediaIndex: Int,
    titleState: MutableState<Any?>,
    navController: NavHostController,
    modifier: Modifier,
) {
    val openCamera = CameraNavigationAction(navController, activity, 1)
    composable<ScreenCameraList> { entry ->
        activity.isListMode = true
        titleState.value = activity.getString(R.string.camera_list_title)
        CameraListScreen(modifier, entry.toRoute(), { openCamera.invoke(it) }, navController, activity.viewModel)
    }
    composable<ScreenMaps> { entry ->
        activity.isListMode = false
        MapsScreenCompose(modifier, navController, entry.toRoute<ScreenMaps>().index, false, activity.viewModel, false, {}, false) { openCamera.invoke(it) }
    }
    composable<ScreenMediaPlayer> { entry ->
        val route = entry.toRoute<ScreenMediaPlayer>()
        // A player opened without an index shows the camera picked in the view model.
        if (route.index == -1) route.index = activity.viewModel.selectedIndex
        MediaPlayerCompose(activity.isListMode, route, navController, activity.viewModel)
    }
}

/**
 * Plays the chosen camera in the camera player (a timelapse is downloaded first), under the camera's name.
 */
@OptIn(UnstableApi::class)
@Composable
fun MediaPlayerCompose(
    isListMode: Boolean,
    route: ScreenMediaPlayer,
    navController: NavController,
    viewModel: CameraViewModel,
) {
    val camera = viewModel.cameraItems.getOrNull(route.index) ?: return
    val context = LocalContext.current
    val sheetOpen = remember { mutableStateOf(false) }
    val detailsOpen = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // From the list the player goes back to it; opened directly it closes the screen.
            IconButton(onClick = { if (isListMode && navController.previousBackStackEntry != null) navController.popBackStack() else (context as? Activity)?.finish() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = camera.title, style = MaterialTheme.typography.titleMedium)
            // As in the player's top controls, Share opens the share sheet.
            IconButton(onClick = { sheetOpen.value = true }) {
                Image(painterResource(R.drawable.ic_share_icon), "Share")
            }
        }
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            val cameras = viewModel.cameraItems
            val position = remember { mutableLongStateOf(0L) }
            val duration = remember { mutableLongStateOf(0L) }
            val buffered = remember { mutableIntStateOf(0) }
            val isLive = remember { mutableStateOf(false) }
            val liveOffset = remember { mutableLongStateOf(0L) }
            val playing = remember { mutableStateOf(false) }
            val controlsVisible = remember { mutableStateOf(true) }
            val indexState = remember { mutableStateOf(route.index) }
            // A timelapse step bumps the counter; the player then draws the frame the step chose,
            // when the download brought that frame.
            val frameIndex = if (viewModel.timelapseUpdateState.intValue > 0 &&
                viewModel.currentFileIndex in viewModel.timelapseBitmaps.orEmpty().indices) viewModel.currentFileIndex else -1
            val player = VideoPlayerCompose(viewModel, cameras, { position.longValue = it }, { duration.longValue = it },
                { buffered.intValue = it }, { isLive.value = it }, { liveOffset.longValue = it }, { indexState.value = it }, {},
                { playing.value = it }, { controlsVisible.value = it }, route.index,
                viewModel.locationInformation.location ?: Location(), viewModel.units, frameIndex)
            // The back and forward taps seek the video, or step a timelapse frame by frame.
            val seekBack = remember(player) { TimelapseSeekAction(viewModel, player, indexState, 0) }
            val seekForward = remember(player) { TimelapseSeekAction(viewModel, player, indexState, 1) }
            val close = { if (isListMode && navController.previousBackStackEntry != null) navController.popBackStack() else (context as? Activity)?.finish() }
            PlayerControls(Modifier, false, { controlsVisible.value }, { playing.value },
                { player.seekToPreviousMediaItem() }, { player.seekToNextMediaItem() },
                { if (player.isPlaying) player.pause() else player.play() }, {}, {},
                { seekBack.invoke(it) }, { seekForward.invoke(it) }, {},
                { duration.longValue }, { position.longValue }, { buffered.intValue }, { viewModel.updateTimeRange }, { isLive.value },
                {}, { player.seekTo(it.toLong()) }, {}, { sheetOpen.value = true }, {}, { close() }, 0L, { liveOffset.longValue },
                indexState.value, cameras.size, cameras.getOrNull(indexState.value) ?: camera, viewModel)
        }
        if (sheetOpen.value) {
            ShareCameraBottomSheet({ CameraShareAction(viewModel, sheetOpen, detailsOpen).invoke() }, { sheetOpen.value = false },
                {}, {}, {}, {}, {}, detailsOpen.value, { detailsOpen.value = !detailsOpen.value }, viewModel)
        }
    }
}
