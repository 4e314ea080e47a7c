/*
 * Supplies the top-level rows, one per parentWarningTypesList entry. Every row also gets the whole
 * warningNoSeverityList to gather entries with its classification.
 */
package au.com.alnelin.features.settings.weather_warning

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alnelin.api.models.warnings.WarningType

class WarningsTypeAdapter(
    private val warningNoSeverityList: List<WarningType>,
    private val listener: ViewHolderWarningType.onItemSelection,
    private val parentWarningTypesList: List<WarningType>
) :
    RecyclerView.Adapter<ViewHolderWarningType>() {

    override fun getItemCount(): Int {
        return parentWarningTypesList.size
    }

    override fun onBindViewHolder(holder: ViewHolderWarningType, position: Int) {
        // The listener must be set before setData, which builds the nested adapter only through
        // listener?.let; otherwise that adapter is null.
        holder.setViewListener(listener)
        holder.setData(parentWarningTypesList[position], warningNoSeverityList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWarningType {
        return ViewHolderWarningType.createViewHolder(parent)
    }

}
