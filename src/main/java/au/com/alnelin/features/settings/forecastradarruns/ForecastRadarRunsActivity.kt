/*
 * Hosts a Compose screen that lists forecast radar log entries, with its title state seeded from a
 * string resource. When a row is tapped, it opens the mapping screen and passes that entry's type
 * id, date-time and text as intent extras. Its initialize step does nothing.
 */
package au.com.alnelin.features.settings.forecastradarruns

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.features.mapping.MappingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForecastRadarRunsActivity : Hilt_ForecastRadarRunsActivity() {

    override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.title_forecast_radar_runs))
    override fun initialize() {}

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        title: MutableState<Any?>,
        navController: NavHostController
    ) {
        ForecastRadarRunsScreen(
            modifier = modifier,
            onItemClick = ::goToMapWithLogs
        )
    }

    private fun goToMapWithLogs(logMessage: LogMessageModel) {
        val intent = Intent(this, MappingActivity::class.java)
        // The extra keys are plain string literals, so the receiving screen has to read these
        // exact names. The entry's messageTypeText travels under the notification-text key.
        intent.putExtra("extra_log_debugger_message_type_id", logMessage.messageTypeId)
        intent.putExtra("extra_log_debugger_date_time", logMessage.dateTime)
        intent.putExtra("extra_log_debugger_notification_text", logMessage.messageTypeText)
        startActivity(intent)
    }
}
