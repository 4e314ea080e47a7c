/*
 * Acts as one callback object for many unrelated call sites: the creator stores a branch number
 * and up to two captured values, and a later single-argument call runs the matching body with
 * those values plus the runtime argument. There are twenty-nine numbered branches plus a fallback.
 * They cover credential flows, Room insertions and deletions, forecast and favourites use cases, a
 * date-range background draw, drag handling, ad events and a full-screen ad timeout. Nothing is
 * shared between branches and no call order is required. Each call depends only on the three
 * stored fields and the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.tokens.DatePickerModalTokens
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import androidx.datastore.core.CorruptionException
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl

import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.fbconfig.FBConfigHandler
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.db.CustomInAppMessage
import au.com.alnelin.db.CustomInAppMessageDao_Impl
import au.com.alnelin.db.DefaultGraphConfigurationDao_Impl
import au.com.alnelin.db.Device
import au.com.alnelin.db.DeviceDao_Impl
import au.com.alnelin.db.FavouriteLocationsDao_Impl
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.favourites.FavoritesViewModel
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.mapping.DownloadRadarInAdvance
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationsUseCase
import au.com.alnelin.features.usecase.DailyForecastDataUseCase
import au.com.alnelin.features.usecase.EnableAllNotificationUseCase
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase

import com.braze.storage.DataStoreProvider
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewEvent
import com.jalsalin.fuseappsdk.ads.FuseAdViewListener
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.ui.fullscreen.SafeDisplayAction
import com.jalsalin.mobile.shared.utils.scheduleAt
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope

import okhttp3.internal.cache.DiskLruCache

import timber.log.Timber

import java.io.IOException

/**
 * Shared single-argument callback: [caseId] selects which body runs,
 * [first] and [second] are the values that body captured.
 */
class CallbackDispatcher3(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Every branch casts first, second and p1 to the types its body expects, so a mismatched
     * capture or argument fails with a ClassCastException at the cast rather than later. Branches
     * with nothing to return give back Unit. The others return whatever their call produced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 28, including negative values, falls through to the final else
        // branch.
        when (caseId) {
            0 -> {
                // In the credential branches, the activity is started only while the static check
                // on the cancellation signal returns false. The signal may be null.
                val cancellationSignal = first as CancellationSignal?
                val credentialProviderCreatePublicKeyCredentialController = second as CredentialProviderCreatePublicKeyCredentialController
                val context = credentialProviderCreatePublicKeyCredentialController.e
                val pendingIntent = p1 as PendingIntent
                // If the check returns true, nothing is launched and the branch still returns
                // Unit.
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // The controller's i value is written into the intent together with the flow
                    // name before the pending intent extra is added.
                    CredentialProviderBaseController.a(credentialProviderCreatePublicKeyCredentialController.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        // A launch failure is caught here. The error runnable is then posted on
                        // the controller's g executor only if the signal check still returns
                        // false, so a flow that stops in between gets no error callback.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            credentialProviderCreatePublicKeyCredentialController.g.execute(CredentialErrorRunnable(credentialProviderCreatePublicKeyCredentialController, 1))
                        }
                    }
                }
                return Unit
            }
            // Identity-credential variant. The result receiver comes from
            // CredentialProviderBaseController.b on the controller's i. The pending intent is
            // taken from the handle, and GET_UNKNOWN is passed as the error name extra.
            1 -> {
                val cancellationSignal = first as CancellationSignal?
                val credentialProviderGetDigitalCredentialController = second as CredentialProviderGetDigitalCredentialController
                val context2 = credentialProviderGetDigitalCredentialController.e
                val pendingGetCredentialHandle = p1 as PendingGetCredentialHandle
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent2 = Intent(context2, IdentityCredentialApiHiddenActivity::class.java)
                    intent2.setFlags(65536)
                    intent2.putExtra("RESULT_RECEIVER", CredentialProviderBaseController.b(credentialProviderGetDigitalCredentialController.i))
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredentialHandle.getPendingIntent())
                    intent2.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN")
                    // Unlike branches 0 and 2, there is no try here. An exception from
                    // startActivity propagates to whoever invoked the callback.
                    context2.startActivity(intent2)
                }
                return Unit
            }
            // Same launch-then-catch shape as branch 0, but for the SIGN_IN_INTENT flow. The
            // fallback runnable is DispatchRunnable2 with code 22, posted through the g()
            // executor.
            2 -> {
                val cancellationSignal = first as CancellationSignal?
                val credentialProviderGetSignInIntentController = second as CredentialProviderGetSignInIntentController
                val context3 = credentialProviderGetSignInIntentController.e
                val pendingIntent2 = p1 as PendingIntent
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent3 = Intent(context3, HiddenActivity::class.java)
                    CredentialProviderBaseController.a(credentialProviderGetSignInIntentController.i, intent3, "SIGN_IN_INTENT")
                    intent3.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent2)
                    try {
                        context3.startActivity(intent3)
                    } catch (e: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            credentialProviderGetSignInIntentController.g().execute(DispatchRunnable2(credentialProviderGetSignInIntentController, 22))
                        }
                    }
                }
                return Unit
            }
            // Room insertion forwarding: the connection arrives as p1 and the entity was captured
            // as second. Branches 10, 11, 12 and 22 follow the same pattern.
            3 -> {
                (first as CustomInAppMessageDao_Impl).insertionAdapter.d(p1 as SQLiteConnection, second as CustomInAppMessage?)
                return Unit
            }
            4 -> {
                // Builds the repository query for a search string, with the captured tag passed
                // along unchanged.
                val viewModel = first as CustomWeatherAlertListViewModel
                val tag = second as String?
                val input = p1 as String
                if (input.length <= 0) {
                    // An empty input returns a Single of an empty list without calling the
                    // repository.
                    return Single.f<Any?>(emptyList<Any?>())
                }
                // A non-empty input returns the repository's result as is, so the caller
                // subscribes to the repository's own stream.
                return viewModel.repository.fetch(input, tag)
            }
            // Error handler for the daily forecast notification. It appends a line to the
            // df_debug_info preference and then runs the optional follow-up.
            5 -> {
                val useCase = first as DailyForecastDataUseCase
                val function0 = second as Function0<*>?
                val throwable = p1 as Throwable
                val preferenceService = useCase.preferenceService
                // The value is read then rewritten, so messages accumulate. For example, an empty
                // stored value and a message of "timeout" yield a newline followed by "
                // Notification failed with error timeout". A throwable without a message appends
                // the text null.
                preferenceService.putString("df_debug_info", preferenceService.getStringOrDefault("df_debug_info", "") + "\n Notification failed with error " + throwable.message)
                // A null follow-up is skipped. The error is recorded either way.
                if (function0 != null) {
                    function0.invoke()
                }
                return Unit
            }
            // Formats one tide entry as a single line: the first character of its type, the height
            // with a unit label, then the time of day.
            6 -> {
                val context4 = first as Context?
                val units = second as Units
                val fde = p1 as TidesForecastDayEntry
                // first() throws NoSuchElementException when the type string is empty.
                val c = fde.getType().first()
                val height = fde.getHeight()
                val unitLabel = FormatUtils.getUnitLabel(context4, units.getTideHeight().name)
                val time = DateUtils.formatTimeOfDay(DateUtils.instance, fde.getDateTime())
                // For a type of "High" and a height of 1.8, the result reads "H: 1.8" followed by
                // the unit label, " @ " and the formatted time.
                return "$c: $height$unitLabel @ $time"
            }
            // Static forwarding: the three values go to DataStoreProvider.b, and its result
            // becomes the callback's result.
            7 -> return DataStoreProvider.b(first as String?, second as DataStoreProvider?, p1 as CorruptionException?)
            8 -> {
                // Background behind the selected date range, mirrored for RTL layouts.
                val selectedRangeInfo = first as SelectedRangeInfo
                val datePickerColors = second as DatePickerColors
                val onDrawBehind = p1 as ContentDrawScope
                // Cell width and height both come from P1 applied to 48. The strip height comes
                // from P1 applied to the token k and is centred vertically in each row by
                // verticalPadding.
                val color = datePickerColors.v
                val itemWidth = onDrawBehind.P1(48.0f)
                val itemHeight = onDrawBehind.P1(48.0f)
                val stateLayerHeight = onDrawBehind.P1(DatePickerModalTokens.k)
                val verticalPadding = (itemHeight - stateLayerHeight) / 2.0f
                // The horizontal gap depends on the item width and on the float held in the upper
                // 32 bits of e(). That same float is used below as the full row extent when
                // mirroring and when painting whole rows.
                val horizontalSpace = OutlinedHelpers.spaceBetween(7.0f, itemWidth, Float.fromBits((onDrawBehind.e() shr 32).toInt()), 7.0f)
                // The range ends sit in the grid cells of the selected range info.
                val startColumn = selectedRangeInfo.gridStartCoordinates.x
                // Coordinates are grid column (x) and row (y) indices, not pixels. They become
                // pixels through cellWidth and itemHeight.
                val startRow = selectedRangeInfo.gridStartCoordinates.y
                val endColumn = selectedRangeInfo.gridEndCoordinates.x
                val endRow = selectedRangeInfo.gridEndCoordinates.y
                val cellWidth = itemWidth + horizontalSpace
                // A range that starts on this cell begins at the cell centre; otherwise it begins
                // at the cell's left edge. With column 2, itemWidth 48 and a gap of 10, cellWidth
                // is 58, so startX is 145 when this is the selection start and 121 when it is not.
                var startX = startColumn * cellWidth + (if (selectedRangeInfo.firstIsSelectionStart) itemWidth / 2.0f else 0.0f) + horizontalSpace / 2.0f
                val startY = startRow * itemHeight + verticalPadding
                // The end mirrors that rule: the cell centre if the selection ends here, otherwise
                // the cell's right edge. Column 4 with the same numbers gives 261 or 285.
                var endX = endColumn * cellWidth + (if (selectedRangeInfo.lastIsSelectionEnd) itemWidth / 2.0f else itemWidth) + horizontalSpace / 2.0f
                val endY = endRow * itemHeight + verticalPadding
                val isRtl = onDrawBehind.layoutDirection == LayoutDirection.Rtl
                if (isRtl) {
                    // In RTL both x values are reflected against the row extent, so column 0 lands
                    // on the right side.
                    startX = Float.fromBits((onDrawBehind.e() shr 32).toInt()) - startX
                    endX = Float.fromBits((onDrawBehind.e() shr 32).toInt()) - endX
                }
                // Offsets and sizes are packed with x or width in the upper 32 bits and y or
                // height in the lower 32. The first rectangle covers the start row. If the range
                // stays on one row, its width is endX minus startX. In RTL the width is -startX, a
                // negative width that reaches back to x 0. In LTR it runs to the right end of the
                // row.
                DrawScope.L(
                    onDrawBehind, color,
                    (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                    ((if (startRow == endRow) endX - startX
                    else if (isRtl) -startX
                    else Float.fromBits((onDrawBehind.e() shr 32).toInt()) - startX).toRawBits().toLong() shl 32)
                        or (stateLayerHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f, null, null, 120
                )
                if (startRow != endRow) {
                    // Paints full-width strips for the rows strictly between start and end. For
                    // startRow 1 and endRow 4, the loop runs for 2 and then 1, placing strips at
                    // rows 3 and 2. When the rows are adjacent, the range 0 downTo 1 is empty.
                    for (row in endRow - startRow - 1 downTo 1) {
                        DrawScope.L(
                            onDrawBehind, color,
                            (0.0f.toRawBits().toLong() shl 32) or ((row * itemHeight + startY).toRawBits().toLong() and 0xffffffffL),
                            (Float.fromBits((onDrawBehind.e() shr 32).toInt()).toRawBits().toLong() shl 32)
                                or (stateLayerHeight.toRawBits().toLong() and 0xffffffffL),
                            0.0f, null, null, 120
                        )
                    }
                    // The end-row strip starts from the row extent when the layout is not LTR and
                    // from 0 otherwise. In RTL its width is endX minus the extent, a negative
                    // width reaching left to the mirrored end point.
                    DrawScope.L(
                        onDrawBehind, color,
                        ((if (onDrawBehind.layoutDirection != LayoutDirection.Ltr) Float.fromBits((onDrawBehind.e() shr 32).toInt())
                        else 0.0f).toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                        ((if (isRtl) endX - Float.fromBits((onDrawBehind.e() shr 32).toInt()) else endX).toRawBits().toLong() shl 32)
                            or (stateLayerHeight.toRawBits().toLong() and 0xffffffffL),
                        0.0f, null, null, 120
                    )
                }
                // n2() is called only after every rectangle above has been issued.
                onDrawBehind.n2()
                return Unit
            }
            9 -> {
                // Forwards to the DAO's static deleteByKey, with the key captured as second and
                // the connection passed as p1.
                DefaultGraphConfigurationDao_Impl.deleteByKey(first as DefaultGraphConfigurationDao_Impl?, second as String?, p1 as SQLiteConnection?)
                return Unit
            }
            10 -> {
                (first as DefaultGraphConfigurationDao_Impl).insertionAdapter.c(p1 as SQLiteConnection, second as ArrayList<Nothing>?)
                return Unit
            }
            11 -> {
                (first as DependencyDao_Impl).b.d(p1 as SQLiteConnection, second as Dependency?)
                return Unit
            }
            12 -> {
                (first as DeviceDao_Impl).insertionAdapter.d(p1 as SQLiteConnection, second as Device?)
                return Unit
            }
            // Static forwarding to DiskLruCache.Editor.a, which receives the cache, the editor and
            // the IOException. Its result is returned.
            13 -> return DiskLruCache.Editor.a(first as DiskLruCache?, second as DiskLruCache.Editor?, p1 as IOException?)
            // Pre-downloads radar images for every map type except the one currently on screen,
            // then logs success.
            14 -> {
                val downloadRadarInAdvance = first as DownloadRadarInAdvance
                val context5 = second as Context?
                val maps = (p1 as ExtendedMapsResult).maps
                // Each map with the current type id is skipped. Duplicated types are each
                // downloaded again, since no de-duplication happens here.
                for (map in listOf(*maps)) {
                    if (map.mapType.getTypeId() != downloadRadarInAdvance.currentMapTypeId) {
                        RadarImageDownloaderObservable.download(context5, map.mapType.getTypeId(), map)
                    }
                }
                // The tag set on the Timber forest applies to the debug call that follows.
                val forest = Timber.Forest
                forest.tag("DownloadRadarInAdvance")
                forest.d("Map radar data cached successfully")
                return Unit
            }
            15 -> {
                val dragScope = first as DragScope
                val draggableNode = second as DraggableNode
                // Offset.i receives the drag delta together with -1 or 1, chosen by the node's O
                // flag.
                val delta = Offset.i((p1 as DragEvent.DragDelta).a, if (draggableNode.O) -1.0f else 1.0f)
                val orientation = draggableNode.K
                // For Vertical orientation the lower 32-bit float of the result is passed to the
                // drag scope; otherwise the upper float is passed.
                dragScope.a(Float.fromBits((if (orientation == Orientation.Vertical) delta and 0xffffffffL else delta shr 32).toInt()))
                return Unit
            }
            16 -> {
                // Static forwarding to EmbeddingCompat.d, with the embedding callback and the
                // received list.
                EmbeddingCompat.d(first as ExtensionEmbeddingBackend.EmbeddingCallbackImpl?, second as EmbeddingCompat?, p1 as List<Nothing>?)
                return Unit
            }
            17 -> {
                val useCase = first as EnableAllNotificationUseCase
                val stringRef = second as Ref.ObjectRef<*>
                val locations = p1 as List<Nothing>
                // The locations list is wrapped as notification access with 0 and null for the
                // remaining fields. The captured ref's element is read at call time and cast to
                // String, so a value set after capture is the one used.
                val access = NotificationAccess(locations, 0, null)
                return useCase.remoteRepository.submitNotificationAccess(stringRef.element as String?, access).toObservable()
            }
            // Static forwarding: the handler deletes and saves messages using the captured set and
            // the received list, and its result is returned.
            18 -> return FBConfigHandler.deleteAndSaveMessages(first as FBConfigHandler?, second as CustomInAppMessages?, p1 as List<Nothing>?)
            19 -> {
                val favoritesActivity = first as FavoritesActivity
                val graphConfiguration = second as GraphConfiguration?
                val navigator = favoritesActivity.screenNavigator
                (navigator as ScreenNavigatorImpl).openGraphsWithConfiguration(favoritesActivity.getBaseContext(), graphConfiguration)
                return Unit
            }
            20 -> {
                val viewModel = first as FavoritesViewModel
                val ids = second as IntArray?
                val units = p1 as Units
                // Fetches the favourite ids with the units given at call time. The ids may be
                // null, and the repository result is returned unchanged.
                return viewModel.remoteRepository.fetchByIdList(ids, units)
            }
            21 -> {
                val localFavoritesList = first as ArrayList<*>
                val viewModel = second as FavoritesViewModel
                val appPreferenceService2 = viewModel.preferenceService
                // All six default-graph keys are cleared before any are rewritten. A screen
                // missing from the list therefore ends with no stored default.
                appPreferenceService2.remove("key_pref_weather_default_graphs")
                appPreferenceService2.remove("key_pref_rainfall_default_graphs")
                appPreferenceService2.remove("key_pref_wind_default_graphs")
                appPreferenceService2.remove("key_pref_tides_default_graphs")
                appPreferenceService2.remove("key_pref_swell_default_graphs")
                appPreferenceService2.remove("key_pref_uv_default_graphs")
                // Every element must be a GraphConfiguration. Entries with a null or empty screen
                // name are skipped. Two entries with the same screen name write the same key, and
                // the later one wins.
                for (item in localFavoritesList) {
                    val graphConfiguration = item as GraphConfiguration
                    val screenName = graphConfiguration.screenName
                    if (screenName != null && screenName.length != 0) {
                        val defaultGraphsKey = DefaultGraphs.defaultGraphsKey(graphConfiguration.screenName)
                        val screenName2 = graphConfiguration.screenName
                        appPreferenceService2.putString(defaultGraphsKey, screenName2)
                        appPreferenceService2.putBoolean(DefaultGraphs.defaultGraphsChangedKey(graphConfiguration.screenName), true)
                    }
                }
                // Emits a single placeholder object so that downstream operators continue once the
                // preferences are written.
                return Observable.just(Any())
            }
            22 -> {
                (first as FavouriteLocationsDao_Impl).insertionAdapter.c(p1 as SQLiteConnection, second as ArrayList<Nothing>?)
                return Unit
            }
            23 -> {
                val fetchRainAlertNotificationsUseCase = first as FetchRainAlertNotificationsUseCase
                val str5 = second as String?
                val units = p1 as Units
                // Units are converted to alert unit values before the request, and the single
                // result is turned into an Observable.
                val unitValues = getUnitValues(units)
                return fetchRainAlertNotificationsUseCase.remoteRepository.fetchCustomAlerts(str5, unitValues).toObservable()
            }
            24 -> {
                val useCase = first as FetchRiverStationsUseCase
                val location = second as Location
                val units = p1 as Units
                val repository = useCase.remoteRepository
                // Requests stations near the location's id, using the distance setting from the
                // supplied units.
                return repository.fetchNearby(location.getId(), units.getDistance())
            }
            25 -> {
                (first as MutableInteractionSource).b(second as FocusInteraction?)
                return Unit
            }
            26 -> {
                (p1 as FuseAdViewListener).a(first as FuseAdView?, second as FuseAdViewEvent?)
                return Unit
            }
            27 -> {
                val level = first as FuseLogLevel?
                val messageSupplier = second as Function0<*>?
                val eventContext = p1 as FuseEventContext
                // The supplier is passed through without being invoked, so the message text is
                // built only if the event is consumed.
                return FuseEvent.LogMessage(eventContext, level, messageSupplier)
            }
            28 -> {
                val delayMillis = first as Long
                val viewModel = second as FuseFullScreenAdViewModel
                val coroutineScope = p1 as CoroutineScope
                // The delay has a floor of 50 milliseconds: 20 becomes 50, and 200 stays 200.
                val max = Math.max(delayMillis, 50L)
                FuseEventEmitter.logDebug(viewModel, MessageSupplier(max, 1))
                val clock = viewModel.clock
                val now = clock.now()
                val deadline = now + max.toDuration(DurationUnit.MILLISECONDS)
                // The timeout job and the deadline are both in place before tryDisplay(true) runs.
                // When the deadline passes, SafeDisplayAction runs on the given scope.
                viewModel.timeoutJob = scheduleAt(coroutineScope, clock, deadline, SafeDisplayAction(viewModel))
                viewModel.deadline = deadline
                viewModel.tryDisplay(true)
                return Unit
            }
            else -> {
                val weather = first as Weather
                val weatherResult = second as WeatherResult?
                val response = p1 as WeatherResult
                // The swell forecast and both swell graphs are copied from the response into the
                // captured weather object, replacing what it held.
                weather.getForecasts().setSwellForecast(response.getWeather().getForecasts().getSwellForecast())
                weather.getForecastGraphs().setSwellHeightForecastGraph(response.getWeather().getForecastGraphs().getSwellHeightForecastGraph())
                weather.getForecastGraphs().setSwellPeriodForecastGraph(response.getWeather().getForecastGraphs().getSwellPeriodForecastGraph())
                // The emitted value is the captured WeatherResult, which may be null, not the
                // response that was passed in.
                return Observable.just(weatherResult)
            }
        }
    }
}
