/*
 * Shows the measurement settings screen, titled with the measurements string, as a list built from
 * the view model's items. On every resume it asks the review provider whether to prompt for a
 * review. initialize starts a coroutine that watches view model events, sends a units-change
 * broadcast for matching measurement types, then sets the orientation.
 */
package au.com.alnelin.features.settings.measurement

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasurementActivity : Hilt_MeasurementActivity() {
    private val viewModel: MeasurementViewModel by viewModels()

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        titleState: MutableState<Any?>,
        navHostController: NavHostController,
    ) {
        // Renders the item list directly from the activity's view model; the nav controller,
        // snackbar host and title state passed in are not consulted here.
        MeasurementList(viewModel.items, modifier)
    }

    companion object

    /**
     * Set by Hilt injection during creation, so it is initialised before onResume first reads it.
     */
    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    override fun onResume() {
        super.onResume()
        reviewRatingProvider.maybeRequestReview(activity = this)
    }

    override fun createState(): MutableState<Any?> {
        return mutableStateOf(getString(R.string.title_measurements))
    }

    override fun initialize() {
        // The collection is bound to lifecycleScope, so it stops when the activity is destroyed
        // and handles every event emitted until then.
        lifecycleScope.launch {
            viewModel.events.collect {
                // ignoreCase makes upper- and lower-case codes both trigger the broadcast; any
                // other code is ignored.
                if ("d".equals(
                        it.measurementType.code,
                        ignoreCase = true
                    )
                ) {
                    // notify others of change of units
                    sendBroadcast(Intent("com.ww.units.change"))
                }
            }
        }

        setOrientationForDevice()
    }
}
