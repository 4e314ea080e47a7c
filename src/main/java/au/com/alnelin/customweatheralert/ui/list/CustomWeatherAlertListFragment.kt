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
import androidx.core.os.bundleOf
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment
import io.reactivex.disposables.Disposable

/**
 * The account's custom weather alerts, and below them the alert pushes received (a tap shows one). A
 * swipe deletes an alert or a push; creating an alert is premium, so a free user is offered the
 * subscription instead.
 */
class CustomWeatherAlertListFragment : Fragment(), SubscriptionBottomDialog.ManageSubscriptionListener, MatchingAlertClickListener {

    val viewModel: CustomWeatherAlertListViewModel by activityViewModels()
    val alertViewModel: CustomWeatherAlertViewModel by activityViewModels()
    lateinit var customAlertListAdapter: CustomAlertListAdapter
    private var clicks: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customAlertListAdapter = CustomAlertListAdapter(this)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.customAlertRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = customAlertListAdapter
        swipeToDelete(recyclerView)
        view.requireViewById<View>(R.id.createAlertButton).setOnClickListener {
            if (SubscriptionStatus.isPremiumAccount()) {
                openAlert(null)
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
        // A tap on an alert opens its steps filled with its saved values; its switch turns it on or off.
        clicks = customAlertListAdapter.clickSubject.subscribe { click ->
            when (click) {
                is CWAListClickType.ItemClick -> openAlert(customAlertListAdapter.items.first { it.uid == click.itemId })
                is CWAListClickType.ToggleAlert -> viewModel.toggleAlert(click)
            }
        }
        // The switched alert as the server holds it now takes its row. A list built again after the
        // switch reads every alert from the server anyway, and may not hold the row yet.
        viewModel.toggleLiveData.observe(viewLifecycleOwner) { toggled ->
            if (toggled is Pair<*, *>) {
                if (toggled.first as Int in customAlertListAdapter.items.indices) {
                    customAlertListAdapter.items[toggled.first as Int] = toggled.second as CustomWeatherAlertNotificationResponse
                    customAlertListAdapter.notifyItemChanged(toggled.first as Int)
                }
                viewModel.toggleLiveData.value = null
            }
        }
        val history = view.requireViewById<RecyclerView>(R.id.matchingAlertRecyclerView)
        history.layoutManager = LinearLayoutManager(requireContext())
        swipeToDelete(history)
        viewModel.pushNotifications.observe(viewLifecycleOwner) { notifications ->
            // At most 20 pushes are shown.
            history.adapter = MatchingAlertHistoryAdapter(ArrayList(notifications.take(20)), viewModel.gson, this)
            view.requireViewById<View>(R.id.matchingAlertHistoryLayout).visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.loadAlerts()
        viewModel.loadMatchingAlertHistory()
    }

    override fun onAlertClicked(pushNotification: PushNotification) {
        (requireActivity() as CustomWeatherAlertActivity).showStep(CustomAlertPushNotificationFragment().apply {
            arguments = bundleOf("eventUrl" to pushNotification.notificationUid)
        })
    }

    override fun onAlertSwiped(position: Int, notificationUid: String) = viewModel.deleteMatchingAlertHistory(notificationUid)

    /** A swipe on a row of [list] hands its position to the list's adapter, which deletes it. */
    private fun swipeToDelete(list: RecyclerView) = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false
        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = (list.adapter as SwipeAdapter).onItemSwiped(holder.bindingAdapterPosition)
    }).attachToRecyclerView(list)

    /** The create steps, for a new alert (null) or to edit [alert]. */
    fun openAlert(alert: CustomWeatherAlertNotificationResponse?) {
        alertViewModel.startAlert(alert)
        (requireActivity() as CustomWeatherAlertActivity).showStep(CustomWeatherAlertFragment())
    }

    fun updateEmptyState() {
        requireView().requireViewById<TextView>(R.id.emptyTextView).visibility =
            if (customAlertListAdapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        clicks?.dispose()
        super.onDestroyView()
    }

    override fun onSubscriptionDialogCancel() {}
}
