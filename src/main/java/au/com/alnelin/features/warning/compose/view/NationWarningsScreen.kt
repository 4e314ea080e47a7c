/*
 * Renders a nation-wide warnings screen with a map across the top 40% of the height, and below it
 * a scrolling list of single warnings followed by one summary row per area. NationWarningsScreen
 * collects the view model's warnings, areas, title and view-state flows, so each new emission
 * recomposes the screen. The warnings drive both the map framing and the first list. Clicks are
 * not handled here: they go out through onWarningClick, and through onStateClick by way of
 * StateWarningItem rows. A progress indicator sits over everything while the view state is
 * Loading.
 */
package au.com.alnelin.features.warning.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.warning.compose.WarningsViewModel
import au.com.alnelin.features.warning.compose.models.StateWarningModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.models.warnings.Warning

import kotlinx.coroutines.CoroutineScope


/**
 * The scope is passed straight to MapViewCompose and is not used anywhere else here.
 */
@Composable
fun NationWarningsScreen(
    model: WarningsViewModel,
    modifier: Modifier,
    onWarningClick: (Warning) -> Unit,
    onStateClick: (StateWarningModel, Int, Int) -> Unit,
    scope: CoroutineScope
) {
    val warnings by model.warnings.collectAsState()
    val areas by model.areas.collectAsState()
    // If the view model has no defaults, the shared DataFacade defaults are used instead, and
    // these supply the regional fallback center.
    val resources = model.defaults ?: DataFacade.instance.defaults
    
    // boundList is rebuilt on every recomposition, but latLngBounds is only recomputed when
    // boundList differs from the previous key; computeLatLngBounds may yield null, which is
    // handled when the center is chosen.
    val boundList = collectWarningBounds(warnings)
    val latLngBounds = remember(boundList) { computeLatLngBounds(boundList) }
    
    // User's last location when there is nothing to frame, else the warnings' bounds, else the regional default
    val center = remember {
        // Because this remember has no keys, the center is fixed at first composition; later
        // warning updates change bounds and zoom, but not this value.
        val lastLocation = model.locationProvider.lastLocation
        if (boundList.isEmpty() && lastLocation != null) {
            LatLng(lastLocation.latitude, lastLocation.longitude)
        } else {
            latLngBounds?.let { LatLng(it.center.latitude, it.center.longitude) }
                ?: LatLng(resources.regionalCenterLatitude, resources.regionalCenterLongitude)
        }
    }
    
    // Zoom 14 is used around a single point when there is nothing to frame, and 3 when warning
    // bounds exist.
    val zoom = if (boundList.isEmpty()) 14f else 3f
    
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The map gets the fixed center, the computed bounds and the raw bound list, so it can
            // frame either a point or the warnings.
            MapViewCompose(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.4f),
                warnings = warnings,
                center = center,
                bounds = latLngBounds,
                existingBounds = boundList,
                zoom = zoom,
                scope = scope
            )
            
            // Only this lower column scrolls; the map above it keeps its 40% height.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val title by model.title.collectAsState()
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 0.dp),
                    style = headerTextStyle()
                )
                
                // The same no-active-warnings text also appears for an empty area list below.
                if (warnings.isEmpty()) {
                    Text(
                        text = stringResource(R.string.warnings_no_active_warnings),
                        modifier = Modifier.fillMaxWidth(1f).padding(vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = AppTheme.textSizes.fontSize14)
                    )
                } else {
                    for (warning in warnings) {
                        // The item's click value is cast back to Warning before it is forwarded to
                        // the screen's callback.
                        WarningListItem(warning = warning, onClick = { onWarningClick(it as Warning) })
                    }
                }
                
                Text(
                    text = stringResource(R.string.warnings_all_warnings),
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 0.dp),
                    style = headerTextStyle()
                )
                
                if (areas.isEmpty()) {
                    Text(
                        text = stringResource(R.string.warnings_no_active_warnings),
                        modifier = Modifier.fillMaxWidth(1f).padding(vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = AppTheme.textSizes.fontSize14)
                    )
                } else {
                    for (area in areas) {
                        // A null area id becomes -1 and a null title becomes an empty string, so
                        // each row always has both values.
                        StateWarningItem(model = StateWarningModel(area.id ?: -1, area.count, area.title.orEmpty(), area.type), onClick = onStateClick)
                    }
                }
            }
        }
        
        // This is collected inside the Box after the Column, so the progress bar draws on top of
        // the map and the lists.
        val viewState by model.viewStateFlow.collectAsState()
        CircularProgressBar(
            visible = viewState is ViewStates.Loading
        )
    }
}

/**
 * A 56dp row showing an icon, the area title and its active warning count; a click reports the
 * model, its id, and -1 as the third argument.
 */
@Composable
fun StateWarningItem(
    model: StateWarningModel,
    onClick: (StateWarningModel, Int, Int) -> Unit
) {
    Row(
        modifier = Modifier
            .height(56.dp)
            .clickable(onClick = remember(model, onClick) { { onClick(model, model.id, -1) } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_warning_yellow),
            contentDescription = model.title,
            modifier = Modifier.padding(start = 16.dp)
        )
        
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = appColors().primaryText,
                    fontSize = AppTheme.textSizes.fontSize16,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                )
            )
            // The count is joined to fixed English text, so a count of 3 shows as "3 Active
            // Warnings".
            Text(
                text = model.count.toString() + " Active Warnings",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = appColors().secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            // The divider sits inside the text column, so it starts after the icon's indent rather
            // than at the row's edge.
            Divider(
                modifier = Modifier.padding(top = 10.dp),
                color = appColors().divider
            )
        }
    }
}

/**
 * This must be composable because appColors() is read from the composition; a 1.5em letter spacing
 * is one and a half times the font size.
 */
@Composable
fun headerTextStyle() = TextStyle(
    color = appColors().secondaryText,
    fontSize = AppTheme.textSizes.fontSize12,
    fontWeight = FontWeight(500),
    letterSpacing = 1.5.em,
    lineHeight = AppTheme.textSizes.fontSize16
)
