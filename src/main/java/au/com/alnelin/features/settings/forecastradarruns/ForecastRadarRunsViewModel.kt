/*
 * Loads forecast log entries once, when the view model is built. It resolves the uid, fetches the
 * logs for it on the io scheduler, and publishes each received list through a shared flow.
 * Progress is mirrored in the inherited view state: Loading on subscribe, Success for each list
 * and Failed on error. The subscription goes into the base class's dispose bag.
 */
package au.com.alnelin.features.settings.forecastradarruns

import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.features.usecase.GetForecastLogsUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ForecastRadarRunsViewModel(
    getUidUseCase: GetUidUseCase,
    private val forecastLogsUseCase: GetForecastLogsUseCase
) : BaseViewModel(Tracking) {

    /**
     * Created with no replay or buffer, so emit waits for active collectors, and a list emitted
     * while nobody collects is not kept for later ones.
     */
    private val _logs = MutableSharedFlow<List<LogMessageModel>>()
    val logs: SharedFlow<List<LogMessageModel>> = _logs


    init {
        // The logs are fetched for the account's uid. The work runs on
        // io, and results arrive on the main thread before touching state.
        getUidUseCase.fetch()
                .flatMap { uid ->
                    forecastLogsUseCase.fetch(uid)
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableViewState.value = ViewStates.Loading }
                .subscribeBy(
                        onNext = ::onLogsReceived,
                        onError = ::onError
                ).addTo(getDisposeBag())

    }

    private fun onLogsReceived(logsMessages: List<LogMessageModel>) {
        // The logs have arrived: the loading spinner gives way to them.
        mutableViewState.value = ViewStates.Success
        // emit is a suspend function, so it runs in a coroutine tied to this view model's
        // lifetime.
        viewModelScope.launch {
            _logs.emit(logsMessages)
        }
    }

    private fun onError(throwable: Throwable) {
        mutableViewState.value = ViewStates.Failed(throwable)
    }
}
