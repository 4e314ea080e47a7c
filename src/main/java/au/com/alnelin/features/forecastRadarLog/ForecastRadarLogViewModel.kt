/*
 * Holds the list of message type rules that a log screen shows, exposed as a StateFlow that
 * collectors observe while setLogs replaces the whole list.
 */
package au.com.alnelin.features.forecastRadarLog

import androidx.lifecycle.viewModelScope
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import au.com.alnelin.common.model.forecast_radar_debugger.MessageTypeRule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Starts in ViewStates.Loading; setLogs only updates the list of log rules and never changes that
 * view state.
 */
class ForecastRadarLogViewModel : BaseViewModel(Tracking) {

    val mutableLogs: MutableStateFlow<List<MessageTypeRule>> = MutableStateFlow(emptyList())
    /**
     * The same flow, typed read-only; a StateFlow does not emit again when the new list equals the
     * current one.
     */
    val logs: StateFlow<List<MessageTypeRule>> = mutableLogs

    init {
        mutableData.value = ViewStates.Loading
    }

    fun setLogs(logs: List<MessageTypeRule>) {
        viewModelScope.launch {
            mutableLogs.value = logs
        }
    }
}
