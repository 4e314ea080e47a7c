/*
 * Shows and edits one numbered condition of a custom weather alert: a data type (forecast or
 * real-time), a weather type, a location or weather station, and value inputs built for the chosen
 * type. Every selection lives in the ConditionData handed to setData, which must run before any
 * click, refresh or build call because that field is lateinit. Clicks change ConditionData,
 * refreshViews redraws the rows from it, and changes are announced to the host through the
 * PublishSubject given to setData. The location and weather-type dialog fragments are given a
 * reference to this view, while the station choice uses an AlertDialog. buildAlertConditions and
 * duplicateValues turn the selections and dynamic inputs into a NotificationAlertConditions, and
 * the presenter is attached and detached with the window.
 */
package au.com.alnelin.customweatheralert.ui.widgets.conditions

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.data.usecase.ConditionsConfigurationsResult
import au.com.alnelin.customweatheralert.databinding.ConditionsViewBinding
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.step2.ConditionData
import au.com.alnelin.customweatheralert.ui.step2.ConditionViewClickType
import au.com.alnelin.customweatheralert.ui.step2.HelpAndInfoFragment
import au.com.alnelin.customweatheralert.ui.step2.WeatherConditionType
import au.com.alnelin.customweatheralert.ui.step2.WeatherInfoCategory
import au.com.alnelin.customweatheralert.ui.step2.dynamicconditionsview.DynamicConditionsViewBuilder
import au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog.LocationSelectionDialog
import au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog.LocationSelectionDialogListener
import au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog.WeatherTypeSelectionDialog
import au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog.WeatherTypeSelectionDialogClickListener
import au.com.alnelin.uilibrary.extensions.findActivity
import com.jakewharton.rxbinding4.view.clicks
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import unnamed.DialogClickHandler

/**
 * Implements ConditionsViewContract for the presenter and both dialog listener interfaces, so the
 * location and weather-type dialogs report their choices straight to this instance.
 */
@AndroidEntryPoint
class ConditionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ConditionsViewContract, LocationSelectionDialogListener,
    WeatherTypeSelectionDialogClickListener {
    /**
     * Labels for the data-type row, indexed by selectedWeatherConditionType.value in refreshViews;
     * that value must be a valid index into this array.
     */
    private val conditionValues: Array<String>
    /**
     * Labels for the value-type row, indexed the same way by selectedValueType.value.
     */
    private val valueTypes: Array<String>
    /**
     * Builds the input views for a chosen weather configuration into dynamicContainer; getValue()
     * on that container later reads them back when a condition is built.
     */
    private val conditionsViewBuilder: DynamicConditionsViewBuilder
    /**
     * Set by setData; until then every onNext goes through a safe call and is silently dropped.
     */
    private var clickSubject: PublishSubject<ConditionViewClickType>? = null
    /**
     * Holds every selection of this condition; clicks, refreshViews, buildAlertConditions and
     * duplicateValues throw if they run before setData assigns it.
     */
    lateinit var conditionData: ConditionData
    /**
     * Must be assigned before the view is attached, since onAttachedToWindow calls attach on it.
     */
    lateinit var presenter: ConditionsViewPresenter
    private val binding: ConditionsViewBinding
    private var units: Units? = null
    /**
     * Candidate locations from setLocations; the forecast data-type choice preselects its first
     * entry, and the location dialog lists it, or an empty list when it is null.
     */
    private var locationList: List<LocationInfo>? = null
    /**
     * Stations per observational weather type id; the station row does nothing until this holds a
     * list for the selected type.
     */
    var stationsByType: Map<Int, List<ObservationalGraphProvider>>? = null
    private var enableDelete = false
    /**
     * Chooses which label array the data-type dialog shows; set from step 1 in setData.
     */
    private var notifyInAdvance = false
    /**
     * Zero-based index of this condition in the list, -1 until setData; drives the header label,
     * the operator visibility and the index sent on remove.
     */
    private var position = -1
    /**
     * -1 means no step-1 location, so onAttachedToWindow skips loading location and station data.
     */
    private var step1SelectedLocationId = -1


    init {
        conditionValues = resources.getStringArray(R.array.weather_condition_values)
        valueTypes = resources.getStringArray(R.array.weather_value_type)
        conditionsViewBuilder = DynamicConditionsViewBuilder(context)
        // Inflated without attaching, then added as this layout's only child.
        binding = ConditionsViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Data-type row: opens a single-choice dialog with the current type checked, using its
        // value as the item index.
        binding.weatherConditionTypeView.emptyView.clicks().share().subscribe {
            // With notify-in-advance from step 1 a different label set is offered, but the handler
            // below still treats item 0 as forecast.
            val weatherConditionsArray = if (notifyInAdvance) {
                resources.getStringArray(R.array.weather_condition_values_for_notify_advance)
            } else {
                resources.getStringArray(R.array.weather_condition_values)
            }
            val mDialogThemed = ContextThemeWrapper(context, R.style.MyDialog)
            val builder = AlertDialog.Builder(mDialogThemed)

            val currentCondition = conditionData.selectedWeatherConditionType.value
            builder.setSingleChoiceItems(
                weatherConditionsArray,
                currentCondition,
                { di, which ->
                    clearSelection(which == 0)
                    // Item 0 is the forecast condition, any other item the real-time one.
                    if (which == 0) {
                        conditionData.selectedWeatherConditionType = WeatherConditionType.FORECAST_CONDITION
                        // clearSelection has already emitted ForecastWeatherTypeSelected, so a
                        // forecast choice sends it twice, and a real-time choice sends it before
                        // ObservationalWeatherTypeSelected.
                        clickSubject?.onNext(ConditionViewClickType.ForecastWeatherTypeSelected)
                        // clearSelection has just cleared the location, so the first known
                        // location is picked again; it stays null if setLocations has supplied
                        // nothing.
                        conditionData.selectedLocationInfo = locationList?.firstOrNull()
                    } else {
                        // Example: picking item 1 runs clearSelection(false), which sets the
                        // forecast flag to false and clears location and configuration; the
                        // station is then cleared too, so the location/station row shows its
                        // prompt.
                        conditionData.selectedWeatherConditionType = WeatherConditionType.REAL_TIME_CONDITION
                        clickSubject?.onNext(ConditionViewClickType.ObservationalWeatherTypeSelected)
                        conditionData.selectedStationInfo = null
                    }
                    // Redraws every row from the updated ConditionData before the dialog closes.
                    refreshViews()
                    di.dismiss()
                }
            )
            // A null listener makes Cancel only dismiss, leaving the selection unchanged.
            builder.setNegativeButton(resources.getString(R.string.cancel), null)
            val dialog = builder.create()
            dialog.show()
        }
        binding.weatherConditionTypeView.infoView.clicks().share()
            .subscribe { redirectToHelpAndInfo(WeatherInfoCategory.DATA_TYPE) }
        binding.weatherTypeView.emptyView.clicks().share().subscribe { showWeatherTypeSelectionDialog() }
        // The help category follows the data type as it stands at click time.
        binding.weatherTypeView.infoView.clicks().share().subscribe {
            redirectToHelpAndInfo(
                if (conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION) {
                    WeatherInfoCategory.FORECAST_CONDITION
                } else {
                    WeatherInfoCategory.REAL_TIME_CONDITION
                }
            )
        }
        // Location/station row: which picker opens depends on the current data type.
        binding.stationOrLocationView.emptyView.clicks().share().subscribe { click ->
            when (conditionData.selectedWeatherConditionType) {
                WeatherConditionType.FORECAST_CONDITION -> {
                    try {
                        // The dialog is looked up by tag first, so a second click while it is
                        // showing opens nothing new.
                        val activity = context.findActivity() as CustomWeatherAlertActivity?
                        var mDialogFragment =
                            activity!!.supportFragmentManager.findFragmentByTag(
                                "location_selection_dialog"
                            ) as LocationSelectionDialog?
                        if (mDialogFragment == null) {
                            mDialogFragment = LocationSelectionDialog()
                            val args = Bundle()
                            args.putInt("extra_Selected_index", 0)
                            mDialogFragment.arguments = args
                            // The dialog reports the chosen location to onLocationSelected below.
                            mDialogFragment.listener = this
                            val selectedLocationInfo = conditionData.selectedLocationInfo
                            // Passes the known locations, or an empty list, together with the id
                            // of the current location.
                            mDialogFragment.setLocationInfo(
                                locationList.orEmpty(),
                                selectedLocationInfo?.locationID
                            )
                            mDialogFragment.show(
                                activity.supportFragmentManager,
                                "location_selection_dialog"
                            )
                            // Runs the show transaction now, so the tag lookup on a quick second
                            // click already finds this dialog.
                            activity.supportFragmentManager.executePendingTransactions()
                        }
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from the fragment transaction is only logged;
                        // the click then has no effect.
                        Timber.d(e)
                    }
                }
                WeatherConditionType.REAL_TIME_CONDITION -> {
                    // Returns silently when no observational weather type is chosen, no station
                    // map has arrived, or the map has no list for that type id.
                    val weatherType =
                        conditionData.selectedWeatherTypeObservational ?: return@subscribe
                    val stationsByType = this.stationsByType ?: return@subscribe
                    if (!stationsByType.containsKey(weatherType.id)) {
                        return@subscribe
                    }
                    val stationList = stationsByType.getValue(weatherType.id)
                    val selectedStationName = conditionData.selectedStationInfo?.name
                    // Preselect the current station, falling back to the first one
                    var selectedStationIndex = 0
                    if (selectedStationName != null) {
                        // Example: stations named A, B, C with B selected gives index 1; a name
                        // not found in the list keeps index 0.
                        val index = stationList.indexOfFirst { it.name == selectedStationName }
                        if (index != -1) {
                            selectedStationIndex = index
                        }
                    }
                    val mDialogThemed = ContextThemeWrapper(context, R.style.MyDialog)
                    // Station names are listed in stationList order, so an item index is also an
                    // index into that list; clicks go to DialogClickHandler, which is given this
                    // view and the list.
                    AlertDialog.Builder(mDialogThemed).setSingleChoiceItems(
                        stationList.map { it.name }.toTypedArray(), selectedStationIndex,
                        DialogClickHandler(
                            1,
                            this,
                            stationList
                        )
                    ).setTitle(resources.getString(R.string.text_select_weather_station))
                        .setNegativeButton(
                            resources.getString(R.string.cancel),
                            null
                        ).create().show()
                }
            }
        }
        binding.valueTypeView.emptyView.clicks().share().subscribe {

        }
        // Only the info icon of the value-type row has an action here.
        binding.valueTypeView.infoView.clicks().share()
            .subscribe { redirectToHelpAndInfo(WeatherInfoCategory.VALUE) }
    }

    /**
     * Builds the type-to-flag map offered by the weather-type dialog: a fresh LinkedHashMap copy
     * of the forecast or observational map from ConditionData, keeping its order, or empty when
     * that map is null. Because it is a copy, the edits below never change ConditionData.
     */
    private val weatherTypeMap: LinkedHashMap<Int, Boolean>
        get() {
            val data =
                if (conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION) {
                    conditionData.forecastWeatherTypeMap
                } else {
                    conditionData.observationalWeatherTypeMap
                }
            val weatherTypeMap = LinkedHashMap<Int, Boolean>()
            if (data != null) {
                weatherTypeMap.putAll(data)
            }
            // Swell and tides are only offered when the selected location supports them
            val selectedLocation = conditionData.selectedLocationInfo
            // With a location chosen, the SWELL and TIDES flags are ANDed with its support flags.
            // Example: SWELL true at a location whose isSwellSupported is false becomes false, and
            // a false flag stays false whatever the location supports. Only existing keys are
            // overwritten, so size and order stay the same.
            if (selectedLocation != null) {
                for (entry in weatherTypeMap.entries) {
                    val active = entry.value
                    val type = entry.key
                    if (type == WeatherTypeForecast.SWELL.id) {
                        weatherTypeMap[WeatherTypeForecast.SWELL.id] = active && selectedLocation.isSwellSupported
                    } else if (type == WeatherTypeForecast.TIDES.id) {
                        weatherTypeMap[WeatherTypeForecast.TIDES.id] = active && selectedLocation.isTidesSupported
                    }
                }
            }
            return weatherTypeMap
        }

    /**
     * Logs the category and asks the hosting activity to show the help step.
     */
    private fun redirectToHelpAndInfo(category: WeatherInfoCategory) {
        Timber.tag("ConditionsView").i("redirectToHelpAndInfo() $category")
        // The help page is the activity's next step; the category is passed as its enum name under "weather_info".
        (context.findActivity() as CustomWeatherAlertActivity)
            .showStep(HelpAndInfoFragment().apply { arguments = bundleOf(Pair("weather_info", category.name)) })
    }

    /**
     * Opens the weather-type picker once, with the same find-by-tag and immediate-commit guard as
     * the location dialog.
     */
    private fun showWeatherTypeSelectionDialog() {
        Timber.tag("ConditionsView").d("showWeatherTypeSelectionDialog()")
        try {
            val isForecast =
                conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION
            val activity = context.findActivity() as CustomWeatherAlertActivity?
            var dialogFragment =
                activity!!.supportFragmentManager.findFragmentByTag(
                    "weather_type_selection_dialog"
                ) as WeatherTypeSelectionDialog?
            if (dialogFragment == null) {
                dialogFragment = WeatherTypeSelectionDialog()
                // The dialog gets this view and a weatherTypeMap built at this moment, so later
                // location changes do not alter the map it already holds.
                dialogFragment.conditionsView = this
                dialogFragment.setSortedWeatherTypeMap(weatherTypeMap)
                // Forecast mode is fixed from the data type at the moment the dialog opens.
                dialogFragment.forecastMode(isForecast)
                dialogFragment.show(
                    activity.supportFragmentManager,
                    "weather_type_selection_dialog"
                )
                activity.supportFragmentManager.executePendingTransactions()
            }
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    /**
     * Header rules: the AND/OR operator shows only when deletion is enabled and this is not the
     * first condition, and remove shows whenever deletion is enabled. Example: position 2 with
     * deletion on shows the operator, remove and the label for condition 3.
     */
    private fun setHeader(observer: PublishSubject<ConditionViewClickType>) {
        binding.header.operatorGroup.visibility = if (enableDelete && (position != 0)) {
            VISIBLE
        } else {
            GONE
        }
        binding.header.removeTextView.visibility = if (enableDelete) VISIBLE else GONE
        binding.header.conditionTextView.text = "${resources.getString(R.string.condition)} ${(position + 1)}"
        if (position == 0) {
            binding.header.conditionTextView.setPadding(0, 0, 0, 0)
        }
        // The lambda reads the position field at click time, so after updateHeader renumbers this
        // view the event carries the new index.
        binding.header.removeTextView.setOnClickListener {
            observer.onNext(ConditionViewClickType.OnRemoveClicked(position))

        }
    }

    /**
     * Shows the given name, or a prompt matching the data type when it is null; the text is made
     * visible in both cases.
     */
    private fun setLocationOrStationInfo(displayText: String?) {
        if (displayText != null) {
            binding.stationOrLocationView.secondaryTextView.text = displayText
        } else {
            val text: String =
                if (conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION) {
                    context.getString(R.string.text_select_location)
                } else {
                    context.getString(R.string.text_select_weather_station)
                }
            binding.stationOrLocationView.secondaryTextView.text = text
        }
        binding.stationOrLocationView.secondaryTextView.visibility = VISIBLE
    }

    /**
     * Builds a condition from the current inputs without validation: the type is set only when a
     * configuration is selected, a location takes precedence over a station, and neither is set
     * when both are null. Unlike buildAlertConditions it never returns null and shows no message.
     */
    val duplicateValues: NotificationAlertConditions
        get() {
            val duplicate =
                binding.dynamicContainer.getValue()
            if (conditionData.selectedWeatherConfiguration != null) {
                val conditionType =
                    NotificationAlertConditionType(conditionData.selectedWeatherConfiguration!!.id)
                duplicate.notificationAlertConditionType = conditionType
            }
            if (conditionData.selectedLocationInfo != null) {
                duplicate.location = LocationId(conditionData.selectedLocationInfo!!.locationID.toInt())
            } else if (conditionData.selectedStationInfo != null) {
                duplicate.weatherStation = WeatherStationId(conditionData.selectedStationInfo!!.id)
            }
            duplicate.group = DEFAULT_GROUP
            return duplicate
        }

    /**
     * Called by the location dialog; choosing a location clears the station, and refreshViews may
     * then drop a SWELL or TIDES weather type the new location does not support.
     */
    override fun onLocationSelected(locationInfo: LocationInfo) {
        Timber.tag("ConditionsView").d("onLocationSelected = ${locationInfo.name}")
        conditionData.selectedLocationInfo = locationInfo
        conditionData.selectedStationInfo = null
        refreshViews()
    }

    /**
     * Returns null when a required choice is missing, checked in order: the weather configuration,
     * then the location if the forecast flag is true or the station if it is false. With
     * skipValidation the null is silent; otherwise a short toast names the first missing choice.
     */
    fun buildAlertConditions(skipValidation: Boolean): NotificationAlertConditions? {
        if (skipValidation) {
            if (conditionData.selectedWeatherConfiguration == null) return null
            if (conditionData.isSelectedForecastWeatherType == true && conditionData.selectedLocationInfo == null) {
                return null
            }
            // If isSelectedForecastWeatherType is null, neither a location nor a station is
            // required.
            if (conditionData.isSelectedForecastWeatherType == false && conditionData.selectedStationInfo == null) {
                return null
            }
        } else {
            if (conditionData.selectedWeatherConfiguration == null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_select_weather_type),
                    Toast.LENGTH_SHORT
                ).show()
                return null
            }
            if (conditionData.isSelectedForecastWeatherType == true && conditionData.selectedLocationInfo == null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_select_location),
                    Toast.LENGTH_SHORT
                ).show()
                return null
            }
            if (conditionData.isSelectedForecastWeatherType == false && conditionData.selectedStationInfo == null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_select_station),
                    Toast.LENGTH_SHORT
                ).show()
                return null
            }
        }
        // The value fields come from the dynamic inputs, then type, place and group are filled in;
        // the checks above guarantee the configuration is non-null here.
        val condition = binding.dynamicContainer.getValue()
        condition.notificationAlertConditionType =
            NotificationAlertConditionType(
                conditionData.selectedWeatherConfiguration!!.id
            )
        // When both a location and a station are set, only the location is written.
        if (conditionData.selectedLocationInfo != null) {
            condition.location = LocationId(conditionData.selectedLocationInfo!!.locationID.toInt())
        } else if (conditionData.selectedStationInfo != null) {
            condition.weatherStation =
                WeatherStationId(
                    conditionData.selectedStationInfo!!.id
                )
        }
        // Every condition built here and in duplicateValues gets group DEFAULT_GROUP.
        condition.group = DEFAULT_GROUP
        return condition
    }

    /**
     * Stores the candidate locations. In forecast mode with no location yet, the first one is
     * selected and only the location row text is updated; the list must then be non-empty, since
     * first() throws on an empty list.
     */
    fun setLocations(locationList: List<LocationInfo>) {
        this.locationList = locationList
        if (conditionData.selectedLocationInfo == null &&
            conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION
        ) {
            conditionData.selectedLocationInfo = locationList.first()
            setLocationOrStationInfo(conditionData.selectedLocationInfo?.name)
        }
    }

    /**
     * Only logs; the text is "null" when the throwable has no message.
     */
    fun onError(error: Throwable) {
        Timber.tag("ConditionsView").e(error.message.toString())
    }

    /**
     * Attaches the presenter each time the view enters a window, then requests location info and
     * observational stations for the step-1 location id, passed as a string, when one was set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
        if (step1SelectedLocationId != -1) {
            presenter.getLocationInfo(step1SelectedLocationId.toString())
            presenter.getObservationalStations(step1SelectedLocationId.toString())
        }
    }

    /**
     * Pairs with the attach above, so a view that is added to a window again attaches again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }

    /**
     * Replaces the dynamic inputs with those of the forecast configuration whose id matches. The
     * container is cleared first, so an unknown id or missing configurations leave it empty while
     * the previous configuration and flag stay unchanged. triggerEvent false lets setData restore
     * a saved selection without notifying the host.
     */
    fun selectForecastWeatherType(id: Int, triggerEvent: Boolean) {
        binding.dynamicContainer.removeAllViews()
        if (triggerEvent) {
            clickSubject?.onNext(ConditionViewClickType.ForecastWeatherTypeSelected)
        }

        val configList = conditionData.conditionsConfigurations?.absolute?.forecast

        val config = configList?.find { config ->
            config.id == id
        }
        if (config != null) {
            conditionData.isSelectedForecastWeatherType = true
            conditionData.selectedWeatherConfiguration = config
            conditionsViewBuilder.addConditionViews(
                binding.dynamicContainer, config, units
            )
        }
    }

    /**
     * Same steps as selectForecastWeatherType, but searches the observational configurations and
     * sets the forecast flag to false.
     */
    fun selectObservationalWeatherType(id: Int, triggerEvent: Boolean) {
        binding.dynamicContainer.removeAllViews()
        if (triggerEvent) {
            clickSubject?.onNext(ConditionViewClickType.ObservationalWeatherTypeSelected)
        }
        var config = conditionData.conditionsConfigurations?.absolute?.observational
            ?.find { cfg -> cfg.id == id }
        if (config != null) {
            conditionData.isSelectedForecastWeatherType = false
            conditionData.selectedWeatherConfiguration = config
            conditionsViewBuilder.addConditionViews(
                binding.dynamicContainer, config, units
            )
        }
    }

    /**
     * Resets the weather-type choice: a previously selected forecast or observational type is set
     * back to true in its map, both types, the location and the configuration are cleared, and the
     * forecast flag takes the argument's value. ForecastWeatherTypeSelected is emitted whatever
     * the argument. The station and the dynamic inputs are left as they are; refreshViews clears
     * the inputs once both types are null.
     */
    fun clearSelection(shouldTriggerEvent: Boolean) {
        if (conditionData.selectedWeatherTypeObservational != null) {
            conditionData.observationalWeatherTypeMap?.put(
                conditionData.selectedWeatherTypeObservational!!.id, true
            )
        }
        if (conditionData.selectedWeatherTypeForecast != null) {
            conditionData.forecastWeatherTypeMap?.put(
                conditionData.selectedWeatherTypeForecast!!.id, true

            )
        }
        conditionData.selectedWeatherTypeObservational = null
        conditionData.selectedWeatherTypeForecast = null

        conditionData.isSelectedForecastWeatherType = shouldTriggerEvent
        conditionData.selectedLocationInfo = null
        conditionData.selectedWeatherConfiguration = null
        clickSubject?.onNext(
            ConditionViewClickType.ForecastWeatherTypeSelected
        )
    }

    /**
     * Shows the weather-type title with a matching icon when title, id and code are all non-empty;
     * otherwise shows the prompt and removes any icon.
     */
    fun setWeatherTypeDisplay(displayText: String?, id: Int?, code: String?) {
        binding.weatherTypeView.secondaryTextView.visibility = VISIBLE
        if (!displayText.isNullOrEmpty() && id != null && !code.isNullOrEmpty()) {
            binding.weatherTypeView.secondaryTextView.text = displayText

            // Forecast ids are matched before observational ones, so the first equal id wins; an
            // id with no branch shows the title without changing the icon already set.
            val iconId = when (id) {
                WeatherTypeForecast.MOON.id -> R.drawable.ic_menu_moon
                WeatherTypeForecast.RAIN_DAILY.id -> R.drawable.ic_rain
                WeatherTypeForecast.HOURLY_RAINFALL.id -> R.drawable.ic_rain
                WeatherTypeForecast.REGION_PRECIS.id -> R.drawable.ic_weather
                WeatherTypeForecast.SUN.id -> R.drawable.ic_menu_sun
                WeatherTypeForecast.SWELL.id -> R.drawable.ic_menu_swell
                WeatherTypeForecast.TEMP_DAILY_MAX.id -> R.drawable.ic_temperature_high
                WeatherTypeForecast.TEMP_DAILY_MIN.id -> R.drawable.ic_temperature
                WeatherTypeForecast.HOURLY_TEMP.id -> R.drawable.ic_hourly_temperature
                WeatherTypeForecast.TIDES.id -> R.drawable.ic_menu_tides
                WeatherTypeForecast.UV_DAILY_MAX.id -> R.drawable.ic_menu_uv
                WeatherTypeForecast.UV_HOURLY.id -> R.drawable.ic_menu_uv
                WeatherTypeForecast.WEATHER_DAILY.id -> R.drawable.ic_weather
                WeatherTypeForecast.WEATHER_HOURLY.id -> R.drawable.ic_weather
                WeatherTypeForecast.FORECAST_WIND.id -> R.drawable.ic_wind

                WeatherTypeObservational.CLOUD_COVER.id -> R.drawable.ic_menu_cloud_rain
                WeatherTypeObservational.DELTA_T.id -> R.drawable.ic_delta_t
                WeatherTypeObservational.DEWPOINT.id -> R.drawable.ic_dew_point
                WeatherTypeObservational.HUMIDITY.id -> R.drawable.ic_low_humidity
                WeatherTypeObservational.PRESSURE.id -> R.drawable.ic_pressure_icon
                WeatherTypeObservational.RAIN_LAST_HOUR.id -> R.drawable.ic_rain
                WeatherTypeObservational.TEMPERATURE.id -> R.drawable.ic_temperature
                WeatherTypeObservational.APPARENT_TEMPERATURE.id -> R.drawable.ic_feels_like
                WeatherTypeObservational.WIND.id -> R.drawable.ic_wind
                WeatherTypeObservational.WIND_GUST.id -> R.drawable.ic_wind

                else -> null
            }
            if (iconId != null) {
                binding.weatherTypeView.secondaryTextView.setCompoundDrawablesWithIntrinsicBounds(
                    iconId,
                    0,
                    0,
                    0
                )
                binding.weatherTypeView.secondaryTextView.compoundDrawablePadding =
                    resources.getDimension(R.dimen.d1).toInt()
            }

        } else {
            binding.weatherTypeView.secondaryTextView.text =
                resources.getString(R.string.select_weather_type)
            binding.weatherTypeView.secondaryTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        // Each call sets the row's guideline to half its width, whichever branch ran.
        binding.weatherTypeView.verticalGuideline.setGuidelinePercent(0.5f)
    }

    /**
     * Initialises the view for one condition and must run before any other use of conditionData.
     * Fields are stored first, then the header and rows are drawn, and only then are the dynamic
     * inputs rebuilt for a saved weather type without emitting events.
     */
    fun setData(
        position: Int,
        enableDelete: Boolean,
        step1SelectedLocationId: Int,
        weatherConditionTypeNotifyInAdvanceSelectedInStep1: Boolean,
        conditionData: ConditionData,
        conditionsConfigurationResult: ConditionsConfigurationsResult,
        observer: PublishSubject<ConditionViewClickType>,
        units: Units?
    ) {
        this.step1SelectedLocationId = step1SelectedLocationId
        this.notifyInAdvance = weatherConditionTypeNotifyInAdvanceSelectedInStep1
        this.position = position
        this.enableDelete = enableDelete
        this.conditionData = conditionData
        this.units = units
        clickSubject = observer
        setHeader(observer)

        refreshViews()

        // If both a forecast and an observational type are set, both calls run and the
        // observational inputs remain, since each call clears the container first.
        if (conditionData.selectedWeatherTypeForecast != null) {
            selectForecastWeatherType(conditionData.selectedWeatherTypeForecast!!.id, false)
        }
        if (conditionData.selectedWeatherTypeObservational != null) {
            selectObservationalWeatherType(
                conditionData.selectedWeatherTypeObservational!!.id,
                false
            )
        }

        if (conditionData.isSelectedConditionIsAnd) {
            binding.header.operatorTextView.text = context.getString(R.string.text_condition_and)
        } else {
            binding.header.operatorTextView.text = context.getString(R.string.text_condition_or)
        }
    }

    /**
     * Renumbers the header after conditions are added or removed, with the same visibility rules
     * as setHeader plus a reload of the AND/OR label; the existing remove listener already reads
     * the new position.
     */
    fun updateHeader(position: Int, enableDelete: Boolean) {
        this.position = position
        this.enableDelete = enableDelete
        if (conditionData.isSelectedConditionIsAnd) {
            binding.header.operatorTextView.text = context.getString(R.string.text_condition_and)
        } else {
            binding.header.operatorTextView.text = context.getString(R.string.text_condition_or)
        }
        if (enableDelete && position != 0) {
            binding.header.operatorGroup.visibility = VISIBLE
        } else {
            binding.header.operatorGroup.visibility = GONE
        }
        if (enableDelete) {
            binding.header.removeTextView.visibility = VISIBLE
        } else {
            binding.header.removeTextView.visibility = GONE
        }

        binding.header.conditionTextView.text =
            "${resources.getString(R.string.condition)} ${position + 1}"
        if (position == 0) {
            binding.header.conditionTextView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Redraws every row from ConditionData; the weather-type row starts with the prompt and is
     * then overwritten by the selected type, if any.
     */
    fun refreshViews() {
        binding.weatherConditionTypeView.primaryTextView.text = resources.getString(R.string.weather_condition)
        binding.weatherConditionTypeView.secondaryTextView.visibility = VISIBLE
        binding.weatherConditionTypeView.secondaryTextView.text = conditionValues[conditionData.selectedWeatherConditionType.value]
        binding.weatherConditionTypeView.infoGroup.visibility = VISIBLE

        binding.weatherTypeView.primaryTextView.text = resources.getString(R.string.weather_type)
        binding.weatherTypeView.secondaryTextView.visibility = VISIBLE
        binding.weatherTypeView.secondaryTextView.text = resources.getString(R.string.select_weather_type)
        binding.weatherTypeView.infoGroup.visibility = VISIBLE

        if (conditionData.selectedWeatherConditionType === WeatherConditionType.FORECAST_CONDITION) {
            binding.stationOrLocationView.primaryTextView.text = resources.getString(R.string.select_location)
            setLocationOrStationInfo(conditionData.selectedLocationInfo?.name)
        } else {
            binding.stationOrLocationView.primaryTextView.text = resources.getString(R.string.select_weather_station)
            setLocationOrStationInfo(conditionData.selectedStationInfo?.name)
        }

        binding.valueTypeView.primaryTextView.text = resources.getString(R.string.weather_values)
        binding.valueTypeView.secondaryTextView.visibility = VISIBLE
        binding.valueTypeView.secondaryTextView.text = valueTypes[conditionData.selectedValueType.value]
        binding.valueTypeView.infoGroup.visibility = VISIBLE
        binding.valueTypeView.verticalGuideline.setGuidelinePercent(0.3f)

        // With no weather type selected, the dynamic inputs are removed and the row shows the
        // prompt.
        if (conditionData.selectedWeatherTypeForecast == null &&
            conditionData.selectedWeatherTypeObservational == null
        ) {
            binding.dynamicContainer.removeAllViews()
            setWeatherTypeDisplay(null, null, null)
        } else {
            // If both types are set, the observational call runs last and its title and icon are
            // shown.
            if (conditionData.selectedWeatherTypeForecast != null) {
                setWeatherTypeDisplay(
                    conditionData.selectedWeatherTypeForecast!!.title,
                    conditionData.selectedWeatherTypeForecast!!.id,
                    conditionData.selectedWeatherTypeForecast!!.code
                )
            }
            if (conditionData.selectedWeatherTypeObservational != null) {
                setWeatherTypeDisplay(
                    conditionData.selectedWeatherTypeObservational!!.title,
                    conditionData.selectedWeatherTypeObservational!!.id,
                    conditionData.selectedWeatherTypeObservational!!.code
                )
            }
        }

        // Drops a SWELL or TIDES forecast type the selected location cannot serve. && binds
        // tighter than ||, so the test reads: a forecast type is set and it is SWELL without swell
        // support, or TIDES without tides support. Example: TIDES chosen, then a location with
        // isTidesSupported false is picked; the type is cleared and the row returns to the prompt.
        val currLocation = conditionData.selectedLocationInfo
        if (currLocation != null) {
            val weatherTypeForecast = conditionData.selectedWeatherTypeForecast



            if (weatherTypeForecast != null && (weatherTypeForecast.id == WeatherTypeForecast.SWELL.id && !currLocation.isSwellSupported || weatherTypeForecast.id == WeatherTypeForecast.TIDES.id && !currLocation.isTidesSupported)) {
                setWeatherTypeDisplay(null, null, null)
                conditionData.selectedWeatherTypeForecast = null
                conditionData.selectedWeatherTypeObservational = null
                selectForecastWeatherType(id, true)
                // A null forecast flag is treated as forecast here.
                clearSelection(conditionData.isSelectedForecastWeatherType ?: true)
                // clearSelection has just nulled the location, so it is put back to keep the
                // chosen place.
                conditionData.selectedLocationInfo = currLocation
            }
        }
    }


    /**
     * DEFAULT_GROUP is written as the group of every condition this view builds.
     */
    companion object {
        const val DEFAULT_GROUP = 0
    }
}
