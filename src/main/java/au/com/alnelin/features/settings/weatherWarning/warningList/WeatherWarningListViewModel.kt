package au.com.alnelin.features.settings.weatherWarning.warningList

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.google.gson.Gson

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WeatherWarningListViewModel(
    val scheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    private val jsonParser: Gson
) : BaseViewModel(Tracking) {

    /**
     * Starts as an empty list, so collectors get a value before the first load finishes.
     */
    private val mutableWarnings = MutableStateFlow<List<WarningsModel.Warnings>>(emptyList())
    val warnings: StateFlow<List<WarningsModel.Warnings>> = mutableWarnings.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    fun loadWarnings() {
        mutableData.value = ViewStates.Loading
        val countryCode = DataFacade.instance.defaults.countryCode
        databaseRepository
            .loadWithGson(countryCode, jsonParser)
            .g(scheduler)
            .i(Schedulers.c)
            .apply {
                subscribe(
                    { value ->
                        mutableWarnings.value = value
                    },
                    {
                        // On a load error the list is reset to empty rather than keeping earlier
                        // results, so collectors never see stale warnings.
                        mutableWarnings.value = emptyList()
                    }
                ).also {
                    // Held in disposeBag so the database subscription is disposed together with
                    // the bag and does not outlive it.
                    disposeBag.disposables.add(it)
                }
            }
    }

    companion object
}
