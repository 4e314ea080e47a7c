/*
 * Implements a single Function1 that stores a numeric case and two captured values; invoke casts
 * the receiver, the argument and its own parameter to the types that case expects and runs one
 * small step. The cases cover Compose interaction, drawing, layout and text-input callbacks, Rx
 * steps for account, camera, location, alert and country-change flows, and credential flows that
 * start a hidden activity carrying a pending intent. Each branch casts without checking, so the
 * caseId chosen at construction must match the values supplied, or invoke throws
 * ClassCastException. Several branches read or replace the shared DataFacade.instance defaults and
 * data.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal

import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.sqlite.SQLiteConnection

import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.client.notifications.CustomWeatherAlertPostClient
import au.com.alnelin.common.exception.ShadowAccountAssociatedWithNonShadowAccountException
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.DefaultsAustralia
import au.com.alnelin.common.model.DefaultsUnitedKingdom
import au.com.alnelin.common.model.DefaultsUnitedStates
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DarkModeHelper
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase
import au.com.alnelin.db.AccountsDao_Impl
import au.com.alnelin.features.SubscriptionExpiry
import au.com.alnelin.features.camera.usecase.CameraShareParams
import au.com.alnelin.features.camera.usecase.CameraShareUseCase
import au.com.alnelin.features.camera.usecase.ClosestLocationParams
import au.com.alnelin.features.camera.usecase.ClosestLocationWeatherDataUseCase
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationPresenter
import au.com.alnelin.features.settings.accounts.AccountViewModel
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationItemsDefault3
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationItemsDefault4
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.usecase.ChangeCountryUseCase

import com.au.alnelin.Tracking
import com.au.alnelin.createWarningNotification
import com.au.alnelin.enums.AnalyticsEvent
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector
import com.jalsalin.fuseappsdk.ads.platform.ShowAdListSortedBy
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier
import com.alnelin.api.client.Units
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.ClosestLocations

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Function1 that runs one of several small callbacks, chosen by [caseId].
 */
class DispatchingLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {

    /**
     * The return value depends on the branch: Unit for callbacks, a Boolean for the gesture and
     * text cases, and a list, Observable, Single or repository result for the data cases, so
     * callers must know which case they built.
     */
    override fun invoke(p1: Any?): Any? {
        val caseId = this.caseId
        val receiver = this.receiver
        val argument = this.argument
        return when (caseId) {
            // Case 0 emits the stored cancel interaction into the source; the Boolean from tryEmit
            // is dropped and Unit is returned.
            0 -> {
                val interactionSource = receiver as MutableInteractionSource
                val cancel = argument as PressInteraction.Cancel
                interactionSource.tryEmit(cancel)
                Unit as Any?
            }
            // Case 1 takes the account from p1, passes a null uid or email as an empty string, and
            // passes the captured string as the third argument; the repository result is returned
            // unchanged.
            1 -> {
                (receiver as au.com.alnelin.features.settings.accounts.AccountViewModel).remoteRepository.postCredentials((p1 as au.com.alnelin.common.model.AccountWrapper).uid ?: "", p1.email ?: "", argument as String)
            }
            // Case 2 inserts the captured Account through the DAO's insert adapter, using the
            // connection received as p1.
            2 -> {
                (receiver as au.com.alnelin.db.AccountsDao_Impl).insertAdapter.insert(p1 as SQLiteConnection, argument as au.com.alnelin.db.Account)
                Unit as Any?
            }
            // Case 3 passes the receiver dimension first and the argument dimension second to the
            // listener received as p1.
            3 -> {
                val dimension = receiver as FuseAdViewDimension
                val size1 = argument as FuseAdViewDimension
                (p1 as FuseAdViewDimensionsSupplier.Listener).onDimensionsChanged(dimension, size1)
                Unit as Any?
            }
            4 -> {
                val inspector = receiver as AndroidFuseAdViewInspector
                val context = argument as Context
                val instances = p1 as List<AndroidFuseAdViewInspector.InspectorInstance>
                // Exactly one instance is shown directly with no dialog; an empty list or several
                // instances both go to the dialog, and an empty list gives a dialog with no items.
                if (instances.size == 1) {
                    inspector.show(instances.first(), context)
                } else {
                    // The titles are built from the sorted list, and that same sorted list goes to
                    // the click listener, so dialog item i always refers to sortedInstances[i].
                    val sortedInstances = instances.sortedWith(ShowAdListSortedBy<AndroidFuseAdViewInspector.InspectorInstance>())
                    val titles = sortedInstances.map { it.title }.toTypedArray()
                    AlertDialog.Builder(context).setTitle("Zone Inspector").setCancelable(true)
                        .setItems(titles, InspectorItemClickListener(sortedInstances, inspector, context))
                        .setNegativeButton("Dismiss", DispatchingClickListener(2)).show()
                }
                Unit as Any?
            }
            // Case 5 sends p1 as the first authenticate argument and the captured string as the
            // second, then returns the result of k() on that call.
            5 -> {
                (receiver as AuthenticationViewModel).remoteRepository.authenticate(p1 as String, argument as String).k()
            }
            // Case 6 is an error handler for a Single. Only
            // ShadowAccountAssociatedWithNonShadowAccountException leads to a flatMap of the
            // captured Single through ViewModelFunction(viewModel, 1); any other error is returned
            // as Single.error, so it still reaches downstream.
            6 -> {
                val single = receiver as Single<Any>
                val viewModel = argument as AuthenticationViewModel
                val throwable = p1 as Throwable
                if (throwable is ShadowAccountAssociatedWithNonShadowAccountException) {
                    val retry = ViewModelFunction(viewModel, 1)
                    val mapper = RxFunctionAdapter(retry, 16)
                    SingleFlatMap<Any, Any>(single, mapper)
                } else Single.error<Any>(throwable)
            }
            // Case 7 calls b on node.o and then completes modifier.b, clearing each field
            // afterwards. Because both fields are null after the first run and are reached with
            // ?., a second invoke does nothing.
            7 -> {
                val node = receiver as AwaitFirstLayoutModifier.Node
                val modifier = argument as AwaitFirstLayoutModifier
                node.o?.b()
                node.o = null
                modifier.b?.complete(Unit)
                modifier.b = null
                Unit as Any?
            }
            8 -> {
                val value = receiver as TextFieldValue
                val onValueChange = argument as Function1<TextFieldValue, Unit>
                val newValue = p1 as TextFieldValue
                // The callback runs only when the new TextFieldValue differs from the captured
                // one, so an equal value does not call onValueChange.
                if (value != newValue) onValueChange.invoke(newValue)
                Unit as Any?
            }
            // Case 9 draws the content before the path, so the path filled with the brush appears
            // on top of the content.
            9 -> {
                val path = receiver as Path
                val brush = argument as Brush
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawPath(path, brush)
                Unit as Any?
            }
            // Case 10 is the same as case 9, but the path comes from the Outline.Generic.
            10 -> {
                val outline = receiver as Outline.Generic
                val brush = argument as Brush
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawPath(outline.path, brush)
                Unit as Any?
            }
            // Case 11 ignores p1; the request comes only from the captured argument and is handed
            // to queue.a.j.
            11 -> {
                val queue = receiver as BringIntoViewRequestPriorityQueue
                val request = argument as ContentInViewNode.Request
                queue.a.j(request)
                Unit as Any?
            }
            // Case 12 registers items.size entries with the LazyListScope received as p1, so an
            // empty list registers none. Each entry's content is ItemContentLambda over the
            // captured list and item callback, wrapped as a composable lambda.
            12 -> {
                val items = receiver as ArrayList<*>
                val itemContent = argument as Function1<*, *>
                val scope = p1 as LazyListScope
                val count = items.size
                val content = ItemContentLambda(0, items, itemContent)
                scope.items(count, itemContent = ComposableLambdaImpl(1169033677, content, true))
                Unit as Any?
            }
            // Case 13 puts the session string from p1 fifth in the argument list, between
            // frameInterval and cameraId, and returns the result of k().
            13 -> {
                val useCase = receiver as CameraShareUseCase
                val cameraShareParams = argument as CameraShareParams
                val session = p1 as String
                useCase.remoteRepository.createCameraShare(cameraShareParams.startDateTime, cameraShareParams.length, cameraShareParams.frameRate, cameraShareParams.frameInterval, session, cameraShareParams.cameraId).k()
            }
            // Case 14 places the placeables in a single row at y 0, starting at offset.element.
            // For example, a start of 10 with a values 30 and 20 places them at x 10 and x 40.
            14 -> {
                val offset = receiver as Ref.IntRef
                val placeables = argument as ArrayList<Placeable>
                val scope = p1 as Placeable.PlacementScope
                // x is a local copy, so offset.element itself is left unchanged by the placement
                // loop.
                var x = offset.element
                val size = placeables.size
                var j = 0
                while (j < size) {
                    val placeable = placeables.get(j)
                    Placeable.PlacementScope.o(scope, placeable, x, 0)
                    x = x + placeable.a
                    j = j + 1
                }
                Unit as Any?
            }
            // Case 15 resets country-dependent state in a fixed sequence and then returns an
            // Observable of true. Any exception thrown before the end escapes from invoke itself
            // rather than through the Observable.
            15 -> {
                val useCase = receiver as ChangeCountryUseCase
                val country = argument as String
                p1 as Boolean
                val preferenceService = useCase.preferenceService
                // The match ignores case, and any name other than the two listed, including an
                // unknown one, gets the United States defaults.
                if (country.equals("Australia", true)) {
                    DataFacade.instance.defaults = DefaultsAustralia()
                } else if (country.equals("United Kingdom", true)) {
                    DataFacade.instance.defaults = DefaultsUnitedKingdom()
                } else {
                    DataFacade.instance.defaults = DefaultsUnitedStates()
                }
                GraphsPlotData.resetOnUpgrade(preferenceService)
                val context = useCase.context
                val darkModeHelper = DarkModeHelper(context)
                val countryNames = DataFacade.instance.countryNames
                // Index of the chosen country; the list size when it is not listed
                var i = 0
                // With countryNames Australia, United Kingdom, United States and country "united
                // kingdom", the loop stops at i = 1; with a name not in the list it ends at 3.
                for (item in countryNames) {
                    if (item.equals(country, true)) {
                        break
                    }
                    i = i + 1
                }
                // The index is the first argument and the key "selectedCountry" is the second.
                preferenceService.putInt(i, "selectedCountry")
                // The current, last and plain location are all cleared, so nothing from the
                // previous country remains in the provider.
                val locationProvider = useCase.locationProvider
                locationProvider.setCurrentLocation(null)
                locationProvider._lastLocation = null
                locationProvider._location = null
                // The daily forecast alarm and the subscription expiry alarm are both cancelled
                // before the subscription records are reset.
                useCase.dailyForecastAlarmManager.cancelAlarm()
                SubscriptionExpiry.cancelExpiryAlarm(context)
                // The synced flag is removed, and both currentSubscription and billingSubscription
                // are replaced with a new empty SubscriptionInfo before the backend record is
                // removed.
                SubscriptionStatus.getPreferenceService().remove("be_ww_premium_subscription_synced")
                SubscriptionStatus.currentSubscription = SubscriptionInfo()
                val timber = Timber.Forest
                timber.n("SubscriptionStatus")
                timber.g("removeSubscriptionForBillingLibrary")
                SubscriptionStatus.billingSubscription = SubscriptionInfo()
                timber.n("SubscriptionStatus")
                timber.g("removeSubscriptionForBillingLibrary")
                SubscriptionStatus.removeBackendSubscription()
                // The stored theme string is read with a default of "2", parsed and written back,
                // so a missing key ends up stored as "2". A non-numeric stored string makes
                // parseInt throw NumberFormatException.
                val string = darkModeHelper.prefs.getString("pref_dark_theme", "2")
                val value = (if (string != null) Integer.parseInt(string) else 2)
                darkModeHelper.editor.putString("pref_dark_theme", "$value").apply()
                DataFacade.instance.currentData = null
                // The map layer preferences are reset and the three layer collections are emptied.
                val mapLayer = MapLayer.getInstance(context, preferenceService)
                val layerPreferences = mapLayer.preferenceService
                layerPreferences.putString("MAP_LAYER", null)
                layerPreferences.putBoolean("MAP_LAYER_SHOW_RANGE", false)
                layerPreferences.putString("MAP_LAYER_SHOW_STATIONS", null)
                mapLayer.selectedLayers.clear()
                mapLayer.unselectedLayers.clear()
                mapLayer.layerTypes.clear()
                // The event label is "to" followed by the country with all whitespace removed, so
                // "United Kingdom" gives "toUnitedKingdom".
                Tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_COUNTRY, "to${Regex("\\s").replace(country, "")}")
                useCase.databaseRepository.clearData()
                Observable.just(true)
            }
            // Case 16 ORs the connection's result into a flag shared across calls and returns true
            // only while nothing has consumed the change. For example, results false, true, false
            // return true, false, false, because the flag stays set once set.
            16 -> {
                val change = receiver as IndirectPointerInputChange
                val consumed = argument as Ref.BooleanRef
                val gestureConnection = p1 as GestureConnection
                val result = gestureConnection.q1(change)
                consumed.element = consumed.element || result
                !consumed.element
            }
            // Case 17 applies the same consume logic to a PointerInputChange, using u0 in place of
            // q1.
            17 -> {
                val change = receiver as PointerInputChange
                val consumed = argument as Ref.BooleanRef
                val gestureConnection = p1 as GestureConnection
                val result = gestureConnection.u0(change)
                consumed.element = consumed.element || result
                !consumed.element
            }
            // Case 18 collects the favourite ids first, then picks tides, swell or general
            // locations by identity comparison with the search type; any other type gives the
            // general list.
            18 -> {
                val presenter = receiver as ClosestLocationPresenter
                val searchWeatherType = argument as SearchWeatherType
                val closestLocations = p1 as ClosestLocations
                val favouriteLocationIds = ArrayList<Long>()
                val allLocations = presenter.databaseRepository.getFavouriteLocations()
                for (location in allLocations) {
                    val id = location.id.toLong()
                    favouriteLocationIds.add(id)
                }
                val locations =
                        if (searchWeatherType === SearchWeatherType.TIDES) closestLocations.getTides()
                        else if (searchWeatherType === SearchWeatherType.SWELL) closestLocations.getSwell()
                        else closestLocations.getGeneral()
                val mappedLocations = ArrayList<Location>(locations.size)
                for (location in locations) {
                    // The favourite flag is set on the clone, never on the location taken from
                    // closestLocations. For example, favourites 5 and 9 mark a closest location
                    // with id 9 as favourite.
                    val clone = Location.clone(location)
                    clone.setFavourite(favouriteLocationIds.contains(location.id.toLong()))
                    mappedLocations.add(clone)
                }
                mappedLocations
            }
            // Case 19 converts the location id to a string by concatenation and takes the distance
            // unit from the Units received as p1, then returns the result of k().
            19 -> {
                val useCase = receiver as ClosestLocationWeatherDataUseCase
                val closestLocationParams = argument as ClosestLocationParams
                val units = p1 as Units
                val remoteRepository = useCase.remoteRepository
                remoteRepository.getClosestLocations("" + closestLocationParams.locationId, units.getDistance(), closestLocationParams.weatherType).k()
            }
            // Case 20 always draws the content first, then covers it with a brush-filled rect only
            // when state.s or state.t holds true.
            20 -> {
                val state = receiver as LegacyTextFieldState
                val brush = argument as Brush
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                if (state.s.value || state.t.value) {
                    scope.drawRect(brush)
                }
                Unit as Any?
            }
            // Case 21 returns true when it handles the text and false when node.t is true or
            // node.u is false, leaving the value untouched.
            21 -> {
                val node = receiver as CoreTextFieldSemanticsModifierNode
                val annotatedString = p1 as AnnotatedString
                if (!node.t && node.u) {
                    val inputSession = node.s.e
                    if (inputSession != null) {
                        // The composition is finished before the commit. A cursor position of 1
                        // places the cursor just after the committed text.
                        val editCommands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(annotatedString, 1))
                        val state = node.s
                        val editProcessor = state.d
                        val onValueChange = state.v
                        val newValue = editProcessor.apply(editCommands)
                        // Only push the state while this session is still the active one
                        if (inputSession.a.b.get() == inputSession) {
                            inputSession.b.d(null, newValue)
                        }
                        // onValueChange receives the new value whether or not the session passed
                        // the check above.
                        onValueChange.invoke(newValue)
                    } else {
                        // Without a session, the selection is replaced directly. For example, text
                        // "abcd" with selection 1..3 and input "XY" gives "aXYd" with the cursor
                        // at 1 + 2 = 3.
                        val value = node.r
                        val newText = value.annotatedString.text
                                .replaceRange(value.selection.start, value.selection.end, annotatedString)
                                .toString()
                        val newCursorPosition = node.r.selection.start + annotatedString.text.length
                        node.s.v.invoke(TextFieldValue(newText, TextRange(newCursorPosition, newCursorPosition)))
                    }
                    true
                } else false
            }
            // Case 22 creates and registers the post client only when the api has none, so later
            // calls reuse the same client, configured with the uid and DTO for that request.
            22 -> {
                val useCase = receiver as CreateCustomAlertUserCase
                val notificationDto = argument as CustomWeatherAlertNotificationDto
                val uid = p1 as String
                val remoteRepository = useCase.remoteRepository
                val service = remoteRepository.alneLinService
                val api = service.getClientApi()
                if (api.customWeatherAlertPostClient == null) {
                    val newClient = CustomWeatherAlertPostClient()
                    api.customWeatherAlertPostClient = newClient
                    api.addClient(newClient)
                }
                val postClient = api.customWeatherAlertPostClient!!
                service.postRequest(postClient.withUid(uid).withNotificationDto(notificationDto)).k()
            }
            // Case 23 starts the hidden activity only when
            // CredentialProviderPlayServicesImpl.Companion.a returns false for the signal. It
            // passes the result receiver, the handle's pending intent and the error name
            // "CREATE_UNKNOWN".
            23 -> {
                val cancellationSignal = receiver as CancellationSignal
                val controller = argument as CreateDigitalCredentialController
                val context = controller.e
                val handle = p1 as CreateCredentialHandle
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val startActivityIntent = Intent(context, IdentityCredentialApiHiddenActivity::class.java)
                    startActivityIntent.setFlags(65536)
                    startActivityIntent.putExtra("RESULT_RECEIVER", CredentialProviderBaseController.b(controller.i))
                    startActivityIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                    startActivityIntent.putExtra("EXTRA_ERROR_NAME", "CREATE_UNKNOWN")
                    context.startActivity(startActivityIntent)
                }
                Unit
            }
            // Case 24 reads the contacts value once, so the item count, content type and item
            // content all work on the same list and their indexes agree.
            24 -> {
                val viewModel = receiver as CreateNotificationViewModel
                val activity = argument as CreateNotificationActivity
                val scope = p1 as LazyListScope
                val contacts = viewModel.contactsFlow.value as List<*>
                val size = contacts.size
                val contentType = CreateNotificationItemsDefault3(contacts)
                val itemContent = CreateNotificationItemsDefault4(contacts, activity, viewModel)
                scope.items(size, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
                Unit
            }
            // Case 25 removes every dash from the classification, so "a-b" becomes "ab", and
            // passes false as the third argument. It then saves each notification with the country
            // code read again on each pass, and returns Single.just(true).
            25 -> {
                val viewModel = receiver as CreateNotificationViewModel
                val allWarningSeverityModel = argument as AllWarningSeverityModel
                val notifications = p1 as Array<Notification>
                val warningClassification = allWarningSeverityModel.warningClassification
                val countryCode = DataFacade.instance.defaults.countryCode
                createWarningNotification(Regex("-").replace(warningClassification, ""), countryCode, false)
                for (notification in notifications) {
                    viewModel.databaseRepository.saveNotification(notification, DataFacade.instance.defaults.countryCode, viewModel.gson)
                }
                Single.just(true)
            }
            // Case 26 follows the case 23 pattern for passwords, but the intent extras are added
            // by CredentialProviderBaseController.a with the "CREATE_PASSWORD" tag.
            26 -> {
                val cancellationSignal = receiver as CancellationSignal
                val controller = argument as CreatePasswordCredentialController
                val context = controller.e
                val handle = p1 as CreateCredentialHandle
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val startActivityIntent = Intent(context, HiddenActivity::class.java)
                    CredentialProviderBaseController.a(controller.i, startActivityIntent, "CREATE_PASSWORD")
                    startActivityIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                    try {
                        context.startActivity(startActivityIntent)
                    } catch (exception: Exception) {
                        // If startActivity throws, the check on the signal is repeated, and only
                        // when it still returns false is CredentialErrorRunnable(controller, 1)
                        // passed to controller.g.execute.
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            controller.g.execute(CredentialErrorRunnable(controller, 1))
                        }
                    }
                }
                Unit
            }
            // Case 27 matches case 25, but it runs on the use case's repository and gson and
            // passes true as the third argument.
            27 -> {
                val useCase = receiver as CreateWarningNotificationUseCase
                val allWarningSeverityModel = argument as AllWarningSeverityModel
                val notifications = p1 as Array<Notification>
                val warningClassification = allWarningSeverityModel.warningClassification
                val countryCode = DataFacade.instance.defaults.countryCode
                createWarningNotification(Regex("-").replace(warningClassification, ""), countryCode, true)
                for (notification in notifications) {
                    useCase.databaseRepository.saveNotification(notification, DataFacade.instance.defaults.countryCode, useCase.gson)
                }
                Single.just(true)
            }
            // Case 28 starts the sign-in flow with the "BEGIN_SIGN_IN" tag. On a failed start, it
            // runs DispatchingRunnable(controller, 20) through controller.f().
            28 -> {
                val cancellationSignal = receiver as CancellationSignal
                val controller = argument as CredentialProviderBeginSignInController
                val context = controller.e
                val result = p1 as BeginSignInResult
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val startActivityIntent = Intent(context, HiddenActivity::class.java)
                    CredentialProviderBaseController.a(controller.i, startActivityIntent, "BEGIN_SIGN_IN")
                    startActivityIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(startActivityIntent)
                    } catch (exception: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            controller.f().execute(DispatchingRunnable(controller, 20))
                        }
                    }
                }
                Unit
            }
            else -> {
                // Every caseId outside 0 to 28, including negative values, lands here and must
                // supply a CredentialProviderCreatePasswordController and a SavePasswordResult. On
                // a failed start, it runs DispatchingRunnable(controller, 21).
                val cancellationSignal = receiver as CancellationSignal
                val controller = argument as CredentialProviderCreatePasswordController
                val context = controller.e
                val result = p1 as SavePasswordResult
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val startActivityIntent = Intent(context, HiddenActivity::class.java)
                    CredentialProviderBaseController.a(controller.i, startActivityIntent, "CREATE_PASSWORD")
                    startActivityIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(startActivityIntent)
                    } catch (exception: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            controller.g.execute(DispatchingRunnable(controller, 21))
                        }
                    }
                }
                Unit
            }
        }
    }
}
