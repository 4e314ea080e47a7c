/*
 * Routes a View click to one of many handlers, chosen by kind, casting the untyped target and
 * argument back to the types that kind expects. Some branches push events into PublishSubjects or
 * call listener interfaces. Others start an activity, post delayed work, or hand off to static
 * helpers on library classes. Kind 2 is the largest: in a CustomWeatherAlertConditionFragment it
 * either adds one fresh condition or duplicates the last group of conditions. Either way it keeps
 * fragment.conditionData and the children of conditionsLayout in step.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.ui.AppBarConfiguration
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.databinding.ItemAddNewSetFooterBinding
import au.com.alnelin.customweatheralert.ui.list.CWAListClickType
import au.com.alnelin.customweatheralert.ui.step2.ConditionData
import au.com.alnelin.customweatheralert.ui.step2.ConditionViewClickType
import au.com.alnelin.customweatheralert.ui.step2.ConfigurationEditor
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog.LocationSelectionItemClickListener
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import au.com.alnelin.customweatheralert.ui.widgets.createMarginParams
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity
import au.com.alnelin.features.graphs.ViewHolderGraphPlot
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.iGraphPlotMenu
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.warning.WarningsListAdapter
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.inmobi.media.wj
import com.alnelin.api.models.warnings.Warning
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Kinds 0 to 11 have their own branches; any other value falls to the final else branch.
 */
class ClickDispatcher2(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnClickListener {

    /**
     * The response becomes target and the subject becomes argument, with kind fixed at 1.
     */
    constructor(
        publishSubject: PublishSubject<*>,
        response: CustomWeatherAlertNotificationResponse
    ) : this(1, response, publishSubject)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val conditionsView = target as ConditionsView
                val publishSubject2 = argument as PublishSubject<ConditionViewClickType>
                // A missing postcode flag defaults to true and a missing configuration id to -1,
                // so the close event always carries concrete values.
                val isUserAddedPostcode = conditionsView.conditionData.isUserAddedPostcode ?: true
                val configurationId = conditionsView.conditionData.weatherConfiguration?.id ?: -1
                publishSubject2.onNext(
                    ConditionViewClickType.ConditionCloseButton(
                        conditionsView.position,
                        isUserAddedPostcode,
                        configurationId
                    )
                )
                return
            }

            1 -> {
                val publishSubject = argument as PublishSubject<CWAListClickType>
                val customWeatherAlertNotificationResponse = target as CustomWeatherAlertNotificationResponse
                // Only the alert's uid is sent; subscribers must look the alert up from it.
                publishSubject.onNext(
                    CWAListClickType.ItemClick(
                        customWeatherAlertNotificationResponse.uid
                    )
                )
            }

            2 -> {
                val footerBinding = target as ItemAddNewSetFooterBinding
                val fragment = argument as CustomWeatherAlertConditionFragment
                val conditions = fragment.conditionData
                Timber.tag("CustomWeatherAlertConditionFragment")
                Timber.i("getFooterView() footerBinding.andRadioButton.isChecked ${footerBinding.andRadioButton.isChecked}")
                // A fresh condition is added when AND is checked or the checkbox is unchecked.
                // Only AND unchecked with the checkbox checked duplicates the previous group.
                if (footerBinding.andRadioButton.isChecked || !footerBinding.checkBox.isChecked) {
                    val selectedOption = footerBinding.andRadioButton.isChecked
                    val newConditionData = fragment.createNewConditionData()
                    newConditionData.isAND = selectedOption
                    conditions.add(newConditionData)

                    // The new view is inserted at childCount - 1, so the current last child stays
                    // last; with 3 children it goes in at index 2.
                    val index = fragment.binding.conditionsLayout.childCount - 1
                    val footerView = fragment.createConditionsView(
                        index,
                        newConditionData,
                        null
                    )
                    val parent = fragment.binding.conditionsLayout
                    // Margins differ for a condition that is not joined by AND, which is what
                    // condition = !isAND selects.
                    val params = fragment.requireContext().createMarginParams(
                        line = false,
                        lastLine = false,
                        condition = !newConditionData.isAND,
                        footer = false,
                        inset = R.dimen.d2
                    )
                    parent.addView(footerView, index, params)
                    fragment.setupConditionsView(selectedOption, index, footerView)

                    // Renumber the headers of all condition views
                    var position = 0
                    // Positions count only ConditionsView children, so other children do not shift
                    // the numbering; the second argument is true once the layout has more than two
                    // children.
                    for (child in fragment.binding.conditionsLayout.children) {
                        if (child is ConditionsView) {
                            child.updateHeader(
                                position,
                                fragment.binding.conditionsLayout.childCount > 2
                            )
                            position++
                        }
                    }
                } else {
                    // Duplicate the previous group
                    Timber.tag("CustomWeatherAlertConditionFragment")
                    Timber.i("duplicatePreviousGroup()")

                    val cloneList = ArrayList<ConditionData>()
                    val conditionViewsToClone = ArrayList<ConditionsView>()

                    // Conditions are copied from the last one backwards and kept in their original
                    // order. Each view is looked up at
                    // the same index as its condition, and a child there that is not a
                    // ConditionsView is skipped. That leaves conditionViewsToClone shorter than
                    // cloneList.
                    for (condition in conditions.withIndex().reversed()) {
                        Timber.tag("CustomWeatherAlertConditionFragment")
                        Timber.i("duplicatePreviousGroup() index ${condition.index}")

                        // For conditions whose isAND flags are [false, true, false, true, true],
                        // the loop takes indices 4, 3 and 2 and stops at 2. cloneList then holds
                        // the copies of conditions 2, 3 and 4 in that order.
                        cloneList.add(
                            0,
                            ConditionData(
                                selectedWeatherType = condition.value.selectedWeatherType,
                                location = condition.value.location,
                                conditionData = condition.value.conditionData,
                                selectedWeatherForecastType = condition.value.selectedWeatherForecastType,
                                selectedWeatherObservationalType = condition.value.selectedWeatherObservationalType,
                                selectedValueType = condition.value.selectedValueType,
                                isAND = condition.value.isAND,
                                isUserAddedPostcode = condition.value.isUserAddedPostcode,
                                weatherConfiguration = condition.value.weatherConfiguration,
                                weatherConfigurations = condition.value.weatherConfigurations,
                                accumulationOperator = condition.value.accumulationOperator,
                                accumulationValue = condition.value.accumulationValue,
                                accumulationTimeFrame = condition.value.accumulationTimeFrame,
                                accumulationDateRange = condition.value.accumulationDateRange
                            )
                        )

                        val childCondition =
                            fragment.binding.conditionsLayout.getChildAt(condition.index)
                        if (childCondition is ConditionsView) conditionViewsToClone.add(
                            0,
                            childCondition
                        )

                        // The group starts at the nearest condition that is not joined by AND
                        if (!condition.value.isAND) break
                    }

                    // Clones are appended in their original order, each one to both the data list
                    // and the layout.
                    cloneList.forEachIndexed { index, clone ->
                        Timber.tag("CustomWeatherAlertConditionFragment")
                        Timber.i("duplicatePreviousGroup() add condition")

                        // The first clone is marked not-AND, so the copied group starts a new
                        // group instead of joining the last one.
                        if (index == 0) {
                            clone.isAND = false
                        }

                        // getOrNull returns null past the end of conditionViewsToClone, and then
                        // no duplicate values are applied to that clone.
                        val previous = conditionViewsToClone.getOrNull(index)

                        val previousValues = previous?.getDuplicateValues()
                        if (previousValues != null) {
                            val weatherConfiguration = clone.weatherConfiguration
                            if (weatherConfiguration != null) {
                                // The unit-specific configuration for the clone's configuration id
                                // and the view model's measurement unit is passed, together with
                                // the source view's values, into applyDefaults, which updates the
                                // clone.
                                val conditionsConfiguration = ConfigurationEditor.unitValue(
                                    weatherConfiguration.id,
                                    fragment.viewModel.measurementUnit
                                )

                                ConfigurationEditor.applyDefaults(
                                    weatherConfiguration.id,
                                    clone,
                                    previousValues,
                                    conditionsConfiguration,
                                )
                            }
                        }

                        conditions.add(clone)
                        val viewIndex = fragment.binding.conditionsLayout.childCount - 1
                        // The third argument is true here, while the fresh-condition path passes
                        // null.
                        val footerView = fragment.createConditionsView(
                            viewIndex,
                            clone,
                            true
                        )
                        val parent = fragment.binding.conditionsLayout
                        val params = fragment.requireContext().createMarginParams(
                            line = false,
                            lastLine = false,
                            condition = !clone.isAND,
                            footer = false,
                            inset = R.dimen.d2
                        )
                        parent.addView(footerView, viewIndex, params)
                        fragment.setupConditionsView(clone.isAND, viewIndex, footerView)
                    }

                    // With exactly two conditions, only the first ConditionsView's header is
                    // refreshed, and it uses its child index in the layout, not a count of
                    // ConditionsView children.
                    if (conditions.size == 2) {
                        for ((index, item) in fragment.binding.conditionsLayout.children.withIndex()) {
                            if (item is ConditionsView) {
                                item.updateHeader(
                                    index,
                                    fragment.binding.conditionsLayout.childCount > 2
                                )
                                break
                            }
                        }
                    }
                }
            }

            3 -> {
                return InAppMessageFullView.i(target as InAppMessageFullView, argument as View, view)
            }

            4 -> {
                val fragment = target as MappingFragment
                val forecastRadarLogMessageTypeRuleList = argument as List<*>
                // The rule list is serialised to JSON with Gson and passed under the
                // "extra_log_message_type_rule" extra.
                val intent = Intent(fragment, ForecastRadarLogActivity::class.java)
                intent.putExtra(
                    "extra_log_message_type_rule",
                    Gson().toJson(forecastRadarLogMessageTypeRuleList)
                )
                fragment.startActivity(intent)
                return
            }

            5 -> {
                return MaterialTimePicker.v1(target as MaterialTimePicker, argument as ViewGroup, view)
            }

            6 -> {
                val controller: NavController = target as NavHostController
                val configuration = argument as AppBarConfiguration
                controller.b.i()
                if (!controller.g()) {
                    configuration.b.a()
                }
                return
            }

            7 -> {
                return Snackbar.a(target as Snackbar, argument as View.OnClickListener, view)
            }

            8 -> {
                val viewHolderGraphPlot = target as ViewHolderGraphPlot
                val graphPlotMenu = argument as iGraphPlotMenu
                // The menu work runs 100 ms later through RunnableDispatcher kind 11, posted on
                // the clicked view.
                view.postDelayed(RunnableDispatcher(11, viewHolderGraphPlot, graphPlotMenu), 100L)
                return
            }

            9 -> {
                (target as LocationSelectionItemClickListener?)?.onLocationSelected(argument as LocationInfo)
                return
            }

            10 -> {
                val viewHolderNewGraphs = target as ViewHolderNewGraphs
                val iGraphs = argument as iGraphs
                // Graph ids are joined with "|", so ids 3, 7 and 9 give "3|7|9"; an empty list
                // sends nothing.
                val list = viewHolderNewGraphs.pendingViews
                if (!list.isEmpty()) {
                    val stringBuilder = StringBuilder()
                    var isFirst = true
                    for (item in list) {
                        val graph = item as Graph
                        if (isFirst) {
                            stringBuilder.append(graph.id)
                            isFirst = false
                        } else {
                            stringBuilder.append("|")
                            stringBuilder.append(graph.id)
                        }
                    }
                    iGraphs.onGraphItemSelected(
                        viewHolderNewGraphs.daysInView,
                        stringBuilder.toString()
                    )
                    return
                }
                return
            }

            11 -> {
                val warningsListClickListener = target as WarningsListAdapter.WarningsListClickListener
                val warning = argument as Warning
                warningsListClickListener.onWarningClicked(warning)
                return
            }

            else -> {
                // Covers kind 12 and every other value not matched above.
                wj.a(target as wj, argument as Image, view)
                return
            }
        }
    }
}
