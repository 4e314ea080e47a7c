/*
 * Shows the weather warning list in Compose and wires its actions to the view model: a swipe
 * deletes a notification, and adding one goes through the permission handler to the create screen.
 * initialize starts the first load and watches the view state for failures, showing each one. A
 * result launcher, created with the activity, reloads the list whenever the create screen returns.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.uilibrary.ViewStates
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class WeatherWarningListActivity : Hilt_WeatherWarningListActivity() {

    /**
     * Renames the generated getter so that on the JVM it does not clash with getViewModel below.
     */
    @get:JvmName("viewModelLazy") private val viewModel by viewModels<WeatherWarningListViewModel>()

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl
    /**
     * This is registered as a property initializer because registration must happen before the
     * activity is started. It only opens the create screen, so every result reloads the list.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            getViewModel().loadWarnings()
        })

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        scaffoldState: SnackbarHostState,
        title: MutableState<Any?>,
        navController: NavHostController
    ) {
        val viewModel = getViewModel()
        // remember keeps one delete callback across recompositions and makes a new one only if the
        // view model instance changes.
        val deleteAction = remember(viewModel) {
            DeleteNotificationFunction(viewModel)
        }
        WeatherWarningListScreen(
            modifier = modifier,
            weatherWarningListActivity = this,
            swipeCallback = deleteAction
        ) {
            // Shown while loading is raised by "add new notification": asks for the permission
            // before the create screen opens.
            requestNotificationPermission(remember { NotificationPermissionHandler(this@WeatherWarningListActivity) })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and whether a review is actually shown is left to the provider.
        reviewRatingProvider.maybeRequestReview(this)
    }

    override fun initialize() {
        getViewModel().loadWarnings()
        // The collection lives in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            getViewModel().mutableViewState.collect {
                when (it) {
                    is ViewStates.Failed -> {
                        showError(it.throwable)
                        // Resetting the state to null after showing the error keeps the failure
                        // from remaining the current state.
                        getViewModel().mutableViewState.value = null
                    }
                    else -> {}
                }

            }
        }
        setOrientationForDevice()
    }

    /**
     * The title state starts as the weather warnings menu text.
     */
    override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.text_menu_weather_warnings))

    fun getViewModel() = viewModel

    companion object {
        const val DEFAULT_CODE = 0
        val TAG = WeatherWarningListActivity::class.java.simpleName
    }
}
