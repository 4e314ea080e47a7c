/*
 * Binds the right-hand column of a tablet weather screen as a RecyclerView with a fixed row order:
 * location bar, real-time observations, cameras, fire danger, advert, then inline map pager for
 * every later position. getItemViewType turns a position into a layout id, and onCreateViewHolder
 * and onBindViewHolder both branch on that id, so all three must change together. The caller fills
 * the public fields and sets mItemCount, and each row reads its fields only when it binds; a
 * lateinit field read before it is assigned throws. The attach and detach hooks play or pause
 * adverts, wake or pause the map pager and flag the camera row as expanded or collapsed.
 */
package au.com.alnelin.features.weather.tablet

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.databinding.LayoutCameraTabletBinding
import au.com.alnelin.databinding.LayoutFireDangerTabletBinding
import au.com.alnelin.databinding.RecyclerItemWeatherExpandedRealTimeBinding
import au.com.alnelin.features.weather.ViewHolderInlineMapPager
import au.com.alnelin.features.weather.WeatherFragment
import au.com.alnelin.features.weather.ViewHolderWeatherToday
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import au.com.alnelin.uilibrary.widgets.TopAlignedImageSpan
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.FireDangerLevel
import au.com.alnelin.features.weather.VideoPreviewView
import unnamed.drawFireDangerRatingView
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis
import com.alnelin.api.models.weather.observational.Observational
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlin.math.roundToInt
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import timber.log.Timber

class WeatherListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	lateinit var mLocation: Location
	lateinit var mObservational: Observational
	lateinit var mUnits: Units
	/**
	 * Number of rows shown, returned unchanged by getItemCount; rows follow the fixed order, so 5
	 * shows location bar through advert and 6 adds the map pager.
	 */
	var mItemCount = 0
	/**
	 * Passed to ViewHolderAdMiddle.create when the advert row's holder is built.
	 */
	var adType = 0

	/**
	 * inlineMapData and mapTouchListener are handed to the map pager row on every bind, so both
	 * must be set before that row is shown.
	 */
	lateinit var inlineMapData: InlineMapsData
	lateinit var mapTouchListener: WeatherFragment
	var pagerItems: List<Any>? = null
	/**
	 * A null callback is replaced by a no-op lambda when the pager row binds.
	 */
	var pagerCallback: ((Int) -> Unit)? = null
	/**
	 * When null, or when it has no entry for today, the fire danger row hides its compose view.
	 */
	var firePrecis: FireDangerPrecis? = null
	/**
	 * Only the CameraUiModel entries of this list reach the camera row; other element types are
	 * dropped by filterIsInstance.
	 */
	var cameras: List<Any>? = null
	lateinit var currentLocationLatLgn: LatLng
	lateinit var cameraItemClickListener: WeatherFragment
	var cameraZoom = 0f

	override fun getItemCount(): Int {
		return mItemCount
	}

	/**
	 * Uses layout ids as view types so creation and binding share one key; any position of 5 or
	 * more maps to the map pager layout.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (position)
		{
			0 -> R.layout.recycler_item_location_bar_right
			1 -> R.layout.recycler_item_weather_expanded_real_time
			2 -> R.layout.layout_camera_tablet
			3 -> R.layout.layout_fire_danger_tablet
			4 -> R.layout.recycler_item_advert_middle
			else -> R.layout.recycler_item_inline_map_pager
		}
	}

	/**
	 * The else branch builds the advert holder, since the advert layout is the only view type not
	 * matched above.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType)
		{
			R.layout.recycler_item_location_bar_right -> ViewHolderLocationBarRight.createViewHolder(parent)
			R.layout.recycler_item_weather_expanded_real_time -> {
				val b: RecyclerItemWeatherExpandedRealTimeBinding = RecyclerItemWeatherExpandedRealTimeBinding.bind(
					LayoutInflater.from(parent.context)
						.inflate(R.layout.recycler_item_weather_expanded_real_time, parent,
							false)
				)
				ViewHolderWeatherRealTime(binding = b)
			}
			R.layout.layout_camera_tablet -> ViewHolderCameraTablet(
				binding = LayoutCameraTabletBinding.inflate(
					LayoutInflater.from(parent.context), parent
				)
			)

			R.layout.layout_fire_danger_tablet -> {
				val fireDangerRatingBinding =
					LayoutFireDangerTabletBinding.bind(
						LayoutInflater.from(parent.context)
							.inflate(R.layout.layout_fire_danger_tablet, parent, false)
					)
				ViewHolderFireDangerRatingTablet(
					fireDangerRatingBinding
				)
			}

			R.layout.recycler_item_inline_map_pager -> ViewHolderInlineMapPager.create(parent)
			else -> ViewHolderAdMiddle.create(parent, this.adType)
		}
	}

	/**
	 * Branches on holder.itemViewType, the layout id set in getItemViewType, and casts the holder
	 * to the type onCreateViewHolder made for it.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val context: Context = holder.itemView.context
		when (holder.itemViewType)
		{
			R.layout.recycler_item_location_bar_right -> {
				(holder as ViewHolderLocationBarRight).bindLocation(
					context,
					mLocation
				)
			}
			R.layout.recycler_item_weather_expanded_real_time -> {
				val realTimeHolder = holder as ViewHolderWeatherRealTime
				val observational = mObservational
				val units = mUnits
				val typeface = Typeface.DEFAULT_BOLD
				val iconSize = realTimeHolder.itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
				val binding = realTimeHolder.binding
				val dewPointText = binding.dewpointText
				val stationsText = binding.stationInfoText
				val rainLastHourText = binding.rainLastHourText
				val humidityText = binding.relativeHumidityText
				val rainTodayText = binding.rainText
				val windGustText = binding.windGustsText
				val deltaTText = binding.deltaTText
				val windSpeedText = binding.windText
				val pressureText = binding.pressureText
				val cloudText = binding.cloudCoverText
				// Holders are reused, so every field is first reset to the no-data text with no
				// trend icon; a value missing from this observation then never shows the previous
				// binding's text or arrow.
				dewPointText.setText(R.string.observational_no_data)
				rainTodayText.setText(R.string.observational_no_data)
				humidityText.setText(R.string.observational_no_data)
				pressureText.setText(R.string.observational_no_data)
				windGustText.setText(R.string.observational_no_data)
				rainLastHourText.setText(R.string.observational_no_data)
				windSpeedText.setText(R.string.observational_no_data)
				deltaTText.setText(R.string.observational_no_data)
				cloudText.setText(R.string.observational_no_data)
				dewPointText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				windSpeedText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				pressureText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				deltaTText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				cloudText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				// Raw pixel gap between each value and the trend arrow set on its right side.
				dewPointText.compoundDrawablePadding = 10
				windSpeedText.compoundDrawablePadding = 10
				pressureText.compoundDrawablePadding = 10
				deltaTText.compoundDrawablePadding = 10
				cloudText.compoundDrawablePadding = 10
				val spanBuilder = SimpleSpanBuilder()
				// When there are no observations the whole section below is skipped, leaving the
				// reset no-data texts and the station text untouched.
				if (observational.observations != null)
				{
					if (observational.observations.temperature != null
						&& observational.observations.temperature.temperature != null)
					{
						// The check is case-sensitive and matches a lowercase "f" anywhere in the
						// unit name; on a match the value is rounded, e.g. 71.6 becomes 72,
						// otherwise it is shown as received, e.g. 22.4.
						val temperature: Number = if (units.temperature.name.contains("f", false))
						{
							observational.observations.temperature.temperature.toDouble().roundToInt()
						}
						else
						{
							observational.observations.temperature.temperature
						}
						val temperatureUnit = FormatUtils.getUnitLabel(context, units.temperature.name)
						// The headline reads like "22.4° Now" in the large hero style, with the
						// trend arrow and a "Feels like" line appended below when those values
						// exist.
						spanBuilder.appendWithSpace(
							"$temperature$temperatureUnit Now",
							ForegroundColorSpan(realTimeHolder.heroTextColor),
							AbsoluteSizeSpan(realTimeHolder.largeTextSize),
							CustomTypefaceSpan(typeface)
						)
						if (observational.observations.temperature.trend != null)
						{
							val drawable = FormatUtils.getTrendDrawable(
								context,
								observational.observations.temperature.trend.toInt()
							)
							if (drawable != null)
							{
								// The trend arrow is drawn at 70% of the text_size_14 dimension in
								// pixels, and shifted by 8dp converted to pixels with the screen
								// density.
								val size = (iconSize * 0.7f).toInt()
								drawable.setBounds(0, 0, size, size)
								val offset = (8.0f * context.resources.displayMetrics.density).toInt()
								spanBuilder.append(" ", TopAlignedImageSpan(drawable, offset))
							}
						}
						if (observational.observations.temperature.apparentTemperature != null)
						{
							val apparentTemperature: Number = if (units.temperature.name.contains("f", false))
							{
								observational.observations.temperature.apparentTemperature.toDouble().roundToInt()
							}
							else
							{
								observational.observations.temperature.apparentTemperature
							}
							spanBuilder.append("\n")
							val apparentUnit = FormatUtils.getUnitLabel(context, units.temperature.name)
							// Non-breaking spaces keep "Feels like 20°" on one line, so wrapping
							// cannot split the phrase.
							spanBuilder.append(
								"Feels\u00a0like\u00a0$apparentTemperature$apparentUnit".trim(),
								ForegroundColorSpan(realTimeHolder.secondaryTextColor),
								AbsoluteSizeSpan(realTimeHolder.smallTextSize)
							)
						}
						binding.firstTextView.text = spanBuilder.build()
					}
					// Dew point is filled only when its trend is present as well; a reading
					// without a trend keeps the no-data text.
					if (observational.observations.dewPoint != null
						&& observational.observations.dewPoint.temperature != null
						&& observational.observations.dewPoint.trend != null)
					{
						val dewPoint: Number = if (units.temperature.name.contains("f", false))
						{
							observational.observations.dewPoint.temperature.toDouble().roundToInt()
						}
						else
						{
							observational.observations.dewPoint.temperature
						}
						val dewPointUnit = FormatUtils.getUnitLabel(context, units.temperature.name)
						dewPointText.text = "$dewPoint$dewPointUnit"
						dewPointText.setCompoundDrawablesWithIntrinsicBounds(
							null, null,
							FormatUtils.getTrendDrawable(context, observational.observations.dewPoint.trend.toInt()),
							null
						)
					}
					if (observational.observations.wind != null)
					{
						var windIcon: Int
						// A direction icon is looked up only for a known, non-zero speed with
						// direction text; a lookup result of 0 means no matching drawable and
						// falls back to the calm icon, while zero, missing speed or missing
						// direction use the variable icon.
						if (observational.observations.wind.speed != null
							&& 0.0 != observational.observations.wind.speed
							&& observational.observations.wind.directionText != null)
						{
							windIcon = ResourceUtils.getDrawableId(
								context, "observational_wind_\$\$",
								observational.observations.wind.directionText
							)
							if (windIcon == 0)
							{
								windIcon = R.drawable.observational_wind_calm
							}
						}
						else
						{
							windIcon = R.drawable.observational_wind_variable
						}
						binding.windIcon.setImageResource(windIcon)
						// Speed is printed as received with the speed unit label; the arrow is
						// added only when a wind trend exists.
						if (observational.observations.wind.speed != null)
						{
							val speed = observational.observations.wind.speed
							val speedUnit = FormatUtils.getUnitLabel(context, units.speed.name)
							windSpeedText.text = "$speed$speedUnit"
						}
						else
						{
							windSpeedText.setText(R.string.observational_no_data)
						}
						if (observational.observations.wind.trend != null)
						{
							windSpeedText.setCompoundDrawablesWithIntrinsicBounds(
								null, null,
								FormatUtils.getTrendDrawable(context, observational.observations.wind.trend.toInt()),
								null
							)
						}
					}
					if (observational.observations.rainfall != null
						&& observational.observations.rainfall.todayAmount != null)
					{
						val todayAmount = observational.observations.rainfall.todayAmount
						val amountUnit = FormatUtils.getUnitLabel(context, units.amount.name)
						rainTodayText.text = "$todayAmount$amountUnit"
					}
					if (observational.observations.humidity != null
						&& observational.observations.humidity.percentage != null)
					{
						val percentage = observational.observations.humidity.percentage
						val percentUnit = FormatUtils.getUnitLabel(context, "%")
						humidityText.text = "$percentage$percentUnit"
					}
					// Pressure, like dew point, needs both a value and a trend before it replaces
					// the no-data text.
					if (observational.observations.pressure != null
						&& observational.observations.pressure.pressure != null
						&& observational.observations.pressure.trend != null)
					{
						val pressure = observational.observations.pressure.pressure
						val pressureUnit = FormatUtils.getUnitLabel(context, "hpa")
						pressureText.text = "$pressure$pressureUnit"
						pressureText.setCompoundDrawablesWithIntrinsicBounds(
							null, null,
							FormatUtils.getTrendDrawable(context, observational.observations.pressure.trend.toInt()),
							null
						)
					}
					// Gust text is set on both branches, including when the wind block is missing.
					if (observational.observations.wind != null && observational.observations.wind.gustSpeed != null)
					{
						val gustSpeed = observational.observations.wind.gustSpeed
						val gustUnit = FormatUtils.getUnitLabel(context, units.speed.name)
						windGustText.text = "$gustSpeed$gustUnit"
					}
					else
					{
						windGustText.setText(R.string.observational_no_data)
					}
					if (observational.observations.rainfall != null
						&& observational.observations.rainfall.lastHourAmount != null)
					{
						val lastHourAmount = observational.observations.rainfall.lastHourAmount
						val amountUnit = FormatUtils.getUnitLabel(context, units.amount.name)
						rainLastHourText.text = "$lastHourAmount$amountUnit"
					}
					if (observational.observations.cloud != null && observational.observations.cloud.oktas != null)
					{
						val oktas = observational.observations.cloud.oktas
						// Oktas are rounded to a whole number, e.g. 6.4 gives "6", followed by the
						// unit string and a trailing space.
						cloudText.text = oktas.toDouble().roundToInt().toString() + " " +
							realTimeHolder.itemView.resources.getString(R.string.unit_oktas) + " "
						if (observational.observations.cloud.trend != null)
						{
							cloudText.setCompoundDrawablesWithIntrinsicBounds(
								null, null,
								FormatUtils.getTrendDrawable(context, observational.observations.cloud.trend.toInt()),
								null
							)
						}
					}
					else
					{
						cloudText.setText(R.string.observational_no_data)
					}
					if (observational.observations.deltat != null
						&& observational.observations.deltat.temperature != null)
					{
						// Delta-T follows the same Fahrenheit rounding rule as temperature, and
						// its arrow is optional.
						val deltaT: Number = if (units.temperature.name.contains("f", false))
						{
							observational.observations.deltat.temperature.toDouble().roundToInt()
						}
						else
						{
							observational.observations.deltat.temperature
						}
						val deltaTUnit = FormatUtils.getUnitLabel(context, units.temperature.name)
						deltaTText.text = "$deltaT$deltaTUnit"
						if (observational.observations.deltat.trend != null)
						{
							deltaTText.setCompoundDrawablesWithIntrinsicBounds(
								null, null,
								FormatUtils.getTrendDrawable(context, observational.observations.deltat.trend.toInt()),
								null
							)
						}
					}
					val observationalStations = observational.observationalStations
					val secondaryColor = realTimeHolder.secondaryTextColor
					val stationTextSize = realTimeHolder.smallTextSize
					val stationsBuilder: SimpleSpanBuilder
					if (observationalStations == null)
					{
						stationsBuilder = SimpleSpanBuilder()
					}
					else
					{
						val distanceUnit = FormatUtils.getUnitLabel(context, units.distance.name)
						// LinkedHashMap keeps stations in the order they first appear in
						// stationData: temperature, wind, rainfall, pressure, dew point, humidity,
						// delta-T, cloud.
						val stationsByName = LinkedHashMap<String, MutableList<ViewHolderWeatherRealTime.StationData>>()
						val stationData = ArrayList<ViewHolderWeatherRealTime.StationData>()
						observationalStations.temperature?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Temperature", it))
						}
						observationalStations.wind?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Wind", it))
						}
						observationalStations.rainfall?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Rainfall", it))
						}
						observationalStations.pressure?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Pressure", it))
						}
						observationalStations.dewPoint?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Dew Point", it))
						}
						observationalStations.humidity?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Humidity", it))
						}
						observationalStations.deltaT?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Delta-T", it))
						}
						observationalStations.cloud?.let {
							stationData.add(ViewHolderWeatherRealTime.StationData("Cloud", it))
						}
						// Group the measurements by station, keyed on the normalised station name
						for (data in stationData)
						{
							// Names are trimmed and lowercased for grouping, so " Airport" and
							// "airport" form one group; the printed name comes from the group's
							// first entry.
							val key = data.station.name.trim().lowercase()
							if (stationsByName.containsKey(key))
							{
								stationsByName[key]?.add(data)
								continue
							}
							stationsByName[key] = mutableListOf(data)
						}
						val sortedStations = LinkedHashMap<String, MutableList<ViewHolderWeatherRealTime.StationData>>()
						// sortedBy is stable and ascending by measurement count, so the station
						// that recorded the most measurements ends up last and is described as
						// "All other weather".
						for (entry in stationsByName.entries.sortedBy { it.value.size })
						{
							sortedStations[entry.key] = entry.value
						}
						// The map is empty only when every station field above was null, in which
						// case the unknown-data text is shown.
						if (sortedStations.isEmpty())
						{
							stationsBuilder = SimpleSpanBuilder()
							val unknownText = context.getString(R.string.unknown_data_recorded)
							stationsBuilder.appendWithSpace(
								unknownText,
								ForegroundColorSpan(secondaryColor),
								AbsoluteSizeSpan(stationTextSize)
							)
						}
						else
						{
							stationsBuilder = SimpleSpanBuilder()
							val groups = sortedStations.entries.toList()
							// With a single station the sentence reads the single-station text,
							// the bold station name, then its distance, e.g. "(12km away).".
							if (groups.size == 1)
							{
								val station = groups[0].value[0].station
								val singleText = context.getString(R.string.single_station_data_recorded)
								stationsBuilder.appendWithSpace(
									singleText,
									ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
									AbsoluteSizeSpan(stationTextSize)
								)
								stationsBuilder.appendWithSpace(
									station.name,
									ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
									AbsoluteSizeSpan(stationTextSize),
									CustomTypefaceSpan(typeface)
								)
								stationsBuilder.append(
									" (" + station.distance + distanceUnit + " away).",
									ForegroundColorSpan(secondaryColor),
									AbsoluteSizeSpan(stationTextSize)
								)
							}
							else
							{
								// E.g. Hill has Humidity and Airport has Temperature, Wind and
								// Rainfall: Hill comes first as "Humidity recorded at Hill (…)"
								// and Airport last as "All other weather recorded at Airport (…)".
								groups.forEachIndexed { index, entry ->
									val stations = entry.value
									val station = stations[0].station
									// Labels are the measurement names given in StationData,
									// joined by ViewHolderWeatherToday.joinNames for the lead-in
									// text.
									val labels = ArrayList(stations.map { it.name.orEmpty() })
									if (index == groups.size - 1)
									{
										stationsBuilder.appendWithSpace(
											"All other weather recorded at",
											ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
											AbsoluteSizeSpan(stationTextSize)
										)
									}
									else if (index == 0)
									{
										stationsBuilder.appendWithSpace(
											ViewHolderWeatherToday.joinNames(labels) + " recorded at",
											ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
											AbsoluteSizeSpan(stationTextSize)
										)
									}
									else
									{
										stationsBuilder.appendWithSpace(
											ViewHolderWeatherToday.joinNames(labels) + " recorded at",
											ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
											AbsoluteSizeSpan(stationTextSize)
										)
									}
									stationsBuilder.appendWithSpace(
										station.name,
										ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
										AbsoluteSizeSpan(stationTextSize),
										CustomTypefaceSpan(typeface)
									)
									// Each group ends with its distance and unit in the secondary
									// colour, and a non-breaking space is appended after "away).".
									stationsBuilder.append(
										" (",
										ForegroundColorSpan(secondaryColor),
										AbsoluteSizeSpan(stationTextSize)
									)
									stationsBuilder.appendWithSpace(
										"" + station.distance + distanceUnit,
										ForegroundColorSpan(secondaryColor),
										AbsoluteSizeSpan(stationTextSize)
									)
									stationsBuilder.append(
										"away).\u00a0",
										ForegroundColorSpan(secondaryColor),
										AbsoluteSizeSpan(stationTextSize)
									)
								}
							}
						}
					}
					stationsText.text = stationsBuilder.build()
					// Adds 2dp, converted to pixels, of extra line spacing with the multiplier
					// left at 1.
					stationsText.setLineSpacing(
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 2.0f,
							realTimeHolder.itemView.resources.displayMetrics
						),
						1.0f
					)
				}
			}

			R.layout.layout_fire_danger_tablet -> {
				val fireDangerHolder = holder as ViewHolderFireDangerRatingTablet
				val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
				val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
				// Today's date is taken in the time zone from DataFacade, or in the device time
				// zone with a logged warning when none is returned.
				val timeZone: TimeZone = DataFacade.instance.resolveTimeZone() ?: run {
					Timber.tag("DateUtils").w("Location TimeZone is null, defaulting to device TimeZone")
					TimeZone.getDefault()
				}
				val todayDate = LocalDate.now(
					DateTimeZone.forTimeZone(DateTimeZone.forID(timeZone.id).toTimeZone())
				).toDate()
				val today = java.time.LocalDate.parse(java.text.SimpleDateFormat("yyyy-MM-dd").format(todayDate), dateFormatter)
				// Picks the first precis day whose date matches today; each dateTime must fit
				// "yyyy-MM-dd HH:mm:ss" or parsing throws DateTimeParseException.
				val day = this.firePrecis?.days?.firstOrNull {
					today.isEqual(java.time.LocalDate.parse(it.dateTime, dateTimeFormatter))
				}
				val binding = fireDangerHolder.binding
				val index = day?.entries?.firstOrNull()?.precis?.index
				// The rating is drawn only for today's first entry with an index of 24 or more;
				// e.g. an index of 12, a missing entry or no day for today hides the view.
				if (day != null && index != null && index >= 24)
				{
					val composeView = binding.composeView
					composeView.visibility = View.VISIBLE
					// The composition is disposed when the view leaves the window, so setContent
					// rebuilds it on the next bind.
					composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
					val precis = day.entries[0].precis
					composeView.setContent {
						AppTheme(false, false) {
							drawFireDangerRatingView(FireDangerLevel.fromLevel(precis.code), precis.index, false)
						}
					}
					// Returning here skips the line below that hides the compose view.
					return
				}
				binding.composeView.visibility = View.GONE
			}

			R.layout.layout_camera_tablet -> {
				val cameraHolder = holder as ViewHolderCameraTablet
				// This holder is never reused for another position, so its Compose state stays
				// with this row.
				cameraHolder.setIsRecyclable(false)
				val cameras = this.cameras
				val latLng = currentLocationLatLgn
				val units = mUnits
				val zoom = this.cameraZoom
				val clickListener = cameraItemClickListener
				val binding = cameraHolder.binding
				if (!cameras!!.isEmpty())
				{
					val composeView = binding.composeView
					composeView.visibility = View.VISIBLE
					composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
					val cameraItems = cameras.filterIsInstance<CameraUiModel>()
					composeView.setContent {
						AppTheme(false, false) {
							// The fifth argument is true only when there is more than one camera;
							// the first lambda forwards a clear action and the last maps the
							// tapped model back to its index.
							VideoPreviewView(cameraItems, latLng, units, null, cameraItems.size > 1, { clickListener.onClearClick() }) {
								// indexOf gives the first equal element in the filtered list, so
								// the index counts only CameraUiModel entries, not the raw cameras
								// list.
								clickListener.onItemClick(cameraItems.indexOf(it))
							}
						}
					}
					return
				}
				// With no cameras the selection is reset to the first item and the row state is
				// marked not visible before the view is hidden.
				cameraHolder.selectedIndex.value = 0
				cameraHolder.isVisible.value = false
				binding.composeView.visibility = View.GONE
			}

			R.layout.recycler_item_inline_map_pager -> (holder as ViewHolderInlineMapPager).bind(
				inlineMapData,
				mapTouchListener,
				this.pagerItems,
				this.pagerCallback ?: { }
			)
		}
	}

	/**
	 * Attach and detach act on the same three holder kinds: adverts, the map pager and the camera
	 * row.
	 */
	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		super.onViewAttachedToWindow(holder)
		if (holder is AdsCallback)
		{
			holder.playBanner2()
		}
		if (holder is ViewHolderInlineMapPager)
		{
			holder.onAttached()
		}
		if (holder is ViewHolderCameraTablet)
		{
			// Flags the camera row as expanded while it is on screen; detach sets the flag back to
			// false.
			holder.isExpanded.value = true
		}
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		super.onViewDetachedFromWindow(holder)
		if (holder is AdsCallback)
		{
			holder.pauseBanner2()
		}
		if (holder is ViewHolderInlineMapPager)
		{
			val pagerViewHolder = holder
			// Stops any animation in the pager's current fragment, when one exists, before the row
			// leaves the screen.
			val current = pagerViewHolder.currentFragment()
			if (current != null)
			{
				current.stopAnimation()
			}
			// Stores the page being shown in savedPage as the row detaches.
			pagerViewHolder.savedPage = pagerViewHolder.viewPager.currentItem
		}
		if (holder is ViewHolderCameraTablet)
		{
			holder.isExpanded.value = false
		}
	}
}
