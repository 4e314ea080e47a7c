/*
 * Packs three kinds of deferred work behind one single-argument function: saving a weather warning
 * notification, and building swell or tides widget views for one measured size. Each secondary
 * constructor fixes a kind number and stores its inputs in the shared owner, data, items, id, flag
 * and extra slots. invoke then casts those slots back according to the kind. For the two widget
 * kinds the argument is a size. The owning worker picks a layout from that size and gets fresh
 * RemoteViews, which this code fills from the weather result and returns. Each worker's helper
 * object is given forecast, units, location and layout data before any binding call reads them
 * back, so those writes must come first.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.util.SizeFCompat
import androidx.core.widget.RemoteViewsCompat
import au.com.alnelin.R
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.widget.WidgetDimension
import au.com.alnelin.features.widget.swell.Description
import au.com.alnelin.features.widget.swell.Direction
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.swell.SwellWidgetViewHelperImpl
import au.com.alnelin.features.widget.swell.SwellWidgetWorker
import au.com.alnelin.features.widget.tides.TideInfo
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.tides.TidesWidgetWorker
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.enums.NotificationType
import timber.log.Timber
import androidx.core.widget.RemoteViewsCompat.setViewRotation
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.ForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The primary constructor is private, so only the three secondary constructors set kind, to 0, 1
 * or 2. The slots mean different things per kind. owner is the view model or the worker, and data
 * is the severity model or the weather result. extra is a list for kind 0 and the Location for
 * kinds 1 and 2. items, id and flag are read as they are by the branch that uses them.
 */
class WidgetUpdateCallback private constructor(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
    val items: List<*>,
    val id: Int,
    val flag: Boolean,
    val extra: Any?,
) :
    Function1<Any?, Any?> {

    /**
     * Kind 0 is invoked with a String as the first argument to saveWarningNotification. Any
     * other type throws ClassCastException.
     */
    constructor(
        viewModel: CreateNotificationViewModel,
        severityModel: AllWarningSeverityModel,
        items: List<*>,
        id: Int,
        flag: Boolean,
        extra: List<*>,
    ) : this(0, viewModel, severityModel, items, id, flag, extra)

    /**
     * Kind 1 stores the worker as owner, the weather result as data and the location as extra.
     * items is later cast to a list of SizeFCompat and passed with the measured size to the
     * worker's layout choice. id goes to updateBackground, and flag adds the closest-location
     * prefix to the location label.
     */
    constructor(
        worker: SwellWidgetWorker,
        items: List<*>,
        id: Int,
        weatherResult: WeatherResult,
        location: Location,
        flag: Boolean,
    ) : this(1, worker, weatherResult, items, id, flag, location)

    /**
     * Kind 2 uses the same slot layout as kind 1, with a TidesWidgetWorker as owner. invoke's when
     * has no case for 2, so this kind runs through the else branch, as any other value would.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        worker: TidesWidgetWorker,
        items: List<*>,
        id: Int,
        graph: ForecastGraph<*>,
        weatherResult: WeatherResult,
        location: Location,
        flag: Boolean,
    ) : this(2, worker, weatherResult, items, id, flag, location)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (this.kind) {
            // The notification type id is NotificationType.WARNING's string form parsed with
            // toInt. That form must therefore be a decimal integer, or NumberFormatException is
            // thrown before the repository is called. id is wrapped as the LocationId, and flag is
            // passed straight through.
            0 -> {
                val viewModel = owner as CreateNotificationViewModel
                val severityModel = data as AllWarningSeverityModel
                // The stored lists are untyped; the repository defines their element types.
                return viewModel.remoteRepository.saveWarningNotification(
                    argument as String,
                    WarningTypeDto(
                        severityModel.warningId
                    ),
                    severityModel.warningClassification,
                    NotificationTypeDto(
                        NotificationType.WARNING.toString()
                            .toInt()
                    ),
                    items as List<Nothing>,
                    LocationId(id),
                    flag,
                    extra as List<Nothing>
                )
            }
            // Swell views are built in a fixed order: layout and fresh views first, then the click
            // broadcast and background, then graph data. Every early return still hands back the
            // views with the click handler set.
            1 -> {
                val worker = owner as SwellWidgetWorker
                val weatherResult = data as WeatherResult
                val location = extra as Location
                // The argument is the size this one set of views is built for; together with the
                // size list in items it decides the layout.
                val measuredInsets = argument as SizeFCompat
                // This layout id is also stored on the helper as days below, and every later
                // layout test compares against it.
                val layoutId: Int = worker.getLayoutId(
                    measuredInsets, items as List<SizeFCompat>
                )
                val context: Context = worker.context
                // The new views are stored on the worker and read back from it at every later
                // step, including each return. They are replaced once per call, before anything is
                // bound.
                worker.remoteViews = RemoteViews(
                    context.getPackageName(),
                    layoutId
                )
                val remoteViews: RemoteViews =
                    worker.remoteViews
                val intent =
                    Intent(context, SwellWidget::class.java)
                intent.action = "widget_click"
                // The request code is 0 and the action and target class are fixed, so every call
                // creates or reuses the same matching PendingIntent for all swell widgets.
                // FLAG_IMMUTABLE stops whoever sends it from changing the intent.
                val broadcast = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                remoteViews.setOnClickPendingIntent(R.id.parent, broadcast)
                // Runs after the new views are stored on the worker, with the widget id taken from
                // the constructor.
                worker.updateBackground(id)
                val forecastGraphs =
                    weatherResult.weather.forecastGraphs
                // When the graphs are missing, the layout keeps its own default content; no
                // information text is set on this path or the next.
                if (forecastGraphs == null) {
                    return worker.remoteViews
                }
                val swellHeightForecastGraph =
                    forecastGraphs.swellHeightForecastGraph
                if (swellHeightForecastGraph == null) {
                    return worker.remoteViews
                }
                // The converter may return null. In that case the series below is null and the
                // no-data branch runs.
                val toGraph = SwellHeightGraphModelConverter.toGraph(swellHeightForecastGraph)
                val viewHelper: SwellWidgetViewHelperImpl =
                    worker.viewHelper
                // Units come from the weather result and later pick the unit name shown after each
                // height.
                val defaultUnits = weatherResult.units
                var yAxis: Series?
                if (toGraph != null) {
                    yAxis = toGraph.dataConfig?.series?.get(0)
                } else {
                    yAxis = null
                }
                // The helper is loaded before the visibility test because that test and the
                // location label read series and location back from the helper rather than from
                // the locals.
                viewHelper.series = yAxis
                viewHelper.units = defaultUnits
                viewHelper.location = location
                val remoteViews2: RemoteViews =
                    worker.remoteViews
                // days receives the layout id here; the text size lookups below compare it with
                // layout ids.
                viewHelper.days = layoutId
                if (viewHelper.series != null) {
                    remoteViews2.setViewVisibility(R.id.informationView, View.INVISIBLE)
                    remoteViews2.setViewVisibility(R.id.dataParent, View.VISIBLE)
                    val value: String
                    if (flag) {
                        // With flag set, the label is the closest-location text, a spaced bullet,
                        // and the name. A null location makes this concatenation end in the text
                        // null, while the else branch uses an empty string instead.
                        value = context.getString(R.string.widget_closest_swell_location) + "  \u2022  " + viewHelper.location?.name
                    } else {
                        value = viewHelper.location?.name.orEmpty()
                    }
                    remoteViews2.setTextViewText(R.id.locationNameTextView, value)
                    // Points from all groups are joined in group order. The time scans below
                    // therefore see one sequence and depend on the groups being in time order
                    // themselves.
                    val points: MutableList<Point> = ArrayList()
                    val groups = viewHelper.series?.groups
                    if (groups != null) {
                        for (group in groups) {
                            points.addAll(group.points)
                        }
                    }
                    // With no points, the data view is already visible with only the location
                    // label set, and nothing else is bound.
                    if (points.isEmpty()) {
                        return worker.remoteViews
                    }
                    // Indices of the points up to the current time
                    val pastIndices: MutableList<Int> = ArrayList()
                    val length: Int = points.size
                    var i = 0
                    // A point counts when its own time is not after the current time.
                    // Example: at 10:00, points at yesterday 18:00, today 00:00, today 15:00 and
                    // tomorrow 00:00 give indices 0 and 1. The loop stops at the first later point,
                    // so the points must be in time order.
                    while (i < length) {
                        if (points[i].x.time > System.currentTimeMillis()) {
                            break
                        }

                        pastIndices.add(i)
                        i++
                    }
                    // This is null when no point is at or before the current time. The "now" block
                    // then falls back to index 0.
                    val nowIndex = pastIndices.lastOrNull()
                    // The cutoff is six hours after the current time. The loop below compares each
                    // point's own time with it.
                    val time =
                        System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(6, TimeUnit.HOURS)
                    // Indices of the points up to six hours ahead
                    val upcomingIndices: MutableList<Int> = ArrayList()
                    val size: Int = points.size
                    var j = 0
                    // Same scan as above but with the six-hour cutoff. Example: at 10:00 with
                    // points at 00:00, 06:00, 12:00 and 18:00, the first scan gives nowIndex 1.
                    // This scan stops at 18:00, giving upcomingIndex 2, the 12:00 point.
                    while (true) {
                        if (j >= size) {
                            break
                        }
                        if (points[j].x.time > time) {
                            break
                        }
                        upcomingIndices.add(j)
                        ++j
                    }
                    val upcomingIndex = upcomingIndices.lastOrNull()
                    // True only for the four x2 layouts listed. For those, the direction text also
                    // carries the swell description after a dash.
                    val contains: Boolean = listOf(
                        R.layout.widget_swell_2x2,
                        R.layout.widget_swell_3x2,
                        R.layout.widget_swell_4x2,
                        R.layout.widget_swell_5x2
                    ).contains(layoutId)
                    when (layoutId) {
                        // The six-hour forecast is filled only for these five layouts; 2x1, 2x2,
                        // 3x2 and any other layout go straight to the current-time block. Of these
                        // five, only 4x2 and 5x2 also satisfy contains, so only they show a
                        // description in this block.
                        R.layout.widget_swell_2x2_land, R.layout.widget_swell_4x2, R.layout.widget_swell_4x1, R.layout.widget_swell_5x2, R.layout.widget_swell_5x1 -> {
                            // This is the last point at or before six hours from now,
                            // or the first point if there is none.
                            val point: Point =
                                points.get(if (upcomingIndex != null) upcomingIndex.toInt() else 0)
                            // The formatted time is lowercased and stripped of all whitespace
                            // before it fills the resource's format string, so a text such as 3 PM
                            // becomes 3pm.
                            remoteViews2.setTextViewText(
                                R.id.forecastSwellTextView,
                                "Swell " + String.format(
                                    context.getString(R.string.widget_swell_forecast_6hrs_text),
                                    FormatUtils.formatDateInDefaultZone(FormatUtils, 
                                        point.x
                                    )
                                        .lowercase(Locale.ROOT)
                                        .replace("\\s".toRegex(), "")
                                )
                            )
                            remoteViews2.setImageViewResource(
                                R.id.forecastSwellImageView,
                                R.drawable.ic_hero_icon_swell_later_vector
                            )
                            val days = viewHelper.days
                            // The unit text size follows the layout. 3x2, the pair 4x2 and 5x2,
                            // the pair 4x1 and 5x1, 2x1 and 2x2 each map to their own dimension.
                            // 2x2_land uses font_widget_8, and any other layout falls back to
                            // font_widget_9. Example: layout 5x1 resolves to
                            // widget_swell_unit_text_size_4x1.
                            val dimension = context.getResources().getDimensionPixelSize(
                                if (days == R.layout.widget_swell_3x2) R.dimen.widget_swell_unit_text_size_3x2 else (if (days == R.layout.widget_swell_4x2 || days == R.layout.widget_swell_5x2) R.dimen.widget_swell_unit_text_size_4x2 else (if (days == R.layout.widget_swell_4x1 || days == R.layout.widget_swell_5x1) R.dimen.widget_swell_unit_text_size_4x1 else (if (days == R.layout.widget_swell_2x1) R.dimen.widget_swell_unit_text_size_2x1 else (if (days == R.layout.widget_swell_2x2) R.dimen.widget_swell_unit_text_size_2x2 else (if (days == R.layout.widget_swell_2x2_land) R.dimen.font_widget_8 else R.dimen.font_widget_9)))))
                            )
                            // The height text size uses the same layout tests, with font_widget_13
                            // for 2x2_land and font_widget_11 as the fallback.
                            val dimension2 = context.getResources().getDimensionPixelSize(
                                if (days == R.layout.widget_swell_3x2) R.dimen.widget_swell_height_text_size_3x2 else (if (days == R.layout.widget_swell_4x2 || days == R.layout.widget_swell_5x2) R.dimen.widget_swell_height_text_size_4x2 else (if (days == R.layout.widget_swell_4x1 || days == R.layout.widget_swell_5x1) R.dimen.widget_swell_height_text_size_4x1 else (if (days == R.layout.widget_swell_2x1) R.dimen.widget_swell_height_text_size_2x1 else (if (days == R.layout.widget_swell_2x2) R.dimen.widget_swell_height_text_size_2x2 else (if (days == R.layout.widget_swell_2x2_land) R.dimen.font_widget_13 else R.dimen.font_widget_11)))))
                            )
                            // The height number and its unit name are joined into one spanned
                            // text, each with its own absolute pixel size. If units or the unit is
                            // missing, the text null follows the number, since toString is called
                            // on the null name.
                            val simpleSpanBuilder = SimpleSpanBuilder()
                            simpleSpanBuilder.append(
                                point.y.toString(),
                                AbsoluteSizeSpan(dimension2)
                            )
                            simpleSpanBuilder.append(
                                viewHelper.units?.swellHeight?.name.toString(),
                                AbsoluteSizeSpan(
                                    dimension
                                )
                            )
                            remoteViews2.setTextViewText(
                                R.id.forecastSwellValueTextView,
                                simpleSpanBuilder.build()
                            )
                            // Without a direction, the text becomes the variable string and the
                            // arrow image is cleared.
                            val directionText = point.directionText
                            if (directionText != null) {
                                val upperCase: String =
                                    directionText.uppercase(Locale.getDefault())
                                val joinThreeStrings: String
                                if (contains) {
                                    // The point's description is matched against each enum entry's
                                    // description. When none matches, the raw description is shown
                                    // instead of a label, giving text such as SE followed by a
                                    // dash and that description.
                                    val description: Description? =
                                        Description.values().firstOrNull { it.description == point.description }
                                    val descriptionText = description?.label ?: point.description
                                    joinThreeStrings =
                                        upperCase + " - " + descriptionText
                                } else {
                                    joinThreeStrings = upperCase
                                }
                                remoteViews2.setTextViewText(
                                    R.id.forecastDirectionTextView,
                                    joinThreeStrings
                                )
                                // The arrow is rotated only when the uppercased direction text
                                // matches a Direction entry; otherwise its bitmap is cleared.
                                val direction: Direction? =
                                    Direction.values().firstOrNull { it.direction == upperCase }
                                if (direction != null) {
                                    val angle = direction.angle
                                    // Rotation is applied only on API 31 and above; older versions
                                    // clear the arrow image instead. The angle is turned by half a
                                    // circle: 90 becomes 270, 270 becomes 90, and 180 becomes 360.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        remoteViews2.setViewRotation(R.id.forecastDirectionImageView, (if (angle > 180) (angle - 180) else (angle + 180)).toFloat())
                                    } else {
                                        remoteViews2.setImageViewBitmap(
                                            R.id.forecastDirectionImageView,
                                            null
                                        )
                                    }
                                } else {
                                    remoteViews2.setImageViewBitmap(
                                        R.id.forecastDirectionImageView,
                                        null
                                    )
                                }
                            } else {
                                remoteViews2.setTextViewText(
                                    R.id.forecastDirectionTextView,
                                    context.getResources().getString(R.string.variable)
                                )
                                remoteViews2.setImageViewBitmap(
                                    R.id.forecastDirectionImageView,
                                    null
                                )
                            }
                            // The refresh label shows the time of this render, lowercased.
                            remoteViews2.setTextViewText(
                                R.id.refreshTimeTextView,
                                context.getResources().getString(
                                    R.string.widget_refresh_text,
                                    FormatUtils.formatTimeInDefaultZone(Date())
                                        .lowercase(Locale.ROOT)
                                )
                            )
                        }
                    }
                    // This is the last point at or before the current time, falling back to the
                    // first point.
                    val point2: Point =
                        points.get(if (nowIndex != null) nowIndex.toInt() else 0)
                    // The current-time block runs for every layout that has points, using the
                    // point chosen above.
                    remoteViews2.setImageViewResource(
                        R.id.swellNowImageView,
                        R.drawable.ic_hero_icon_swell_now_vector
                    )
                    // This resolves the same layout-to-size mapping as the six-hour block, so both
                    // values render at the same sizes for a given layout.
                    val days2 = viewHelper.days
                    val dimension3 = context.getResources().getDimensionPixelSize(
                        if (days2 == R.layout.widget_swell_3x2) R.dimen.widget_swell_unit_text_size_3x2 else (if (days2 == R.layout.widget_swell_4x2 || days2 == R.layout.widget_swell_5x2) R.dimen.widget_swell_unit_text_size_4x2 else (if (days2 == R.layout.widget_swell_4x1 || days2 == R.layout.widget_swell_5x1) R.dimen.widget_swell_unit_text_size_4x1 else (if (days2 == R.layout.widget_swell_2x1) R.dimen.widget_swell_unit_text_size_2x1 else (if (days2 == R.layout.widget_swell_2x2) R.dimen.widget_swell_unit_text_size_2x2 else (if (days2 == R.layout.widget_swell_2x2_land) R.dimen.font_widget_8 else R.dimen.font_widget_9)))))
                    )
                    val dimension4 = context.getResources().getDimensionPixelSize(
                        if (days2 == R.layout.widget_swell_3x2) R.dimen.widget_swell_height_text_size_3x2 else (if (days2 == R.layout.widget_swell_4x2 || days2 == R.layout.widget_swell_5x2) R.dimen.widget_swell_height_text_size_4x2 else (if (days2 == R.layout.widget_swell_4x1 || days2 == R.layout.widget_swell_5x1) R.dimen.widget_swell_height_text_size_4x1 else (if (days2 == R.layout.widget_swell_2x1) R.dimen.widget_swell_height_text_size_2x1 else (if (days2 == R.layout.widget_swell_2x2) R.dimen.widget_swell_height_text_size_2x2 else (if (days2 == R.layout.widget_swell_2x2_land) R.dimen.font_widget_13 else R.dimen.font_widget_11)))))
                    )
                    val simpleSpanBuilder2 = SimpleSpanBuilder()
                    simpleSpanBuilder2.append(
                        point2.y.toString(),
                        AbsoluteSizeSpan(dimension4)
                    )
                    simpleSpanBuilder2.append(
                        viewHelper.units?.swellHeight?.name.toString(),
                        AbsoluteSizeSpan(
                            dimension3
                        )
                    )
                    remoteViews2.setTextViewText(
                        R.id.swellNowValueTextView,
                        simpleSpanBuilder2.build()
                    )
                    // Direction handling repeats the six-hour block for the current point. Here
                    // contains is true for 2x2, 3x2, 4x2 and 5x2, so those layouts show the
                    // description.
                    val directionText2 = point2.directionText
                    if (directionText2 != null) {
                        val upperCase2: String =
                            directionText2.uppercase(Locale.getDefault())
                        val joinThreeStrings2: String
                        if (contains) {
                            joinThreeStrings2 = upperCase2 + " - " + (Description.values().firstOrNull { it.description == point2.description }?.label
                                    ?: point2.description)
                        } else {
                            joinThreeStrings2 = upperCase2
                        }
                        remoteViews2.setTextViewText(
                            R.id.currentDirectionTextView,
                            joinThreeStrings2
                        )
                        val direction2: Direction? =
                            Direction.values().firstOrNull { it.direction == upperCase2 }
                        if (direction2 != null) {
                            val angle2 = direction2.angle
                            if (Build.VERSION.SDK_INT >= 31) {
                                // Same half-turn as the six-hour arrow: an angle of 45 gives a
                                // rotation of 225.
                                remoteViews2.setViewRotation(R.id.currentDirectionImageView, (if (angle2 > 180) (angle2 - 180) else (angle2 + 180)).toFloat())
                            } else {
                                remoteViews2.setImageViewBitmap(
                                    R.id.currentDirectionImageView,
                                    null
                                )
                            }
                        } else {
                            remoteViews2.setImageViewBitmap(
                                R.id.currentDirectionImageView,
                                null
                            )
                        }
                    } else {
                        remoteViews2.setTextViewText(
                            R.id.currentDirectionTextView,
                            context.getResources().getString(R.string.variable)
                        )
                        remoteViews2.setImageViewBitmap(
                            R.id.currentDirectionImageView,
                            null
                        )
                    }
                } else {
                    // With no series, the data view is hidden and the information view is shown.
                    // Its text ends as the swell no-data string formatted with the location name,
                    // the last text written to it.
                    remoteViews2.setViewVisibility(R.id.dataParent, View.INVISIBLE)
                    remoteViews2.setViewVisibility(R.id.informationView, View.VISIBLE)
                    remoteViews2.setTextViewText(
                        R.id.informationTextView,
                        context.getString(R.string.no_data)
                    )
                    remoteViews2.setTextViewText(
                        R.id.informationTextView,
                        context.getResources().getString(
                            R.string.widget_swell_no_data_text,
                            viewHelper.location?.name
                        )
                    )
                }
                return worker.remoteViews
            }
            else -> {
                // The tides branch follows the same order as the swell branch: layout from the
                // size, fresh views stored on the worker, click broadcast and background, then
                // helper state and binding.
                val tidesWidgetWorker = owner as TidesWidgetWorker
                val weatherResult = data as WeatherResult
                val location = extra as Location
                val measuredInsets2 = argument as SizeFCompat
                val layoutId2: Int = tidesWidgetWorker.getLayoutId(
                    measuredInsets2, items as List<SizeFCompat>
                )
                val context2: Context = tidesWidgetWorker.context
                // As for swell, every later read and each return go through the worker's stored
                // views.
                tidesWidgetWorker.remoteViews = RemoteViews(
                    context2.getPackageName(),
                    layoutId2
                )
                val remoteViews3: RemoteViews =
                    tidesWidgetWorker.remoteViews
                val intent2 =
                    Intent(context2, TidesWidget::class.java)
                intent2.action = "widget_click"
                // Same click broadcast as for swell but aimed at TidesWidget, with request code 0
                // for every tides widget.
                val broadcast2 = PendingIntent.getBroadcast(
                    context2,
                    0,
                    intent2,
                    PendingIntent.FLAG_IMMUTABLE
                )
                remoteViews3.setOnClickPendingIntent(R.id.parent, broadcast2)
                tidesWidgetWorker.updateBackground(id)
                // The helper is given forecast, units, location and layoutId before
                // widgetDimension is read and before any bind call, because those calls take their
                // data from the helper.
                val widgetViewHelper =
                    tidesWidgetWorker.widgetViewHelper
                val tidesForecast =
                    weatherResult.weather.forecasts.tidesForecast
                val defaultUnits2 = weatherResult.units
                widgetViewHelper.forecast = tidesForecast
                widgetViewHelper.units = defaultUnits2
                widgetViewHelper.location = location
                val remoteViews4: RemoteViews =
                    tidesWidgetWorker.remoteViews
                widgetViewHelper.layoutId = layoutId2
                // When widgetDimension is OTHERS, the method logs and returns null, even though
                // new views are already stored on the worker.
                val hasKnownDimension = WidgetDimension.OTHERS != widgetViewHelper.widgetDimension
                if (hasKnownDimension) {
                    // Days are copied into an untyped list so they can be indexed and cast one by
                    // one below; a null forecast leaves the list empty.
                    val days: MutableList<Any?> = ArrayList()
                    if (widgetViewHelper.forecast != null) {
                        days.addAll(
                            widgetViewHelper.forecast!!.days
                        )
                    }
                    // With no days, the views keep only the click handler and background and are
                    // returned as they are.
                    if (!days.isEmpty()) {
                        remoteViews4.setViewVisibility(R.id.informationView, View.GONE)
                        remoteViews4.setViewVisibility(R.id.dataParent, View.VISIBLE)
                        remoteViews4.setViewVisibility(R.id.locationNameHolder, View.VISIBLE)
                        val list: MutableList<ForecastDayEntry> = ArrayList()
                        run {
                            var dayIndex = 0
                            // This reads at most the first two days. Pooling two days lets a tide
                            // after midnight still count as the next low or high.
                            while (dayIndex < 2 && dayIndex < days.size) {
                                // A null day is skipped, and an element that is not a ForecastDay
                                // fails this cast.
                                val forecastDay = days[dayIndex] as ForecastDay<*>?
                                if (forecastDay != null) {
                                    list.addAll(forecastDay.entries)
                                }
                                ++dayIndex
                            }
                        }
                        // The current time is taken once so every entry is compared with the same
                        // instant.
                        val now2: Date = Date()
                        var lowValue: String? = null
                        var highValue: String? = null
                        // Lenient parsing decides whether an entry is after the current time.
                        // Strict parsing supplies the stored last times and the displayed text.
                        // The first low and the first high after the current time become the
                        // "next" values. Until a low is found, every entry of either type is written to
                        // lastLowTime, so it ends as the entry just before that first low. The
                        // same holds for lastHighTime.
                        for (next in list) {
                            // Null entries are skipped; any other entry type fails the cast with
                            // ClassCastException.
                            val entry = next as TidesForecastDayEntry?
                            if (entry == null) {
                                continue
                            }
                            val parseDate: Date? = FormatUtils.parseDate(entry.dateTime)
                            // Example at 10:00 with entries high 03:00, low 09:00, high 15:30 and
                            // low 21:45. The first two entries set both last times. The high at
                            // 15:30 becomes the next high and is also written as lastLowTime. The
                            // low at 21:45 becomes the next low. So lastLowTime ends at 15:30 and
                            // lastHighTime at 09:00.
                            if (FormatUtils.parseDateLenient(entry.dateTime)
                                    ?.after(now2) == true && "low".equals(entry.type, true) && lowValue == null) {
                                widgetViewHelper.nextLowTime =
                                    FormatUtils.parseDateLenient(entry.dateTime)
                                // The displayed text comes from the strict parse, while
                                // nextLowTime holds the lenient parse of the same entry.
                                lowValue = FormatUtils.formatDateInDefaultZone(FormatUtils, parseDate)
                                    .lowercase(Locale.getDefault())
                            } else if (lowValue == null) {
                                widgetViewHelper.lastLowTime = parseDate
                            }
                            if (FormatUtils.parseDateLenient(entry.dateTime)
                                    ?.after(now2) == true && "high".equals(entry.type, true) && highValue == null) {
                                widgetViewHelper.nextHighTime =
                                    FormatUtils.parseDateLenient(entry.dateTime)
                                highValue = FormatUtils.formatDateInDefaultZone(FormatUtils, parseDate)
                                    .lowercase(Locale.getDefault())
                            } else if (highValue == null) {
                                widgetViewHelper.lastHighTime = parseDate
                            }
                        }
                        val tideInfo =
                            TideInfo()
                        val tideInfo2 =
                            TideInfo()
                        // The next low and next high times are turned into longs so they can be
                        // ordered; a tie puts the low first.
                        val longOrZero =
                            widgetViewHelper.nextLowTime?.time.longOrZero()
                        val longOrZero2 =
                            widgetViewHelper.nextHighTime?.time.longOrZero()
                        // The earlier of the two fills the first tide slot. Example: a next high
                        // at 15:30 and a next low at 21:45 fail this test. The else branch then
                        // puts the high in tideInfo and the low in tideInfo2.
                        if (longOrZero <= longOrZero2) {
                            // findNextLow and findNextHigh take the whole days list, not only the
                            // two days pooled above. Each result is read as time text, height text
                            // and date text, in that order.
                            val nextLowTime = widgetViewHelper.findNextLow(days as List<ForecastDay<*>?>)
                            val nextHighTime = widgetViewHelper.findNextHigh(days as List<ForecastDay<*>?>)
                            tideInfo.labelRes = R.string.tides_next_low
                            tideInfo.iconRes = R.drawable.ic_hero_tides_high
                            val next2 = nextLowTime.first
                            val nextHighTime2 = nextLowTime.second
                            val parsedTimeInterval = nextLowTime.third
                            tideInfo.timeText = next2
                            tideInfo.heightText = nextHighTime2
                            tideInfo.dateText = parsedTimeInterval
                            tideInfo2.labelRes = R.string.tides_next_high
                            tideInfo2.iconRes = R.drawable.ic_hero_tides_low
                            val timeText = nextHighTime.first
                            val heightText = nextHighTime.second
                            val dateText = nextHighTime.third
                            tideInfo2.timeText = timeText
                            tideInfo2.heightText = heightText
                            tideInfo2.dateText = dateText
                        } else {
                            val nextLowTime = widgetViewHelper.findNextLow(days as List<ForecastDay<*>?>)
                            val nextHighTime3 = widgetViewHelper.findNextHigh(days as List<ForecastDay<*>?>)
                            tideInfo.labelRes = R.string.tides_next_high
                            tideInfo.iconRes = R.drawable.ic_hero_tides_low
                            val timeText2 = nextHighTime3.first
                            val heightText2 = nextHighTime3.second
                            val dateText2 = nextHighTime3.third
                            tideInfo.timeText = timeText2
                            tideInfo.heightText = heightText2
                            tideInfo.dateText = dateText2
                            tideInfo2.labelRes = R.string.tides_next_low
                            tideInfo2.iconRes = R.drawable.ic_hero_tides_high
                            val next3 = nextLowTime.first
                            val nextHighTime4 = nextLowTime.second
                            val parsedTimeInterval2 = nextLowTime.third
                            tideInfo2.timeText = next3
                            tideInfo2.heightText = nextHighTime4
                            tideInfo2.dateText = parsedTimeInterval2
                        }
                        val forecast = widgetViewHelper.forecast
                        // The location label is written only when the forecast has a first day.
                        // With flag set, the closest-tide text and a bullet come first. A null
                        // name appends the text null.
                        if (forecast != null && forecast.days != null && forecast.days!![0] != null) {
                            val stringBuilder = StringBuilder()
                            if (flag) {
                                stringBuilder.append(context2.getString(R.string.widget_closest_tide_location))
                                stringBuilder.append(" \u2022 ")
                            }
                            stringBuilder.append(widgetViewHelper.location?.name)
                            remoteViews4.setTextViewText(
                                R.id.locationNameTextView,
                                stringBuilder.toString()
                            )
                        }
                        // The refresh label shows the time of this render, lowercased.
                        remoteViews4.setTextViewText(
                            R.id.refreshTimeTextView,
                            context2.getResources().getString(
                                R.string.widget_refresh_text,
                                FormatUtils.formatTimeInDefaultZone(Date()).lowercase(
                                    Locale.ROOT
                                )
                            )
                        )
                        // Each layout binds a different set of slots. 2x2_land and any unlisted
                        // layout fill both slots, while 2x2, 3x2 and both 2x1 layouts fill only
                        // the left slot. Only 2x1 skips the progress bitmap. The left slot always
                        // passes no image id, and the right slot uses rightImageView. The two
                        // trailing flags are true and true for 2x2_land, 2x2 and 3x2; true and
                        // false for unlisted layouts; and false and false for both 2x1 layouts.
                        when (layoutId2) {
                            R.layout.widget_tides_2x2_land -> {
                                widgetViewHelper.renderProgressBitmap(context2, remoteViews4)
                                widgetViewHelper.bindTideInfo(
                                    context2,
                                    remoteViews4,
                                    tideInfo,
                                    R.id.leftLabelTextView,
                                    R.id.leftInfoView,
                                    null,
                                    true,
                                    true
                                )
                                widgetViewHelper.bindTideInfo(
                                    context2, remoteViews4,
                                    tideInfo2, R.id.rightLabelTextView, R.id.rightInfoView, R.id.rightImageView,
                                    true, true
                                )
                            }
                            R.layout.widget_tides_2x2, R.layout.widget_tides_3x2 -> {
                                widgetViewHelper.renderProgressBitmap(context2, remoteViews4)
                                widgetViewHelper.bindTideInfo(
                                    context2,
                                    remoteViews4,
                                    tideInfo,
                                    R.id.leftLabelTextView,
                                    R.id.leftInfoView,
                                    null,
                                    true,
                                    true
                                )
                            }
                            R.layout.widget_tides_2x1_land -> {
                                widgetViewHelper.renderProgressBitmap(context2, remoteViews4)
                                widgetViewHelper.bindTideInfo(
                                    context2,
                                    remoteViews4,
                                    tideInfo,
                                    R.id.leftLabelTextView,
                                    R.id.leftInfoView,
                                    null,
                                    false,
                                    false
                                )
                            }
                            R.layout.widget_tides_2x1 -> {
                                widgetViewHelper.bindTideInfo(
                                    context2,
                                    remoteViews4,
                                    tideInfo,
                                    R.id.leftLabelTextView,
                                    R.id.leftInfoView,
                                    null,
                                    false,
                                    false
                                )
                            }
                            else -> {
                                widgetViewHelper.renderProgressBitmap(context2, remoteViews4)
                                widgetViewHelper.bindTideInfo(
                                    context2,
                                    remoteViews4,
                                    tideInfo,
                                    R.id.leftLabelTextView,
                                    R.id.leftInfoView,
                                    null,
                                    true,
                                    false
                                )
                                widgetViewHelper.bindTideInfo(
                                    context2, remoteViews4,
                                    tideInfo2, R.id.rightLabelTextView, R.id.rightInfoView,
                                    R.id.rightImageView, true, false
                                )
                            }
                        }
                    }
                    // This return also covers the case of no days, where only the click handler
                    // and background were set.
                    return tidesWidgetWorker.remoteViews
                } else {
                    // The views stay stored on the worker, but the caller receives null for this
                    // size.
                    Timber.e(
                        "Widget type is not set, please call setWidgetType() !!!"
                    )
                    return null
                }
            }
        }
    }
}
