/*
 * Adapter that lists ConditionCriteria rows. It inflates list_item_child_criteria for each entry
 * and hands the holder the full list and a position, leaving all rendering to the holder.
 */
package au.com.alnelin.customweatheralert.ui.push_notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ListItemChildCriteriaBinding

/**
 * Item count follows criteriaList.size, and the list is read by reference, so a changed list shows
 * only after a notify call on the adapter.
 */
class ChildConditionCriteriaAdapter(
    val criteriaList: List<ConditionCriteria>
) : RecyclerView.Adapter<ChildConditionCriteriaViewHolder>() {

    override fun getItemCount(): Int {
        return criteriaList.size
    }

    override fun onBindViewHolder(holder: ChildConditionCriteriaViewHolder, position: Int) {
        holder.setData(
            position = position,
            criteriaList = criteriaList,
        )
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildConditionCriteriaViewHolder {
        return ChildConditionCriteriaViewHolder(
            ListItemChildCriteriaBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    /* resource = */ R.layout.list_item_child_criteria,
                    /* root = */
                    parent,
                    /* attachToRoot = */
                    false
                )
            )
        )
    }
}
