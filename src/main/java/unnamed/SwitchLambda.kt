package unnamed

import au.com.alnelin.features.settings.measurement.MeasurementViewModel
import com.alnelin.api.client.Units

/**
 * The measurement refresh's fetch step, built by SwitchCallback's measurement branch as kind 25 (the
 * only kind it builds): the weather summaries of the saved places ([second], their ids) in the units
 * emitted.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any {
    override fun invoke(units: Any?): Any {
        val viewModel = first as MeasurementViewModel
        val locationIds = second as IntArray
        return viewModel.remoteRepository.fetchByIdList(locationIds, units as Units).toObservable()
    }
}
