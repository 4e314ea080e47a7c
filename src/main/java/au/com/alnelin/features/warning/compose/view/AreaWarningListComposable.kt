/*
 * Shows a warnings screen: a spinner while the view model reports loading, and otherwise a map
 * over the top 40% of the height with a scrolling list of area sections below it. The area models
 * come from the view model's areas flow. The Warning objects from all areas are flattened into one
 * list, which feeds both the map and the bounds calculation. The map is fitted to those bounds
 * unless the last area is national; in that case it centres on the default regional coordinates.
 * Warning taps and per-warning actions go back to the caller through onWarningClick and content.
 */
package au.com.alnelin.features.warning.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.warning.compose.WarningsViewModel
import au.com.alnelin.features.warning.compose.enums.WarningAreaType
import au.com.alnelin.features.warning.compose.models.AreaWarningListModel
import au.com.alnelin.features.warning.compose.models.WarningDetails
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.models.warnings.Warning
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AreaWarningList(
    model: WarningsViewModel,
    modifier: Modifier = Modifier,
    onWarningClick: (Warning) -> Unit,
    content: (AreaWarningListModel, WarningDetails, (AreaWarningListModel) -> Unit) -> Unit,
    scope: CoroutineScope
) {
    val warnings by model.areas.collectAsState()
    // Uses the shared DataFacade defaults when the view model has none. These defaults supply the
    // fallback centre and the national zoom level.
    val defaults = model.defaults ?: DataFacade.instance.defaults
    val viewStates by model.viewStateFlow.collectAsState()

    Box(modifier = modifier) {
        if (viewStates is ViewStates.Loading) CircularProgressBar(
            true
        ) else {
            // An empty areas list draws nothing once loading ends, not even the map.
            if (warnings.isNotEmpty()) {
                val mutableList = mutableListOf<Warning>()
                // Area warnings are typed Any, so only entries that are Warning instances are
                // kept. An area without any such entries adds nothing to the map.
                warnings.forEach { mutableList.addAll(it.warnings.filterIsInstance<Warning>()) }

                val lastWarning = warnings.lastOrNull()
                // Only the last area decides whether the view is national. For example, areas
                // [STATE, NATION] count as national, but [NATION, STATE] do not.
                val isNational = lastWarning?.type == WarningAreaType.NATION
                // The list is rebuilt on every recomposition, but remember compares keys by
                // equality, so bounds are recomputed only when the warnings themselves change.
                val bounds = remember(mutableList) { collectWarningBounds(mutableList) }
                // The national view is not fitted to the warnings' bounds
                val latLngBounds = remember(bounds, isNational) {
                    if (!isNational) {
                        computeLatLngBounds(bounds)
                    } else null
                }
                // With no fitted bounds, because the view is national or no bounds were computed,
                // the map centres on the default regional coordinates.
                val center = remember(latLngBounds) {
                    if (latLngBounds != null) {
                        LatLng(
                            latLngBounds.center.latitude,
                            latLngBounds.center.longitude
                        )
                    } else LatLng(
                        defaults.regionalCenterLatitude,
                        defaults.regionalCenterLongitude
                    )
                }

                // Non-national views always use a fixed zoom of 3.5. National views take the zoom
                // level from the defaults.
                val mapsNationalZoomLevel =
                    if (isNational) defaults.mapsNationalZoomLevel else 3.5f

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MapViewCompose(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.4f),
                        warnings = mutableList,
                        center = center,
                        bounds = latLngBounds,
                        existingBounds = bounds,
                        zoom = mapsNationalZoomLevel,
                        scope = scope
                    )

                    // Only this list scrolls; the map above it keeps its 40% height.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // AreaWarningListContent passes back untyped values, which these lambdas
                        // cast to WarningDetails and AreaWarningListModel. The items it passes
                        // must therefore be of those types.
                        warnings.forEach { listModel ->
                            AreaWarningListContent(
                                model = listModel,
                                onClick = { onWarningClick((it as WarningDetails).warningFull) },
                                onWarningAction = { area, details, action -> content(area as AreaWarningListModel, details as WarningDetails, action as (AreaWarningListModel) -> Unit) },
                            )
                        }
                    }
                }
            }
        }
    }
}
