/*
 * Serves as one callback type for four fragment events, chosen by classId, each casting p1
 * unchecked to the type that branch expects. Branch 0 handles condition-view clicks; for a close
 * click it makes the condition's weather type available again, fixes group margins and corner
 * backgrounds of neighbouring views, removes the condition from both the data list and the
 * container, then renumbers headers. Branch 1 drives the progress bar and error display from view
 * states. Branch 2 stores newly arrived configurations and shows one default condition. The last
 * branch rebuilds conditions from saved alert conditions, using a pair of observational providers
 * and forecast locations.
 */
package unnamed

import android.view.View
import androidx.core.view.children
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.data.usecase.ConditionsConfigurationsResult
import au.com.alnelin.customweatheralert.ui.step2.ConditionData
import au.com.alnelin.customweatheralert.ui.step2.ConditionViewClickType
import au.com.alnelin.customweatheralert.ui.step2.ConditionViewRadius
import au.com.alnelin.customweatheralert.ui.step2.ConfigurationEditor
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import au.com.alnelin.customweatheralert.ui.step2.WeatherConditionType
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import au.com.alnelin.customweatheralert.ui.widgets.createDefaultParams
import au.com.alnelin.customweatheralert.ui.widgets.createMarginParams
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import timber.log.Timber

/**
 * Callbacks of [CustomWeatherAlertConditionFragment]; [classId] selects which one runs.
 */
class CustomWeatherAlertConditionCallback(
    val fragment: CustomWeatherAlertConditionFragment,
    val classId: Int
) : Function1<Any?, Unit> {
    /**
     * The casts below assume the caller passes the payload matching classId; a mismatch throws
     * ClassCastException at the cast, before any fragment state changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // Forecast and observational type selections both lead to the same fragment call;
                // only the close button carries position and group data.
                val p0 = p1 as ConditionViewClickType
                when (p0) {
                    is ConditionViewClickType.ConditionCloseButton -> {
                        // The same position indexes both fragment.conditionDataList and the
                        // children of binding.conditionsContainer, so the two must stay in step
                        // for the removal below to hit the matching view.
                        var position = p0.position
                        val isAnd = p0.isAnd
                        val groupId = p0.groupId
                        val conditionsList = fragment.conditionDataList
                        Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                        Timber.Forest.d("removeConditionForPosition $position")
                        // Without loaded configurations the close click does nothing at all: no
                        // list, view or availability change.
                        if (fragment.conditionsConfigurationsResult != null) {
                            val groupData = conditionsList.getOrNull(position)
                            if (groupData != null) {
                                // isAnd picks which availability map on the removed condition gets
                                // its groupId entry set back to true; a key not already in the map
                                // is never added.
                                if (isAnd) {
                                    val forecastTypes = groupData.forecastTypeAvailability
                                    if (forecastTypes != null && forecastTypes.containsKey(groupId)) {
                                        forecastTypes[groupId] = true
                                    }
                                } else {
                                    val observationalTypes = groupData.observationalTypeAvailability
                                    if (observationalTypes != null && observationalTypes.containsKey(groupId)) {
                                        observationalTypes[groupId] = true
                                    }
                                }
                            }
                            val conditionsConfigurationsResult = fragment.conditionsConfigurationsResult!!
                            // A negative position finds no element in the getOrNull above, so the
                            // availability step is skipped; the position is then clamped to 0 for
                            // the removals below.
                            if (position < 0) position = 0

                            if (position != 0) {
                                // The removed condition starts a group: the next one takes over as group start
                                val current = conditionsList.getOrNull(position)
                                // Only a group start (isSameGroup false) hands its role to the
                                // next condition, and only when that next one was in the same
                                // group; its view gets the margin layout built from R.dimen.d2.
                                if (current != null && !current.isSameGroup) {
                                    val nextIndex = position + 1
                                    val next = conditionsList.getOrNull(nextIndex)
                                    if (next != null && next.isSameGroup) {
                                        conditionsList.getOrNull(nextIndex)?.isSameGroup = false
                                        val childAt = fragment.binding!!.conditionsContainer.getChildAt(nextIndex)
                                        if (childAt is ConditionsView) {
                                            childAt.layoutParams = createMarginParams(
                                                fragment.requireContext(),
                                                false,
                                                false,
                                                true,
                                                false,
                                                R.dimen.d2
                                            )
                                        }
                                    }
                                }
                            } else {
                                // At position 0 a next condition that starts its own group gets
                                // default params with 32 as the last argument, since it becomes
                                // the first view once this one is removed.
                                val nextIndex = position + 1
                                val next = conditionsList.getOrNull(nextIndex)
                                if (next != null && !next.isSameGroup) {
                                    val childAt = fragment.binding!!.conditionsContainer.getChildAt(nextIndex)
                                    if (childAt is ConditionsView) {
                                        childAt.layoutParams = createDefaultParams(fragment.requireContext(), 0, 32)
                                    }
                                }
                            }
                            // The data entry goes before the view, but the view at position is
                            // still the one being removed when its tag is read below.
                            conditionsList.removeAt(position)
                            fragment.conditionsConfigurationsResult = conditionsConfigurationsResult
                            val childToUpdate = fragment.binding!!.conditionsContainer.getChildAt(position)
                            // The tag holds the ConditionViewRadius of the removed view and
                            // decides which neighbour's rounded corners must be redrawn; ALL and
                            // NO_RADIUS leave the neighbours as they are.
                            val radius = childToUpdate.tag
                            if (radius == ConditionViewRadius.ALL) {
                                Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                Timber.Forest.i("No Radius update required ${childToUpdate.tag}")
                            } else if (radius == ConditionViewRadius.NO_RADIUS) {
                                Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                Timber.Forest.i("No Radius update required ${childToUpdate.tag}")
                            } else if (radius == ConditionViewRadius.TOP) {
                                // When the top-rounded view goes, the view after it inherits the
                                // top corners: NO_RADIUS becomes TOP, and BOTTOM becomes ALL since
                                // it is then both first and last of its run.
                                val nextIndex = position + 1
                                if (nextIndex < fragment.binding!!.conditionsContainer.childCount - 1) {
                                    val nextToUpdate = fragment.binding!!.conditionsContainer.getChildAt(nextIndex)
                                    if (nextToUpdate.tag == ConditionViewRadius.NO_RADIUS) {
                                        nextToUpdate.background = fragment.resources.getDrawable(
                                            R.drawable.bg_rounded_top_cwa,
                                            null
                                        )
                                        nextToUpdate.tag = ConditionViewRadius.TOP
                                        Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                        Timber.Forest.i("Next ConditionView set Top Radius")
                                    } else if (nextToUpdate.tag == ConditionViewRadius.BOTTOM) {
                                        nextToUpdate.background = fragment.resources.getDrawable(
                                            R.drawable.bg_rounded_white_cwa,
                                            null
                                        )
                                        nextToUpdate.tag = ConditionViewRadius.ALL
                                        Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                        Timber.Forest.i("Next ConditionView set All Radius")
                                    }
                                }
                            } else if (radius == ConditionViewRadius.BOTTOM) {
                                // Mirrors the TOP case on the view before: NO_RADIUS becomes
                                // BOTTOM and TOP becomes ALL; previousIndex is checked against 0
                                // so removing the first view updates nothing.
                                val previousIndex = position - 1
                                if (previousIndex >= 0 &&
                                    previousIndex < fragment.binding!!.conditionsContainer.childCount - 1
                                ) {
                                    val nextToUpdate = fragment.binding!!.conditionsContainer.getChildAt(previousIndex)
                                    if (nextToUpdate.tag == ConditionViewRadius.NO_RADIUS) {
                                        nextToUpdate.background = fragment.resources.getDrawable(
                                            R.drawable.bg_rounded_bottom_cwa,
                                            null
                                        )
                                        nextToUpdate.tag = ConditionViewRadius.BOTTOM
                                        Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                        Timber.Forest.i("Next ConditionView set Bottom Radius")
                                    } else if (nextToUpdate.tag == ConditionViewRadius.TOP) {
                                        nextToUpdate.background = fragment.resources.getDrawable(
                                            R.drawable.bg_rounded_white_cwa,
                                            null
                                        )
                                        nextToUpdate.tag = ConditionViewRadius.ALL
                                        Timber.Forest.tag("CustomWeatherAlertConditionFragment")
                                        Timber.Forest.i("Next ConditionView set All Radius")
                                    }
                                }
                            }
                            // Renumbering runs after the view removal, so indexes count only
                            // remaining ConditionsView children; for example, removing the middle
                            // of three leaves headers 0 and 1. The second argument is true only
                            // while more than two children remain in the container.
                            fragment.binding!!.conditionsContainer.removeViewAt(position)
                            val container = fragment.binding!!.conditionsContainer
                            var index = 0
                            for (child in container.children) {
                                if (child is ConditionsView) {
                                    child.updateHeader(
                                        index,
                                        fragment.binding!!.conditionsContainer.childCount > 2
                                    )
                                    index++
                                }
                            }
                        }
                    }
                    is ConditionViewClickType.ForecastWeatherTypeSelected -> {
                        fragment.onWeatherTypeSelected()
                    }
                    is ConditionViewClickType.ObservationalWeatherTypeSelected -> {
                        fragment.onWeatherTypeSelected()
                    }
                }
            }
            1 -> {
                // Failed hides the progress bar, shows the throwable, then calls l with null on
                // the view model's viewStates; Loading shows the bar and Success hides it; null or
                // other states change nothing.
                val p0 = p1 as ViewStates?
                if (p0 is ViewStates.Failed) {
                    fragment.binding!!.progressBar.visibility = View.GONE
                    fragment.showError(p0.throwable)
                    fragment.getViewModel().viewStates.l(null)
                } else if (p0 == ViewStates.Loading) {
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                } else if (p0 == ViewStates.Success) {
                    fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            2 -> {
                // A null result is ignored; otherwise the configurations are stored before
                // populateConditions runs, so the default condition is built with them in place.
                val p0 = p1 as ConditionsConfigurationsResult?
                if (p0 != null) {
                    fragment.conditionsConfigurationsResult = p0
                    fragment.populateConditions(listOf(fragment.createDefaultConditionData()))
                }
            }
            else -> {
                // The payload is a pair whose first part maps observational type ids to graph
                // providers and whose second part lists forecast locations; it is only unwrapped
                // once saved conditions exist, so a null pair with no conditions passes.
                val pair = p1 as Pair<*, *>?
                val conditionResult =
                    fragment.getViewModel().conditionsConfigurations.e() as ConditionsConfigurationsResult?
                if (conditionResult != null) {
                    // Conditions held by the view model take precedence; the ones inside the
                    // notification response are used only when that field is null.
                    val notificationAlertConditionList = fragment.getViewModel().notificationAlertConditions
                        ?: (fragment.getViewModel().notificationResponse.e() as CustomWeatherAlertNotificationResponse?)
                            ?.notificationAlertConditions
                    if (notificationAlertConditionList != null && notificationAlertConditionList.isNotEmpty()) {
                        val observationalForecast = pair!!.first as Map<Int, List<ObservationalGraphProvider>>
                        val locations = pair.second as List<LocationInfo>
                        val units = fragment.getViewModel().units
                        val configuration = conditionResult.configuration
                        val array = ArrayList<ConditionData>()
                        // prevGroupId starts at -1 so the first condition adopts its own group and
                        // is marked same-group. Example: groups 1, 1, 2 give isSameGroup true,
                        // true, false. prevGroupId advances even for conditions dropped at the end
                        // of the loop.
                        var prevGroupId = -1

                        for (condition in notificationAlertConditionList) {
                            val groupData = ConditionData()
                            groupData.conditionsConfigurations = configuration
                            groupData.group = condition.group
                            if (prevGroupId == -1) prevGroupId = condition.group
                            val group = groupData.group
                            groupData.isSameGroup = prevGroupId == group
                            if (condition.location != null) {
                                val typeId = condition.notificationAlertConditionType!!.id
                                // A location matches when its string id, parsed as an integer,
                                // equals the condition's location id; parsing is done per location
                                // inside the search.
                                var loc = locations.firstOrNull { location ->
                                    Integer.parseInt(location.id) == condition.location!!.id
                                }
                                if (loc == null) {
                                    // With no exact match, swell and tide conditions fall back to
                                    // the first location that supports them, and any other type to
                                    // the first location; an empty list leaves the condition
                                    // without a forecast location.
                                    loc = if (typeId == WeatherTypeForecast.SWELL.id) {
                                        locations.firstOrNull { location -> location.hasSwell }
                                    } else if (typeId == WeatherTypeForecast.TIDES.id) {
                                        locations.firstOrNull { location -> location.hasTides }
                                    } else {
                                        locations.firstOrNull()
                                    }
                                }
                                if (loc != null) {
                                    groupData.isForecast = true
                                    groupData.conditionType = WeatherConditionType.FORECAST_CONDITION
                                    groupData.locationInfo = loc
                                    groupData.forecastType = WeatherTypeForecast.Companion.fromId(typeId)
                                    groupData.observationalType = null
                                    val observationId = condition.notificationAlertConditionType!!.id
                                    val forecastTypeAvailability = conditionResult.forecastTypeAvailability
                                    groupData.weatherConfiguration =
                                        configuration.absolute!!.forecast.firstOrNull { weatherConfiguration ->
                                            weatherConfiguration.id == observationId
                                        }
                                    val value = ConfigurationEditor.unitValue(typeId, units)
                                    ConfigurationEditor.applyDefaults(typeId, groupData, condition, value)
                                    // The type is marked unavailable in the shared configurations
                                    // map so the same forecast type is not offered again; a type
                                    // missing from the map is left out rather than added.
                                    if (forecastTypeAvailability.containsKey(typeId)) {
                                        forecastTypeAvailability[typeId] = false
                                    }
                                }
                            }
                            // This runs after the forecast block, so a condition with both a
                            // location and a weather station ends up observational: its type
                            // fields are overwritten, while locationInfo stays set.
                            if (condition.weatherStation != null) {
                                val typeId = condition.notificationAlertConditionType!!.id
                                val providerList = observationalForecast[
                                    WeatherTypeObservational.Companion.fromId(typeId).id
                                ]
                                // The provider list is looked up by the observational type's id;
                                // within it the condition's own station is preferred, then the
                                // first provider, and a missing or empty list gives no provider.
                                val provider = if (providerList != null) {
                                    providerList.firstOrNull { graphProvider ->
                                        graphProvider.id == condition.weatherStation!!.id
                                    } ?: providerList.firstOrNull()
                                } else {
                                    null
                                }
                                if (provider != null) {
                                    groupData.isForecast = false
                                    groupData.conditionType = WeatherConditionType.REAL_TIME_CONDITION
                                    groupData.observationalType = WeatherTypeObservational.Companion.fromId(typeId)
                                    groupData.graphProvider = provider
                                    val observationId = condition.notificationAlertConditionType!!.id
                                    val observationalTypeAvailability =
                                        conditionResult.observationalTypeAvailability
                                    groupData.weatherConfiguration =
                                        configuration.absolute!!.observational.firstOrNull { weatherConfiguration ->
                                            weatherConfiguration.id == observationId
                                        }
                                    val value = ConfigurationEditor.unitValue(typeId, units)
                                    ConfigurationEditor.applyDefaults(typeId, groupData, condition, value)
                                    if (observationalTypeAvailability.containsKey(typeId)) {
                                        observationalTypeAvailability[typeId] = false
                                    }
                                }
                            }
                            // Conditions that found neither a location nor a provider are dropped;
                            // if all are dropped, one default condition is shown instead.
                            if (groupData.graphProvider != null || groupData.locationInfo != null) {
                                array.add(groupData)
                            }
                            prevGroupId = group
                        }

                        fragment.populateConditions(
                            if (array.isEmpty()) listOf(fragment.createDefaultConditionData()) else array
                        )
                    }
                }
            }
        }
    }
}
