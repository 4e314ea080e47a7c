/*
 * Shows traffic cameras as a map and, in portrait, as a grouped list under the map, and sends a
 * tapped camera's index to an onClick callback. CameraListScreen waits for the view model's
 * filtered cameras and then lays out MapsScreenCompose above CameraList. CameraList and the map
 * both read the view model's map camera items, so a list row and a marker for the same camera
 * report the same index. One remembered flag, owned by CameraListScreen, is changed by the map's
 * toggle button and decides whether the list is shown.
 */
@file:JvmName("CameraListScreenComposableKt")

package au.com.alnelin.features.camera

import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.Icons
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import au.com.alnelin.uilibrary.theme.AppTheme
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import au.com.alnelin.R
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.uilibrary.theme.appColors
import com.google.android.gms.maps.model.LatLng

/**
 * Builds a sectioned list from the view model's cameras, filtered by the selected chip type. Rows
 * are shown whenever any camera passes the filter, even while loading is still true. The spinner
 * appears only when the list is empty and loading, and the no-cameras message only when it is
 * empty and not loading.
 */
@Composable
fun CameraList(modifier: Modifier, list: ScreenCameraList, onClick: (Int) -> Unit, vm: CameraViewModel) {
    val isLoading by vm.loadingState.collectAsState()
    val initialCameras by vm.mapCameraItems.collectAsState()
    val selectedChip by vm.selectedCameraTypeFlow.collectAsState()

    val filteredCameras = if (selectedChip == CameraType.ALL) {
        initialCameras
    } else {
        initialCameras.filter { it.cameraType == selectedChip }
    }

    // One section header per camera type, followed by its cameras
    val groupedList = ArrayList<CameraListItems>()
    // Sections follow the order of CameraType.entries, and a type with no cameras gets no header.
    // ALL is skipped so that no camera is listed twice.
    CameraType.entries.forEach {
        if (it != CameraType.ALL) {
            val filteredList = filteredCameras.filter { cams -> cams.cameraType == it }
            val items = filteredList.map { cams -> CameraListItems.Item(cameraUiModel = cams) }
            if (items.isNotEmpty()) {
                // The header is the type name in upper case plus a suffix; a type named "bar"
                // gives "BAR CAMERAS".
                groupedList.add(CameraListItems.Section("${it.name.uppercase()} CAMERAS"))
                groupedList.addAll(items)
            }
        }
    }

    if (groupedList.isNotEmpty()) {
        LazyColumn(modifier = modifier, contentPadding = PaddingValues(top = 4.dp, bottom = 16.dp)) {
            // The position handed to onClick is the camera's index in the view model's list, as
            // the map's markers hand it.
            items(groupedList) {
                when (it) {
                    is CameraListItems.Item -> CameraListItem(
                        it.cameraUiModel,
                        it.cameraUiModel.index,
                        onClick,
                    )
                    is CameraListItems.Section -> Text(text = it.sectionName)
                }
            }
        }
    } else if (isLoading) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.no_cams),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                color = appColors().secondaryText,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = AppTheme.fontSizes.body,
                ),
            )
        }
    }
}

/**
 * Draws one camera row: a type icon with a status dot, the title, and the distance from the view
 * model's location to the camera. The view model comes from hiltViewModel() here instead of from a
 * parameter.
 */
@Composable
fun CameraListItem(
    cameraUiModel: CameraUiModel,
    position: Int,
    onClick: (Int) -> Unit,
) {
    val model: CameraViewModel = hiltViewModel()
    val locationInfo = model.locationInformation
    // locationInformation.location must be non-null before any row is composed, because the !!
    // throws otherwise.
    val selectedLocation = LatLng(locationInfo.location!!.latitude, locationInfo.location!!.longitude)
    // Only status 1 gives the green dot; every other status, including 4, gives grey.
    val statusColor = Color(if (cameraUiModel.cameraStatus.status == 1) 0xFFA6DC46 else 0xFFA9A9A9)
    val title = cameraUiModel.title
    val units = model.units
    val currentLocation = cameraUiModel.latLng
    // The distance text is built by formatDistance from the stored location, the camera position
    // and the view model's units.
    val finalString = formatDistance(selectedLocation, currentLocation, units)

    val iconRes = when (cameraUiModel.cameraType) {
        CameraType.SURF -> R.drawable.ic_icon_surf_cam
        CameraType.SKY -> R.drawable.ic_icon_sky_cam
        // A flood camera with status 4 gets the awaiting-rainfall icon, and any other flood status
        // gets the normal flood icon.
        CameraType.FLOOD -> if (cameraUiModel.cameraStatus.status == 4) R.drawable.ic_flood_cam_awaiting_rainfall else R.drawable.ic_icon_flood_cam
        CameraType.BAR -> R.drawable.ic_icon_bar_cam
        CameraType.BOAT_RAMP -> R.drawable.ic_icon_boat_ramp_cam
        // The when must stay exhaustive, so any new CameraType needs a branch here.
        CameraType.ALL, is CameraType.Dynamic -> R.drawable.ic_icon_cams_grey
    }

    // clickable comes after padding, so the start and bottom padding are outside the tap area
    // while the background still fills the whole row.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(appColors().background, RectangleShape)
        .padding(start = 16.dp, bottom = 12.dp)
        .clickable { onClick(position) }, verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(38.dp)) {
            Image(painter = painterResource(iconRes), contentDescription = cameraUiModel.title, modifier = Modifier.size(38.dp))
            // Status dot in the icon's top-right corner
            Box(modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 2.dp)
                .size(12.dp)
                .background(color = statusColor, shape = CircleShape)
                .border(width = 2.dp, color = Color.White, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {}
        }
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = appColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Normal,
                fontSize = AppTheme.fontSizes.body,
            ),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = finalString,
            color = appColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold,
                fontSize = AppTheme.fontSizes.body,
            ),
        )
    }
}

/**
 * Shows a spinner until the filtered camera flow is non-empty, then shows the map, with the list
 * below it in portrait only.
 */
@Composable
fun CameraListScreen(
    modifier: Modifier,
    list: ScreenCameraList,
    onClick: (Int) -> Unit,
    controller: NavController,
    vm: CameraViewModel,
) {
    val orientation = LocalConfiguration.current.orientation
    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

    // remember has no key, so the flag is set from the orientation only on first composition and
    // is not reset by later recompositions.
    var showList by remember { mutableStateOf(isLandscape) }

    // The list shows only in portrait while showList is false. For example, in portrait with
    // showList false the list is visible and the button shows the Place icon; a tap sets showList
    // to true, hides the list and switches the icon to List.
    val showMapOverlay = !isLandscape && !showList

    // Only this flow gates the layout; the map and the list read mapCameraItems instead.
    val activatedList by vm.filteredCameraItems.collectAsState()
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        if (activatedList.isNotEmpty()) {
            // Map
            MapsScreenCompose(
                Modifier.weight(1f),
                controller,
                -1,
                false,
                vm,
                !isLandscape && showList,
                { showList = it },
                !isLandscape,
                onClick,
            )

            // Camera list below the map, portrait only
            AnimatedVisibility(visible = showMapOverlay) {
                // list is passed on as given; the rows themselves come from the view model's
                // flows.
                CameraList(
                    modifier = Modifier.fillMaxSize(),
                    list = list,
                    onClick = onClick,
                    vm = vm,
                )
            }
        } else {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * The cameras on a map; a tap on a camera's marker opens it through onClick with the camera's
 * index. Where the list can be toggled, a button over the map shows or hides it.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun MapsScreenCompose(
    modifier: Modifier,
    navController: NavController,
    mediaIndex: Int,
    isSingleCamera: Boolean,
    vm: CameraViewModel,
    showList: Boolean,
    onShowListChange: (Boolean) -> Unit,
    canToggleList: Boolean,
    onClick: (Int) -> Unit,
) {
    // Both the markers and the click lookup read this list, so marker taps report the same index
    // as list rows.
    val cameras by vm.mapCameraItems.collectAsState()
    // The initial position is set only once, when the state is created. A mediaIndex of -1 is
    // clamped to 0, so the map opens on the first camera at zoom 8. If the list is empty at that
    // point, the default position stays and is not updated later.
    val cameraPositionState = rememberCameraPositionState {
        cameras.getOrNull(mediaIndex.coerceAtLeast(0))?.let { position = CameraPosition.fromLatLngZoom(it.latLng, 8f) }
    }
    Box(modifier = modifier) {
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState) {
            cameras.forEach { camera -> Marker(state = camera.markerState, title = camera.title) }
            // Keyed on cameras, so the listener is set again whenever the list changes and never
            // searches an old list.
            MapEffect(cameras) { map ->
                map.setOnMarkerClickListener { marker ->
                    val camera = cameras.firstOrNull { it.latLng == marker.position }
                    camera?.let { onClick(it.index) }
                    // Returning true consumes the tap, so the map's default centering and info
                    // window are skipped. Returning false for an unknown marker keeps the default
                    // behaviour.
                    camera != null
                }
            }
        }
        // The toggle appears only when the caller allows it (portrait, from CameraListScreen) and
        // the map is not showing a single camera.
        if (canToggleList && !isSingleCamera) {
            IconButton(
                onClick = { onShowListChange(!showList) },
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                // The icon reflects the showList value passed in, which CameraListScreen forces to
                // false in landscape.
                Icon(imageVector = if (showList) Icons.Default.List else Icons.Default.Place, contentDescription = null)
            }
        }
    }
}
