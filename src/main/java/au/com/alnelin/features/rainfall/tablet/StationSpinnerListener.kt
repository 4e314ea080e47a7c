/*
 * Handles a station picked in a spinner: it marks that row selected in the adapter, makes the
 * holder's selection that one station, and reloads the holder's graphs.
 */
package au.com.alnelin.features.rainfall.tablet

import android.view.View
import android.widget.AdapterView

import au.com.alnelin.features.rainfall.TwoLineArrayAdapter

import com.alnelin.api.models.riverlevel.RiverHeightModel

class StationSpinnerListener(private val adapter: TwoLineArrayAdapter, private val items: ArrayList<Any>, private val holder: ViewHolderRiverLevelTablet): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        this.adapter?.selectedPosition = position
        adapter?.notifyDataSetChanged()
        val location = items[position] as RiverHeightModel
        val parentLocationKey = "${location.id}river-level"
        // Clearing first leaves exactly one selected station, keyed by the model's id followed by
        // river-level; an id of 42 gives 42river-level.
        holder.selectedStations.clear()
        holder.selectedStations[parentLocationKey] = true
        holder.needsLoad = true
        holder.loadData()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
