/*
 * Backs the nested list inside one warning-type row, showing either the severity levels of a
 * single WarningType or several severity-less WarningTypes sharing a classification. Each bind
 * passes both sources and the position to the row holder, which picks the one to read.
 */
package au.com.alnelin.features.settings.weather_warning

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alnelin.api.models.warnings.WarningType

class WarningsSubtypeAdapter(
    private val severityWarningType: WarningType?,
    private val noWarningSeverityList: List<WarningType>,
    private val listener: ViewHolderWarningType.onItemSelection
) :
    RecyclerView.Adapter<ViewHolderWarningSubType>() {

    override fun getItemCount(): Int {
        // With no severity levels the count falls back to the list, so a null type plus three list
        // entries gives 3 rows.
        return severityWarningType?.warningSeverityLevels?.size ?: noWarningSeverityList.size
    }

    override fun onBindViewHolder(holder: ViewHolderWarningSubType, position: Int) {
        holder.setListner(listener)
        holder.setData(severityWarningType, noWarningSeverityList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWarningSubType {
        return ViewHolderWarningSubType.createViewHolder(parent)
    }
}
