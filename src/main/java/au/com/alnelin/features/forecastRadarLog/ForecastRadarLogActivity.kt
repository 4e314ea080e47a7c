/*
 * Activity that shows the forecast radar log screen. Content draws ForecastRadarLogView, and
 * titleState supplies the localized screen title. getLogData parses a JSON list of MessageTypeRule
 * from the launching intent. It hands that list to the view model and then records Success or
 * Failed in the view model's mutableData.
 */
package au.com.alnelin.features.forecastRadarLog

import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import au.com.alnelin.R
import au.com.alnelin.common.model.forecast_radar_debugger.MessageTypeRule
import au.com.alnelin.uilibrary.ViewStates

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class ForecastRadarLogActivity : Hilt_ForecastRadarLogActivity() {

    private val viewModel: ForecastRadarLogViewModel by viewModels()

    @Composable
    override fun Content(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        titleState: MutableState<String>,
        navController: NavHostController
    ) {
        ForecastRadarLogView(modifier)
    }

    override fun titleState(): MutableState<String> {
        // Each call builds a new state holding the title string.
        return mutableStateOf(getString(R.string.title_forecast_radar_logs))
    }

    override fun getLogData() {
        // Reads the rules that were serialized to JSON under this extra key by whoever started the
        // activity.
        val jsonString = intent.getStringExtra("extra_log_message_type_rule")
        val messageTypeRules: List<MessageTypeRule> =
            Gson().fromJson(jsonString, object : TypeToken<List<MessageTypeRule>>() {}.type)
        viewModel.run {
            val data = mutableData
            // A failure inside setLogs is logged at debug level and stored as ViewStates.Failed
            // carrying the exception.
            try {
                setLogs(logs = messageTypeRules)
                data.value = ViewStates.Success
            } catch (e: Exception) {
                Timber.d(e.localizedMessage)
                data.value = ViewStates.Failed(e)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
