package au.com.alnelin.customweatheralert.ui.push_notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.custom_weather_alert.push_notification.Criteria
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ListItemParentCriteriaBinding

import com.google.gson.Gson

/**
 * The conditions an alert push met: one row per criteria, in list order, each listing its values
 * against the alert's rule.
 */
class ParentConditionCriteriaAdapter(
    val criteriaList: List<Criteria>,
    val gson: Gson
) : RecyclerView.Adapter<ParentConditionCriteriaViewHolder>() {

    override fun getItemCount(): Int = criteriaList.size

    override fun onBindViewHolder(holder: ParentConditionCriteriaViewHolder, position: Int) {
        holder.gson = gson
        holder.setData(position = position, criteriaList = criteriaList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentConditionCriteriaViewHolder =
        ParentConditionCriteriaViewHolder(
            ListItemParentCriteriaBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_parent_criteria, parent, false))
        )
}
