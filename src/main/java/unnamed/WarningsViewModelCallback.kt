/*
 * Handles the results of WarningsViewModel's reactive loads, with eventType choosing the cast and
 * the effect. Types 0, 3 and 5 store fetched areas, nation-wide overlays or warnings and set
 * mutableData to Success. Types 1, 4 and 6 wrap the error in a Failed state. Type 2 applies a
 * chosen location and reloads warnings. Any other type turns warning summaries into
 * StateWarningModel entries wrapped in an Observable, and also updates the view model's title
 * fields.
 */
package unnamed

import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.warning.compose.WarningsViewModel
import au.com.alnelin.features.warning.compose.enums.WarningAreaType
import au.com.alnelin.features.warning.compose.models.StateWarningModel
import au.com.alnelin.uilibrary.ViewStates
import com.alnelin.api.models.Location
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.warnings.WarningSummary
import io.reactivex.Observable
import kotlinx.coroutines.flow.update
import timber.log.Timber

class WarningsViewModelCallback(val viewModel: WarningsViewModel, val eventType: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val model = viewModel
        return when (eventType) {
            0 -> {
                val locations = p as List<Location>
                model.mutableData.value = ViewStates.Success
                model.areasState.value = locations
                Unit
            }
            1 -> {
                val it = p as Throwable
                model.mutableData.value = ViewStates.Failed(it)
                Unit
            }
            2 -> {
                val it = p as au.com.alnelin.common.model.Location
                model.locationProvider.setCurrentLocation(it)
                // The location's time zone is set on the shared DataFacade instance before
                // loadWarnings is called.
                DataFacade.instance.overrideTimeZone = it.timeZone
                model.loadWarnings()
                Unit
            }
            3 -> {
                val pair = p as Pair<List<Warning>, List<WarningSummary>>
                Timber.Forest.tag("WarningsViewModel")
                Timber.Forest.d("Nation Wide Warnings Fetched")
                // Only pair.first, the warning list, is stored as the overlays.
                model.overlaysState.update { pair.first }
                model.mutableData.value = ViewStates.Success
                Unit
            }
            4 -> {
                val it = p as Throwable
                model.mutableData.value = ViewStates.Failed(it)
                Unit
            }
            5 -> {
                val arrayList = p as Array<out Warning>
                // The array is copied into a list before it replaces warningsState.
                model.warningsState.update { arrayList.toList() }
                model.mutableData.value = ViewStates.Success
                Unit
            }
            6 -> {
                val it = p as Throwable
                model.mutableData.value = ViewStates.Failed(it)
                Unit
            }
            else -> {
                // Builds the list of non-location warning areas and keeps the nation, state and region titles
                val arrayList = p as Array<out WarningSummary>
                val arrayList2 = ArrayList<StateWarningModel>()
                val arr = arrayList
                val length = arr.size
                var i = 0
                while (i < length) {
                    val summary = arr[i]
                    if (summary.areaType != WarningAreaType.LOCATION.type) {
                        // areaCode takes the first nation summary only while it is still empty.
                        // For example, a summary named North gives "North Warnings", and later
                        // nation summaries leave it alone.
                        if (summary.areaType == WarningAreaType.NATION.type && model.areaCode.length == 0) {
                            model.areaCode = CommonUtils3.concatTwo(summary.name, " Warnings")
                        }
                        val id = summary.id
                        val count = summary.count
                        // The list title has three trailing spaces after "Warnings", unlike the
                        // titles stored in the view model fields.
                        val concatTwo = CommonUtils3.concatTwo(summary.name, " Warnings   ")
                        val areaType = summary.areaType
                        // An areaType with no matching WarningAreaType entry falls back to NONE,
                        // not an error.
                        var value = WarningAreaType.entries.firstOrNull { it.type == areaType }
                        if (value == null) {
                            value = WarningAreaType.NONE
                        }
                        arrayList2.add(StateWarningModel(id, count, concatTwo, value))
                    }
                    // These checks run for every summary, so with several state or region
                    // summaries the last one in the array wins.
                    if (summary.areaType == WarningAreaType.STATE.type) {
                        model.searchQuery = CommonUtils3.concatTwo(summary.name, " Warnings")
                    }
                    if (summary.areaType == WarningAreaType.REGION.type) {
                        model.regionName = CommonUtils3.concatTwo(summary.name, " Warnings")
                    }
                    i++
                }
                // The models keep array order with LOCATION summaries skipped. An empty array
                // yields an Observable of an empty list.
                Observable.just(arrayList2)
            }
        }
    }
}
