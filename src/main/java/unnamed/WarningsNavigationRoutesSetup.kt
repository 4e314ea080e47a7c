package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import au.com.alnelin.features.warning.compose.WarningsNavContent
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.warning.compose.view.AreaWarningList
import au.com.alnelin.features.warning.compose.view.EmptyLoadingViewComposable
import au.com.alnelin.features.warning.compose.view.NationWarningsScreen

import kotlinx.coroutines.CoroutineScope

/**
 * The warnings screen's routes: the nation overview, the loading view a notification link opens
 * on, one state's or region's list, and the detail of the selected warning.
 */
class WarningsNavigationRoutesSetup(
    private val activity: WarningsOverviewActivity,
    private val modifier: Modifier,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val uid: String?,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("overview") {
            NationWarningsScreen(
                activity.viewModel, modifier, activity::onWarningClicked,
                { state, stateId, regionId -> activity.navigateToRegionalList(stateId, regionId, state.areaType.type) },
                coroutineScope
            )
        }
        builder.composable("emptyLoadingView") {
            EmptyLoadingViewComposable(navController, uid.orEmpty(), activity.viewModel)
        }
        builder.composable("warningRegionalList/{stateId}/{regionId}/{areaType}") {
            AreaWarningList(activity.viewModel, modifier, activity::onWarningClicked, { _, details, _ -> activity.onWarningClicked(details.warningFull) }, coroutineScope)
        }
        builder.composable("warningDetail?fromOverview={fromOverview}") { entry ->
            WarningsNavContent(activity, navController, modifier, coroutineScope).invoke(this, entry, currentComposer, 0)
        }
    }
}
