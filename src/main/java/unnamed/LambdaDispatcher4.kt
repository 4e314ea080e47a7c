/*
 * Turns one integer kind and up to five captured values into one of many single-argument
 * callbacks. Each constructor fixes the kind and places its arguments into capture slots. invoke
 * casts those slots back to the types its branch expects and applies them to the argument it
 * receives. The branches build navigation graphs, fill text-input requests, call repositories,
 * update Compose state and draw a text cursor. Shared state lives only in the captured Ref and
 * MutableState holders, which branches write so that later calls or recomposition see the change.
 * A kind must be paired with the matching constructor, because constructors place similar
 * arguments into different slots.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.app.ActivityCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavGraphBuilderKt
import androidx.navigation.internal.NavControllerImpl
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.content.model.LocationPromptModel
import au.com.alnelin.common.location.LocationSwitchPromptManager
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.features.camera.CameraActivity
import au.com.alnelin.features.camera.CameraClusterItem
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.`MapsScreenComposeKt$CameraBottomSheetContent$lambda$0$0$$inlined$items$default$3`
import au.com.alnelin.features.camera.`MapsScreenComposeKt$CameraBottomSheetContent$lambda$0$0$$inlined$items$default$4`
import au.com.alnelin.features.camera.`MapsScreenComposeKt$MapViewCompose$lambda$32$1$5$0$$inlined$sortedBy$1`
import au.com.alnelin.features.camera.ScreenCameraList
import au.com.alnelin.features.camera.ScreenMaps
import au.com.alnelin.features.camera.ScreenMediaPlayer
import au.com.alnelin.features.camera.usecase.CameraWeatherDataUseCase
import au.com.alnelin.features.camera.usecase.WeatherDataUseCaseParams
import au.com.alnelin.features.layers.nudgeWebView
import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel
import au.com.alnelin.features.usecase.GraphWeatherInformationRequestParam
import au.com.alnelin.features.usecase.GraphWeatherInformationUseCase
import au.com.alnelin.features.warning.compose.WarningsNavContent
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.ObservationalGraphType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.jvm.internal.Ref

/**
 * One function object serving several call sites: [kind] selects the behaviour of [invoke],
 * and each constructor stores the values captured for that kind.
 */
class LambdaDispatcher4 : (Any?) -> Any? {
    /**
     * Picks the branch of invoke. Values 0 to 16 have their own branch, and any other value,
     * including the 17 set by the first constructor, runs the else branch that builds the warnings
     * navigation graph.
     */
    val kind: Int
    /**
     * The capture slots are untyped and each branch casts them to fixed types, so a wrongly typed
     * value fails with ClassCastException only when invoke runs, not at construction. The slot a
     * value lands in depends on which constructor stored it.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val fourthCapture: Any?
    val thirdCapture: Any?
    val fifthCapture: Any?

    constructor(activity: WarningsOverviewActivity?, modifier: Modifier?, scope: CoroutineScope?, navController: NavHostController?, userId: String?) {
        // Kind 17 has no branch of its own and is handled by else. userId goes to the third slot
        // and navController to the fifth, matching the casts there.
        kind = 17
        firstCapture = activity
        secondCapture = modifier
        fourthCapture = scope
        fifthCapture = navController
        thirdCapture = userId
    }

    /**
     * The type of arg depends on kind: a String for kind 2, Units for kinds 4 and 6, a
     * NavGraphBuilder for kind 3 and the else branch. Most branches return Unit. Kind 0 returns
     * the object built around the holder, kinds 2, 4 and 6 return the repository result, and kind
     * 12 returns true.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.firstCapture as ActivityResultLauncherHolder<Any?>
                val registry = this.secondCapture as ActivityResultRegistry
                val key = this.thirdCapture as String
                val contract = this.fourthCapture as ActivityResultContract<Any?, Any?>
                val resultState = this.fifthCapture as MutableState<*>
                // The registration is assigned to holder.a before the returned object is
                // constructed from that same holder, so the object sees it. The ResultCallback is
                // built from the result state and the constant 5.
                holder.a = registry.register(key, contract, ResultCallback(resultState, 5))
                return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                val value = this.firstCapture as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter = this.secondCapture as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = this.thirdCapture as ImeOptions
                val onEditCommand = this.fourthCapture as EditCommandLambda
                val onImeActionPerformed = this.fifthCapture as Function1<*, *>
                // The request is filled in place and Unit is returned, so callers see the effect
                // only through the request object.
                val request = arg as LegacyTextInputMethodRequest
                val node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode? = adapter.a
                request.h = value
                request.i = imeOptions
                request.c = onEditCommand
                request.d = onImeActionPerformed
                // When adapter.a is null, the three node-derived fields are set to null rather
                // than keeping earlier values.
                request.e = node?.i2()
                request.f = node?.x1()
                request.g = node?.viewConfiguration
                return Unit
            }
            2 -> {
                val idToken: String = arg as String
                val viewModel: AuthenticationViewModel = this.firstCapture as AuthenticationViewModel
                val name: String = this.thirdCapture as String
                val photoUrl: String = this.secondCapture as String
                val nonce: String = this.fourthCapture as String
                val token: String = this.fifthCapture as String
                var finalizedIdToken: String? = idToken
                // An empty token is passed to signIn as null, so "" and a missing token reach the
                // repository the same way. Any non-empty token, even whitespace, passes unchanged.
                if (idToken.length == 0) {
                    finalizedIdToken = null
                }
                // Returns whatever signIn returns, and the fifth argument is always null here.
                return viewModel.accountRepository.signIn(name, photoUrl, nonce, finalizedIdToken, null, token)
            }
            3 -> {
                val section: Ref.IntRef = this.firstCapture as Ref.IntRef
                val scope: CameraActivity = this.secondCapture as CameraActivity
                val onDismiss: MutableState<*> = this.fifthCapture as MutableState<*>
                val navController: NavHostController = this.thirdCapture as NavHostController
                val mapModifier: Modifier = this.fourthCapture as Modifier
                val navGraphBuilder: NavGraphBuilder = arg as NavGraphBuilder
                // Each of the three screens gets its own CameraNavContent, built from the same
                // captures in a different argument order and wrapped in a ComposableLambdaImpl
                // with a fixed key. Each is handed to NavGraphBuilderKt.a with its screen class
                // and an empty type map, in the order media player, maps, camera list.
                val mediaPlayerContent = CameraNavContent(section, scope, onDismiss, navController)
                val mediaPlayerLambda = ComposableLambdaImpl(-331745557, mediaPlayerContent, true)
                val mediaPlayerTypeMap = emptyMap<Any?, Any?>()
                NavGraphBuilderKt.a(navGraphBuilder, ScreenMediaPlayer::class, mediaPlayerTypeMap, mediaPlayerLambda)
                val mapsContent = CameraNavContent(onDismiss, mapModifier, navController, scope)
                val mapsLambda = ComposableLambdaImpl(375106836, mapsContent, true)
                val mapsTypeMap = emptyMap<Any?, Any?>()
                NavGraphBuilderKt.a(navGraphBuilder, ScreenMaps::class, mapsTypeMap, mapsLambda)
                val cameraListContent = CameraNavContent(onDismiss, mapModifier, scope, navController)
                val cameraListLambda = ComposableLambdaImpl(968595507, cameraListContent, true)
                val cameraListTypeMap = emptyMap<Any?, Any?>()
                NavGraphBuilderKt.a(navGraphBuilder, ScreenCameraList::class, cameraListTypeMap, cameraListLambda)
                return Unit
            }
            4 -> {
                val unitsRef = this.firstCapture as Ref.ObjectRef<Units>
                val useCase: CameraWeatherDataUseCase = this.secondCapture as CameraWeatherDataUseCase
                val params: WeatherDataUseCaseParams = this.fourthCapture as WeatherDataUseCaseParams
                val key: String = this.thirdCapture as String
                val forecastGraphTypes: Array<ForecastGraphType> = this.fifthCapture as Array<ForecastGraphType>
                val units: Units = arg as Units
                // The units are written to the shared Ref before the fetch, so code holding the
                // same Ref sees the units used by the latest call.
                unitsRef.element = units
                // Forecast graph types come from the captures, while the observational array is
                // always empty. The result of getWeatherData is returned unchanged.
                return useCase.weatherRepository.getWeatherData(params.locationId.toInt(), units, key, 2, forecastGraphTypes, emptyArray<ObservationalGraphType>())
            }
            5 -> {
                val mapGraphList = this.firstCapture as Function1<GraphConfiguration, Any?>
                val currentMapGraphConfig: GraphConfiguration = this.secondCapture as GraphConfiguration
                val onNavigateToPlanSelection = this.thirdCapture as Function0<Any?>
                val pendingClick = this.fifthCapture as MutableState<Boolean>
                val setPendingClick = this.fourthCapture as Function1<String, Any?>
                val it: Boolean = arg as Boolean
                // pendingClick mirrors arg before any check. On the non-subscribed path a true
                // value is stored and then reset to false below.
                pendingClick.value = it
                // Cases: subscribed with true calls mapGraphList with the current config.
                // Subscribed with false passes screenName to setPendingClick, or does nothing when
                // it is null. Not subscribed with true resets pendingClick and calls
                // onNavigateToPlanSelection. Not subscribed with false only stores false.
                if (SubscriptionStatus.isSubscribed()) {
                    if (it) {
                        mapGraphList(currentMapGraphConfig)
                    } else {
                        val screenName: String? = currentMapGraphConfig.screenName
                        if (screenName != null) {
                            setPendingClick(screenName)
                        }
                    }
                } else if (it) {
                    pendingClick.value = false
                    onNavigateToPlanSelection()
                }
                return Unit
            }
            6 -> {
                val useCase: GraphWeatherInformationUseCase = this.firstCapture as GraphWeatherInformationUseCase
                val params: GraphWeatherInformationRequestParam = this.secondCapture as GraphWeatherInformationRequestParam
                val forecastGraphTypes: Array<ForecastGraphType> = this.thirdCapture as Array<ForecastGraphType>
                val observationalGraphTypes: Array<ObservationalGraphType> = this.fourthCapture as Array<ObservationalGraphType>
                val graphKeyTypes: Array<GraphKeyType> = this.fifthCapture as Array<GraphKeyType>
                val units: Units = arg as Units
                // The request is keyed by params.location.id alone. Both optional arguments are
                // null, while the three type arrays and units come from the captures and arg.
                val key = params.location.id
                return useCase.weatherRepository.getGraphWeatherInformation(key, null, null, forecastGraphTypes, units, observationalGraphTypes, graphKeyTypes)
            }
            7 -> {
                val viewModelLayer: IncomingRainAlertViewModel = this.firstCapture as IncomingRainAlertViewModel
                val buttonVisible = this.secondCapture as State<Boolean>
                val onClick = this.thirdCapture as Function0<Any?>
                val hourIndicatorHeight = this.fourthCapture as State<*>
                val onOpenTimePicker = this.fifthCapture as Function0<Any?>
                val alertList: LazyListScope = arg as LazyListScope
                // Three composable lambdas are handed to alertList.c in a fixed order: alert
                // items, then footer, then time-picker content. Footer and time-picker both use
                // AlertFooterContent, told apart by the last argument 0 or 1.
                val listItems = AlertListItems(viewModelLayer, buttonVisible, 0)
                alertList.c(ComposableLambdaImpl(-1145441079, listItems, true))
                // The footer is handed over only if buttonVisible.value is true when this block
                // runs. The time-picker content is handed over in every case.
                if (buttonVisible.value) {
                    val footerContent = AlertFooterContent(onClick, hourIndicatorHeight, 0)
                    alertList.c(ComposableLambdaImpl(-107359730, footerContent, true))
                }
                val timePickerContent = AlertFooterContent(onOpenTimePicker, hourIndicatorHeight, 1)
                alertList.c(ComposableLambdaImpl(-1052649294, timePickerContent, true))
                return Unit
            }
            8 -> {
                val webViewKey: String = this.thirdCapture as String
                val url: String = this.firstCapture as String
                val onWebViewResumed = this.secondCapture as Function0<*>
                val hasLoadedOnce: State<Boolean> = this.fifthCapture as MutableState<Boolean>
                val isLoadingOverlay = this.fourthCapture as MutableState<Boolean>
                val it: WebView = arg as WebView
                // A new listener wrapping onWebViewResumed is set on every update and replaces any
                // earlier one.
                it.setOnClickListener(ClickListenerAdapter(1, onWebViewResumed))
                val currentUrl: String? = it.url
                val forest = Timber.Forest
                forest.tag("LayersThumb")
                val loaded: Boolean = hasLoadedOnce.value
                val attached: Boolean = it.isAttachedToWindow
                forest.a("WebView[$webViewKey]: UPDATE currentUrl=$currentUrl targetUrl=$url hasLoadedOnce=$loaded attached=$attached")
                // Four outcomes follow. A different URL on an attached view loads it. The same
                // URL, already loaded, on an attached view is nudged without reloading. A
                // different URL on a detached view only logs. The same URL that is unloaded or
                // detached does nothing beyond the UPDATE log line.
                if (currentUrl != url && it.isAttachedToWindow) {
                    if (!hasLoadedOnce.value) {
                        // The overlay is set only while hasLoadedOnce is false. Once it is true,
                        // later URL changes load without touching the overlay, and this branch
                        // never clears it.
                        isLoadingOverlay.value = true
                    }
                    forest.tag("LayersThumb")
                    forest.a("WebView[$webViewKey]: UPDATE loading url=$url (attached)")
                    it.loadUrl(url)
                } else if (currentUrl == url && hasLoadedOnce.value && it.isAttachedToWindow) {
                    forest.tag("LayersThumb")
                    forest.a("WebView[$webViewKey]: UPDATE already loaded, nudging without reload")
                    nudgeWebView(it, webViewKey)
                } else if (currentUrl != url) {
                    forest.tag("LayersThumb")
                    forest.a("WebView[$webViewKey]: UPDATE skipped — not attached, deferring to attach listener")
                }

                return Unit
            }
            9 -> {
                val cumulativeKeys = this.firstCapture as MutableList<Int>?
                val positionEnd: Ref.IntRef = this.secondCapture as Ref.IntRef
                val visibleItemsInfo: List<*> = this.thirdCapture as List<*>
                val onPrefetchCompleted = this.fourthCapture as Function1<LazyGridPrefetchResultScopeImpl, Any?>?
                val result: LazyGridMeasureResult = this.fifthCapture as LazyGridMeasureResult
                val prefetchScope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                // A count of zero skips the loop, so 0 is appended.
                val placeableCount: Int = prefetchScope.a()

                // Sums the main-axis size of every prefetched placeable (packed width/height pairs).
                var cumulativeOffset = 0
                for (index in 0 until placeableCount) {
                    val size: Long = prefetchScope.b(index)
                    // Example: a packed size of (40 shl 32) or 25 adds 25 when result.q is
                    // Vertical and 40 otherwise.
                    cumulativeOffset += (if (result.q == Orientation.Vertical) size and 0xffffffffL else size shr 32).toInt()
                }

                // One entry is appended per call, holding this call's sum only, not a total across
                // calls. A null list skips both the append and the callback below.
                if (cumulativeKeys != null) {
                    cumulativeKeys.add(cumulativeOffset)
                }

                // positionEnd is increased until it equals visibleItemsInfo.size, and the callback
                // fires on the call that finds them equal. Example: with three visible items and
                // positionEnd starting at 1, the third call fires it. After that positionEnd stays
                // at the size, so every later call fires the callback again with the grown list.
                if (positionEnd.element == visibleItemsInfo.size) {
                    if (onPrefetchCompleted != null && cumulativeKeys != null) {
                        onPrefetchCompleted.invoke(LazyGridPrefetchResultScopeImpl(cumulativeKeys))
                    }
                } else {
                    ++positionEnd.element
                }

                return Unit
            }
            10 -> {
                val context: Context = this.firstCapture as Context
                val loc2: Location = this.secondCapture as Location
                val location = this.fourthCapture as com.alnelin.api.models.Location
                val countryForLocation: String? = this.thirdCapture as String?
                val databaseRepository: IDatabaseRepository = this.fifthCapture as IDatabaseRepository
                // A null or empty country code skips every step below and returns Unit.
                val countryCode: String? = arg as String?
                if (countryCode != null && countryCode.length > 0) {
                    // loc1 is a temporary Location built from the API location's coordinates so
                    // that distanceTo can measure from loc2 to it in metres.
                    val loc1 = Location("")
                    loc1.latitude = location.latitude
                    loc1.longitude = location.longitude
                    val distance: Float = loc2.distanceTo(loc1)
                    val preferenceService: PreferenceService = LocationSwitchPromptManager.preferenceService
                    // A missing value reads as "", and null is also treated as empty below.
                    val storedSessionOne: String? = preferenceService.getString("session_one", "")
                    // "session_one" is written only within 10 km, and only when nothing is stored
                    // yet or the stored name is no longer among the saved locations.
                    if (distance <= 10000.0f) {
                        if ((storedSessionOne ?: "").length == 0 || databaseRepository.getLocations().none {
                                (it as au.com.alnelin.common.model.Location).name == storedSessionOne
                            }) {
                            preferenceService.putString("session_one", location.name)
                        }
                    }

                    // Example: a stored name equal to location.name with loc2 60 km away writes a
                    // "session_two" prompt. At 30 km neither this step nor the 10 km write above
                    // runs, and at 5 km only that write can run.
                    if (distance > 50000.0f && (storedSessionOne ?: "").length > 0 && storedSessionOne == location.name) {
                        val title = context.getString(R.string.text_location_switch_prompt_title)
                        val message = context.getString(R.string.text_location_switch_prompt_message)
                        var city: String? = location.name
                        if (city == null) {
                            city = ""
                        }

                        // A null location name gives the message followed by a space and nothing
                        // else.
                        val model = LocationPromptModel(title = title, message = "$message $city")
                        preferenceService.putString("session_two", Gson().toJson(model))
                    }

                    // The first country code seen is only recorded. A prompt is considered only
                    // when a different code arrives afterwards.
                    var storedCountry: String? = preferenceService.getStringOrNull("country_session_one")
                    if (storedCountry == null) {
                        storedCountry = ""
                    }

                    if (storedCountry.length > 0) {
                        // The new code is saved before the prompt checks, so a given change is
                        // acted on once, even when no prompt ends up being built.
                        if (countryCode != storedCountry) {
                            preferenceService.putString("country_session_one", countryCode)
                            // A null countryForLocation is compared as "" and then matches no
                            // CountryName constant, so no prompt is written for it.
                            if (LocationSwitchPromptManager.supportedCountryCodes.contains(countryCode) && countryCode != countryForLocation) {
                                var previousCountryCode: String? = countryForLocation
                                if (countryForLocation == null) {
                                    previousCountryCode = ""
                                }

                                // Both codes must exactly match CountryName constant names;
                                // otherwise no prompt is built.
                                val previousCountry: String = LocationSwitchPromptManager.CountryName.values().firstOrNull { it.name == previousCountryCode }?.country ?: return Unit
                                val newCountry: String = LocationSwitchPromptManager.CountryName.values().firstOrNull { it.name == countryCode }?.country ?: return Unit
                                // Replaces any distance prompt written to "session_two" earlier in
                                // the same call. The message reads as the prompt text, the
                                // previous country, "to", the new country and a question mark.
                                val model = LocationPromptModel(
                                    true,
                                    context.getString(R.string.text_country_switch_prompt_title),
                                    context.getString(R.string.text_country_switch_prompt_message) + " " + previousCountry + " to " + newCountry + " ?"
                                )
                                preferenceService.putString("session_two", Gson().toJson(model))
                            }
                        }
                    } else {
                        // With no stored country, the code is stored and no prompt is built on
                        // this call.
                        preferenceService.putString("country_session_one", countryCode)
                    }
                }

                return Unit
            }
            11 -> {
                val cameras: List<*> = this.firstCapture as List<*>
                val onClick = this.secondCapture as Function1<*, *>
                val selectedLatLng: LatLng = this.thirdCapture as LatLng
                val units: Units = this.fourthCapture as Units
                val itemCallback = this.fifthCapture as Function1<*, *>
                val listScope: LazyListScope = arg as LazyListScope
                // The count, the content type and the item content are all derived from the same
                // cameras list captured here.
                val itemCount: Int = cameras.size
                val contentType = `MapsScreenComposeKt$CameraBottomSheetContent$lambda$0$0$$inlined$items$default$3`(cameras)
                val itemContent = `MapsScreenComposeKt$CameraBottomSheetContent$lambda$0$0$$inlined$items$default$4`(cameras, onClick, selectedLatLng, units, itemCallback)
                listScope.b(itemCount, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
                return Unit
            }
            12 -> {
                val clusterItems = this.firstCapture as List<CameraClusterItem>
                val selectedItem = this.fifthCapture as MutableState<CameraClusterItem?>
                val selectedItems = this.secondCapture as MutableState<List<CameraClusterItem>?>
                val showDialog = this.thirdCapture as MutableState<Boolean>
                val selectedIndex: MutableIntState = this.fourthCapture as MutableIntState
                val clickedItem: CameraClusterItem = arg as CameraClusterItem
                // Collects every cluster item within 1 metre of the tapped one, measured in metres
                // by SphericalUtil.computeDistanceBetween. The tapped item counts too if it is in
                // clusterItems, since its distance is 0.
                val nearbyItems = ArrayList<CameraClusterItem>()
                for (clusterItem in clusterItems) {
                    if (SphericalUtil.computeDistanceBetween(clusterItem.camera.latLng, clickedItem.camera.latLng) < 1.0) {
                        nearbyItems.add(clusterItem)
                    }
                }

                // Example: three cameras at one spot clear the single selection and open the
                // dialog with the sorted group of three. A lone camera gives one match, or zero if
                // it is missing from clusterItems, and is selected directly with
                // selectedIndex.d(-1).
                if (nearbyItems.size > 1) {
                    selectedItem.value = null
                    selectedItems.value = nearbyItems.sortedWith(`MapsScreenComposeKt$MapViewCompose$lambda$32$1$5$0$$inlined$sortedBy$1`<CameraClusterItem>())
                    showDialog.value = true
                } else {
                    selectedItem.value = clickedItem
                    selectedIndex.d(-1)
                }
                // Returns true on both paths, unlike the other branches.
                return true
            }
            13 -> {
                val isNavigatingUp: Ref.BooleanRef = this.firstCapture as Ref.BooleanRef
                val backQueue = this.secondCapture as ArrayList<NavBackStackEntry>
                val savedIndex: Ref.IntRef = this.thirdCapture as Ref.IntRef
                val _this: NavControllerImpl = this.fourthCapture as NavControllerImpl
                val args: Bundle? = this.fifthCapture as Bundle?
                val entry: NavBackStackEntry = arg as NavBackStackEntry
                // Set on every call, including for entries not found in backQueue.
                isNavigatingUp.element = true
                val index: Int = backQueue.indexOf(entry)
                val entry1: List<NavBackStackEntry>
                // Each call covers the slice from savedIndex up to and including entry, then
                // advances savedIndex past it, so successive calls cover consecutive ranges.
                // Example: savedIndex 0 and entry at index 2 give indices 0 to 2 and savedIndex 3.
                // A next entry at index 4 then gives 3 and 4. An entry before savedIndex makes
                // subList throw IllegalArgumentException, since start would exceed end.
                if (index != -1) {
                    val start = savedIndex.element
                    val end = index + 1
                    entry1 = backQueue.subList(start, end)
                    savedIndex.element = end
                } else {
                    // An entry missing from backQueue passes an empty list and leaves savedIndex
                    // unchanged.
                    entry1 = emptyList()
                }

                _this.a(entry.b, args, entry, entry1)
                return Unit
            }
            14 -> {
                val activity: Activity = this.firstCapture as Activity
                val viewModelLocationPermission: NewUserWelcomeFlowViewModel = this.secondCapture as NewUserWelcomeFlowViewModel
                val onLocationPermissionGranted = this.thirdCapture as Function0<Any?>
                val shouldShowRationale = this.fifthCapture as MutableState<Boolean>
                val permissionDeniedFlow = this.fourthCapture as MutableState<Boolean>
                val permissions = arg as Map<String, Boolean>
                // Either fine or coarse is enough. A permission absent from the map reads as null,
                // which counts as not granted.
                val isFineLocationPermissionGranted: Boolean? = permissions["android.permission.ACCESS_FINE_LOCATION"]
                val isLocationPermissionGranted: Boolean =
                    isFineLocationPermissionGranted == true ||
                        permissions["android.permission.ACCESS_COARSE_LOCATION"] == true

                shouldShowRationale.value =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                // Example: both denied with no rationale for either sets permissionDeniedFlow to
                // true. Denied with a rationale available sets it false, and a grant always sets
                // it false.
                permissionDeniedFlow.value = !isLocationPermissionGranted && !shouldShowRationale.value
                // The flag is stored on every result, granted or not, before the grant callback
                // runs.
                viewModelLocationPermission.preferences.putBoolean("is_location_permission_shown_before", true)
                if (isLocationPermissionGranted) {
                    onLocationPermissionGranted()
                }
                return Unit
            }
            15 -> {
                val pendingDownloadCount = this.firstCapture as Function0<Any?>
                val cameraViewModel: CameraViewModel = this.secondCapture as CameraViewModel
                val onSeek = this.thirdCapture as Function1<Float, Any?>
                val isEnabled = this.fifthCapture as MutableState<Boolean>
                val storedUid: MutableFloatState = this.fourthCapture as MutableFloatState
                val timeStampToSeek: Long = arg as Long
                // Steps run in this order: enable, store the position, call pendingDownloadCount,
                // set seekRequested, call onSeek, then set seekCompleted after onSeek returns.
                isEnabled.value = true
                // A Float holds integers exactly only up to 16,777,216. Larger values are rounded,
                // and that rounded value is both stored and passed to onSeek.
                val seekPosition: Float = timeStampToSeek.toFloat()
                storedUid.n(seekPosition)
                pendingDownloadCount()
                cameraViewModel.seekRequested = true
                onSeek(seekPosition)
                cameraViewModel.seekCompleted = true
                return Unit
            }
            16 -> {
                val cursorAnimationState: CursorAnimationState = this.firstCapture as CursorAnimationState
                val mapping: OffsetMapping = this.secondCapture as OffsetMapping
                val value: TextFieldValue = this.thirdCapture as TextFieldValue
                val textFieldState: LegacyTextFieldState = this.fourthCapture as LegacyTextFieldState
                val cursorBrush: Brush = this.fifthCapture as Brush
                val drawScope: ContentDrawScope = arg as ContentDrawScope
                // drawScope.n2() is called before the alpha check, so it runs on every call even
                // when no cursor is drawn.
                drawScope.n2()
                val alpha: Float = (cursorAnimationState.c as SnapshotMutableFloatStateImpl).floatValue
                // An alpha of exactly 0 skips the cursor entirely. Any other value is passed
                // through to the draw call.
                if (alpha != 0.0f) {
                    val selection: Long = value.b
                    // The upper 32 bits of value.b are mapped through mapping.b to get the offset
                    // used for the cursor rectangle.
                    val offset: Int = mapping.b((selection shr 32).toInt())
                    val textLayoutPx: TextLayoutResultProxy? = textFieldState.d()
                    // Without a layout result the rectangle is all zeros, so the cursor x falls
                    // back to minBound.
                    val cursorOffset: Rect = if (textLayoutPx != null) textLayoutPx.a.c(offset) else Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    // The width is floored to whole pixels with a minimum of 1: 2.7 becomes 2, and
                    // 0.6 becomes 1.
                    var cursorWidthCenterPx: Float = Math.floor(drawScope.P1(2.0f).toDouble()).toFloat()
                    if (cursorWidthCenterPx < 1.0f) {
                        cursorWidthCenterPx = 1.0f
                    }
                    val minBound: Float = cursorWidthCenterPx / 2.0f
                    var raw: Float = cursorOffset.a + minBound
                    // maxBound is the upper 32 bits of drawScope.e() read as a float, less half
                    // the width. raw is clamped into that range, and minBound wins if the bounds
                    // cross. Example: width 2, rectangle left 99.5 and upper value 100 give raw
                    // 100.5, clamped to 99.
                    val maxBound: Float = Float.fromBits((drawScope.e() shr 32).toInt()) - minBound
                    if (raw > maxBound) {
                        raw = maxBound
                    }
                    val cursorDrawX: Float
                    if (raw < minBound) {
                        cursorDrawX = minBound
                    } else {
                        cursorDrawX = raw
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole pixel.
                    val cursorX: Float
                    // Example: width 3 with cursorDrawX 10.7 gives 10.5, while width 2 with 10.7
                    // gives 11.0.
                    if (cursorWidthCenterPx.toInt() % 2 == 1) {
                        cursorX = Math.floor(cursorDrawX.toDouble()).toFloat() + 0.5f
                    } else {
                        cursorX = Math.rint(cursorDrawX.toDouble()).toFloat()
                    }

                    // Start and end points are packed as (x bits << 32) | y bits.
                    val start: Long = (cursorX.toRawBits().toLong() shl 32) or (cursorOffset.b.toRawBits().toLong() and 0xffffffffL)
                    // Both points share cursorX, so the line is vertical. Its two y values come
                    // from cursorOffset.b and cursorOffset.d.
                    val end: Long = (cursorX.toRawBits().toLong() shl 32) or (cursorOffset.d.toRawBits().toLong() and 0xffffffffL)
                    // The same floored width that set the clamp bounds is passed to j2, together
                    // with the brush, both packed points and alpha.
                    drawScope.j2(cursorBrush, start, end, cursorWidthCenterPx, alpha)
                }

                return Unit
            }
            else -> {
                val activity: WarningsOverviewActivity = this.firstCapture as WarningsOverviewActivity
                val mapPaddingState: Modifier = this.secondCapture as Modifier
                val scope: CoroutineScope = this.fourthCapture as CoroutineScope
                val navController: NavHostController = this.fifthCapture as NavHostController
                val userId: String = this.thirdCapture as String
                val navGraphBuilder: NavGraphBuilder = arg as NavGraphBuilder
                // The first two routes go to NavGraphBuilderKt.b with no transition objects and
                // trailing value 254, and the last two get four transition objects each and 134.
                // The braces mark route arguments: the regional list takes three path arguments
                // and warningDetail a fromOverview query argument.
                val overviewContent = OverviewScreenContent(activity, mapPaddingState, scope, 0)
                NavGraphBuilderKt.b(navGraphBuilder, "overview", null, null, null, null,
                    ComposableLambdaImpl(-1376755404, overviewContent, true), 254)
                val regionalListContent = OverviewScreenContent(activity, mapPaddingState, scope, 1)
                NavGraphBuilderKt.b(navGraphBuilder, "warningRegionalList/{stateId}/{regionId}/{areaType}", null, null,
                    null, null, ComposableLambdaImpl(-763356309, regionalListContent, true), 254)
                // The warningDetail transition objects are built with 11, 12, 13 and 6, and those
                // for emptyLoadingView with 7 to 10.
                val enterTransition = NavTransitionLambda(11)
                val exitTransition = NavTransitionLambda(12)
                val popEnterTransition = NavTransitionLambda(13)
                val popExitTransition = NavTransitionLambda(6)
                val warningDetailContent = WarningsNavContent(activity, navController, mapPaddingState, scope)
                NavGraphBuilderKt.b(navGraphBuilder, "warningDetail?fromOverview={fromOverview}", enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, ComposableLambdaImpl(-705374036, warningDetailContent, true), 134)
                val enterTransition2 = NavTransitionLambda(7)
                val exitTransition2 = NavTransitionLambda(8)
                val popEnterTransition2 = NavTransitionLambda(9)
                val popExitTransition2 = NavTransitionLambda(10)
                // userId is used only here in this branch, passed to EmptyLoadingContent with the
                // constant 2.
                val emptyLoadingContent = EmptyLoadingContent(navController, userId, activity, 2)
                NavGraphBuilderKt.b(navGraphBuilder, "emptyLoadingView", enterTransition2, exitTransition2,
                    popEnterTransition2, popExitTransition2, ComposableLambdaImpl(-647391763, emptyLoadingContent, true), 134)
                return Unit
            }
        }
    }

    /**
     * Stores name in the third slot and photoUrl in the second, matching the casts in branch 2.
     */
    constructor(viewModel: AuthenticationViewModel?, name: String?, photoUrl: String?, nonce: String?, token: String?) {
        kind = 2
        firstCapture = viewModel
        thirdCapture = name
        secondCapture = photoUrl
        fourthCapture = nonce
        fifthCapture = token
    }

    /**
     * Takes kind first and restricts the third slot to String?, matching kinds whose third slot is
     * cast to String, such as 0 and 4.
     */
    constructor(kind: Int, firstCapture: Any?, secondCapture: Any?, fourthCapture: Any?, fifthCapture: Any?, thirdCapture: String?) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.fourthCapture = fourthCapture
        this.thirdCapture = thirdCapture
        this.fifthCapture = fifthCapture
    }

    /**
     * Takes kind last and fills the slots in their natural first-to-fifth order.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, fourthCapture: Any?, fifthCapture: Any?, kind: Int) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
    }

    /**
     * Puts the function in the third slot and the state in the fifth, matching the slot layout of
     * kinds 5, 14 and 15.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, function: Function<*>?, state: MutableState<*>?, fourthCapture: Any?, kind: Int) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = function
        this.fifthCapture = state
        this.fourthCapture = fourthCapture
    }

    /**
     * The URL goes to the first slot and the key to the third, as branch 8 reads them.
     */
    constructor(webViewKey: String?, url: String?, onWebViewResumed: Function0<*>?, hasLoadedOnce: MutableState<*>?, isLoadingOverlay: MutableState<*>?) {
        kind = 8
        thirdCapture = webViewKey
        firstCapture = url
        secondCapture = onWebViewResumed
        fifthCapture = hasLoadedOnce
        fourthCapture = isLoadingOverlay
    }

    /**
     * The Int parameter is not stored, and result goes to the fifth slot.
     */
    constructor(cumulativeKeys: ArrayList<*>?, positionEnd: Ref.IntRef?, visibleItemsInfo: List<*>?, onPrefetchCompleted: Function1<*, *>?, ignored: Int, result: LazyGridMeasureResult?) {
        kind = 9
        firstCapture = cumulativeKeys
        secondCapture = positionEnd
        thirdCapture = visibleItemsInfo
        fourthCapture = onPrefetchCompleted
        fifthCapture = result
    }

    /**
     * selectedItem lands in the fifth slot, and the other states shift down one slot each.
     */
    constructor(clusterItems: List<*>?, selectedItem: MutableState<*>?, selectedItems: MutableState<*>?, showDialog: MutableState<*>?, selectedIndex: MutableIntState?) {
        kind = 12
        firstCapture = clusterItems
        fifthCapture = selectedItem
        secondCapture = selectedItems
        thirdCapture = showDialog
        fourthCapture = selectedIndex
    }

    /**
     * onDismiss goes to the fifth slot, navController to the third and the modifier to the fourth,
     * as branch 3 reads them.
     */
    constructor(section: Ref.IntRef?, activity: CameraActivity?, onDismiss: MutableState<*>?, navController: NavHostController?, mapModifier: Modifier?) {
        kind = 3
        firstCapture = section
        secondCapture = activity
        fifthCapture = onDismiss
        thirdCapture = navController
        fourthCapture = mapModifier
    }
}
