/*
 * Hosts the warnings navigation graph and keeps the screen title in step with the view model.
 * initialize starts the warnings load and copies every value of the view model's heading flow into
 * titleState, the same object createState hands out. renderNavHost picks the start route from the
 * launching intent and builds the graph. It also watches the back stack, loading a regional list
 * or resetting the heading for the current route. navigateToRegionalList and onWarningClicked
 * update view model state and analytics, then navigate through the controller that renderNavHost
 * stores.
 */
package au.com.alnelin.features.warning.compose

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.warning.compose.enums.WarningAreaType

import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.models.warnings.Warning

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

import unnamed.WarningsNavigationRoutesSetup

@AndroidEntryPoint
class WarningsOverviewActivity: Hilt_WarningsOverviewActivity() {

    val viewModel: WarningsViewModel by viewModels()
    var isLoaded = false

    /**
     * Stays null until renderNavHost first runs. Both navigation helpers use a safe call, so until
     * then they update state but never navigate.
     */
    private var navController: NavHostController? = null
    private val titleState: MutableState<Any?> = mutableStateOf("Warnings")

    /**
     * Returns the same instance on every call, so values written by the heading collector in
     * initialize reach whoever holds it.
     */
    override fun createState(): MutableState<Any?> {
        return titleState
    }

    override fun initialize() {
        this.viewModel.loadWarnings()

        this.viewModel.headingState.value = "Warnings"
        // The collection lasts until lifecycleScope is cancelled, so the title follows the heading
        // for the activity's whole life.
        lifecycleScope.launch {
            this@WarningsOverviewActivity.viewModel.heading.collect {
                this@WarningsOverviewActivity.titleState.value = it
            }
        }
    }

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        // Starts as null, so the first composition skips the route handling below until a back
        // stack entry arrives.
        val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null)
        val scope = rememberCoroutineScope()
        val locationId = intent.extras?.getBundle("warning_notification_bundle")?.getString("link")
        // The elvis covers the whole let result. If the link is present but parsing or file-name
        // extraction gives null, the "code" extra is used instead.
        val uid = locationId?.let {
            val value = Utils.parseWarningNotificationLink(locationId)
            Utils.extractFileName(value?.href)
        } ?: intent.getStringExtra("code")
        // A notification link or a warning code (deep link, splash) opens on the loading view instead of the overview.
        val startDestination =
            if (uid != null) {
                "emptyLoadingView"
            } else {
                "overview"
            }
        LocalContext.current
        NavHost(
            navController = navController,
            startDestination = startDestination,
            builder = remember(this, modifier, scope, navController, uid) {
                WarningsNavigationRoutesSetup(activity = this@WarningsOverviewActivity,
                    modifier = modifier,
                    coroutineScope = scope,
                    navController = navController,
                    uid)
            }
        )

        backStackEntry.value?.let { it ->

            it.arguments.let { incoming ->
                val route = it.destination.route

                if (route == "warningRegionalList/{stateId}/{regionId}/{areaType}") {

                    // A "null" argument stands for a missing id
                    val stateID = incoming?.getString("stateId")
                    // navigateToRegionalList interpolates null Ints into the route, so a missing
                    // id arrives here as the text "null".
                    val regionId = incoming?.getString("regionId")?.let {
                        if (it == "null") {
                            null
                        } else {
                            it
                        }
                    }
                    // The state id takes precedence over the region id
                    val areaId = stateID?.let {
                        // For example, stateId "null" with regionId "7" gives areaId "7". If both
                        // are "null", areaId is null and "-1" is sent below.
                        if (it == "null") {
                            null
                        } else {
                            it
                        }
                    } ?: regionId

                    val classification = incoming?.getString("areaType")

                    classification?.let { areaType ->
                        // Runs once per area entered, not on each recomposition, since it fetches.
                        LaunchedEffect(areaId, areaType) {
                            this@WarningsOverviewActivity.viewModel.setupRegionalWarningsList(
                                locationId = areaId ?: "-1",
                                areaType = areaType
                            )
                        }
                    }
                } else if (route == "overview") {
                    // Keyed on Unit, it runs each time this branch enters composition. So coming
                    // back to the overview resets the heading once.
                    LaunchedEffect(Unit) {
                        this@WarningsOverviewActivity.viewModel.headingState.value = "Warnings"
                    }
                }
            }
        }

        // Reassigned on every composition, so the helper methods always use the controller that
        // this NavHost holds.
        this.navController = navController

        BackHandler(enabled = true, onBack = {
            if (!navController.navigateUp()) finish()
        })
    }



    /**
     * Only a non-null id with the STATE area type changes the heading. Example: requestCache[3] =
     * "Victoria" gives heading and searchQuery "Victoria Warnings". An uncached id sets the
     * heading to "Warnings" and leaves searchQuery unchanged. Navigation happens in every case.
     */
    fun navigateToRegionalList(id: Int?, regionId: Int?, areaType: String?) {
        if (id != null) {
            when (areaType) {
                WarningAreaType.STATE.type -> {
                    val stateName = this.viewModel.requestCache[id]
                    val title = stateName?.let { "$it Warnings" } ?: "Warnings"
                    this.viewModel.headingState.value = title
                    stateName?.let {
                        this.viewModel.searchQuery = title
                    }
                }
            }
        }
        navController?.navigate("warningRegionalList/$id/$regionId/$areaType")
    }

    fun onWarningClicked(warning: Warning) {
        // Browse the detail page
        this.viewModel.let { viewModel ->
            warning.content?.run {
                // A warning that already has content is shown directly. Otherwise the selection is
                // cleared and the warning is fetched by its code.
                viewModel.currentWarningFlow(warning)
            }?:run {
                viewModel.selectedWarning = null
                viewModel.fetchWarningByCode(warning.code)
            }

            val warningName         = warning.name
            val warningType         = warning.warningType.name.lowercase(Locale.getDefault())

            val userProperties      = viewModel.locationProvider.buildUserProperties().apply {
                this.warning        = warningName
                this.warningType    = warningType
            }

            viewModel.tracking.setUserProperties(userProperties)

            // Any country code other than "US" or "UK" falls back to the AU event.
            when(DataFacade.getInstance().defaults.countryCode) {
                "US"                -> AnalyticsEvent.TAP_WARNING_DETAIL_US
                "UK"                -> AnalyticsEvent.TAP_WARNING_DETAIL_UK
                else                -> AnalyticsEvent.TAP_WARNING_DETAIL_AU
            }.run {
                viewModel.tracking.trackEvent(
                    this,
                    warning.warningType.code.replace(Regex("-"), "")
                )
            }
        }

        this.navController?.let {
            // The route is navigated after the view model and tracking updates.
            it.navigate("warningDetail?fromOverview=true")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
