package au.com.alnelin.customweatheralert.ui.push_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.FormatUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.customweatheralert.ui.list.OccurrenceAdapter
import com.google.gson.JsonParseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * One received custom alert push (the "eventUrl" argument names it in the list's history): what
 * matched where, the conditions it met, when it first did (forecast ahead, or observed), and its
 * later occurrences.
 */
class CustomAlertPushNotificationFragment : Fragment() {

    val viewModel: CustomWeatherAlertListViewModel by activityViewModels()
    private var details: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_alert_push_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val eventUrl = arguments?.getString("eventUrl")
        val pushNotification = viewModel.pushNotifications.value?.find { it.notificationUid == eventUrl } ?: return
        val dto = try {
            viewModel.gson.fromJson(pushNotification.value, CustomAlertPushNotificationDto::class.java)
        } catch (e: JsonParseException) {
            Timber.tag("CustomAlertPush").e("initViews() $e")
            return
        }
        // A push that came without its conditions or place has them fetched before it is shown.
        if (dto.redirect.parameters.groupedNotificationAlertConditions.isNullOrEmpty() || dto.redirect.parameters.location == null) {
            val progress = view.requireViewById<View>(R.id.progressView).apply { visibility = View.VISIBLE }
            details = viewModel.getAlertConditionUseCase.fetchAlertDetails(pushNotification, dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ progress.visibility = View.GONE; showDetails(view, dto) }, {
                    progress.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                })
        } else {
            showDetails(view, dto)
        }
    }

    private fun showDetails(view: View, dto: CustomAlertPushNotificationDto) {
        val location = dto.redirect.parameters.location
        view.requireViewById<TextView>(R.id.customNotificationTitle).text = "${dto.notification.title} @ ${location?.displayName}"
        val timeZone = location?.timeZone ?: DataFacade.instance.resolveTimeZone()
        // The first occurrence of the first condition group heads the page; the list holds the rest.
        val occurrences = dto.redirect.parameters.groupedNotificationAlertConditions?.firstOrNull()?.occurrences.orEmpty().toCollection(ArrayList())
        val first = occurrences.removeFirstOrNull()
        // What it met: each condition's values against the alert's rule.
        view.requireViewById<RecyclerView>(R.id.conditionCriteriaList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ParentConditionCriteriaAdapter(first?.criteria.orEmpty(), viewModel.gson)
        }
        val date = first?.let { FormatUtils.parseDateTime(it.dateTime, timeZone) }
        if (date != null) {
            view.requireViewById<TextView>(R.id.date).text = FormatUtils.formatDate(date, requireContext(), true, timeZone)
            view.requireViewById<TextView>(R.id.dateTime).text = FormatUtils.formatTime(date, true, timeZone)
            // Only a time still ahead is a forecast; otherwise it was observed.
            val forecast = date.after(Date())
            view.requireViewById<TextView>(R.id.alertTypeText).setText(if (forecast) R.string.alerts_forecast_title else R.string.alerts_real_time_title)
            view.requireViewById<TextView>(R.id.occurrenceListTitle).setText(if (forecast) R.string.forecast_occurrence_title else R.string.real_time_occurrence_title)
        }
        view.requireViewById<View>(R.id.occurrenceListTitle).visibility = if (occurrences.isEmpty()) View.GONE else View.VISIBLE
        view.requireViewById<RecyclerView>(R.id.occurrenceList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = OccurrenceAdapter(occurrences, timeZone)
        }
    }

    override fun onDestroyView() {
        details?.dispose()
        super.onDestroyView()
    }
}
