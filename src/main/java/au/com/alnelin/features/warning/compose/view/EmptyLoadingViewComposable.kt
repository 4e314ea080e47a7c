/*
 * Shows a full-screen spinner while a warning is looked up by code, then navigates on the result.
 * Entering with a query starts the view model's fetch, and the view model's event flow drives
 * navigation. Success rebuilds the stack as overview then warning detail, and failure returns to
 * overview with a long toast. None is ignored, so the spinner stays until a success or failure
 * event arrives.
 */
package au.com.alnelin.features.warning.compose.view

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import au.com.alnelin.R
import au.com.alnelin.features.warning.compose.WarningDetailsEvents
import au.com.alnelin.features.warning.compose.WarningsViewModel
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun EmptyLoadingViewComposable(
    navController: NavController,
    query: String,
    viewModel: WarningsViewModel
) {
    // Starting from None means nothing navigates before the view model emits.
    val eventState by viewModel.eventFlow.collectAsState(initial = WarningDetailsEvents.None)

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine below.
    val errorMessage = stringResource(R.string.error_warning_expire_dialog_title)
    val context = LocalContext.current

    // Keyed on eventState, so each new event cancels this coroutine and starts a fresh collector
    // of the same flow.
    LaunchedEffect(key1 = eventState) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is WarningDetailsEvents.OnSuccess -> {
                    // nav to overview and to warning details
                    navController.navigate("overview") {
                        // Pops everything above the start destination so overview sits directly
                        // over it.
                        popUpTo(navController.graph.startDestinationId)
                    }

                    // Pushed on top of overview so Back from the detail screen lands on overview.
                    navController.navigate("warningDetail?fromOverview=true") {
                        launchSingleTop = true
                    }
                }

                is WarningDetailsEvents.OnFailure -> {
                    navController.navigate("overview") {
                        popUpTo(navController.graph.startDestinationId)
                    }
                    val toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                    toast.show()
                }

                is WarningDetailsEvents.None -> {
                }
            }
        }
    }

    // Refetches only when query changes, not on every recomposition.
    LaunchedEffect(key1 = query) {
        viewModel.fetchWarningByCode(query)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColors.background, shape = RectangleShape)
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(AppTheme.dimensions.iconSize)
                .align(Alignment.Center),
            color = appColors.primary,
            strokeWidth = AppTheme.dimensions.circularProgressStroke
        )
    }
}
