/*
 * Shows the account's custom alerts as rows and turns user actions into events. Each bind fills in
 * the name, a line with the location and the titles of the alert's weather conditions, the switch
 * and the divider. Taps and switch changes go into clickSubject for an outside subscriber. A swipe
 * goes straight to the fragment's view model for deletion. items is filled and changed from
 * outside this class.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.customweatheralert.databinding.ItemCwaListBinding
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class CustomAlertListAdapter(val fragment : CustomWeatherAlertListFragment) :
    RecyclerView.Adapter<CustomAlertViewHolderItem>(), SwipeAdapter {
    /**
     * The adapter's only data; whoever changes it must also notify the adapter so rows match it.
     */
    val items = ArrayList<CustomWeatherAlertNotificationResponse>()
    /**
     * A PublishSubject replays nothing, so events sent before anyone subscribes are lost.
     */
    val clickSubject = PublishSubject.create<CWAListClickType>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CustomAlertViewHolderItem, position: Int) {
        val item = items[position]
        val size = items.size
        val binding = holder.binding
        binding.primaryTextView.text = item.name
        val secondaryTextView = binding.secondaryTextView
        secondaryTextView.visibility = View.VISIBLE
        val enableSwitch = binding.enableSwitch
        // A reused row's switch still tells the alert it showed before: it is let go before it is set.
        enableSwitch.setOnCheckedChangeListener(null)
        enableSwitch.isChecked = item.enabled
        holder.setEnabledAppearance(item.enabled)
        // Comma separated titles of the weather types this alert watches
        var conditionTitles = ""
        // Each condition's type id is looked up in both enums, and a title is appended for every
        // match. Two matching conditions with titles T1 and T2 give "T1, T2".
        for (condition in item.notificationAlertConditions) {
            val conditionTypeId = condition.notificationAlertConditionType?.id
            val forecast = holder.forecastTypes.firstOrNull { it.id == conditionTypeId }
            if (forecast != null) {
                if (conditionTitles.isNotEmpty()) {
                    conditionTitles += ", "
                }
                conditionTitles += forecast.title
            }
            val observational = holder.observationalTypes.firstOrNull { it.id == conditionTypeId }
            if (observational != null) {
                if (conditionTitles.isNotEmpty()) {
                    conditionTitles += ", "
                }
                conditionTitles += observational.title
            }
        }
        // With titles "T1, T2" and location "Home" the line reads "Home - T1, T2"; with no
        // matching titles it is just "Home", with no dash.
        val conditionSuffix = if (conditionTitles.isNotEmpty()) " - $conditionTitles" else conditionTitles
        secondaryTextView.text = item.location.name + conditionSuffix
        // With three rows, positions 0 and 1 show the divider and position 2 hides it.
        binding.divider.visibility = if (position != size - 1) View.VISIBLE else View.GONE
        // A tap emits ItemClick with the alert's uid, not its position.
        binding.emptyView.setOnClickListener { view ->
            clickSubject.onNext(CWAListClickType.ItemClick(item.uid))
        }
        // Attached only after isChecked is set, so the bind's own change sends no event; the event
        // carries the position this row was bound at.
        enableSwitch.setOnCheckedChangeListener { _, enabled ->
            holder.setEnabledAppearance(enabled)
            clickSubject.onNext(CWAListClickType.ToggleAlert(item, enabled, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomAlertViewHolderItem {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemCwaListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomAlertViewHolderItem(binding)
    }

    /**
     * items is not changed here. Removing the row is left to whoever observes deleteLiveData, once
     * the server has deleted the alert.
     */
    override fun onItemSwiped(position: Int) {
        Timber.tag("CustomAlertListAdapter").d("deleteTask($position)")
        // position indexes items directly, and the alert object goes along with it.
        fragment.viewModel.deleteAlert(position, items[position])
    }
}
