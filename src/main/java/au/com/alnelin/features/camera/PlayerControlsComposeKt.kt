/*
 * Draws the overlay shown over a camera video player. It has a top row (close, previous, share,
 * next), a bottom row (quick-seek buttons, a live badge, the progress bar, an optional sponsor
 * logo, a map thumbnail and weather widgets), and a title pill centred at the bottom.
 * PlayerControls puts TopControls and BottomControls in one fade-in/fade-out AnimatedVisibility.
 * BottomControls reads player state through lambdas that it calls during composition, and it keeps
 * its own slider position while the user drags. ForecastSection collects weather results from the
 * view model and picks a group of widgets by camera type. Each widget records its window bounds
 * and, when tapped, opens CameraWidgetInfoPopup just above itself.
 */
@file:JvmName("PlayerControlsComposeKt")

package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import au.com.alnelin.R
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.customweatheralert.toMetersPerSecond
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.widgets.RainfallIcon
import au.com.alnelin.features.camera.widgets.ProbabilityIndicator
import au.com.alnelin.uilibrary.theme.dimensions
import coil3.ImageLoader
import coil3.compose.SubcomposeAsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SwellHeightForecastGraphPoint
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import unnamed.TimerArc
import unnamed.WindClock

/**
 * Builds the bottom half of the overlay. Playback values come in as lambdas, so each recomposition
 * reads them fresh. The slider follows the player unless a drag is in progress. The first drag
 * update calls onSeekStarted once, and every drag update moves the slider and calls onSeek. On
 * release, the interaction flag is cleared, then onSeek and onSeekFinished are called in that
 * order. index must be a valid position in viewModel.cameraItems.
 */
@Composable
fun BottomControls(
    modifier: Modifier,
    isTablet: Boolean,
    isPlaying: () -> Boolean,
    onPlayPauseClick: () -> Unit,
    onSeekFinished: () -> Unit,
    onSeekStarted: () -> Unit,
    isLiveAvailable: () -> Boolean,
    liveDelayMillis: () -> Long,
    onQuickSeekForward: (Int) -> Unit,
    onQuickSeekBack: (Int) -> Unit,
    duration: () -> Long,
    currentPosition: () -> Long,
    bufferedPercentage: () -> Int,
    isAtLiveEdge: () -> Boolean,
    onSeek: (Float) -> Unit,
    onMarkerSelected: (Long) -> Unit,
    onTitleClick: () -> Unit,
    onMapClick: () -> Unit,
    latLng: LatLng,
    isControlsVisible: Boolean,
    camera: CameraUiModel,
    index: Int,
    viewModel: CameraViewModel
) {
    // True from the first drag update until release. It controls both the player-to-slider sync
    // below and the choice of animation spec.
    val isUserInteracting = remember { mutableStateOf(false) }
    // Seeded from the player position only on first composition. After that it changes only
    // through the effect below or through drag updates.
    val sliderPosition = remember { mutableFloatStateOf(currentPosition().toFloat()) }
    // Keyed on the position read during this composition, so the effect runs again whenever that
    // value changes. While dragging, player ticks are ignored so the thumb does not snap back
    // under the finger.
    LaunchedEffect(currentPosition()) {
        if (!isUserInteracting.value) {
            sliderPosition.floatValue = currentPosition().toFloat()
        }
    }
    // Translucent black shared by the live badge and the title pill so both sit readably over the
    // video.
    val overlayColor = Color(0x88000000)
    // Lets the map thumbnail read the newest coordinate from state rather than one captured in an
    // older composition.
    val latLngState = rememberUpdatedState(latLng)
    // Snapping during a drag makes the thumb track the finger exactly. Otherwise a spring smooths
    // the jumps between player position ticks.
    val positionSpec: FiniteAnimationSpec<Float> = if (isUserInteracting.value) snap() else spring()
    val animatedPosition = animateFloatAsState(sliderPosition.floatValue, positionSpec)

    Box(Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier = modifier.padding(start = 16.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Captured once per composition and used by the icon tints and the forward click
            // handler. The backward click handler calls viewModel.isSeekRestricted() again when it
            // fires.
            val isSeekRestricted = viewModel.isSeekRestricted()
            // The same rewind value is the step for both quick-seek callbacks, so back and forward
            // move by equal amounts.
            val rewind = camera.cameraConfig.rewind
            Row(
                modifier = Modifier.wrapContentWidth().align(Alignment.Bottom).padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // index must be a valid position in viewModel.cameraItems, or this lookup throws.
                val currentCamera = viewModel.cameraItems[index]
                // Stacks the back button above the forward button. Each has a 48dp minimum touch
                // target, and the icon keeps its natural size.
                Column(Modifier.wrapContentSize()) {
                    Box(
                        modifier = Modifier
                            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                            .clickable {
                                // A backward seek is allowed when seeking is not restricted, or
                                // when this camera explicitly enables backward movement. Otherwise
                                // the tap is silently ignored.
                                if (!viewModel.isSeekRestricted() || currentCamera.isBackwardEnable) {
                                    onQuickSeekBack(rewind)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Grey exactly when the click above would do nothing, otherwise white, so
                        // the icon shows whether the button works.
                        val backwardFilter = if (isSeekRestricted && !currentCamera.isBackwardEnable) {
                            ColorFilter.tint(Color.Gray)
                        } else {
                            ColorFilter.tint(Color.White)
                        }
                        Image(
                            painter = painterResource(R.drawable.ic_media_backward_icon),
                            contentDescription = "quick seek back",
                            modifier = Modifier.wrapContentSize(),
                            colorFilter = backwardFilter
                        )
                    }
                    Box(
                        modifier = Modifier
                            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                            .clickable {
                                // Forward seeking is also blocked at the live edge because there
                                // is nothing ahead to skip to. The restriction check matches the
                                // backward rule but uses forward permission.
                                if (!isAtLiveEdge() && (!isSeekRestricted || currentCamera.isForwardEnable)) {
                                    onQuickSeekForward(rewind)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Uses the same condition as the click handler. A null filter keeps the
                        // drawable's own colours, unlike the back button, which is always tinted.
                        val forwardFilter = if (!isAtLiveEdge() && (!isSeekRestricted || currentCamera.isForwardEnable)) {
                            null
                        } else {
                            ColorFilter.tint(Color.Gray)
                        }
                        Image(
                            painter = painterResource(R.drawable.ic_media_forward_icon),
                            contentDescription = "quick seek forward",
                            modifier = Modifier.wrapContentSize(),
                            colorFilter = forwardFilter
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
                // Takes 23 percent of the width available to the row for the live badge and
                // progress bar. For example, 800dp available gives about 184dp.
                Column(Modifier.fillMaxWidth(0.23f).wrapContentHeight().align(Alignment.Bottom)) {
                    if (isLiveAvailable()) {
                        // At the live edge the dot stays red whatever the delay. Away from the
                        // edge, a delay of 90000 ms turns it grey, while 30000 ms keeps it red.
                        val liveDelay = liveDelayMillis()
                        // Grey dot once playback is more than a minute behind live
                        val liveDotColor = if (!isAtLiveEdge() && liveDelay > 60000L) Color.Gray else Color.Red
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(22.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(overlayColor)
                                .align(Alignment.Start),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Spacer(Modifier.width(8.dp))
                            Box(
                                Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(liveDotColor)
                                    .align(Alignment.CenterVertically)
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "Live",
                                Modifier.align(Alignment.CenterVertically),
                                color = Color.White,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontSize = AppTheme.fontSizes.small,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                    // Converts the buffered percentage into milliseconds on the same scale as the
                    // position. For example, 40 percent of a 600000 ms duration gives 240000 ms.
                    // This expects the percentage to lie in 0..100.
                    val bufferedPosition = bufferedPercentage().toFloat() / 100f * duration().toFloat()
                    // The position comes from the animated value, not the raw slider state, so the
                    // bar moves smoothly. The first lambda handles drag updates, the second
                    // handles release, and the third forwards play/pause taps.
                    VideoProgressBar(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        animatedPosition.value.toLong(),
                        bufferedPosition.toLong(),
                        duration(),
                        isPlaying(),
                        isAtLiveEdge(),
                        { seekPosition: Long ->
                            val position = seekPosition.toFloat()
                            // onSeekStarted fires only on the transition into interaction, not on
                            // every drag update.
                            if (!isUserInteracting.value) {
                                onSeekStarted()
                            }
                            isUserInteracting.value = true
                            sliderPosition.floatValue = position
                            onSeek(position)
                        },
                        { seekPosition: Long ->
                            val position = seekPosition.toFloat()
                            // Clearing the flag lets the next player tick resync the slider and
                            // switches the animation back to spring.
                            isUserInteracting.value = false
                            onSeek(position)
                            onSeekFinished()
                        },
                        { onPlayPauseClick() },
                        Color.Black,
                        Color.DarkGray,
                        appColors.accent
                    )
                }
            }
            // The right-hand group holds the optional sponsor logo, the map thumbnail and the
            // forecast widgets, all bottom-aligned.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The logo and its trailing spacer appear only when a sponsor URL exists, so the
                // map thumbnail moves left when there is no sponsor.
                if (camera.sponsorImageUrl != null) {
                    // Enabling memory, disk and network caching lets a repeat request for the same
                    // logo be served without downloading it again. A spinner shows until the image
                    // arrives.
                    SubcomposeAsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(camera.sponsorImageUrl)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .networkCachePolicy(CachePolicy.ENABLED)
                            .build(),
                        contentDescription = "sponsor provider",
                        modifier = Modifier.width(112.dp).height(50.dp).align(Alignment.Bottom),
                        loading = { CircularProgressIndicator() },
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // Map taps go through onMapClick, which PlayerControls wraps so it always calls
                // the newest handler.
                MapThumbnail(latLngState.value, onMapClick, viewModel)
                Box(
                    modifier = Modifier
                        .width(dimensions().cameraWidgetWidth)
                        .wrapContentHeight()
                        .align(Alignment.Bottom),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // ForecastSection chooses widgets by camera type. For unlisted types, or
                    // before weather arrives, it draws nothing, and the box keeps only its width.
                    ForecastSection(camera, viewModel)
                }
            }
        }

        // Caps the title width: 90 percent of screen width in any non-landscape orientation,
        // otherwise 20 percent on tablets and 22 percent on phones. For example, a phone in
        // landscape with an 800dp-wide screen allows 176dp.
        val landscapeWidthFraction = if (isTablet) 0.2f else 0.22f
        val configuration = LocalConfiguration.current
        val maxTitleWidth = configuration.screenWidthDp *
            (if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) 0.9f else landscapeWidthFraction)
        // Drawn after the controls row in the same bottom-centred Box, so it sits over that row.
        // Padding comes before clip and background, so the 16dp horizontal padding is an outer
        // margin around the rounded pill.
        Row(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .wrapContentWidth()
                .height(36.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(overlayColor)
                .align(Alignment.BottomCenter)
                .clickable { onTitleClick() },
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(12.dp))
            // Long titles wrap to two lines and are then ellipsised. Text is centred inside the
            // capped width.
            Text(
                camera.title,
                Modifier
                    .widthIn(max = maxTitleWidth.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.White,
                    fontSize = AppTheme.fontSizes.subtitle,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.width(8.dp))
            Image(
                painter = painterResource(R.drawable.ic_info_icon),
                contentDescription = "info icon",
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(12.dp))
        }
    }
}

/**
 * Shows a title and message in a white rounded card, anchored horizontally 16dp from the window's
 * left and vertically 16dp above the anchor's top. For example, with an anchor top of 900px, a
 * 200px-tall card and 16dp equal to 32px, the card lands at x 32, y 668. Tapping the card or
 * outside it calls onDismiss. Because the popup is focusable, the back key can dismiss it too.
 */
@Composable
fun CameraWidgetInfoPopup(widgetBounds: Rect, title: String, message: String, onDismiss: () -> Unit) {
    val density = LocalDensity.current
    val horizontalMarginPx = with(density) { 16.dp.roundToPx() }
    val verticalMarginPx = with(density) { 16.dp.roundToPx() }
    // Filled by onSizeChanged on the card. widgetBounds and this size are only keys that rebuild
    // the provider, while the offset itself uses the sizes the Popup passes in.
    val popupSize = remember { mutableStateOf(IntSize.Zero) }
    val popupPositionProvider = remember(widgetBounds, popupSize.value) {
        object : PopupPositionProvider {
            /**
             * Ignores layout direction and window size, so the card is never clamped. When the
             * anchor is near the top of the window, the y offset can be negative.
             */
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset = IntOffset(
                horizontalMarginPx,
                anchorBounds.top - popupContentSize.height - verticalMarginPx
            )
        }
    }
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        // onSizeChanged comes first in the chain, so it measures the whole card including clip and
        // padding.
        Column(
            Modifier
                .onSizeChanged { popupSize.value = it }
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable { onDismiss() }
                .padding(12.dp)
        ) {
            Text(title, color = Color.Black, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(4.dp))
            Text(message, color = Color.Black, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Shows a rounded static map image for the camera's location that calls onClick when tapped. The
 * URL is the configured base plus query parameters. For example, latitude -33.8 and longitude
 * 151.2 give base + "lat=-33.8&lng=151.2&zoom=14..." using Double's default string form. The URL
 * is rebuilt only when latLng changes.
 */
@Composable
fun MapThumbnail(latLng: LatLng, onClick: () -> Unit, viewModel: CameraViewModel) {
    val mapUrl = remember(latLng) {
        viewModel.config.staticMapBaseUrl + "lat=" + latLng.latitude + "&lng=" + latLng.longitude +
            "&zoom=14&mapType=100&size=240x120&format=png"
    }
    val cacheKey = remember(latLng) { "cache_key_" + latLng.latitude + "_" + latLng.longitude }
    val context = LocalContext.current
    // Built once per composition instance with no keys. Later recompositions reuse the same loader
    // and its caches, even if the context changes.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    // Clip comes before border so the 3dp white border follows the 25dp rounded shape. The
    // modifier is rebuilt only when the URL-derived keys change.
    val thumbnailModifier = remember(mapUrl, cacheKey) {
        Modifier
            .wrapContentWidth()
            .size(76.dp)
            .clip(RoundedCornerShape(25.dp))
            .border(3.dp, Color.White, RoundedCornerShape(25.dp))
            .clickable { onClick() }
    }
    // Crop fills the 76dp square by trimming the image edges instead of letterboxing. A spinner
    // shows while loading.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(mapUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build(),
        contentDescription = "Map thumbnail",
        imageLoader = imageLoader,
        modifier = thumbnailModifier,
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop
    )
}

/**
 * Hosts both control rows in one fading AnimatedVisibility. isVisible is called during
 * composition, so the caller must recompose this for the visibility to change. BottomControls gets
 * a forwarding lambda for map taps instead of onMapClick itself. The camera's latLng and the
 * current visibility are passed down alongside the rest of the player state.
 */
@Composable
fun PlayerControls(
    modifier: Modifier,
    isTablet: Boolean,
    isVisible: () -> Boolean,
    isPlaying: () -> Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onSeekFinished: () -> Unit,
    onSeekStarted: () -> Unit,
    onQuickSeekBack: (Int) -> Unit,
    onQuickSeekForward: (Int) -> Unit,
    onMarkerSelected: (Long) -> Unit,
    duration: () -> Long,
    currentPosition: () -> Long,
    bufferedPercentage: () -> Int,
    isAtLiveEdge: () -> Boolean,
    isLiveAvailable: () -> Boolean,
    onControlsClick: () -> Unit,
    onSeek: (Float) -> Unit,
    onTitleClick: () -> Unit,
    onShare: () -> Unit,
    onMapClick: () -> Unit,
    onClose: () -> Unit,
    timestamp: Long,
    liveDelayMillis: () -> Long,
    index: Int,
    cameraCount: Int,
    camera: CameraUiModel,
    viewModel: CameraViewModel
) {
    // The forwarding lambda below reads this state when it runs, so a new onMapClick from the
    // caller takes effect without BottomControls needing a new lambda.
    val currentOnMapClick = rememberUpdatedState(onMapClick)
    val visibleState = rememberUpdatedState(isVisible())
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = visibleState.value,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Both rows share the AnimatedVisibility content, which stacks its children.
            // TopControls is drawn first and BottomControls on top of it.
            TopControls(Modifier, onPrevious, onNext, onClose, onShare, index, cameraCount, viewModel)
            BottomControls(
                Modifier,
                isTablet,
                isPlaying,
                onPlayPauseClick,
                onSeekFinished,
                onSeekStarted,
                isLiveAvailable,
                liveDelayMillis,
                onQuickSeekForward,
                onQuickSeekBack,
                duration,
                currentPosition,
                bufferedPercentage,
                isAtLiveEdge,
                onSeek,
                onMarkerSelected,
                onTitleClick,
                { currentOnMapClick.value() },
                camera.latLng,
                visibleState.value,
                camera,
                index,
                viewModel
            )
        }
    }
}

/**
 * Stacks the precis forecast, wind and tides widgets for boat ramp cameras. The wind and tides
 * widgets draw nothing when their data is missing, so the column can be shorter.
 */
@Composable
fun BoatRampSection(result: WeatherResult) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrecisWeatherSection(result)
        WindSection(result)
        TidesSection(result)
    }
}

/**
 * Shows tides instead of the precis forecast when the location's type id is in tidesTypeIds, then
 * always adds rainfall and rain chance. Rain chance draws nothing when no probability exists,
 * leaving only its spacer.
 */
@Composable
fun WeatherForecastSection(result: WeatherResult) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (result.weather.location.typeId in tidesTypeIds) {
            TidesSection(result)
            Spacer(Modifier.height(8.dp))
        } else {
            PrecisWeatherSection(result)
        }
        RainfallSection(result)
        Spacer(Modifier.height(8.dp))
        RainChanceSection(result)
    }
}

/**
 * Shows today's observed rainfall through RainfallIcon, passing the amount unit's enum name.
 * Tapping opens a popup describing the source station. The message names the station and its
 * distance, or only the name, or falls back to a generic text.
 */
@Composable
fun RainfallSection(result: WeatherResult) {
    val showInfo = remember { mutableStateOf(false) }
    val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    val context = LocalContext.current
    val units = result.units
    // Window bounds are recorded on every layout pass. The popup is only composed once bounds
    // exist, so a tap before the first layout shows nothing.
    Box(Modifier.wrapContentSize().onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }) {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                onClick = { showInfo.value = true }
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.str_rainfall).uppercase(Locale.ROOT),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = AppTheme.fontSizes.small,
                    fontWeight = FontWeight.Medium
                )
            )
            val todayAmount = result.weather.observational.observations.rainfall.todayAmount
            RainfallIcon(
                Modifier.size(dimensions().cameraWidgetSize),
                todayAmount.toDouble(),
                result.units.amount.name
            )
        }
        val bounds = widgetBounds.value
        if (showInfo.value && bounds != null) {
            val station = result.weather.observational.observationalStations?.rainfall
            // distanceText is the formatted distance followed by the unit label for
            // units.distance. It is null exactly when there is no rainfall station.
            val distanceText = if (station != null) {
                FormatUtils.formatDecimal(station.distance.toFloat()) +
                    FormatUtils.getUnitLabel(context, units.distance.name)
            } else {
                null
            }
            val stationName = station?.name
            val message = if (stationName != null && distanceText != null) {
                stringResource(R.string.str_rainfall_info, stationName, distanceText)
            } else if (stationName != null) {
                stringResource(R.string.str_rainfall_info_no_rain, stationName)
            } else {
                stringResource(R.string.camera_widget_rain_info_generic)
            }
            CameraWidgetInfoPopup(bounds, stringResource(R.string.str_rainfall), message) { showInfo.value = false }
        }
    }
}

/**
 * Shows one upcoming precis forecast icon with its time. It takes the first entry after now from
 * the first day. If none is found, it takes the first entry after now from the last day. For
 * example, at 18:30 with first-day entries at 06:00, 12:00 and 18:00, nothing qualifies, so the
 * next day's first later entry is used. days must be non-empty, because first() and last() throw
 * on an empty list. With a single day, both lookups scan the same entries.
 */
@Composable
fun PrecisWeatherSection(result: WeatherResult) {
    val days = result.weather.forecasts.precisForecast.days.toList()
    val today = Utils.now()
    val context = LocalContext.current
    val showInfo = remember { mutableStateOf(false) }
    val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    var entries = days.first().entries.filter { entry ->
        val entryDate = Utils.parseDate(entry.dateTime)
        entryDate != null && entryDate.after(today)
    }.take(1)
    if (entries.isEmpty()) {
        val nextDayEntries = days.last().entries.filter { entry ->
            val entryDate = Utils.parseDate(entry.dateTime)
            entryDate != null && entryDate.after(today)
        }.take(1)
        if (nextDayEntries.isNotEmpty()) {
            entries = nextDayEntries
        }
    }
    Box(Modifier.wrapContentSize().onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }) {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                onClick = { showInfo.value = true }
            ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (entry in entries) {
                // An entry whose date cannot be parsed is labelled with the current time instead
                // of being dropped.
                val hourLabel = Utils.formatTime(context, Utils.parseDate(entry.dateTime) ?: Utils.now())
                // Night entries try the night drawable template with the entry's precis code
                // first. The second lookup falls back to the day template. A result of 0 is
                // treated as no matching drawable.
                var resId = ResourceUtils.getDrawableId(
                    context,
                    if (entry.isNight) "ic_precis_night_\$\$_vector" else "ic_precis_\$\$_vector",
                    entry.precisCode
                )
                if (resId == 0) {
                    resId = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
                }
                // An entry with no drawable in either template renders nothing, not even its time
                // label. The tappable box may then be empty.
                val painter = if (resId != 0) painterResource(resId) else null
                if (painter != null) {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            hourLabel,
                            Modifier.offset(y = 5.dp),
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = AppTheme.fontSizes.small,
                                fontWeight = FontWeight.Medium
                            )
                        )
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.size(dimensions().cameraWidgetSize),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
        // Uses the shared weather title with a message specific to this single-icon widget,
        // distinct from the sky camera's three-icon message.
        val bounds = widgetBounds.value
        if (showInfo.value && bounds != null) {
            CameraWidgetInfoPopup(
                bounds,
                stringResource(R.string.str_weather),
                stringResource(R.string.camera_widget_sky_weather_other_info)
            ) { showInfo.value = false }
        }
    }
}

/**
 * Shows the chance of rain from the first entry of the first rainfall forecast day. It draws
 * nothing, and has no tap target, when any link in that chain is missing.
 */
@Composable
fun RainChanceSection(result: WeatherResult) {
    val probability = result.weather.forecasts.rainfallForecast.days
        .getOrNull(0)?.entries?.firstOrNull()?.probability
    if (probability != null) {
        // toInt drops any fraction, so 37.9 becomes 37. ProbabilityIndicator then gets the label
        // "37%", the range 0..100 and the value 37.
        val chance = probability.toInt()
        val showInfo = remember { mutableStateOf(false) }
        val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
        Box(Modifier.wrapContentSize().onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }) {
            val interactionSource = remember { MutableInteractionSource() }
            Column(
                modifier = Modifier.wrapContentSize().clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                    onClick = { showInfo.value = true }
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.str_rain_chance).uppercase(Locale.ROOT),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = AppTheme.fontSizes.small,
                        fontWeight = FontWeight.Medium
                    )
                )
                ProbabilityIndicator(
                    "$chance%",
                    0f..100f,
                    chance.toFloat(),
                    Modifier.size(dimensions().cameraWidgetSize)
                )
            }
            val bounds = widgetBounds.value
            if (showInfo.value && bounds != null) {
                CameraWidgetInfoPopup(
                    bounds,
                    stringResource(R.string.str_rainchance),
                    stringResource(R.string.str_rainchance_info)
                ) { showInfo.value = false }
            }
        }
    }
}

/**
 * Like PrecisWeatherSection, but shows up to three upcoming icons stacked vertically. It takes up
 * to three future entries from the first day, then tops up from the last day's future entries. For
 * example, with one future entry today, two more come from the last day. The icon lookup and
 * fallback rules are the same.
 */
@Composable
fun SkyWeatherSection(result: WeatherResult) {
    val days = result.weather.forecasts.precisForecast.days.toList()
    val today = Utils.now()
    val context = LocalContext.current
    val showInfo = remember { mutableStateOf(false) }
    val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    var entries = days.first().entries.filter { entry ->
        val entryDate = Utils.parseDate(entry.dateTime)
        entryDate != null && entryDate.after(today)
    }.take(3)
    // The top-up runs only when fewer than three entries were found. remaining is the shortfall,
    // so the combined list never exceeds three.
    if (entries.size < 3) {
        val remaining = 3 - entries.size
        val nextDayEntries = days.last().entries.filter { entry ->
            val entryDate = Utils.parseDate(entry.dateTime)
            entryDate != null && entryDate.after(today)
        }.take(remaining)
        if (nextDayEntries.isNotEmpty()) {
            entries = entries + nextDayEntries
        }
    }
    Box(Modifier.wrapContentSize().onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }) {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                onClick = { showInfo.value = true }
            ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (entry in entries) {
                val hourLabel = Utils.formatTime(context, Utils.parseDate(entry.dateTime) ?: Utils.now())
                var resId = ResourceUtils.getDrawableId(
                    context,
                    if (entry.isNight) "ic_precis_night_\$\$_vector" else "ic_precis_\$\$_vector",
                    entry.precisCode
                )
                if (resId == 0) {
                    resId = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
                }
                val painter = if (resId != 0) painterResource(resId) else null
                if (painter != null) {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            hourLabel,
                            Modifier.offset(y = 5.dp),
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = AppTheme.fontSizes.small,
                                fontWeight = FontWeight.Medium
                            )
                        )
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.size(dimensions().cameraWidgetSize),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
        val bounds = widgetBounds.value
        if (showInfo.value && bounds != null) {
            CameraWidgetInfoPopup(
                bounds,
                stringResource(R.string.str_weather),
                stringResource(R.string.camera_widget_sky_weather_info)
            ) { showInfo.value = false }
        }
    }
}

/**
 * Stacks wind, tides and swell for surf and bar cameras. Each child may render nothing when its
 * data is missing.
 */
@Composable
fun SurfSection(result: WeatherResult) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WindSection(result)
        TidesSection(result)
        SwellSection(result)
    }
}

/**
 * Shows the swell height closest to now, using the first group of points in the swell height
 * graph. The whole widget is skipped when the graph, its series, groups or first group are
 * missing.
 */
@Composable
fun SwellSection(result: WeatherResult) {
    // The unchecked cast expects the group's points to be an array of
    // SwellHeightForecastGraphPoint. A null chain anywhere yields null.
    val points = result.weather.forecastGraphs.swellHeightForecastGraph
        ?.dataConfig?.series?.groups?.firstOrNull()?.points as Array<SwellHeightForecastGraphPoint>?
    if (points != null) {
        val showInfo = remember { mutableStateOf(false) }
        val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
        Box(
            Modifier
                .wrapContentSize()
                .padding(top = 8.dp)
                .onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            Column(
                modifier = Modifier.wrapContentSize().clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                    onClick = { showInfo.value = true }
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.str_swell).uppercase(Locale.getDefault()),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = AppTheme.fontSizes.small,
                        fontWeight = FontWeight.Medium
                    )
                )
                val now = Utils.now()
                // Point closest in time to now; the first one wins on ties
                val closestPoint = points.minByOrNull { point ->
                    val pointDate = Utils.parseDate(point.x.toString())
                    // A point whose x does not parse counts as time 0, which is far from now, so
                    // it wins only if no point parses. For example, at 10:00 with points at 09:00
                    // and 12:00, the 09:00 point is chosen.
                    abs((pointDate?.time ?: 0L) - now.time)
                }
                // An empty array makes minByOrNull return null and leaves only the label. Height
                // is rounded to the nearest integer, so 1.6 becomes 2, and it is shown with the
                // swell height unit and direction text.
                if (closestPoint != null) {
                    WindClock(
                        Modifier.size(dimensions().cameraWidgetSize),
                        closestPoint.y.roundToInt(),
                        label = result.units.swellHeight.value,
                        direction = closestPoint.directionText
                    )
                }
            }
            val bounds = widgetBounds.value
            if (showInfo.value && bounds != null) {
                CameraWidgetInfoPopup(
                    bounds,
                    stringResource(R.string.str_swell),
                    stringResource(R.string.camera_widget_swell_info)
                ) { showInfo.value = false }
            }
        }
    }
}

/**
 * Shows a timer arc for the current tide cycle. It collects the entries of the first two forecast
 * days and finds the next low and next high after now. The earlier of the two is the next tide. It
 * derives the cycle length and time remaining in quarter hours, and a text countdown to the next
 * tide. It returns before drawing anything when there is no tides forecast or it has no days.
 */
@Composable
fun TidesSection(result: WeatherResult) {
    val tidesForecast = result.weather.forecasts.tidesForecast
    if (tidesForecast == null || tidesForecast.days.isEmpty()) {
        return
    }
    val days = tidesForecast.days
    // Holds up to two days of entries, in forecast order. Null entries are kept here and skipped
    // in the scan.
    val tideEntries = ArrayList<TidesForecastDayEntry?>()
    for (dayIndex in 0 until 2) {
        val day = days.getOrNull(dayIndex)
        if (day != null) {
            tideEntries.addAll(day.entries)
        }
    }
    val now = DateUtils.getCurrentDate()
    var nextLow: Date? = null
    var nextHigh: Date? = null
    var previousBeforeLow: Date? = null
    var previousBeforeHigh: Date? = null
    var nextLowTime: String? = null
    var nextHighTime: String? = null
    // Scans in order. The first future entry of type "low" (case-insensitive) sets the next low,
    // and the same holds for "high". Until each is found, every other entry overwrites its
    // "previous" date, whatever its type. For example, with entries H 04:00, L 10:00, H 16:00 and
    // now 08:00, the next low is 10:00 and the previous date before it is 04:00.
    for (entry in tideEntries) {
        if (entry != null) {
            // Dates are parsed in the resolved time zone, falling back to the device zone. The
            // next-low and next-high Dates themselves come from the zoneless parseDate.
            val entryDate = FormatUtils.parseDateInZone(entry.dateTime, DataFacade.instance.resolveTimeZone() ?: TimeZone.getDefault())
            val lowDate = FormatUtils.parseDate(entry.dateTime)
            if (lowDate != null && lowDate.after(now) && "low".equals(entry.type, ignoreCase = true) && nextLowTime == null) {
                nextLow = FormatUtils.parseDate(entry.dateTime)
                nextLowTime = FormatUtils.instance.formatTimeInZone(entryDate, DataFacade.instance.resolveTimeZone() ?: TimeZone.getDefault())
                    .lowercase(Locale.getDefault())
            } else if (nextLowTime == null) {
                previousBeforeLow = entryDate
            }
            val highDate = FormatUtils.parseDate(entry.dateTime)
            if (highDate != null && highDate.after(now) && "high".equals(entry.type, ignoreCase = true) && nextHighTime == null) {
                nextHigh = FormatUtils.parseDate(entry.dateTime)
                nextHighTime = FormatUtils.instance.formatTimeInZone(entryDate, DataFacade.instance.resolveTimeZone() ?: TimeZone.getDefault())
                    .lowercase(Locale.getDefault())
            } else if (nextHighTime == null) {
                previousBeforeHigh = entryDate
            }
        }
    }
    // When the next low is later than the next high, the high comes first. The cycle should then
    // start from the entry before that high.
    if (nextLow?.time.longOrZero() > nextHigh?.time.longOrZero()) {
        previousBeforeLow = previousBeforeHigh
    }
    val nextTide = if (nextLow?.time.longOrZero() > nextHigh?.time.longOrZero()) nextHigh else nextLow
    // Length of the current tide cycle in quarter hours
    val cycleQuarters = if (previousBeforeLow != null && nextTide != null) {
        // Rounds the hours between the previous entry and the next tide, then converts to
        // quarters. For example, 06:10 to 12:20 is about 6.17 hours, which rounds to 6 and gives
        // 24 quarters. When either date is missing, the cycle length becomes 0.
        DateUtils.DateDifference(previousBeforeLow, nextTide).getDurationInHours().roundToInt() * 4
    } else {
        null
    }
    val cycleLength = cycleQuarters ?: 0
    val currentDate = DateUtils.getCurrentDate()
    val upcomingTide = if (nextLow?.time.longOrZero() > nextHigh?.time.longOrZero()) nextHigh else nextLow
    // Default fraction for the countdown. It survives only when there is at least one whole hour
    // and the leftover minutes are between 15 and 30.
    var fraction = "1/2"
    // Time left until the next tide in quarter hours, parsed from text like "2 1/4"
    val remainingQuarters = if (upcomingTide != null) {
        // The text needs a space-separated second token. For example, "2 1/4" gives 2 * 4 + 1 = 9
        // quarters, and any unlisted second token adds 0.
        val remainingText = DateUtils.DateDifference(currentDate, upcomingTide).formatDurationHours()
        val wholeHours = remainingText.split(" ")[0].toInt()
        val quarterText = remainingText.split(" ")[1]
        val quarters = when (quarterText) {
            "1/4" -> 1
            "1/2" -> 2
            "3/4" -> 3
            else -> 0
        }
        wholeHours * 4 + quarters
    } else {
        0
    }
    // When the next high comes first, the tide is rising from low, giving current "L" and next
    // "H". Otherwise the labels are "H" then "L".
    val (currentLabel, nextLabel) = if ((nextLow?.time ?: 0L) > (nextHigh?.time ?: 0L)) {
        Pair("L", "H")
    } else {
        Pair("H", "L")
    }
    val timeZone = DataFacade.instance.resolveTimeZone() ?: TimeZone.getDefault()
    val zonedNow = DateTime(DateTimeZone.forID(timeZone.id))
    LocalTime(zonedNow.millis, zonedNow.chronology).toString()
    // Converts to a Date whose device-zone wall clock equals the wall clock in the resolved zone,
    // so it can be compared with the parsed tide Dates.
    val localNow = zonedNow.toLocalDateTime().toDate()
    val nextTideTime = if ((nextLow?.time ?: 0L) > (nextHigh?.time ?: 0L)) nextHigh else nextLow
    // Builds the countdown. The start and end are swapped when the tide time has already passed,
    // keeping the duration positive. Under one hour, it shows rounded minutes in "min", so 0.75
    // hours shows "45". Otherwise it shows whole hours, "||" and a fraction in "hr". For example,
    // 2.6 hours has 36 leftover minutes, which gives "2||3/4".
    val (timeValue, timeUnit) = if (nextTideTime != null) {
        val difference = Utils.DateDifference(localNow, nextTideTime)
        if (localNow.after(nextTideTime)) {
            difference.startDate = nextTideTime
            difference.endDate = localNow
        }
        val hours = difference.durationHours
        val wholeHours = hours.toInt()
        val minutes = (hours - wholeHours) * 60.0
        // Leftover minutes under 15 give "1/4", 15 to under 30 keep "1/2", 30 to under 55 give
        // "3/4", and 55 or more give no fraction. Exactly zero leftover minutes, or less than one
        // hour, also gives an empty fraction.
        if (difference.durationHours.toInt() > 0 && minutes > 0.0) {
            if (minutes < 15.0) {
                fraction = "1/4"
            } else if (!(minutes < 30.0)) {
                fraction = if (minutes < 55.0) "3/4" else ""
            }
        } else {
            fraction = ""
        }
        if (difference.durationHours.toInt() <= 0) {
            Pair(minutes.roundToInt().toString(), "min")
        } else {
            Pair("$wholeHours||$fraction", "hr")
        }
    } else {
        // With no next tide, the countdown reads "0 min".
        Pair("0", "min")
    }
    val showInfo = remember { mutableStateOf(false) }
    val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    Box(
        Modifier
            .wrapContentSize()
            .padding(top = 8.dp)
            .onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                onClick = { showInfo.value = true }
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.str_tides).uppercase(Locale.getDefault()),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = AppTheme.fontSizes.small,
                    fontWeight = FontWeight.Medium
                )
            )
            // Progress is the elapsed part of the cycle. For example, a 24-quarter cycle with 9
            // quarters remaining passes 15 within the range 0..24. With a zero cycle, the range
            // collapses to 0..0.
            val cycle = cycleLength.toFloat()
            TimerArc(
                timeValue,
                timeUnit,
                0f..cycle,
                cycle - remainingQuarters,
                currentLabel,
                nextLabel,
                Modifier.size(dimensions().cameraWidgetSize)
            )
        }
        val bounds = widgetBounds.value
        if (showInfo.value && bounds != null) {
            CameraWidgetInfoPopup(
                bounds,
                stringResource(R.string.str_tides),
                stringResource(R.string.camera_widget_tides_info)
            ) { showInfo.value = false }
        }
    }
}

/**
 * Shows observed wind speed and direction, coloured by a banded speed scale. The number shown is
 * the raw speed rounded in the user's speed unit. Only the colour uses the converted value.
 * Nothing is drawn when there is no wind observation. Tapping opens a popup describing the source
 * station, as in the rainfall widget.
 */
@Composable
fun WindSection(result: WeatherResult) {
    val context = LocalContext.current
    val units = result.units
    val wind = result.weather.observational.observations.wind ?: return
    val station = result.weather.observational.observationalStations?.wind
    val showInfo = remember { mutableStateOf(false) }
    val widgetBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    Box(Modifier.wrapContentSize().onGloballyPositioned { widgetBounds.value = it.boundsInWindow() }) {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color.White.copy(alpha = 0.2f)),
                onClick = { showInfo.value = true }
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.str_wind).uppercase(Locale.ROOT),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = AppTheme.fontSizes.small,
                    fontWeight = FontWeight.Medium
                )
            )
            val speedMetersPerSecond = wind.speed.toDouble().toMetersPerSecond(units.speed)
            // Colour scale by wind speed in m/s
            val windColor = when {
                speedMetersPerSecond < 0.3 -> Color(4293848814)
                speedMetersPerSecond < 3.5 -> Color(4291948369)
                speedMetersPerSecond < 5.5 -> Color(4289060407)
                speedMetersPerSecond < 8.0 -> Color(4282952960)
                speedMetersPerSecond < 10.8 -> Color(4279157234)
                speedMetersPerSecond < 13.9 -> Color(4279801579)
                speedMetersPerSecond < 17.2 -> Color(4280445924)
                speedMetersPerSecond < 20.8 -> Color(4279849131)
                speedMetersPerSecond < 24.5 -> Color(4294739983)
                speedMetersPerSecond < 28.5 -> Color(4294794785)
                speedMetersPerSecond < 32.7 -> Color(4294914867)
                speedMetersPerSecond >= 32.7 -> Color(4290717222)
                else -> Color.White
            }
            WindClock(
                Modifier.size(dimensions().cameraWidgetSize),
                wind.speed.toDouble().roundToInt(),
                windColor,
                units.speed.value,
                wind.directionText
            )
        }
        val bounds = widgetBounds.value
        if (showInfo.value && bounds != null) {
            // distanceText is the formatted distance followed by the distance unit label. It is
            // null exactly when there is no wind station.
            val distanceText = if (station != null) {
                FormatUtils.formatDecimal(station.distance.toFloat()) +
                    FormatUtils.getUnitLabel(context, units.distance.name)
            } else {
                null
            }
            val stationName = station?.name
            val message = if (stationName != null && distanceText != null) {
                stringResource(R.string.camera_widget_wind_info, stationName, distanceText)
            } else if (stationName != null) {
                stringResource(R.string.camera_widget_wind_info_no_distance, stationName)
            } else {
                stringResource(R.string.camera_widget_wind_info_generic)
            }
            CameraWidgetInfoPopup(bounds, stringResource(R.string.str_wind), message) { showInfo.value = false }
        }
    }
}

/**
 * Places close and previous buttons at the top left, and share and next buttons in a right-hand
 * column. That column has the same width as the forecast column, so its buttons line up with the
 * widgets. Previous is hidden on the first camera and next on the last. For example, with
 * cameraCount 1, both arrows are hidden.
 */
@Composable
fun TopControls(
    modifier: Modifier,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit,
    onShare: () -> Unit,
    index: Int,
    cameraCount: Int,
    viewModel: CameraViewModel
) {
    val currentIndex = remember(index) { index }
    Box(modifier.padding(vertical = 8.dp)) {
        Column(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.TopStart)
                .padding(start = 32.dp)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Start)
                    .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                    .clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Image(painterResource(R.drawable.ic_close_button_icon), "close")
            }
            if (currentIndex != 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                        .clickable { onPrevious() },
                    contentAlignment = Alignment.Center
                ) {
                    Image(painterResource(R.drawable.ic_arrow_left_icon), "Backward")
                }
            }
        }
        Column(
            Modifier
                .width(dimensions().cameraWidgetWidth)
                .wrapContentHeight()
                .align(Alignment.TopEnd)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                    .clickable { onShare() },
                contentAlignment = Alignment.Center
            ) {
                Image(painterResource(R.drawable.ic_share_icon), "Share")
            }
            // Compared against cameraCount - 1, so index is expected to lie in 0 until cameraCount
            // for the next arrow to hide correctly on the last camera.
            if (currentIndex != cameraCount - 1) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                        .clickable { onNext() },
                    contentAlignment = Alignment.Center
                ) {
                    Image(painterResource(R.drawable.ic_arrow_right_icon), "Forward")
                }
            }
        }
    }
}

/**
 * Collects the view model's weather results, starting from null, so nothing is drawn until the
 * first result arrives. The result is passed to one section per camera type. Surf and bar cameras
 * share the surf widgets, and unlisted types draw nothing.
 */
@Composable
fun ForecastSection(camera: CameraUiModel, viewModel: CameraViewModel) {
    val weatherState = viewModel.weatherResults.collectAsState(initial = null)
    // Keyed on the collected value, so this is the same object the state holds, refreshed on every
    // new emission.
    val weatherResult = remember(weatherState.value) { weatherState.value }
    if (weatherResult != null) {
        when (camera.cameraType) {
            CameraType.SURF, CameraType.BAR -> SurfSection(weatherResult)
            CameraType.SKY -> SkyWeatherSection(weatherResult)
            CameraType.FLOOD -> WeatherForecastSection(weatherResult)
            CameraType.BOAT_RAMP -> BoatRampSection(weatherResult)
            else -> {}
        }
    }
}
