/*
 * Packs several unrelated callbacks into one Function1, and caseIndex picks the behaviour each
 * time invoke runs. Case 0 saves a warning notification and case 1 builds a deferred forecast
 * fetch. Case 2 chooses an animated content transform, and case 6 places measured children. Cases
 * 3, 4, 5 and 7 rebuild the RemoteViews of a moon, rainfall, sun or UV widget, and any other index
 * rebuilds a wind widget. The secondary constructors fix the slot order that each case casts back,
 * so the constructor used and the case index must agree. Every widget case picks a layout, stores
 * a new RemoteViews on the worker, fills the worker's view helper from the WeatherResult, then
 * reads the helper back to write the views.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.material3.DisplayMode
import androidx.compose.ui.layout.Placeable
import androidx.core.util.SizeFCompat
import au.com.alnelin.R
import au.com.alnelin.common.drawable.MoonDrawable
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Group
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.converter.WindGraphModelConverter
import au.com.alnelin.features.converter.WindObservationalGraphModelConverter
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.usecase.DailyForecastDataUseCase
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.moon.MoonWidgetWorker
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.sun.SunWidgetViewHelperImpl
import au.com.alnelin.features.widget.sun.SunWidgetWorker
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.uv.UvWidgetWorker
import au.com.alnelin.features.widget.wind.WindWidget
import au.com.alnelin.features.widget.wind.WindWidgetViewHelperImpl
import au.com.alnelin.features.widget.wind.WindWidgetWorker
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.NotificationType
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.UVForecastDayEntry
import com.alnelin.api.models.weather.observational.ObservationalStation
import io.reactivex.SingleSource
import io.reactivex.internal.operators.single.SingleFlatMap
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One function object that does one of several unrelated jobs, chosen by caseIndex when invoke
 * runs. The four Any? slots are cast to whatever the chosen case expects, so a wrong argument
 * fails with ClassCastException inside invoke, not at construction. intArg also means something
 * different in each case: a location id in case 0, the forecast location id in case 1
 * and as the slide offset in case 2, the argument of updateBackground in the widget cases, and the
 * y reference line in case 6.
 */
class WidgetUpdateFunction2(
    val intArg: Int,
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the placement case, 6. baseline becomes intArg and the three lists fill the first three
     * slots in order.
     */
    constructor(
        list: ArrayList<*>,
        list1: ArrayList<*>,
        list2: ArrayList<*>,
        ref: Ref.IntRef,
        baseline: Int
    ) : this(baseline, 6, list, list1, list2, ref)

    /**
     * The list parameter comes second here but is stored in thirdArg, and result goes to
     * secondArg. Each widget case casts the slots in that stored order. caseIndex selects the case.
     */
    constructor(
        worker: BaseWidgetWorker,
        list: List<*>,
        i: Int,
        result: WeatherResult,
        location: Location,
        caseIndex: Int
    ) : this(i, caseIndex, worker, result, list, location)

    /**
     * Builds case 1. locationId becomes intArg, and the ref, use case, type array and start date
     * fill the four slots in that order, which is the order case 1 casts them back in.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        useCase: DailyForecastDataUseCase,
        locationId: Int,
        types: Array<ForecastType>,
        startDate: String
    ) : this(locationId, 1, ref, useCase, types, startDate)

    /**
     * Rebuilds the UV widget for one size. argument must be a SizeFCompat, and the slots must hold
     * the UvWidgetWorker, WeatherResult, size list and Location in the order the widget
     * constructor stores them. Only the first UV forecast day is read. Without it the data area is
     * hidden and a no-data text shown. Otherwise the entry nearest to now and the entry with the
     * highest index each get an icon and text, followed by the location name and refresh time. The
     * RemoteViews returned is the one just stored on the worker.
     */
    private fun updateUvWidgetViews(argument: Any?): RemoteViews {
        val worker = firstArg as UvWidgetWorker
        val sizeList = thirdArg as List<*>
        val result = secondArg as WeatherResult
        val location = fourthArg as Location
        val compat = argument as SizeFCompat
        // The layout is chosen from both the size being drawn now and the full list of sizes. The
        // same id is later stored on the helper, but only on the path that has data.
        val layoutId =
            worker.getLayoutId(compat, sizeList as List<SizeFCompat>)
        // A fresh RemoteViews replaces whatever the worker held, so nothing set for an earlier
        // size carries over. Every later call in this method reaches the views through
        // worker.remoteViews and so writes into this new object.
        worker.remoteViews =
            RemoteViews(worker.context.packageName, layoutId)
        val views = worker.remoteViews
        // The explicit intent targets the UvWidget receiver with the action widget_click. With
        // request code 0 and an intent that compares equal each time, getBroadcast hands back the
        // same PendingIntent on every call, so all layouts built here share one click target.
        // FLAG_IMMUTABLE keeps the sender from filling in the intent.
        val intent = Intent(worker.context, UvWidget::class.java)
        intent.action = "widget_click"
        val pendingIntent =
            PendingIntent.getBroadcast(worker.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.parent, pendingIntent)
        // In every widget case intArg carries the argument for updateBackground. The call runs
        // after the new RemoteViews has been stored on the worker.
        worker.updateBackground(intArg)
        val viewHelper = worker.viewHelper

        // days?.getOrNull(0) yields null both when days is null and when it is empty. Either way
        // the no-data branch below is taken.
        viewHelper.forecastDay = result
            .weather
            .forecasts
            .uvForecast.days?.getOrNull(0)
        viewHelper.location = location

        // The helper and the RemoteViews are read back from the worker. They are the same objects
        // just written, so the fields set above are what the branches below see.
        val viewHelper1 = worker.viewHelper

        val views1 = worker.remoteViews

        // With no forecast day the data area becomes INVISIBLE, not GONE, so it keeps its space in
        // the layout. On this path neither the location name nor the refresh time is written.
        if (viewHelper1.forecastDay == null) {
            views1.setViewVisibility(R.id.dataParent, View.INVISIBLE)
            views1.setViewVisibility(R.id.informationView, View.VISIBLE)
            views1.setTextViewText(
                R.id.informationTextView,
                worker.context.getString(R.string.no_data)
            )
        } else {
            viewHelper1.layoutId = layoutId
            views1.setViewVisibility(R.id.informationView, View.INVISIBLE)
            views1.setViewVisibility(R.id.dataParent, View.VISIBLE)

            val day = viewHelper1.forecastDay
            if (day != null) {
                // The first and last entries of this day bound the time window checked below. The
                // search for the current entry also walks the entries in list order.
                val entries = day.getEntries() as Array<UVForecastDayEntry>
                // Arrays.copyOf makes a separate array before the list is built. An empty entries
                // array makes the entryList[size - 1] read just below throw
                // IndexOutOfBoundsException.
                val entryList = Arrays.copyOf(entries, entries.size).toList()
                val time = Date()
                    .time
                var nowEntry: UVForecastDayEntry?
                val lastEntryTime = FormatUtils.parseDateMillis(
                    (entryList[entryList.size - 1] as UVForecastDayEntry)
                        .getDateTime()
                )
                val firstEntryTime = FormatUtils.parseDateMillis(
                    (entryList.get(0) as UVForecastDayEntry).getDateTime()
                )
                // Inside the window from the first to the last entry time, the entry nearest to
                // now is searched. Outside it, a new entry with index 0.0 and scale Low is used as
                // the current value.
                if (time <= lastEntryTime && firstEntryTime <= time) {
                    nowEntry = null
                    // Example with entries at 09:00, 10:00 and 11:00. At 10:40, 09:00 and then
                    // 10:00 become nowEntry, and at 11:00 its 20-minute gap beats the 40 minutes
                    // back to 10:00, so 11:00 is taken. At 10:20 the 40-minute gap ahead is not
                    // smaller than 20 minutes behind, so 10:00 stays. An exact tie keeps the
                    // earlier entry.
                    for (o1 in entryList) {
                        val uvForecastDayEntry = o1 as UVForecastDayEntry
                        val itemMillis =
                            FormatUtils.parseDateMillis(
                                uvForecastDayEntry.getDateTime()
                            )
                        // An entry at or before now replaces nowEntry when it is not older than
                        // the current one, so nowEntry ends up as the latest past entry. When two
                        // entries share a time, the later one in the list wins.
                        if (itemMillis <= time &&
                            (nowEntry == null ||
                                FormatUtils.parseDateMillis(
                                    nowEntry.getDateTime()
                                ) <= itemMillis)
                        ) {
                            nowEntry = uvForecastDayEntry
                            continue
                        }
                        // The first entry after now wins only if it is closer than the latest past one
                        if (nowEntry != null) {
                            val absolute: Long =
                                Math.abs(
                                    time - FormatUtils.parseDateMillis(
                                        nowEntry.getDateTime()
                                    )
                                )
                            if (Math.abs(
                                    FormatUtils.parseDateMillis(
                                        uvForecastDayEntry.getDateTime()
                                    ) - time
                                ) >= absolute
                            ) {
                                break
                            }
                        }
                        // This is reached for the first entry after now when that entry is
                        // strictly closer than the latest past one. Both this line and the break
                        // above end the loop, so no entry after the first future one is ever
                        // examined.
                        nowEntry = uvForecastDayEntry
                        break
                    }
                } else {
                    nowEntry = UVForecastDayEntry()
                    nowEntry.setIndex(0.0)
                    nowEntry.setScale("Low")
                }
                if (nowEntry == null) {
                    nowEntry = entryList.get(0) as UVForecastDayEntry?
                }
                val size = entryList.size
                var i = 0
                var highestEntry: UVForecastDayEntry? = null
                // A linear scan for the highest index. The strict less-than keeps the first of
                // several entries that share the top value. The list is non-empty here, because an
                // empty one would already have thrown above, so the !! below holds.
                while (i < size) {
                    val element = entryList.get(i++)
                    val entry = element as UVForecastDayEntry
                    if (highestEntry == null || highestEntry.getIndex() < entry.getIndex()) {
                        highestEntry = entry
                    }
                }
                val maxEntry = highestEntry!!
                // Both icons come from the same name pattern with the entry's scale passed to
                // ResourceUtils.getDrawableId. When now is outside the forecast window, nowEntry
                // is the new entry with scale Low.
                views1.setImageViewResource(
                    R.id.uvNowImageView,
                    ResourceUtils.getDrawableId(
                        worker.context,
                        "ic_hero_uv_\$\$",
                        nowEntry!!.getScale()
                    )
                )
                views1.setImageViewResource(
                    R.id.uvMaxImageView,
                    ResourceUtils.getDrawableId(
                        worker.context,
                        "ic_hero_uv_\$\$",
                        maxEntry.getScale()
                    )
                )
                // applyUvText writes one index and scale pair into the given text view of views1.
                // The same helper call serves the current value here and the maximum below, with
                // only the view id changed.
                viewHelper1.applyUvText(
                    nowEntry.getIndex(),
                    nowEntry.getScale(),
                    R.id.uvNowIndexTextView,
                    worker.context,
                    views1
                )
                viewHelper1.applyUvText(
                    maxEntry.getIndex(),
                    maxEntry.getScale(),
                    R.id.uvMaxIndexTextView,
                    worker.context,
                    views1
                )
            }

            // A null location gives a null text, and the name view is written on the data path
            // only.
            val viewLocation = viewHelper1.location
            views1.setTextViewText(
                R.id.locationNameTextView,
                viewLocation?.name
            )
            // The refresh time is formatted in the default time zone, lower-cased with Locale.ROOT
            // so casing does not follow the device locale, and inserted into widget_refresh_text.
            // For example, a formatted 10:40 PM becomes 10:40 pm. The same three steps close the
            // moon, rainfall and sun cases.
            views1.setTextViewText(
                R.id.refreshTimeTextView,
                worker.context.resources.getString(
                    R.string.widget_refresh_text,
                    FormatUtils.formatTimeInDefaultZone(Date())
                        .lowercase(Locale.ROOT)
                )
            )
        }

        return worker.remoteViews
    }

    /**
     * Dispatches on caseIndex. Each branch casts the four slots and the argument to its own types
     * and returns a different kind of result. Case 0 returns the repository call's result, case 1
     * a Single and case 2 a ContentTransform. Case 6 returns Unit, and the widget cases return the
     * worker's RemoteViews. A slot or argument of the wrong type fails here with
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 takes the user id string as argument. The slots hold the use case, the
                // severity model and two lists, and intArg is wrapped as the LocationId.
                val useCase = firstArg as CreateWarningNotificationUseCase
                val model = secondArg as AllWarningSeverityModel
                val list = thirdArg as List<*>
                val list1 = fourthArg as List<*>
                val uid = argument as String

                val remoteRepository: IRemoteRepository = useCase.remoteRepository

                val warningId: Int = model.warningId

                val dto = WarningTypeDto(warningId)
                val warningClassification: String = model.warningClassification
                // The enum's toString text is parsed with toInt before being wrapped in
                // NotificationTypeDto. toInt throws NumberFormatException when the text is not a
                // decimal integer.
                val notificationTypeText = NotificationType.WARNING.toString()
                val parseInt = notificationTypeText.toInt()

                // Both lists are passed through unchanged, cast only to fit the repository's
                // parameter types. The boolean true and LocationId(intArg) are fixed by this case,
                // and the repository's return value is handed straight back.
                val invoke = remoteRepository.saveWarningNotification(
                    uid,
                    dto,
                    warningClassification,
                    NotificationTypeDto(parseInt),
                    list as List<Nothing>,
                    LocationId(intArg),
                    true,
                    list1 as List<Nothing>
                )
                return invoke
            }
            1 -> {
                // The argument units are written into the shared ref before the Single is built.
                // Whoever holds the ref sees them at once, even though the returned Single has not
                // run yet.
                val ref = firstArg as Ref.ObjectRef<Units?>
                val useCase = secondArg as DailyForecastDataUseCase
                val types = thirdArg as Array<ForecastType>
                val startDate = fourthArg as String
                val units = argument as Units
                ref.element = units

                // create is the source Single whose emitted Units feed the flat map. The lambda
                // captures locationId, types and startDate from this call, so a later change to
                // any of them has no effect on it.
                val create = Utils.getUnits(
                    useCase.databaseRepository
                )
                val locationId = intArg
                // SingleFlatMap does no work until the returned Single is subscribed. It then
                // fetches the forecast in create's units.
                return SingleFlatMap(create, io.reactivex.functions.Function<Units, SingleSource<Any?>> { useCase.remoteRepository.fetchForecast(locationId, types, startDate, it) as SingleSource<Any?> })
            }
            2 -> {
                // Slot roles in case 2 are as follows. spec drives both vertical slides and spec1
                // the fade-in. spec2 drives the fade-out and spec3 the size change. The casts from
                // FiniteAnimationSpec<Any> are unchecked, so a spec of the wrong type fails only
                // when the animation uses it.
                val spec = firstArg as FiniteAnimationSpec<Any>
                val spec1 = secondArg as FiniteAnimationSpec<Any>
                val spec2 = thirdArg as FiniteAnimationSpec<Any>
                val spec3 = fourthArg as FiniteAnimationSpec<Any>
                val scope = argument as AnimatedContentTransitionScope<Any>
                val transform: ContentTransform

                // Both branches use the same specs. Only the two offset lambdas (height as is, and
                // intArg) change places between the entering and exiting side,
                // so switching one way and back uses the two lambdas on opposite sides.
                if (scope.targetState as DisplayMode == DisplayMode.Input) {
                    // Entering Input, the new content starts one full height below its place,
                    // since the offset lambda returns the height, for example 300 px for content
                    // 300 px tall. The old content fades and slides to a fixed offset of intArg
                    // pixels.
                    val transition: EnterTransition =
                        slideInVertically(spec as FiniteAnimationSpec<IntOffset>, { height: Int -> height }) +
                            fadeIn(spec1 as FiniteAnimationSpec<Float>)

                    val transition1: ExitTransition =
                        fadeOut(spec2 as FiniteAnimationSpec<Float>) +
                            slideOutVertically(spec as FiniteAnimationSpec<IntOffset>, { _: Int -> intArg })

                    transform = ContentTransform(
                        transition,
                        transition1
                    )
                } else {
                    // Leaving Input, the order is mirrored. The new content starts intArg pixels
                    // away, and the old content slides out by its own full height while fading.
                    val transition2: EnterTransition =
                        slideInVertically(spec as FiniteAnimationSpec<IntOffset>, { _: Int -> intArg }) +
                            fadeIn(spec1 as FiniteAnimationSpec<Float>)
                    val transition3: ExitTransition =
                        slideOutVertically(spec as FiniteAnimationSpec<IntOffset>, { height: Int -> height }) +
                            fadeOut(spec2 as FiniteAnimationSpec<Float>)
                    transform = ContentTransform(
                        transition2,
                        transition3
                    )
                }

                // using attaches a SizeTransform with clip set to true, so content is clipped to
                // the bounds while the container size animates with spec3. The lambda ignores the
                // initial and target sizes and always returns the same spec.
                return with(scope) { transform using SizeTransform(true) { _, _ -> spec3 as FiniteAnimationSpec<IntSize> } }
            }
            3 -> {
                // Case 3, the moon widget, uses the same slot order as the UV widget. The worker
                // comes from the first slot, the result from the second, the size list from the
                // third and the location from the fourth.
                val worker = firstArg as MoonWidgetWorker
                val list = thirdArg as List<*>
                val result = secondArg as WeatherResult
                val location = fourthArg as Location
                val compat = argument as SizeFCompat
                val layoutId = worker.getLayoutId(
                    compat,
                    list as List<SizeFCompat>
                )
                worker.remoteViews =
                    RemoteViews(worker.context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(worker.context, MoonWidget::class.java)
                intent.action = "widget_click"
                val pendingIntent =
                    PendingIntent.getBroadcast(worker.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                val viewHelper = worker.viewHelper

                // Only the moonphase forecast is copied to the helper. The nested lets below take
                // the first day's first entry. A null forecast, day list or first day skips every
                // write below, including the location name.
                viewHelper.moonphaseForecast = result.weather.forecasts.moonphasesForecast
                viewHelper.location = location

                val viewHelper1 = worker.viewHelper

                val views1 = worker.remoteViews

                // These visibility changes are made before any data check, so they apply on every
                // path, including the ones that write no data.
                views1.setViewVisibility(R.id.informationView, View.INVISIBLE)
                views1.setViewVisibility(R.id.locationNameHolder, View.VISIBLE)
                views1.setViewVisibility(R.id.dataParent, View.VISIBLE)

                // The layout id is stored as widgetId, and both text-size lookups below compare it
                // against layout ids.
                viewHelper1.widgetId = layoutId

                val moonphaseForecast = viewHelper1.moonphaseForecast

                moonphaseForecast?.let { forecast ->

                    forecast.getDays()?.let { days ->

                        (days.get(0) as ForecastDay<*>?)?.let { day ->

                            (day.getEntries() as Array<MoonphaseForecastDayEntry?>?)?.let { entries ->

                                val moonphaseForecastDayEntry =
                                    entries[0]

                                if (moonphaseForecastDayEntry != null) {

                                    // The drawable is built from the full-moon base image plus the
                                    // entry's percentage, phase code and hemisphere. A null phase
                                    // code or hemisphere throws NullPointerException at the !!.
                                    val moonDrawable = MoonDrawable(
                                        worker.context,
                                        R.drawable.ic_moon_phase_full_100_original,
                                        moonphaseForecastDayEntry.getPercentageFull(),
                                        moonphaseForecastDayEntry.getPhaseCode()!!,
                                        moonphaseForecastDayEntry.getHemisphere()!!
                                    )
                                    // RemoteViews cannot carry a Drawable object, so the moon is
                                    // rendered into an ARGB_8888 bitmap at the drawable's
                                    // intrinsic size. A drawable without an intrinsic size reports
                                    // -1, which makes createBitmap throw.
                                    val createBitmap = Bitmap.createBitmap(
                                        moonDrawable.intrinsicWidth, moonDrawable.intrinsicHeight,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val canvas1 = Canvas(createBitmap)
                                    // The bounds cover the whole canvas, so the moon is drawn at
                                    // exactly the bitmap's size.
                                    moonDrawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight())
                                    moonDrawable.draw(canvas1)
                                    views1.setImageViewBitmap(R.id.moonPhaseImageView, createBitmap)

                                    // For phases new or full, in any letter case, the text_moon
                                    // string is appended after a space. Every result also gets a
                                    // trailing space. For example, Full becomes Full, a space, the
                                    // text_moon value and a space, while Waxing Crescent stays as
                                    // is plus the space.
                                    views1.setTextViewText(
                                        R.id.moonPhaseTextView, (
                                                if (!moonphaseForecastDayEntry.getPhase().equals(
                                                        "new", true
                                                    ) &&
                                                    !moonphaseForecastDayEntry.getPhase().equals(
                                                        "full",
                                                        true
                                                    )
                                                ) moonphaseForecastDayEntry.getPhase()
                                                else moonphaseForecastDayEntry.getPhase() + " " +
                                                    worker.context.getString(R.string.text_moon)
                                                ) + " "
                                    )

                                    // The percentage is formatted through the moon_percent_full
                                    // resource.
                                    views1.setTextViewText(
                                        R.id.percentTextView, worker.context.getString(
                                            R.string.moon_percent_full, moonphaseForecastDayEntry
                                                .getPercentageFull()
                                        )
                                    )

                                    val widgetId: Int = viewHelper1.widgetId
                                    // This picks the dimen for the smaller unit or suffix text.
                                    // 5x1 shares the 4x1 dimen, 2x2_land uses font_widget_10, and
                                    // any unlisted layout, 2x1 included, falls to font_widget_9.
                                    val widget_moon_unit_text_size = when (widgetId) {
                                        R.layout.widget_moon_2x2 -> {
                                            R.dimen.widget_moon_unit_text_size_2x2
                                        }
                                        R.layout.widget_moon_3x2 -> {
                                            R.dimen.widget_moon_unit_text_size_3x2
                                        }
                                        R.layout.widget_moon_5x2 -> {
                                            R.dimen.widget_moon_unit_text_size_5x2
                                        }
                                        R.layout.widget_moon_4x1 -> {
                                            R.dimen.widget_moon_unit_text_size_4x1
                                        }
                                        R.layout.widget_moon_5x1 -> {
                                            R.dimen.widget_moon_unit_text_size_4x1
                                        }
                                        R.layout.widget_moon_2x2_land -> {
                                            R.dimen.font_widget_10
                                        }
                                        else -> {
                                            R.dimen.font_widget_9
                                        }
                                    }
                                    val widgetId2: Int = viewHelper1.widgetId
                                    // This picks the dimen for the larger time numbers. Unlike the
                                    // table above, 2x1 has its own entry. 5x1 again shares the 4x1
                                    // dimen, 2x2_land uses font_widget_13, and anything unlisted
                                    // uses font_widget_11.
                                    val widget_moon_percent_text_size = when (widgetId2) {
                                        R.layout.widget_moon_2x1 -> {
                                            R.dimen.widget_moon_percent_text_size_2x1
                                        }
                                        R.layout.widget_moon_2x2 -> {
                                            R.dimen.widget_moon_percent_text_size_2x2
                                        }
                                        R.layout.widget_moon_3x2 -> {
                                            R.dimen.widget_moon_percent_text_size_3x2
                                        }
                                        R.layout.widget_moon_4x1 -> {
                                            R.dimen.widget_moon_percent_text_size_4x1
                                        }
                                        R.layout.widget_moon_5x1 -> {
                                            R.dimen.widget_moon_percent_text_size_4x1
                                        }
                                        R.layout.widget_moon_5x2 -> {
                                            R.dimen.widget_moon_percent_text_size_5x2
                                        }
                                        R.layout.widget_moon_2x2_land -> {
                                            R.dimen.font_widget_13
                                        }
                                        else -> {
                                            R.dimen.font_widget_11
                                        }
                                    }
                                    // getDimensionPixelSize rounds each dimen to whole pixels. The
                                    // one-argument AbsoluteSizeSpan below reads its size as
                                    // pixels.
                                    val dimensionPixelSize = worker.context.getResources().
                                    getDimensionPixelSize(widget_moon_unit_text_size)
                                    val dimensionPixelSize2 =
                                        worker.context.getResources().getDimensionPixelSize(
                                            widget_moon_percent_text_size
                                        )

                                    // A rise time that cannot be parsed or is missing gives the
                                    // moon_no_rise_time text instead. Otherwise the time part is
                                    // set at the large size and the optional suffix, after a
                                    // space, at the small size.
                                    val parseDate13 = FormatUtils.parseDate(
                                        moonphaseForecastDayEntry.getRiseDateTime()
                                    )
                                    if (parseDate13 != null) {

                                        val timeParts = FormatUtils.formatTimeParts(parseDate13)

                                        val timeText = timeParts.first as String
                                        val suffix = timeParts.second as String?

                                        val simpleSpanBuilder15 = SimpleSpanBuilder()

                                        simpleSpanBuilder15.append(
                                            timeText, AbsoluteSizeSpan(dimensionPixelSize2)
                                        )

                                        if (suffix != null) {
                                            simpleSpanBuilder15.append(
                                                " " + suffix,
                                                AbsoluteSizeSpan(dimensionPixelSize)
                                            )
                                        }

                                        views1.setTextViewText(
                                            R.id.moonRiseTimeTextView, simpleSpanBuilder15.build()
                                        )
                                    } else {
                                        views1.setTextViewText(
                                            R.id.moonRiseTimeTextView, worker.context.getResources().
                                            getString(
                                                R.string.moon_no_rise_time
                                            )
                                        )
                                    }

                                    // The set time follows the same steps as the rise time, with
                                    // moon_no_set_time when there is no date.
                                    val parseDate14 = FormatUtils.parseDate(
                                        moonphaseForecastDayEntry.getSetDateTime()
                                    )

                                    if (parseDate14 != null) {

                                        val formatTimeParts =
                                            FormatUtils.formatTimeParts(parseDate14)
                                        val timeText = formatTimeParts.first as String
                                        val suffix = formatTimeParts.second as String?

                                        val mSimpleSpanBuilder =
                                            SimpleSpanBuilder()

                                        mSimpleSpanBuilder.append(
                                            timeText, AbsoluteSizeSpan(dimensionPixelSize2)
                                        )

                                        if (suffix != null) {
                                            mSimpleSpanBuilder.append(
                                                " " + suffix,
                                                AbsoluteSizeSpan(dimensionPixelSize)
                                            )
                                        }

                                        views1.setTextViewText(
                                            R.id.moonSetTimeTextView, mSimpleSpanBuilder.build()
                                        )
                                    } else {
                                        views1.setTextViewText(
                                            R.id.moonSetTimeTextView, worker.context.getResources().
                                            getString(
                                                R.string.moon_no_set_time
                                            )
                                        )
                                    }

                                    // The refresh time is written only when a first entry exists.
                                    views1.setTextViewText(
                                        R.id.refreshTimeTextView, worker.context.resources.getString(
                                            R.string.widget_refresh_text,
                                            FormatUtils.formatTimeInDefaultZone(Date())
                                                .lowercase(Locale.ROOT)
                                        )
                                    )
                                }
                            }

                            // The location name is written whenever the first day is present, even
                            // when its first entry is null.
                            val viewLocation = viewHelper1.location
                            views1.setTextViewText(
                                R.id.locationNameTextView, viewLocation
                                    ?.name
                            )
                        }
                    }
                }
                return worker.remoteViews
            }
            4 -> {
                // Case 4, the rainfall widget, keeps the same slot order, but its layout comes
                // from getLayoutResId.
                val worker = firstArg as RainfallWidgetWorker
                val list = thirdArg as List<*>
                val result = secondArg as WeatherResult
                val location = fourthArg as Location
                val compat = argument as SizeFCompat
                val layoutId =
                    worker.getLayoutResId(compat, list as List<SizeFCompat>)
                worker.remoteViews =
                    RemoteViews(worker.context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(worker.context, RainfallWidget::class.java)
                intent.action = "widget_click"
                val pendingIntent =
                    PendingIntent.getBroadcast(worker.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                val viewHelper = worker.viewHelper

                // The observations, units, location and layout id are all copied to the helper
                // before any of them is read back below.
                val observational = result.weather.observational
                val units = result.units
                viewHelper.observational = observational
                viewHelper.units = units
                viewHelper.location = location
                viewHelper.widgetId = layoutId

                val viewHelper1 = worker.viewHelper

                val views1 = worker.remoteViews

                // The information view becomes GONE here, where the UV, moon and sun cases use
                // INVISIBLE, so it takes no space in this layout.
                views1.setViewVisibility(R.id.informationView, View.GONE)
                views1.setViewVisibility(R.id.dataParent, View.VISIBLE)

                var observationalData = viewHelper1.observational

                // The observational data, its observations and its rainfall must all be present.
                // If any is missing, only the click target, background and visibility are set, and
                // neither the location nor the refresh time is written.
                if (observationalData != null && observationalData.observations != null && observationalData.observations.rainfall != null) {

                    val viewLocation = viewHelper1.location

                    views1.setTextViewText(
                        R.id.locationNameTextView, viewLocation?.name
                    )

                    // Today's amount falls back to 0.0 when any link in the chain is null.
                    // Double.toString then renders it, so 3.2 shows as 3.2 and the fallback as
                    // 0.0.
                    val orDefault = (viewHelper1.observational?.getObservations()
                        ?.getRainfall()?.getTodayAmount() ?: 0.0)

                    val widgetId = viewHelper1.widgetId
                    // Unit text sizes by layout are as follows. 5x2 shares the 4x2 dimen and 5x1
                    // the 4x1 dimen. 2x2_land uses font_widget_10, and any other layout uses
                    // font_widget_9.
                    val widget_rainfall_unit_text_size = when (widgetId) {
                        R.layout.widget_rainfall_2x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_2x2
                        }
                        R.layout.widget_rainfall_3x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_3x2
                        }
                        R.layout.widget_rainfall_5x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x2
                        }
                        R.layout.widget_rainfall_4x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x2
                        }
                        R.layout.widget_rainfall_2x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_2x1
                        }
                        R.layout.widget_rainfall_4x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x1
                        }
                        R.layout.widget_rainfall_5x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x1
                        }
                        R.layout.widget_rainfall_2x2_land -> {
                            R.dimen.font_widget_10
                        }
                        else -> {
                            R.dimen.font_widget_9
                        }
                    }
                    val widgetId2 = viewHelper1.widgetId
                    // Amount text sizes follow the same sharing as the unit sizes. 2x2_land uses
                    // font_widget_13 and any unlisted layout uses font_widget_11.
                    val widget_rainfall_amount_text_size = when (widgetId2) {
                        R.layout.widget_rainfall_2x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_2x2
                        }
                        R.layout.widget_rainfall_3x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_3x2
                        }
                        R.layout.widget_rainfall_5x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x2
                        }
                        R.layout.widget_rainfall_4x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x2
                        }
                        R.layout.widget_rainfall_2x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_2x1
                        }
                        R.layout.widget_rainfall_4x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x1
                        }
                        R.layout.widget_rainfall_5x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x1
                        }
                        R.layout.widget_rainfall_2x2_land -> {
                            R.dimen.font_widget_13
                        }
                        else -> {
                            R.dimen.font_widget_11
                        }
                    }
                    val dimensionPixelSize = worker.context.resources.
                    getDimensionPixelSize(widget_rainfall_unit_text_size)
                    val dimensionPixelSize2 =
                        worker.context.resources.getDimensionPixelSize(
                            widget_rainfall_amount_text_size
                        )
                    val mSimpleSpanBuilder = SimpleSpanBuilder()

                    // The number is set at the amount size and the unit name at the smaller unit
                    // size, giving one spanned string for amountTextView.
                    mSimpleSpanBuilder.append(
                        orDefault.toString(),
                        AbsoluteSizeSpan(dimensionPixelSize2)
                    )
                    val amount = viewHelper1.units?.getAmount()
                    mSimpleSpanBuilder.appendWithSpace(
                        " " + amount?.name,
                        AbsoluteSizeSpan(dimensionPixelSize)
                    )

                    views1.setTextViewText(R.id.amountTextView, mSimpleSpanBuilder.build())
                    // Only an amount strictly above 0.0 shows the rain icon, so 0.0 and the null
                    // fallback both show the no-rain icon.
                    if (orDefault > 0.0) {
                        views1.setImageViewResource(
                            R.id.image_precis,
                            R.drawable.ic_rain_widget_forecast_vector
                        )
                    } else {
                        views1.setImageViewResource(
                            R.id.image_precis,
                            R.drawable.ic_rain_widget_forecast_no_vector
                        )
                    }
                    // The last-hour amount goes through the same steps as today's amount, with the
                    // same 0.0 fallback.
                    val orDefault1 =
                        (viewHelper1.observational?.getObservations()?.getRainfall()
                            ?.getLastHourAmount() ?: 0.0)
                    // widgetId is unchanged since the first lookup, so these repeated tables
                    // produce the same two dimens as before.
                    val widgetId3 = viewHelper1.widgetId
                    val widget_rainfall_unit_text_size2 = when (widgetId3) {
                        R.layout.widget_rainfall_2x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_2x2
                        }
                        R.layout.widget_rainfall_3x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_3x2
                        }
                        R.layout.widget_rainfall_5x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x2
                        }
                        R.layout.widget_rainfall_4x2 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x2
                        }
                        R.layout.widget_rainfall_2x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_2x1
                        }
                        R.layout.widget_rainfall_4x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x1
                        }
                        R.layout.widget_rainfall_5x1 -> {
                            R.dimen.widget_rainfall_unit_text_size_4x1
                        }
                        R.layout.widget_rainfall_2x2_land -> {
                            R.dimen.font_widget_10
                        }
                        else -> {
                            R.dimen.font_widget_9
                        }
                    }
                    val widgetId4 = viewHelper1.widgetId
                    val widget_rainfall_amount_text_size2 = when (widgetId4) {
                        R.layout.widget_rainfall_2x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_2x2
                        }
                        R.layout.widget_rainfall_3x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_3x2
                        }
                        R.layout.widget_rainfall_5x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x2
                        }
                        R.layout.widget_rainfall_4x2 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x2
                        }
                        R.layout.widget_rainfall_2x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_2x1
                        }
                        R.layout.widget_rainfall_4x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x1
                        }
                        R.layout.widget_rainfall_5x1 -> {
                            R.dimen.widget_rainfall_amount_text_size_4x1
                        }
                        R.layout.widget_rainfall_2x2_land -> {
                            R.dimen.font_widget_13
                        }
                        else -> {
                            R.dimen.font_widget_11
                        }
                    }
                    val dimensionPixelSize3 = worker.context.resources.
                    getDimensionPixelSize(widget_rainfall_unit_text_size2)
                    val dimensionPixelSize4 =
                        worker.context.resources.getDimensionPixelSize(
                            widget_rainfall_amount_text_size2
                        )
                    val mSimpleSpanBuilder2 = SimpleSpanBuilder()

                    mSimpleSpanBuilder2.append(
                        orDefault1.toString(),
                        AbsoluteSizeSpan(dimensionPixelSize4)
                    )
                    val amount2 = viewHelper1.units?.getAmount()
                    mSimpleSpanBuilder2.appendWithSpace(
                        " " + amount2?.name,
                        AbsoluteSizeSpan(dimensionPixelSize3)
                    )

                    views1.setTextViewText(
                        R.id.lastAmountTextView, mSimpleSpanBuilder2.build()
                    )
                    // The last-hour icon follows the same strictly-greater-than-zero rule as the
                    // today icon.
                    if (orDefault1 > 0.0) {
                        views1.setImageViewResource(
                            R.id.lastHourPrecisImageView,
                            R.drawable.ic_hero_rain_last_hour
                        )
                    } else {
                        views1.setImageViewResource(
                            R.id.lastHourPrecisImageView,
                            R.drawable.ic_hero_rain_last_hour_no_rain
                        )
                    }
                    // getColor with a null theme reads the plain resource colour for the station
                    // name.
                    val color2 = worker.context.resources.
                    getColor(R.color.primary_text_color, null)

                    observationalData = viewHelper1.observational
                    if (observationalData != null) {

                        val observationalStations = observationalData.observationalStations
                        // The station line is built only when a rainfall station exists. It reads
                        // Recorded at, then the station name in bold and primary text colour, then
                        // the distance in brackets. The distance, for example 3.4, is followed by
                        // the label for the distance unit and a non-breaking space before away,
                        // which keeps that word on the same line. A null units value throws at the
                        // !!.
                        if (observationalStations != null && observationalStations.rainfall != null) {
                            val observationalStation: ObservationalStation =
                                observationalStations.rainfall

                            val stNameArg1 = SimpleSpanBuilder()

                            stNameArg1.appendWithSpace("Recorded at")
                            stNameArg1.appendWithSpace(
                                observationalStation.getName(),
                                ForegroundColorSpan(color2),
                                CustomTypefaceSpan(Typeface.DEFAULT_BOLD)
                            )
                            stNameArg1.append(
                                "(" + observationalStation.distance +
                                    FormatUtils.getUnitLabel(
                                        worker.context, viewHelper1.units!!.getDistance().name
                                    ) + "\u00a0away)"
                            )

                            views1.setTextViewText(
                                R.id.stationDetailsTextView, stNameArg1.build()
                            )
                        }
                    }
                    // The refresh time is written only inside the rainfall guard above.
                    views1.setTextViewText(
                        R.id.refreshTimeTextView, worker.context.resources.getString(
                            R.string.widget_refresh_text, FormatUtils.formatTimeInDefaultZone(
                                Date()
                            ).lowercase(Locale.ROOT)
                        )
                    )
                }
                return worker.remoteViews
            }
            5 -> {
                // Case 5, the sun widget, keeps the same slot order as the other widget cases.
                val worker = firstArg as SunWidgetWorker
                val list = thirdArg as List<*>
                val result = secondArg as WeatherResult
                val location = fourthArg as Location
                val compat = argument as SizeFCompat
                val layoutId =
                    worker.getLayoutId(compat, list as List<SizeFCompat>)

                worker.remoteViews =
                    RemoteViews(worker.context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(worker.context, SunWidget::class.java)
                intent.action = "widget_click"
                val pendingIntent =
                    PendingIntent.getBroadcast(worker.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                val viewHelper = worker.viewHelper

                val sunrisesunsetForecast = result.weather.forecasts.sunrisesunsetForecast
                val days = sunrisesunsetForecast?.getDays()
                // The day array is cast to ForecastDay elements. A missing sunrise-sunset forecast
                // gives null days, which leads to showNoData below.
                viewHelper.forecastDays = days as Array<ForecastDay<*>>?
                viewHelper.location = location

                val viewHelper1 = worker.viewHelper

                val views1 = worker.remoteViews

                // These visibility changes come first. showNoData, when called, runs after them on
                // the same views1.
                views1.setViewVisibility(R.id.informationView, View.INVISIBLE)
                views1.setViewVisibility(R.id.dataParent, View.VISIBLE)

                val forecastDays = viewHelper1.forecastDays

                if (forecastDays == null) {
                    SunWidgetViewHelperImpl.showNoData(worker.context, views1)
                } else {

                    var daySunriseSunsetForecastDayEntryForecastDay: ForecastDay<SunriseSunsetForecastDayEntry>? =
                        null
                    var daySunriseSunsetForecastDayEntryForecastDay2: ForecastDay<SunriseSunsetForecastDayEntry>? =
                        null
                    // At least two days are needed. With zero or one day, the matching slot stays
                    // null and showNoData is called.
                    if (!forecastDays.isEmpty()) {
                        daySunriseSunsetForecastDayEntryForecastDay = forecastDays.get(0) as ForecastDay<SunriseSunsetForecastDayEntry>
                    }
                    if (forecastDays.size > 1) {
                        daySunriseSunsetForecastDayEntryForecastDay2 =
                            forecastDays.get(
                                1
                            ) as ForecastDay<SunriseSunsetForecastDayEntry>
                    }

                    if (daySunriseSunsetForecastDayEntryForecastDay == null || daySunriseSunsetForecastDayEntryForecastDay2 == null) {
                        SunWidgetViewHelperImpl.showNoData(worker.context, views1)
                    } else {

                        // Only the first entry of each day is used. An empty entries array throws
                        // IndexOutOfBoundsException here.
                        val firstDayEntry =
                            daySunriseSunsetForecastDayEntryForecastDay.getEntries()[0]
                        val secondDayEntry =
                            daySunriseSunsetForecastDayEntryForecastDay2.getEntries()[0]

                        // All eight times must be present. If any is null, neither showNoData nor
                        // the event views run, and only the location name and refresh time below
                        // are written.
                        if (firstDayEntry.getFirstLightDateTime() != null &&
                            firstDayEntry.getRiseDateTime() != null &&
                            firstDayEntry.getSetDateTime() != null &&
                            firstDayEntry.getLastLightDateTime() != null &&
                            secondDayEntry.getFirstLightDateTime() != null &&
                            secondDayEntry.getRiseDateTime() != null &&
                            secondDayEntry.getSetDateTime() != null &&
                            secondDayEntry.getLastLightDateTime() != null
                        ) {
                            // Offsets are measured from the current time, Date(). time minus an
                            // event's millis is negative exactly when that event is later than
                            // time, and only those events are kept below.
                            val time =
                                Date()
                                    .time
                            // Example at 14:00 with sunrise at 06:30 and sunset at 18:45 on day
                            // one. The sunrise offset is +7.5 h and is dropped, while the sunset
                            // offset is -4.75 h and is kept.
                            val firstLightOffset =
                                (time - FormatUtils.parseDateMillis(
                                    firstDayEntry.getFirstLightDateTime()
                                ))
                            val riseOffset =
                                (time - FormatUtils.parseDateMillis(
                                    firstDayEntry.getRiseDateTime()
                                ))
                            val setOffset =
                                (time - FormatUtils.parseDateMillis(
                                    firstDayEntry.getSetDateTime()
                                ))
                            val lastLightOffset =
                                (time - FormatUtils.parseDateMillis(
                                    firstDayEntry.getLastLightDateTime()
                                ))
                            val nextFirstLightOffset =
                                (time - FormatUtils.parseDateMillis(
                                    secondDayEntry.getFirstLightDateTime()
                                ))
                            val nextRiseOffset =
                                (time - FormatUtils.parseDateMillis(
                                    secondDayEntry.getRiseDateTime()
                                ))
                            val nextSetOffset =
                                (time - FormatUtils.parseDateMillis(
                                    secondDayEntry.getSetDateTime()
                                ))
                            val nextLastLightOffset =
                                (time - FormatUtils.parseDateMillis(
                                    secondDayEntry.getLastLightDateTime()
                                ))

                            // Only events still ahead (negative offsets) are candidates
                            val longs = ArrayList<Long>()
                            if (firstLightOffset < 0) {
                                longs.add(java.lang.Long.valueOf(firstLightOffset))
                            }
                            if (riseOffset < 0) {
                                longs.add(java.lang.Long.valueOf(riseOffset))
                            }
                            if (setOffset < 0) {
                                longs.add(java.lang.Long.valueOf(setOffset))
                            }
                            if (lastLightOffset < 0) {
                                longs.add(java.lang.Long.valueOf(lastLightOffset))
                            }
                            if (nextFirstLightOffset < 0) {
                                longs.add(java.lang.Long.valueOf(nextFirstLightOffset))
                            }
                            if (nextRiseOffset < 0) {
                                longs.add(java.lang.Long.valueOf(nextRiseOffset))
                            }
                            if (nextSetOffset < 0) {
                                longs.add(java.lang.Long.valueOf(nextSetOffset))
                            }
                            if (nextLastLightOffset < 0) {
                                longs.add(java.lang.Long.valueOf(nextLastLightOffset))
                            }
                            // Fewer than two events lie after time on the two days; both slots need one.
                            if (longs.size < 2) {
                                SunWidgetViewHelperImpl
                                    .showNoData(worker.context, views1)
                            } else {
                                // The copy keeps insertion order and nothing is sorted. The left
                                // slot gets the first kept event in the order first light, rise,
                                // set, last light of day one, then day two, and the right slot
                                // gets the second. Between sunrise and sunset on day one, left is
                                // ss and right is ll. After day one's last light, left is fl1 and
                                // right is sr1.
                                val arrayList = ArrayList(longs)
                                val longValue = (arrayList.get(0) as Long).toLong()

                                // Each offset is mapped back to its event by value, checked in the
                                // same order it was added. If two events share a timestamp, the
                                // earlier one in this chain wins. Each code matches the getter its
                                // offset came from, and suffix "1" marks the second day. The empty
                                // string is never reached, because longValue always comes from one
                                // of these eight offsets.
                                val leftEventCode: String = if (longValue == firstLightOffset) {
                                    "fl"
                                } else if (longValue == riseOffset) {
                                    "sr"
                                } else if (longValue == setOffset) {
                                    "ss"
                                } else if (longValue == lastLightOffset) {
                                    "ll"
                                } else if (longValue == nextFirstLightOffset) {
                                    "fl1"
                                } else if (longValue == nextRiseOffset) {
                                    "sr1"
                                } else if (longValue == nextSetOffset) {
                                    "ss1"
                                } else {
                                    if (longValue == nextLastLightOffset) "ll1" else ""
                                }

                                val longValue2 =
                                    (arrayList.get(1) as Long).toLong()
                                val rightEventCode: String = if (longValue2 == firstLightOffset) {
                                    "fl"
                                } else if (longValue2 == riseOffset) {
                                    "sr"
                                } else if (longValue2 == setOffset) {
                                    "ss"
                                } else if (longValue2 == lastLightOffset) {
                                    "ll"
                                } else if (longValue2 == nextFirstLightOffset) {
                                    "fl1"
                                } else if (longValue2 == nextRiseOffset) {
                                    "sr1"
                                } else if (longValue2 == nextSetOffset) {
                                    "ss1"
                                } else {
                                    if (longValue2 == nextLastLightOffset) "ll1" else ""
                                }

                                // Both day entries are passed so the helper can resolve codes that
                                // end in 1. The left and right calls differ only in their codes
                                // and view ids.
                                SunWidgetViewHelperImpl.fillSunEventViews(
                                    leftEventCode,
                                    views1,
                                    worker.context,
                                    firstDayEntry,
                                    secondDayEntry,
                                    R.id.leftImageView,
                                    R.id.leftLabelTextView,
                                    R.id.leftTimeTextView
                                )
                                // Right event
                                SunWidgetViewHelperImpl.fillSunEventViews(
                                    rightEventCode,
                                    views1,
                                    worker.context,
                                    firstDayEntry,
                                    secondDayEntry,
                                    R.id.rightImageView,
                                    R.id.rightLabelTextView,
                                    R.id.rightTimeTextView
                                )
                            }
                        }
                    }
                }

                // The location name and refresh time are written on every sun path, including each
                // no-data path.
                val viewLocation = viewHelper1.location

                views1.setTextViewText(
                    R.id.locationNameTextView, viewLocation
                        ?.name
                )

                views1.setTextViewText(
                    R.id.refreshTimeTextView, worker.context.resources.getString(
                        R.string.widget_refresh_text,
                        FormatUtils.formatTimeInDefaultZone(Date()).lowercase(Locale.ROOT)
                    )
                )
                return worker.remoteViews
            }
            6 -> {
                // Case 6 places the first list in a row along y 0, with x equal to ref.element
                // times the index. For example, ref.element 40 gives x 0, 40 and 80. ref is read
                // during placement, so the value set before this call decides the spacing.
                val list = firstArg as ArrayList<Placeable>
                val list1 = secondArg as ArrayList<Placeable>
                val list2 = thirdArg as ArrayList<Placeable>
                val ref = fourthArg as Ref.IntRef
                val scope = argument as Placeable.PlacementScope

                val size = list.size
                for (i in 0 until size) {
                    with(scope) { list.get(i).place(ref.element * i, 0) }
                }
                val size2 = list1.size
                for (i2 in 0 until size2) {
                    val placeable = list1.get(i2)
                    // The second and third groups all sit at x 0. Each one's y is intArg minus its
                    // own height, so intArg is the shared reference line for both groups.
                    with(scope) { placeable.place(0, intArg - placeable.height) }
                }
                val size3 = list2.size
                for (i3 in 0 until size3) {
                    val placeable2 = list2.get(i3)
                    with(scope) { placeable2.place(0, intArg - placeable2.height) }
                }
                // Unit is returned because placement works only through side effects on the scope.
                return Unit
            }
            7 -> {
                // Case 7 hands the whole UV job to updateUvWidgetViews with the same argument.
                return updateUvWidgetViews(argument)
            }
            else -> {
                // The wind widget runs for every caseIndex outside 0 to 7. Its slot order is the
                // same as the other widget cases, and its layout comes from selectLayout.
                val worker = firstArg as WindWidgetWorker
                val list = thirdArg as List<*>
                val result = secondArg as WeatherResult
                val location = fourthArg as Location
                val compat = argument as SizeFCompat
                val layoutId =
                    worker.selectLayout(compat, list as List<SizeFCompat>)

                worker.remoteViews =
                    RemoteViews(worker.context.packageName, layoutId)
                val views = worker.remoteViews
                val intent = Intent(worker.context, WindWidget::class.java)
                intent.action = "widget_click"
                val pendingIntent =
                    PendingIntent.getBroadcast(worker.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                views.setOnClickPendingIntent(R.id.parent, pendingIntent)
                worker.updateBackground(intArg)
                val viewHelper = worker.viewHelper

                // Only series 0 of the converted forecast graph is kept, as a list of groups. A
                // null graph, config, series or groups leaves entries null.
                val windForecastGraph = result.weather.forecastGraphs.windForecastGraph

                val graph: Graph? = (WindGraphModelConverter.toGraph(windForecastGraph))

                viewHelper.entries =
                    graph?.dataConfig?.series?.get(0)
                        ?.groups?.toList()

                (WindObservationalGraphModelConverter.toGraph(
                    result.weather.observationalGraphs.windObservationalGraph
                ))
                    .let {
                        // The observational wind graph is reduced the same way into points. Below,
                        // these groups feed the today list, while the forecast groups feed the
                        // six-hour list.
                        viewHelper.points =
                            it?.dataConfig?.series
                                ?.get(0)?.groups?.toList()
                    }

                val observational = result.weather.observational
                val units4 = result.units
                viewHelper.observational = observational
                viewHelper.units = units4
                viewHelper.location = location

                val viewHelper1 = worker.viewHelper

                val views1 = worker.remoteViews

                // The layout id is stored as widgetLayout. The switch below compares the local
                // layoutId with the wind layouts.
                viewHelper1.widgetLayout = layoutId

                views1.setViewVisibility(R.id.informationView, View.GONE)
                views1.setViewVisibility(R.id.dataParent, View.VISIBLE)
                // With null observational data, nothing beyond the click target, background and
                // visibility is written, so the location name and refresh time are skipped too.
                viewHelper1.observational?.let {

                    val viewLocation = viewHelper1.location
                    views1.setTextViewText(
                        R.id.locationNameTextView, viewLocation
                            ?.name
                    )

                    // The speed unit label feeds every bind call below. A null units value throws
                    // at the !!.
                    val string = FormatUtils.getUnitLabel(
                        worker.context, viewHelper1.units!!.getSpeed().name)

                    // Each group's points are appended in group order, so the flat list keeps the
                    // graph's sequence.
                    val graphSeries = ArrayList<Point>()
                    val aPoints = viewHelper1.points

                    if (aPoints != null) {
                        for (group in aPoints as List<Group>) {
                            graphSeries.addAll(group.points)
                        }
                    }

                    val graphSeries2 = ArrayList<Point>()
                    val aEntries = viewHelper1.entries

                    if (aEntries != null) {

                        for (group in aEntries as List<Group>) {
                            graphSeries2.addAll(group.points)
                        }
                    }

                    val timeZone = DataFacade.instance.resolveTimeZone()
                    val startOfTodayLocal = DateUtils.getStartOfTodayLocal()

                    val today = ArrayList<Point>()

                    // Points are kept until the first one whose day starts, in the resolved time
                    // zone, after the local start of today. The loop stops there, so any point
                    // after it is ignored even if it falls on today. aTodayMax is the last point
                    // kept, or null when none is.
                    for (point in graphSeries) {
                        val time = point.x.time
                        if (DateUtils.getStartOfDay(time, timeZone).time > startOfTodayLocal.time) {
                            break
                        }
                        today.add(point)
                    }

                    val aTodayMax =
                        today.lastOrNull()

                    // Six hours ahead
                    val end = System.currentTimeMillis() + 21600000L

                    // A forecast point is kept while its own time is at most six hours after the
                    // current time.
                    val forecastPreviousDay = ArrayList<Point>()
                    // Example with now at 10:00, so end is 16:00. A 15:00 point is kept, a 16:00
                    // point is also kept because the test is strictly greater, and a 17:00 point
                    // stops the loop. wind2 is the last point kept, or null when none is.
                    for (point in graphSeries2) {
                        val time = point.x.time
                        if (time > end) {
                            break
                        }
                        forecastPreviousDay.add(point)
                    }

                    val wind2 = forecastPreviousDay.lastOrNull()

                    // Orientation values 1 or 9 count as portrait. Only the 2x2 layout reads this
                    // flag.
                    val isPortrait =
                        worker.context.resources.configuration.orientation == 1 ||
                            worker.context.resources.configuration.orientation == 9

                    // Wind speed is bound for every layout. Last wind is bound for 5x1, 4x1, 4x2,
                    // 5x2 and 2x2_land, and for 2x2 when not portrait. Station details appear only
                    // on 4x2 and 5x2. The refresh time is set for every layout except 2x1_land.
                    when (layoutId) {
                        R.layout.widget_wind_5x1 -> {
                            viewHelper1.bindWindSpeed(
                                worker.context,
                                aTodayMax,
                                string,
                                views1,
                                false,
                                false
                            )
                            viewHelper1.bindLastWind(
                                worker.context,
                                wind2, string, views1, true, false
                            )
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_4x1 -> {
                            viewHelper1.bindWindSpeed(
                                worker.context,
                                aTodayMax,
                                string,
                                views1,
                                false,
                                false
                            )
                            viewHelper1.bindLastWind(
                                worker.context,
                                wind2,
                                string,
                                views1,
                                true,
                                false
                            )
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_4x2 -> {
                            viewHelper1.bindWindSpeed(
                                worker.context,
                                aTodayMax,
                                string,
                                views1,
                                false,
                                false
                            )
                            viewHelper1.bindLastWind(
                                worker.context,
                                wind2, string, views1, true, false
                            )
                            viewHelper1.bindStationDetails(worker.context, views1)
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_5x2 -> {
                            viewHelper1.bindWindSpeed(
                                worker.context,
                                aTodayMax,
                                string,
                                views1,
                                true, true
                            )
                            viewHelper1.bindLastWind(
                                worker.context, wind2,
                                string, views1, true, true
                            )
                            viewHelper1.bindStationDetails(worker.context, views1)
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_2x2_land -> {
                            viewHelper1.bindWindSpeed(
                                worker.context, aTodayMax,
                                string, views1, false, false
                            )
                            viewHelper1.bindLastWind(
                                worker.context, wind2, string,
                                views1, false, false
                            )
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_3x2 -> {
                            viewHelper1.bindWindSpeed(
                                worker.context, aTodayMax,
                                string, views1, true, true
                            )
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        R.layout.widget_wind_2x2 -> {
                            // In portrait, 2x2 shows wind speed alone with both flags true.
                            // Otherwise it shows speed with both flags false, plus last wind with
                            // both flags true.
                            if (isPortrait) {
                                viewHelper1.bindWindSpeed(
                                    worker.context,
                                    aTodayMax, string, views1, true, true
                                )
                            } else {
                                viewHelper1.bindWindSpeed(
                                    worker.context,
                                    aTodayMax, string, views1, false, false
                                )
                                viewHelper1.bindLastWind(
                                    worker.context,
                                    wind2,
                                    string, views1, true, true
                                )
                            }
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                        // 2x1_land binds wind speed only. It is the one wind layout that gets no
                        // refresh time.
                        R.layout.widget_wind_2x1_land -> {
                            viewHelper1.bindWindSpeed(
                                worker.context,
                                aTodayMax, string, views1, false, false
                            )
                        }
                        else -> {
                            viewHelper1.bindWindSpeed(
                                worker
                                    .context, aTodayMax, string, views1, false, false
                            )
                            WindWidgetViewHelperImpl.setRefreshTime(worker.context, views1)
                        }
                    }
                }

                // The worker's RemoteViews is returned on every path, whether or not observational
                // data was present.
                return worker.remoteViews
            }
        }
    }
}
