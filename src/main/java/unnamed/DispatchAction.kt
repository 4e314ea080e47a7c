/*
 * Performs one of many small side effects, chosen by an integer kind, as an RxJava Action. run
 * casts target to the class that kind names and runs that class's body: storing preferences,
 * registering lifecycle listeners, clearing caches, creating default warning notifications,
 * checking rain alerts, rebuilding river-level graphs, or starting SDKs for the application. The
 * warning and rain-alert bodies build RxJava chains on the io scheduler and add their disposables
 * to the target's disposeBag. Shared state lives in preferences and in static flags such as
 * DefaultWarningService.started, IncomingRainAlertNotificationService.serviceRunning and
 * BackgroundManager.instance. Kind and target must agree, or the cast throws ClassCastException.
 */
package unnamed

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.BackgroundManager
import au.com.alnelin.common.background.DailyForecastNotificationService
import au.com.alnelin.common.background.DefaultWarningService
import au.com.alnelin.common.background.DeleteAccountWorker
import au.com.alnelin.common.background.IncomingRainAlertNotificationService
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.fbconfig.FBConfigHandler
import au.com.alnelin.common.fbconfig.WarningListDefaultOn
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.widget.HourlyCellLinearLayout
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.graphs.usecase.GraphHelper
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph
import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel
import au.com.alnelin.features.settings.settings.SettingsViewModel
import au.com.alnelin.features.settings.signin.SignInViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import com.glidebitmappool.GlideBitmapPool
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.maps.MapsInitializer
import com.alnelin.api.models.warnings.WarningType
import com.alnelin.api.models.weather.forecast.ForecastDay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Holds the object to act on and the kind that selects the body; both are fixed at construction
 * and exposed as JVM fields.
 */
public class DispatchAction(@JvmField val target: Any, @JvmField val kind: Int): Action {

    /**
     * Each branch first narrows target with an unchecked cast, so a kind paired with the wrong
     * class fails here at run time rather than at compile time.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as AbstractActivity
                // The first matching is-check wins, so a TidesActivity stores 1004; any other
                // AbstractActivity falls back to 1000, the same value a WeatherActivity stores.
                val lastVisibleActivityId = if (target is WeatherActivity) 1000 else if (target is RainfallActivity) 1001 else if (target is WindActivity) 1002 else if (target is SwellActivity) 1003 else if (target is TidesActivity) 1004 else if (target is MoonActivity) 1005 else if (target is SunActivity) 1006 else if (target is UvActivity) 1007 else if (target is MappingActivity) 1008 else if (target is GraphsActivity) 1009 else 1000;
                // The value comes first and the key second in this putInt; kind 12 writes 1010
                // under the same key.
                target.preferenceService.putInt(lastVisibleActivityId, "last_visible_activity_id");
            }
            1 -> {
                val target = target as AbstractFragment<*>
                val application = target.requireActivity().application;

                // The singleton is created and registered with the application only once, so later
                // fragments reuse the same lifecycle callbacks instead of registering another
                // instance.
                if (BackgroundManager.instance == null) {
                    BackgroundManager.instance = BackgroundManager()
                    application.registerActivityLifecycleCallbacks(BackgroundManager.instance)
                }
                // The !! holds because the block above has just set instance whenever it was null.
                BackgroundManager.instance!!.listeners.add(target.appStateListener);
            }
            2 -> {
                val target = target as AppPermissionTracker
                val preferenceService = target.preferenceService
                // A missing key reads as 0, which passes the check below.
                val storedCount = preferenceService.getInt(0, "pref_request_screen_shown_count")
                if (storedCount >= 0) {
                    // The stored value is the tracker's own incremented shownCount, not
                    // storedCount plus one; for example shownCount 2 becomes 3 and 3 is written.
                    preferenceService.putInt(++target.shownCount, "pref_request_screen_shown_count")
                }
                // The pending flag is cleared whether or not the count was written.
                target.requestScreenPending = false;
            }
            3 -> {
                val target = target as ChangeCountryViewModel
                val locationProvider = target.locationProvider
                // The current, last and cached locations are all dropped, so nothing from the
                // previous country is left to reuse.
                locationProvider.setCurrentLocation(null)
                locationProvider.lastLocation = null
                locationProvider.location = null
                target.preferenceService.clear()
                // The summaries live in the repository's in-memory cache, which clearCache empties.
                target.localRepository.clearCache()
            }
            4 -> {
                val target = target as DailyForecastNotificationService
                // Defaults are applied only while the user has not altered the daily notification
                // and full location permission is held; a repeat run rewrites the same four
                // values.
                if (!target.preferenceService.getBoolean("pref_is_daily_notification_altered", false) && target.hasFullLocationPermission()) {
                    target.preferenceService.putString("pref_daily_forecast", "Weather");
                    target.preferenceService.putString("pref_time", "Morning");
                    target.preferenceService.putBoolean("pref_is_notification_enabled", true);
                    target.preferenceService.putString("pref_daily_forecast_location", "Device Location");
                }

            }
            5 -> {
                val target = target as DefaultWarningService
                // The static flag keeps a second start from running this body while one is in
                // progress; it is set before any work and reset on each path below that calls
                // stopSelf.
                if (!DefaultWarningService.started) {
                    val appPermissionTracker = target.appPermissionTracker
                    if (appPermissionTracker.hasLocationPermission()) {
                        DefaultWarningService.started = true;
                        // The old config is the last one applied; the new one is the latest
                        // received. Both default to an empty string.
                        val oldConfig = target.preferenceService.getStringOrDefault("warning_default_config_old", "")
                        val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                        // Nothing is done when there is no new config or it equals the old one,
                        // for example when both hold the same JSON text.
                        if (newConfig == null || newConfig.length == 0 || oldConfig == newConfig) {
                            DefaultWarningService.started = false;
                            target.stopSelf();
                        } else {
                            // The new config is parsed into per-country default lists.
                            val newDefaults = target.gson.fromJson(newConfig, WarningListDefaultOn::class.java) as WarningListDefaultOn;
                            // The country code decides which list in the config is read.
                            val countryCode = DataFacade.instance.defaults.countryCode;
                            val codes = ArrayList<String>();
                            // Set only when the UK include codes come from a first configuration
                            var ukFirstConfig = false
                            // 2100, 2710 and 2718 are the hash codes of "AU", "UK" and "US"
                            if (oldConfig == null || oldConfig.isEmpty()) {
                                // The hash code only narrows the case; the equals call that
                                // follows confirms the exact code. With ignoreCase false, the
                                // comparison is case-sensitive.
                                val hashCode = countryCode.hashCode();
                                if (hashCode != 2100) {
                                    if (hashCode != 2710) {
                                        // For a first configuration, every US default code is
                                        // taken as new.
                                        if (hashCode == 2718 && countryCode.equals("US", false)) {
                                            val us = newDefaults.us;
                                            if (us != null) {
                                                codes.addAll(us);
                                            }
                                        }

                                    } else if (countryCode.equals("UK", false)) {
                                        // UK defaults sit in an include_code list inside the uk
                                        // entry, while AU and US defaults are plain lists.
                                        val includeCodes = newDefaults.uk?.include_code;
                                        if (includeCodes != null) {
                                            codes.addAll(includeCodes);
                                            ukFirstConfig = true
                                        }

                                    }
                                } else if (countryCode.equals("AU", false)) {
                                    // For a first configuration, every AU default code is taken as
                                    // new.
                                    val au = newDefaults.au;
                                    if (au != null) {
                                        codes.addAll(au);
                                    }

                                }

                            } else {
                                // On a changed configuration, codes are the new list minus the old
                                // list. When either list is null, codes stay empty and the service
                                // stops below.
                                val oldDefaults = target.gson.fromJson(oldConfig, WarningListDefaultOn::class.java);
                                val hashCode = countryCode.hashCode();
                                if (hashCode != 2100) {
                                    if (hashCode != 2710) {
                                        if (hashCode == 2718 && countryCode.equals("US", false)) {
                                            val newUs = newDefaults.us;
                                            if (newUs != null) {
                                                val oldUs = oldDefaults.us;
                                                if (oldUs != null) {
                                                    // Only codes absent from the old list are added; new
                                                    // [A, B, C] against old [A] gives [B, C].
                                                    codes.addAll(newUs.minus(oldUs));
                                                }
                                            }
                                        }
                                    } else if (countryCode.equals("UK", false)) {
                                        val newIncludeCodes = newDefaults.uk?.include_code;
                                        if (newIncludeCodes != null) {
                                            val oldIncludeCodes = oldDefaults.uk?.include_code;
                                            if (oldIncludeCodes != null) {
                                                // The same difference is taken on the UK include
                                                // codes.
                                                codes.addAll(newIncludeCodes.minus(oldIncludeCodes));
                                            }
                                        }
                                    }
                                } else if (countryCode.equals("AU", false)) {
                                    val newAu = newDefaults.au;
                                    if (newAu != null) {
                                        val oldAu = oldDefaults.au;
                                        if (oldAu != null) {
                                            // The same difference is taken on the AU lists.
                                            codes.addAll(newAu.minus(oldAu));
                                        }
                                    }
                                }

                            }
                            // With no new codes there is nothing to create, so the flag is reset
                            // and the service stops.
                            if (codes.size <= 0) {
                                DefaultWarningService.started = false;
                                target.stopSelf();
                            } else {
                                // The last viewed location, stored as JSON, is the place the
                                // notifications are created for.
                                val lastViewedLocation = target.preferenceService.getStringOrDefault("lastViewedLocation", null);
                                val locationRef = Ref.ObjectRef<Location>();
                                if (lastViewedLocation != null) {
                                    try {
                                        // A parse failure is logged and leaves element null, which
                                        // leads to the stop in the else branch below.
                                        locationRef.element = target.gson.fromJson(lastViewedLocation, Location::class.java);
                                    } catch (e: Exception) {
                                        Timber.tag("DefaultWarningService")
                                        Timber.d(e)
                                    }
                                }

                                // Without a location no notification can be created, so the
                                // service stops.
                                if (locationRef.element != null) {
                                    // The set keeps the added models in insertion order for
                                    // createNotifications.
                                    val addedCodes = LinkedHashSet<AllWarningSeverityModel>();
                                    val createWarningNotificationUseCase = target.createWarningNotificationUseCase;
                                    // The remote fetch becomes a Maybe so it can follow the local
                                    // lookup in concat.
                                    val remoteNotifications = createWarningNotificationUseCase.remoteRepository.fetchLatest().toMaybe()
                                    // The warning types come from the local cache for the current
                                    // country code, else from the remote repository.
                                    val notifications = Maybe.concat(createWarningNotificationUseCase.localRepository.findByName(DataFacade.instance.defaults.countryCode) as Maybe<Array<WarningType>>, remoteNotifications)
                                    // firstElement takes the first result and disposes the rest,
                                    // so the remote fetch is subscribed only when the local lookup
                                    // completes empty.
                                    val disposable = notifications.firstElement().toObservable()
                                        .flatMap { types ->
                                            // A switched-on type code adds the type (each of its severity levels); a
                                            // switched-on level code adds that level.
                                            types.forEach { type ->
                                                val levels = type.warningSeverityLevels.orEmpty()
                                                val classification = type.classification.toString()
                                                // A type with no levels whose code is switched on
                                                // adds one model with a null level id; a type with
                                                // levels [L1, L2] adds only L2 when only L2's code
                                                // is on, and both when the type's code is on.
                                                if (levels.isEmpty() && type.code in codes) addedCodes.add(AllWarningSeverityModel(type.id, null, classification))
                                                levels.filter { type.code in codes || it.code in codes }
                                                    .forEach { addedCodes.add(AllWarningSeverityModel(type.id, it.id, classification)) }
                                            }
                                            // The filled set is passed on as a single item.
                                            Observable.just(addedCodes)
                                        }
                                        .flatMap {
                                            val useCase = target.createWarningNotificationUseCase
                                            val locationId = locationRef.element!!.id
                                            val pair: Pair<Int, Observable<*>>
                                            // Notifications need the contacts, so when none are
                                            // loaded they are fetched and stored on the use case
                                            // before creation.
                                            if (useCase.contacts.isEmpty()) {
                                                // contacts are loaded first, the notifications are created once they
                                                // arrive
                                                val countHolder = Ref.IntRef()
                                                // createNotifications returns a pair: the count of
                                                // notifications created and the Observable that
                                                // performs the inserts.
                                                val creation = useCase.getContactsUseCase.fetch().flatMap { contacts ->
                                                    useCase.contacts = contacts
                                                    // Creation runs inside the contacts callback, after
                                                    // the contacts have been set on the use case.
                                                    val created = useCase.createNotifications(addedCodes, locationId)
                                                    countHolder.element = created.first
                                                    created.second
                                                }.doOnComplete {
                                                    // The count is known only once the contacts have arrived.
                                                    if (countHolder.element == addedCodes.size) {
                                                        // The config copy here mirrors the one below, run
                                                        // once the contact-based creation completes.
                                                        val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                                                        target.preferenceService.putString("warning_default_config_old", newConfig)
                                                    }
                                                }
                                                pair = Pair(countHolder.element, creation)
                                            } else {
                                                // With contacts already loaded, creation runs at
                                                // once and returns its count and insert Observable.
                                                pair = useCase.createNotifications(addedCodes, locationId)
                                            }
                                            // The new default config is copied over the old one only when every
                                            // added code got a notification.
                                            if (pair.first == addedCodes.size) {
                                                val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                                                target.preferenceService.putString("warning_default_config_old", newConfig)
                                            }
                                            // The insert Observable becomes the chain's source;
                                            // its items reach the success callback below.
                                            pair.second
                                        }
                                        .observeOn(Schedulers.io())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({
                                            // On each item the new config is recorded as applied,
                                            // the flag is reset and the service stops.
                                            val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                                            target.preferenceService.putString("warning_default_config_old", newConfig)
                                            DefaultWarningService.started = false
                                            target.stopSelf()
                                        }, { WarningServiceErrorHandler(target, 1).invoke(it) }, {
                                            // With nothing new to insert the chain completes without a value.
                                            DefaultWarningService.started = false
                                            target.stopSelf()
                                        });
                                    // Keeping the disposable in the target's bag lets the target
                                    // dispose the running chain.
                                    if (disposable != null) {
                                        target.disposeBag.disposables.add(disposable);
                                    }

                                } else {
                                    DefaultWarningService.started = false;
                                    target.stopSelf();
                                }

                            }
                        }
                    }
                }
            }
            6 -> {
                val target = target as DeleteAccountWorker
                // Local caches are cleared before the subscription status is marked as synced.
                target.localRepository.clearAllCache()
                SubscriptionStatus.onSubscriptionSynced()
            }
            7 -> {
                val target = target as FBConfigHandler
                // The handler applies its configuration values.
                target.setValues()
            }
            8 -> {
                val target = target as GenericGraph
                // The graph is drawn again with its current data.
                target.redraw()
            }
            9 -> {
                val target = target as HourlyCellLinearLayout
                // The refresh is requested through the class's static helper, passing this layout.
                HourlyCellLinearLayout.requestRefresh(target)
            }
            10 -> {
                val target = target as IncomingRainAlertNotificationService
                // The uid is kept in a Ref so the later flatMap, which receives only the location,
                // can still use it; it starts as an empty string.
                val uidRef = Ref.ObjectRef<String>()
                uidRef.element = ""
                // A running check, a set notifications flag or an exclusion from alerts
                // short-circuits to a single false item without starting the check.
                val observable = if (IncomingRainAlertNotificationService.serviceRunning || target.localRepository.notificationsFlag != null || target.rainAlertExclusionListManager.isExcludedFromAlerts()) {
                    Observable.just(false as Any)
                } else {
                    target.rainAlertExclusionListManager.permissionTrackerLazy.get()
                    // Without background location permission the check also ends with false.
                    if (!AlneLinApplication.getInstance().hasBackgroundLocationPermission()) {
                        Observable.just(false as Any)
                    } else {
                        // The flag is set before the chain starts so a second run takes the false
                        // path above.
                        IncomingRainAlertNotificationService.serviceRunning = true
                        target.getUidUseCase.fetch()
                            .flatMap { uid ->
                                // Kept for the next step, which runs once the device location is read.
                                uidRef.element = uid
                                // The uid is followed by a read of the device location.
                                target.deviceLocationUseCase.observeDeviceLocation()
                            }
                            .flatMap { location ->
                                if (!target.rainAlertExclusionListManager.isLocationExcluded(location)) {
                                    // The forecast request carries the stored uid and true; its
                                    // result goes through RainAlertFunction kind 1 and then
                                    // becomes a true item.
                                    target.rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(uidRef.element, true))
                                        .flatMap { RainAlertFunction(target, 1).invoke(it) as ObservableSource<Any> }
                                        .flatMap { Observable.just(true as Any) }
                                } else {
                                    // An excluded location ends the chain with an error, which
                                    // reaches the error callback below.
                                    Observable.error<Any>(Throwable("The conditions for activating incoming rain alert are not met"))
                                }
                            }
                    }
                }
                // Items, true or false, go to RainAlertFunction kind 3 and errors to kind 0; both
                // the chain and the callbacks run on the io scheduler.
                val disposable = observable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe({ RainAlertFunction(target, 3).invoke(it) }, { RainAlertFunction(target, 0).invoke(it) });
                val disposeBag = target.disposeBag;
                // The bag holds the subscription so the service can dispose it.
                disposeBag.disposables.add(disposable);
            }
            11 -> {
                val target = target as PushNotificationManager
                // The service manager starts the background services.
                val serviceManager = target.serviceManager
                // Services start only with the full location permission.
                serviceManager.startServices(AppPermissionTracker.hasPermissions())
            }
            12 -> {
                val target = target as SettingsViewModel
                // The settings screen records its own id, 1010, under the key the activities use
                // in kind 0.
                target.preferenceService.putInt(1010, "last_visible_activity_id");
            }
            13 -> {
                val target = target as SignInViewModel
                // When localRepository is null the cache clear is skipped, but the backend
                // subscription is still removed.
                target.localRepository?.clearAllCache()
                SubscriptionStatus.removeBackendSubscription()
            }
            14 -> {
                val target = target as ViewHolderRiverLevelGraph
                // The holder's graphs list is reused across binds, so it is cleared before being
                // refilled.
                val graphs = target.graphs
                val graphHelper = target.graphHelper
                val binding = target.binding

                //Clear the current graphs is being redrawn.
                graphs.clear()

                // A null river list leaves graphs empty, and nothing is drawn.
                val rivers = target.riverHeights
                // Style index, counted over every river whether shown or not
                var index = -1
                if (rivers != null) {
                    val iterator = rivers.iterator()

                    while (iterator.hasNext()) {
                        val river = iterator.next()
                        // The style index counts every river, shown or not, so a river keeps its
                        // style when others are hidden; with three rivers and the second disabled,
                        // the first gets 0 and the third gets 2.
                        val styleIndex = ++index
                        //Only add the graph if it's enabled
                        if (target.stationFlags.containsKey("river-level${river.provider.id}") && target.stationFlags.get(
                                "river-level${river.provider.id}"
                            ) == true
                        ) {

                            // A graph built from a river with no data is dropped.
                            val riverHeightGraph = GraphHelper.createRiverGraph(river)
                            if (riverHeightGraph.hasData()) {
                                //Apply the default style to the graph
                                graphHelper.applyDefaultStyle(riverHeightGraph, styleIndex)
                                //Add the graph to the list
                                graphs.add(riverHeightGraph)
                            }
                        }
                    }

                }

                //Only proceed if the graphs are not empty
                if (!graphs.isEmpty()) {

                    // The sun days list gets the forecast days that fall within the graphs' time
                    // span.
                    val sunDays = ArrayList<ForecastDay<*>>()

                    if (graphs.isEmpty()) {
                        val forecast = target.forecast

                        if (forecast != null) {
                            for (day in forecast.days) {
                                sunDays.add(day as ForecastDay<*>)
                            }
                        }
                    } else {
                        //Find the absolute min and max time in all the graphs to be drawn on the screen
                        var minimum = (graphs.get(0) as Graph).dataConfig.minAxisX.time
                        // The first graph seeds the span, which the loop then widens.
                        var maximum = (graphs.get(0) as Graph).dataConfig.maxAxisX.time
                        for (graph in graphs) {
                            val graphMin = (graph as Graph).dataConfig.minAxisX.time
                            val graphMax = graph.dataConfig.maxAxisX.time
                            // The span takes the earliest start and the latest end; a graph on day
                            // one and another on day two give a span from the first's start to the
                            // second's end.
                            minimum = Math.min(graphMin, minimum)
                            maximum = Math.max(graphMax, maximum)
                        }
                        //Generate the dates (from the sun forecast) in the range and add them to a list
                        val start = DateUtils.getStartOfDayMillis(minimum)
                        // Widening the span to whole days lets a forecast day whose date falls on
                        // the first or last day still match.
                        val end = DateUtils.getEndOfDay(maximum)
                        val millisInRange = start..end
                        // Dates parse as midnight in the default time zone, the same basis the
                        // span's day bounds are compared on.
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // The forecast must be set whenever a graph is shown, or the !! throws.
                        for (day in (target.forecast!!).days.map { it as ForecastDay<*> }) {
                            // A day whose date parses to null is skipped without a log.
                            val date = formatter.parse(day.dateTime)
                            if (date != null) {
                                if (millisInRange.contains(date.time)) {
                                    sunDays.add(day)
                                } else {
                                    Timber.tag("RiverGraphs")
                                    // Days outside the span are logged and left out of the sun
                                    // data.
                                    Timber.w("skipping sun day: $date as ${date.time} is not in range $millisInRange")
                                }
                            }
                        }
                    }
                    //Assign the data and sun transitions to the appropriate views

                    // The row's frame holds the labels' list.
                    val xAxisLabels = binding.graphFrameLayout

                    val genericGraph = binding.genericGraph

                    // The labels' frame gets the same list that is drawn.
                    xAxisLabels.graphList = graphs
                    genericGraph.setGraphData(graphs, sunDays)
                    // A touched river shows its flood status.
                    genericGraph.setRiverGraphClickListener { target.updateFloodStatus(it as Int) }

                    val mainThread = AndroidSchedulers.mainThread()
                    // Layout and redraw are posted to the main thread; the first graph's river
                    // provider then sets the initial flood status.
                    mainThread.scheduleDirect {
                        xAxisLabels.requestLayout()
                        genericGraph.redraw()
                        graphs.firstOrNull()?.riverGraphProvider?.let { target.updateFloodStatus(it.id) }
                    }
                }
            }
            15 -> {
                val target = target as ViewHolderRiverLevelTablet
                val graphs = target.graphs
                val graphHelper = target.graphHelper
                val binding = target.binding
                // The holder's graphs list is cleared before being refilled, as in kind 14.
                graphs.clear()
                val rivers = target.riverHeights
                // Style index, counted over every river whether shown or not
                var index = -1
                if (rivers != null) {

                    val iterator = rivers.iterator()

                    while(iterator.hasNext()) {
                        // Each item wraps its river height, which is what the graph is built from.
                        val river = iterator.next().riverHeight
                        val styleIndex = ++index
                        // Only rivers whose provider key is set to true in selectedStations are
                        // drawn.
                        if (target.selectedStations.containsKey("river-level${river.provider.id}") && target.selectedStations.get("river-level${river.provider.id}") == true) {
                            val riverGraph = GraphHelper.createRiverGraph(river)
                            if (riverGraph.hasData()) {
                                graphHelper.applyDefaultStyle(riverGraph, styleIndex)
                                graphs.add(riverGraph)
                            }
                        }

                    }

                }

                val sunDays = arrayListOf<ForecastDay<*>>()
                // With no graphs every forecast day is used; with no forecast the list stays
                // empty.
                if (graphs.isEmpty()) {
                    val forecast = target.forecast

                    if (forecast != null) {
                        for (day in forecast.days) {
                            sunDays.add(day as ForecastDay<*>)
                        }
                    }
                } else {
                    // The first graph seeds the span, which the loop widens to the earliest start
                    // and latest end.
                    var minimum = (graphs.get(0) as Graph).dataConfig.minAxisX.time
                    var maximum = (graphs.get(0) as Graph).dataConfig.maxAxisX.time
                    val graphsIterator = graphs.iterator()

                    while (graphsIterator.hasNext()) {
                        val graph = graphsIterator.next() as Graph
                        minimum = Math.min(graph.dataConfig.minAxisX.time, minimum)
                        maximum = Math.max(graph.dataConfig.maxAxisX.time, maximum)
                    }

                    val startOfDayMillis = DateUtils.getStartOfDayMillis(minimum)

                    // The span covers whole days, from the start of the first day to the end of
                    // the last.
                    val range = startOfDayMillis..DateUtils.getEndOfDay(maximum)
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    // The forecast must be set whenever a graph is shown, or the !! throws.
                    for (day in (target.forecast!!).days.map { it as ForecastDay<*> }) {
                        val date = simpleDateFormat.parse(day.dateTime)
                        if (date != null) {
                            if (range.contains(date.time)) {
                                sunDays.add(day)
                            } else {
                                Timber.tag("RiverGraphsTablet")
                                Timber.w("skipping sun day: $date as ${date.time} is not in range $range")
                            }
                        }
                    }
                }
                // The row's frame holds the labels' list.
                val xAxisLabels = binding.graphLayout
                val genericGraph = binding.genericGraph


                // The labels get a copy, so clearing graphs on a later bind does not empty their
                // list.
                xAxisLabels.graphList = ArrayList(graphs)
                genericGraph.setGraphData(graphs, sunDays)
                // A touched river shows its flood status.
                genericGraph.setRiverGraphClickListener { target.bindFloodStatus(it as Int) }
                // Unlike kind 14, no initial flood status is set after the redraw.
                AndroidSchedulers.mainThread().scheduleDirect {
                    xAxisLabels.requestLayout()
                    genericGraph.redraw()
                }
            }
            else -> {
                // Any kind outside 0 to 15 falls here and requires the application object.
                val target = target as AlneLinApplication

                // The pool size is given in bytes: 100 × 1024 × 1024 = 104,857,600.
                GlideBitmapPool.initialize(100 * 1024 * 1024)


                GlideBitmapPool.shutDown();

                // The Maps and Mobile Ads SDKs are initialised with the application as their
                // context.
                MapsInitializer.initialize(target)
                MobileAds.initialize(target)
            }
        }
    }
}
