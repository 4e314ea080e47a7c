/*
 * Handles three jobs for the custom weather alert push notification screen, chosen by caseIndex.
 * Case 0 takes the "eventUrl" fragment argument, finds the stored push notification with that uid,
 * and parses its JSON into a CustomAlertPushNotificationDto. If the payload already has conditions
 * or a location, case 0 renders it at once; otherwise it first fetches alert details through the
 * repository. Case 1 reacts to ViewStates by showing or hiding the progress view and reporting
 * failures. Every other case renders one PushNotification into the fragment's bindings: the title,
 * dates, forecast or real-time labels, the criteria list and the remaining occurrences.
 */
package unnamed

import android.view.View
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.push_notification.Occurrences
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.FormatUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.ui.list.OccurrenceAdapter
import au.com.alnelin.customweatheralert.ui.push_notification.CustomAlertPushNotificationFragment
import au.com.alnelin.customweatheralert.ui.push_notification.ParentConditionCriteriaAdapter
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class CustomAlertPushLambda(
    val fragment: CustomAlertPushNotificationFragment,
    val caseIndex: Int
): Function1<Any?, Unit> {
    /**
     * The argument is ignored by case 0, must be a ViewStates for case 1 and a PushNotification
     * for any other case; a different type fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val eventUrl = fragment.arguments?.getString("eventUrl")
                Timber.tag("CustomAlertPush")
                Timber.i("getPushNotificationDto $eventUrl")
                // Without an "eventUrl" argument nothing is looked up or rendered, and only the
                // info log above is written.
                if (eventUrl != null) {
                    val viewModel = fragment.viewModel()
                    // This case-2 instance falls through to the else branch below, so it does the
                    // actual rendering both on the direct path and after a fetch.
                    val showDetails = CustomAlertPushLambda(fragment, 2)
                    // Matching is by notificationUid equal to eventUrl; with duplicate uids the
                    // first match wins, and with no match nothing happens.
                    val notificationContent: PushNotification? =
                        viewModel.pushNotifications.e()?.find {
                            it.notificationUid == eventUrl
                        }
                    if (notificationContent != null) {
                        try {
                            // JsonSyntaxException is a subclass of JsonParseException in Gson, so
                            // it must be caught first, and the general parse catch takes the
                            // remaining parse failures.
                            val customAlertPushNotificationDto = viewModel.gson.fromJson(notificationContent.value, CustomAlertPushNotificationDto::class.java)
                            val conditions =
                                customAlertPushNotificationDto.redirect.parameters.groupedNotificationAlertConditions
                            // A fetch happens only when both parts are missing; for example, a
                            // payload with a location but an empty conditions list is rendered
                            // directly, and its occurrence list title ends up hidden.
                            if (conditions.isNullOrEmpty() && customAlertPushNotificationDto.redirect.parameters.location == null) {
                                // details are missing from the payload, fetch them before showing
                                val observedSingle = viewModel.alertRepository
                                    .fetchAlertDetails(notificationContent, customAlertPushNotificationDto)
                                    .observeOn(AndroidSchedulers.mainThread())
                                // SingleDoOnSubscribe runs the given consumer at the moment of
                                // subscription, before any result arrives from the fetch.
                                val single = SingleDoOnSubscribe(
                                    observedSingle,
                                    FunctionConsumer(ListViewModelAction(viewModel, 8), 26)
                                ).i(Schedulers.io())
                                // ConsumerSingleObserver sends a success value to its first
                                // consumer and an error to its second, so fetched details reach
                                // the NotificationDetailsCallback holding the renderer and the
                                // notification, while failures go to the case-9 view model action.
                                val observer = ConsumerSingleObserver<Any?>(
                                    FunctionConsumer(NotificationDetailsCallback(showDetails, notificationContent, viewModel, 11), 28),
                                    FunctionConsumer(ListViewModelAction(viewModel, 9), 29)
                                )
                                single.a(observer)
                                // The observer is itself a Disposable, and it is handed to the
                                // view model's DisposeBag after subscribing.
                                val bag: DisposeBag = viewModel.disposeBag()
                                bag.disposables.b(observer)
                            } else {
                                // The payload is complete enough, so rendering is synchronous and
                                // no network call is made.
                                showDetails(notificationContent)
                            }
                        } catch (exception: JsonSyntaxException) {
                            Timber.tag("CustomWeatherAlertListViewModel")
                            Timber.e(exception.toString())
                        } catch (exception: JsonParseException) {
                            Timber.tag("CustomWeatherAlertListViewModel")
                            Timber.e(exception.toString())
                        }
                    }
                }
            }
            1 -> {
                when (val resource = p1 as ViewStates) {
                    is ViewStates.Failed -> {
                        // On failure the progress view is hidden before the error is passed to the
                        // fragment.
                        fragment.binding.progressView.visibility = View.GONE
                        fragment.handleError(resource.throwable)
                        fragment.viewModel().viewState.l(null)
                    }
                    ViewStates.Loading -> {
                        fragment.binding.progressView.visibility = View.VISIBLE
                    }
                    ViewStates.Success -> {
                        fragment.binding.progressView.visibility = View.GONE
                    }
                }
            }
            else -> {
                val pushNotification = p1 as PushNotification
                val customAlertPushNotificationDto =
                    try {
                        // If Gson rejects the JSON the DTO becomes null, and every read below uses
                        // safe calls, so the screen still renders with missing values.
                        val gson = fragment.viewModel().gson
                        gson.fromJson(pushNotification.value, CustomAlertPushNotificationDto::class.java)
                    } catch (ex: JsonSyntaxException) {
                        Timber.tag("CustomAlertPush")
                        Timber.e("initViews() $ex")
                        null
                    }
                val notificationTitle = customAlertPushNotificationDto?.notification?.title
                val locationName =
                    customAlertPushNotificationDto?.redirect?.parameters?.location?.displayName
                // Null parts turn into the literal text "null" through string interpolation; for
                // example, a null DTO gives "null @ null".
                val title = "$notificationTitle @ $locationName"
                fragment.binding.customNotificationTitle.text = title

                val notificationLocation =
                    customAlertPushNotificationDto?.redirect?.parameters?.location
                // This is assigned even when null, so it replaces any location stored by an
                // earlier render.
                fragment.notificationLocation = notificationLocation

                // The location's own zone is used for parsing, formatting and the adapters, with
                // the default zone only when the location or its zone is missing.
                val timeZone =
                    customAlertPushNotificationDto?.redirect?.parameters?.location?.timeZone
                        ?: DataFacade.defaultTimeZone()

                // Only the first occurrence of the first condition group drives the header date
                // and labels.
                val occurrence: Occurrences? =
                    customAlertPushNotificationDto?.redirect?.parameters?.groupedNotificationAlertConditions?.firstOrNull()?.occurrences?.firstOrNull()
                val dateTime = occurrence?.dateTime
                if (dateTime != null) {
                    val date = FormatUtils.parseDate(dateTime, timeZone)
                    // If the date cannot be parsed, the date and label views keep whatever text
                    // they already had.
                    if (date != null) {
                        val formatter =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).also {
                                it.timeZone = timeZone
                            }
                        val currentDate =
                            try {
                                Timber.tag("FormatUtils")
                                Timber.i(
                                    "getCurrentDate() ${
                                        formatter.format(
                                            Date()
                                        )
                                    }"
                                )
                                // Formatting and then parsing the current time drops milliseconds,
                                // so 12:00:00.750 becomes 12:00:00.000 and is compared against the
                                // occurrence at whole-second precision.
                                formatter.parse(formatter.format(Date()))
                            } catch (ex: ParseException) {
                                Timber.tag("FormatUtils")
                                Timber.e("getCurrentDate() $ex")
                                null
                            }
                        val occurrenceDateString = FormatUtils.formatDate(date, true, timeZone)
                        val dateTimeString = FormatUtils.formatDateTime(date, fragment.requireContext(), true, timeZone)
                        fragment.binding.date.text = occurrenceDateString
                        fragment.binding.dateTime.text = dateTimeString
                        // If the current time could not be round-tripped, the header keeps the
                        // plain date text and no forecast or real-time labels are set.
                        if (currentDate != null) {
                            // A strictly future occurrence counts as a forecast; an equal or past
                            // one counts as real time. For example, an occurrence at 15:00 viewed
                            // at 14:30 gives a 1,800,000 ms difference shown as "(in …)".
                            if (currentDate < date) {
                                // If formatDuration returns null, the dateTime text stays as the
                                // plain string set above without a relative suffix.
                                FormatUtils.formatDuration(date.time - currentDate.time)?.let { delta ->
                                    fragment.binding.dateTime.text = "$dateTimeString (in $delta)"
                                }
                                fragment.binding.alertTypeText.text =
                                    fragment.getString(R.string.alerts_forecast_title)
                                fragment.binding.occurrenceListTitle.text =
                                    fragment.getString(R.string.forecast_occurrence_title)
                                fragment.binding.viewFcstObsButton.text =
                                    fragment.getString(R.string.view_forecast)
                            } else {
                                FormatUtils.formatDuration(currentDate.time - date.time)?.let { delta ->
                                    fragment.binding.dateTime.text = "$dateTimeString ($delta ago)"
                                }
                                fragment.binding.alertTypeText.text =
                                    fragment.getString(R.string.alerts_real_time_title)
                                fragment.binding.occurrenceListTitle.text =
                                    fragment.getString(R.string.real_time_occurrence_title)
                                fragment.binding.viewFcstObsButton.text =
                                    fragment.getString(R.string.view_observations)

                            }
                        }
                    }
                }
                // Criteria come from the same first occurrence; when they are null the list keeps
                // its previous adapter.
                val criteria =
                    customAlertPushNotificationDto?.redirect?.parameters?.groupedNotificationAlertConditions?.firstOrNull()?.occurrences?.firstOrNull()?.criteria
                if (criteria != null) {
                    Timber.tag("CustomAlertPush")
                    Timber.i("setConditionsCriteria() criteria size ${criteria.size}")
                    fragment.binding.conditionCriteriaList.adapter =
                        ParentConditionCriteriaAdapter(
                            criteria,
                            timeZone,
                            fragment.viewModel().gson
                        )
                }

                // toCollection copies the occurrences into a new ArrayList, so removing the first
                // element below leaves the DTO's own list untouched.
                val occurrences =
                    customAlertPushNotificationDto?.redirect?.parameters?.groupedNotificationAlertConditions?.firstOrNull()?.occurrences?.toCollection(
                        ArrayList()
                    )
                // the first occurrence is shown above, the list holds the rest
                occurrences?.removeFirstOrNull()
                // Three occurrences leave two in the list; a single occurrence leaves it empty, so
                // the title is hidden and the old adapter is left in place.
                if (occurrences != null && occurrences.isNotEmpty()) {
                    fragment.binding.occurrenceListTitle.visibility = View.VISIBLE
                    fragment.binding.occurrenceList.adapter =
                        OccurrenceAdapter(
                            occurrences,
                            timeZone
                        )
                } else {
                    fragment.binding.occurrenceListTitle.visibility = View.GONE
                }
            }
        }
    }
}
