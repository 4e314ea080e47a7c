package au.com.alnelin.customweatheralert.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment

/**
 * The account's custom weather alerts. A swipe deletes one; creating one is premium, so a free user
 * is offered the subscription instead.
 */
class CustomWeatherAlertListFragment : Fragment(), SubscriptionBottomDialog.ManageSubscriptionListener {

    val viewModel: CustomWeatherAlertListViewModel by activityViewModels()
    lateinit var customAlertListAdapter: CustomAlertListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customAlertListAdapter = CustomAlertListAdapter(this)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.customAlertRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = customAlertListAdapter
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false
            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = customAlertListAdapter.onItemSwiped(holder.bindingAdapterPosition)
        }).attachToRecyclerView(recyclerView)
        view.requireViewById<View>(R.id.createAlertButton).setOnClickListener {
            if (SubscriptionStatus.isPremiumAccount()) {
                (requireActivity() as CustomWeatherAlertActivity).showStep(CustomWeatherAlertFragment())
            } else {
                SubscriptionBottomDialog().also { it.listFragment = this }.show(parentFragmentManager, "SubscriptionBottomDialog")
            }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.alertListLiveData.observe(viewLifecycleOwner) { alerts ->
            customAlertListAdapter.items.clear()
            customAlertListAdapter.items.addAll(alerts as List<CustomWeatherAlertNotificationResponse>)
            customAlertListAdapter.notifyDataSetChanged()
            updateEmptyState()
        }
        viewModel.deleteLiveData.observe(viewLifecycleOwner) { position ->
            if (position is Int) {
                customAlertListAdapter.items.removeAt(position)
                customAlertListAdapter.notifyItemRemoved(position)
                viewModel.deleteLiveData.value = null
                updateEmptyState()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (error is Throwable) Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadAlerts()
    }

    fun updateEmptyState() {
        requireView().requireViewById<TextView>(R.id.emptyTextView).visibility =
            if (customAlertListAdapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onSubscriptionDialogCancel() {}
}
