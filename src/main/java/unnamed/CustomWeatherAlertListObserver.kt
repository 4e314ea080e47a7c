/*
 * Reacts to values emitted for the custom weather alert list screen, with the constructor's type
 * picking one handler per instance: progress dialog state, removal of a matching-alert history
 * row, replacement of the history list, row clicks and enable toggles, replacement of the alert
 * list, a single updated alert, and removal of an alert row. Each handler casts the untyped result
 * to the type it expects, changes the fragment's adapters in place and then asks the fragment to
 * refresh its dependent views. The swipe helper is the only state kept between calls, and only the
 * history-list handler touches it.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.Units
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationContacts
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterType
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.customweatheralert.AlertProgressDialog
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.databinding.FragmentCustomWeatherAlertListBinding
import au.com.alnelin.customweatheralert.ui.list.CWAListClickType
import au.com.alnelin.customweatheralert.ui.list.CustomAlertListAdapter
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.customweatheralert.ui.list.MatchingAlertHistoryAdapter
import au.com.alnelin.customweatheralert.ui.list.SwipeToDeleteCallback
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Handles the list fragment's observed values; [type] selects which stream is handled. */
class CustomWeatherAlertListObserver : (Any?) -> Unit {
    /**
     * Fixed at construction; any value other than 0 to 5 selects the alert-row removal handler.
     */
    private val type: Int
    private val fragment: CustomWeatherAlertListFragment
    /**
     * Holds the helper attached by the last history-list emission so the next one can detach it;
     * it stays null for every other type.
     */
    private var swipeHelper: ItemTouchHelper? = null

    /**
     * Results arrive untyped, so the list and pair casts below can't be checked at runtime; a
     * wrong element type only fails when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val state: ViewStates = result as ViewStates
                // A failure shows the error and closes the dialog; states other than Failed,
                // Loading and Success are ignored.
                if (state is ViewStates.Failed) {
                    fragment.showError(state.t)
                    fragment.viewModel.completeState.l(null)
                    fragment.hideProgressDialog()
                } else if (state == ViewStates.Loading) {
                    // Each Loading state creates and shows a fresh dialog and stores it on the
                    // fragment, replacing any reference already held there.
                    val dialog = AlertProgressDialog()
                    fragment.progressDialog = dialog
                    dialog.show(fragment.parentFragmentManager, "CustomWeatherAlertList")
                } else if (state == ViewStates.Success) {
                    fragment.hideProgressDialog()
                }
            }
            1 -> {
                // A null position is ignored, so nothing happens until a real index arrives.
                val position = result as Int?
                if (position != null) {
                    // Timber.tag applies only to the next log call, so each tag is set right
                    // before its message.
                    Timber.tag("CustomWeatherAlertList")
                    Timber.i("setMatchingAlertItemDeletedObserver() Live data observed")
                    val adapter: MatchingAlertHistoryAdapter = fragment.requireMatchingAlertHistoryAdapter()
                    // The row is removed from the backing list before notifyItemRemoved so the
                    // RecyclerView sees data matching the notification; an index outside the list
                    // throws IndexOutOfBoundsException.
                    adapter.items.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    val model: CustomWeatherAlertListViewModel = fragment.viewModel
                    Timber.tag("CustomWeatherAlertListViewModel")
                    Timber.i("Matching Alert Item Position live data set to null")
                    model.matchingAlertItemPosition.k(null)
                    // Both refreshes follow the removal so they see the shortened list.
                    fragment.updateMatchingAlertHistoryViews()
                    fragment.updateEmptyState()
                }
            }
            2 -> {
                var notifications = result as List<Nothing>
                Timber.tag("CustomWeatherAlertList")
                Timber.i("setMatchingAlertHistoryObserver() pushNotificationList size ${notifications.size}")
                // Only the first 20 entries are kept: for 25 entries the adapter receives indices
                // 0 to 19, and 20 or fewer are used whole.
                if (notifications.size > 20) {
                    notifications = notifications.subList(0, 20)
                }
                // An existing adapter is reattached and refilled in place; otherwise a new adapter
                // is built from a copy of the list, the view model's Gson and the fragment, and
                // stored on the fragment.
                if (fragment.matchingAlertHistoryAdapter != null) {
                    val binding: FragmentCustomWeatherAlertListBinding = fragment.binding
                    binding.matchingAlertRecyclerView.adapter = fragment.requireMatchingAlertHistoryAdapter()
                    val adapter: MatchingAlertHistoryAdapter = fragment.requireMatchingAlertHistoryAdapter()
                    val items = adapter.items
                    items.clear()
                    // Copying into a new ArrayList keeps the adapter from holding the subList view
                    // or the emitted list itself.
                    items.addAll(ArrayList(notifications))
                    adapter.notifyDataSetChanged()
                } else {
                    val gson: Gson = fragment.viewModel.gson
                    fragment.matchingAlertHistoryAdapter =
                        MatchingAlertHistoryAdapter(ArrayList(notifications), gson, fragment)
                    fragment.binding.matchingAlertRecyclerView.adapter = fragment.requireMatchingAlertHistoryAdapter()
                }
                // Runs on both paths, so the refilled adapter is notified twice.
                fragment.requireMatchingAlertHistoryAdapter().notifyDataSetChanged()
                // The history section is hidden when the possibly truncated list is empty.
                fragment.binding.matchingAlertHistoryLayout.visibility =
                    if (notifications.isEmpty()) View.GONE else View.VISIBLE
                fragment.updateMatchingAlertHistoryViews()
                fragment.updateEmptyState()
                // When the trash drawable can't be loaded, no new swipe helper is made and any
                // earlier one stays attached.
                val drawable: Drawable? = fragment.requireContext().getDrawable(R.drawable.ic_action_trash)
                if (drawable != null) {
                    val adapter: MatchingAlertHistoryAdapter = fragment.requireMatchingAlertHistoryAdapter()
                    val callback = SwipeToDeleteCallback(adapter, drawable)
                    val helper = ItemTouchHelper(callback)
                    // The previous helper is detached first so repeated emissions don't stack
                    // several swipe callbacks on the same RecyclerView.
                    swipeHelper?.attachToRecyclerView(null)
                    swipeHelper = helper
                    helper.attachToRecyclerView(fragment.binding.matchingAlertRecyclerView)
                }
            }
            3 -> {
                // Only ItemClick and ToggleAlert are handled; ItemClick just opens the alert.
                val clickType = result as CWAListClickType
                when (clickType) {
                    is CWAListClickType.ItemClick -> fragment.openAlert(clickType.alert)
                    is CWAListClickType.ToggleAlert -> {
                        val model: CustomWeatherAlertListViewModel = fragment.viewModel
                        val alert: CustomWeatherAlertNotificationResponse = clickType.alert
                        val isEnabled = clickType.isEnabled
                        val position = clickType.position
                        // A toggle rebuilds the full request DTO from the existing alert, changing
                        // only the enabled flag taken from the click.
                        val contactsList = ArrayList<NotificationContactsDto>()
                        for (contacts: NotificationContacts in alert.notificationContacts) {
                            val contact: Contact? = contacts.contact
                            // A contact entry without a contact object is sent with an empty uid
                            // rather than skipped.
                            val uid = contact?.uid ?: ""
                            val contactDto = ContactDto(uid)
                            val transporterType: NotificationTransporterType? = contacts.notificationTransporterType
                            // Without a transporter type, the id falls back to the integer parsed
                            // from the ANDROID enum constant's string form.
                            val id = if (transporterType != null) {
                                transporterType.id
                            } else {
                                com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString().toInt()
                            }
                            val transporterTypeDto = NotificationTransporterTypeDto(id)
                            contactsList.add(NotificationContactsDto(contactDto, transporterTypeDto))
                        }
                        val dateRanges = alert.notificationDateRanges
                        // An empty date-range list is sent as null, the same as a missing one.
                        val notificationDateRanges =
                            if (dateRanges != null && !dateRanges.isEmpty()) alert.notificationDateRanges else null
                        val name = alert.name
                        val typeDto = NotificationTypeDto(alert.notificationType.id.toInt())
                        val locationId = LocationId(alert.location.id)
                        val followMe = alert.followMe
                        val notifyMeOffset = alert.notifyMeOffset
                        val notificationDays: NotificationDays = alert.notificationDays
                        val notificationMonths: NotificationMonths = alert.notificationMonths
                        val notificationTimeRanges: List<NotificationTimeRanges> = alert.notificationTimeRanges
                        val notificationAlertConditions: List<NotificationAlertConditions> =
                            alert.notificationAlertConditions
                        val units: Units = alert.units
                        val mutePeriod = alert.mutePeriod
                        val alertDto = CustomWeatherAlertNotificationDto(
                            name, typeDto, locationId, isEnabled, followMe, contactsList, notifyMeOffset,
                            notificationDays, notificationMonths, notificationTimeRanges, notificationDateRanges,
                            notificationAlertConditions, units, mutePeriod
                        )
                        // The update is keyed by the alert's uid paired with the rebuilt DTO.
                        val observable = model.repository.updateAlert(Pair(alert.uid, alertDto))
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread; the success and error handlers are both built with the row
                        // position, and the error handler also with the original alert.
                        val disposable: Disposable = observable
                            .flatMap(RxFunctionAdapter(ViewModelFunction(model, 5), 21))
                            .doOnSubscribe(RxFunctionAdapter(ViewModelFunction(model, 7), 22))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                RxFunctionAdapter(ViewModelPositionFunction(model, position, 3), 23),
                                RxFunctionAdapter(ViewModelAlertFunction(model, position, alert, 0), 24)
                            )
                        // The subscription goes into the view model's dispose bag, so its lifetime
                        // follows that bag rather than this observer.
                        val bag: DisposeBag = model.disposeBag
                        bag.disposables.add(disposable)
                    }
                }
            }
            4 -> {
                val alerts = result as List<CustomWeatherAlertNotificationResponse>
                Timber.tag("CustomWeatherAlertList")
                Timber.i("setCwaInfoDataEvent() customAlertList size ${alerts.size}")
                val adapter: CustomAlertListAdapter = fragment.customAlertListAdapter
                val items = adapter.items
                // The adapter keeps its own list: it is cleared and refilled with the emitted
                // alerts, then redrawn whole.
                items.clear()
                items.addAll(alerts)
                adapter.notifyDataSetChanged()
                fragment.updateCustomAlertListViews()
                fragment.updateEmptyState()
            }
            5 -> {
                // A null pair is ignored; otherwise first is the row index and second the updated
                // alert.
                val pair = result as Pair<Int, CustomWeatherAlertNotificationResponse>?
                if (pair != null) {
                    val adapter: CustomAlertListAdapter = fragment.customAlertListAdapter
                    val items = adapter.items
                    val position = pair.first
                    // Removing and re-adding at the same index swaps the alert without shifting
                    // other rows; the count is unchanged, so only that row is redrawn and the
                    // empty-state views aren't refreshed.
                    items.removeAt(position)
                    items.add(position, pair.second)
                    adapter.notifyItemChanged(position)
                    fragment.viewModel.updatedAlert.l(null)
                }
            }
            else -> {
                // Any type other than 0 to 5 lands here: a non-null position removes that row from
                // the alert list, with the same ordering and index rules as the history removal
                // above.
                val position = result as Int?
                if (position != null) {
                    Timber.tag("CustomWeatherAlertList")
                    Timber.i("setItemDeletedObserver() Live data observed")
                    val adapter: CustomAlertListAdapter = fragment.customAlertListAdapter
                    adapter.items.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    Timber.tag("CustomAlertListAdapter")
                    Timber.i("Item Removed from RecyclerView at position $position")
                    val model: CustomWeatherAlertListViewModel = fragment.viewModel
                    Timber.tag("CustomWeatherAlertListViewModel")
                    Timber.i("Item Position live data set to null")
                    model.itemPosition.k(null)
                    fragment.updateCustomAlertListViews()
                    fragment.updateEmptyState()
                }
            }
        }
    }

    /**
     * Both fields are assigned once here and never changed, so an instance serves one stream for
     * its lifetime.
     */
    constructor(fragment: CustomWeatherAlertListFragment, type: Int) {
        this.type = type
        this.fragment = fragment
    }
}
