package au.com.alnelin.common.background

import android.app.Service
import android.content.Intent
import android.os.IBinder

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.fbconfig.WarningListDefaultOn
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel

import com.alnelin.api.models.warnings.WarningType
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import timber.log.Timber

import unnamed.WarningServiceErrorHandler

@AndroidEntryPoint(Service::class)
class DefaultWarningService : Hilt_DefaultWarningService() {

    @Inject
    lateinit var preferenceService : PreferenceService
    @Inject
    lateinit var createWarningNotificationUseCase : CreateWarningNotificationUseCase
    @Inject
    lateinit var remoteRepository: IRemoteRepository
    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker
    @Inject
    lateinit var gson: Gson

    companion object {
        var started = false
    }

    val disposeBag : DisposeBag = DisposeBag()

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels the io work if the service is destroyed before it finishes.
        disposeBag.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Work starts on an io thread and onStartCommand returns immediately. A second start
        // command subscribes a second, independent chain.
        Completable.fromAction {
            val target = this
            // The started flag stops a second run from overlapping one already in progress. It
            // is set before any work begins and cleared on each early stop, so a later start
            // can run again.
            if (!DefaultWarningService.started) {
                val appPermissionTracker = target.appPermissionTracker
                if (appPermissionTracker.hasLocationPermission()) {
                    DefaultWarningService.started = true;
                    val oldConfig = target.preferenceService.getStringOrDefault("warning_default_config_old", "")
                    val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                    // A missing, empty or unchanged new configuration leaves nothing to apply,
                    // so the service stops at once.
                    if (newConfig == null || newConfig.length == 0 || oldConfig == newConfig) {
                        DefaultWarningService.started = false;
                        target.stopSelf();
                    } else {
                        val newDefaults = target.gson.fromJson(newConfig, WarningListDefaultOn::class.java) as WarningListDefaultOn;
                        val countryCode = DataFacade.instance.defaults.countryCode;
                        val codes = ArrayList<String>();
                        // Set only when the UK include codes come from a first configuration
                        var ukFirstConfig = false
                        // 2100, 2710 and 2718 are the hash codes of "AU", "UK" and "US"
                        if (oldConfig == null || oldConfig.isEmpty()) {
                            // The hash code only narrows the choice; equals then confirms the
                            // match, because two different strings can share a hash. Both
                            // checks are case-sensitive, so "au" selects nothing. Any other
                            // country code leaves codes empty.
                            val hashCode = countryCode.hashCode();
                            if (hashCode != 2100) {
                                if (hashCode != 2710) {
                                    if (hashCode == 2718 && countryCode.equals("US", false)) {
                                        val us = newDefaults.us;
                                        if (us != null) {
                                            codes.addAll(us);
                                        }
                                    }

                                } else if (countryCode.equals("UK", false)) {
                                    val includeCodes = newDefaults.uk?.include_code;
                                    if (includeCodes != null) {
                                        codes.addAll(includeCodes);
                                        ukFirstConfig = true
                                    }

                                }
                            } else if (countryCode.equals("AU", false)) {
                                val au = newDefaults.au;
                                if (au != null) {
                                    codes.addAll(au);
                                }

                            }

                        } else {
                            // On a changed configuration, codes come from O applied to the new
                            // and the old list. When either list is null, codes stay empty and
                            // the service stops below.
                            val oldDefaults = target.gson.fromJson(oldConfig, WarningListDefaultOn::class.java);
                            val hashCode = countryCode.hashCode();
                            if (hashCode != 2100) {
                                if (hashCode != 2710) {
                                    if (hashCode == 2718 && countryCode.equals("US", false)) {
                                        val newUs = newDefaults.us;
                                        if (newUs != null) {
                                            val oldUs = oldDefaults.us;
                                            if (oldUs != null) {
                                                codes.addAll(newUs.minus(oldUs));
                                            }
                                        }
                                    }
                                } else if (countryCode.equals("UK", false)) {
                                    val newIncludeCodes = newDefaults.uk?.include_code;
                                    if (newIncludeCodes != null) {
                                        val oldIncludeCodes = oldDefaults.uk?.include_code;
                                        if (oldIncludeCodes != null) {
                                            codes.addAll(newIncludeCodes.minus(oldIncludeCodes));
                                        }
                                    }
                                }
                            } else if (countryCode.equals("AU", false)) {
                                val newAu = newDefaults.au;
                                if (newAu != null) {
                                    val oldAu = oldDefaults.au;
                                    if (oldAu != null) {
                                        codes.addAll(newAu.minus(oldAu));
                                    }
                                }
                            }

                        }
                        // With no codes to apply, the started flag is cleared and the service
                        // stops.
                        if (codes.size <= 0) {
                            DefaultWarningService.started = false;
                            target.stopSelf();
                        } else {
                            val lastViewedLocation = target.preferenceService.getStringOrDefault("lastViewedLocation", null);
                            val locationRef = Ref.ObjectRef<Location>();
                            if (lastViewedLocation != null) {
                                try {
                                    // A last viewed location that fails to parse is only
                                    // logged. The element stays null and nothing is fetched.
                                    locationRef.element = target.gson.fromJson(lastViewedLocation, Location::class.java);
                                } catch (e: Exception) {
                                    Timber.tag("DefaultWarningService")
                                    Timber.d(e)
                                }
                            }

                            if (locationRef.element != null) {
                                val addedCodes = LinkedHashSet<AllWarningSeverityModel>();
                                val createWarningNotificationUseCase = target.createWarningNotificationUseCase;
                                val remoteNotifications = createWarningNotificationUseCase.remoteRepository.fetchLatest().toMaybe()
                                // The warning types come from the local cache for the current
                                // country code, else from the remote repository.
                                val notifications = Maybe.concat(createWarningNotificationUseCase.localRepository.findByName(DataFacade.instance.defaults.countryCode) as Maybe<Array<WarningType>>, remoteNotifications)
                                val disposable = notifications.firstElement().toObservable()
                                    .flatMap { types ->
                                        // A switched-on type code adds the type (each of its severity levels); a
                                        // switched-on level code adds that level.
                                        types.forEach { type ->
                                            val levels = type.warningSeverityLevels.orEmpty()
                                            val classification = type.classification.toString()
                                            if (levels.isEmpty() && type.code in codes) addedCodes.add(AllWarningSeverityModel(type.id, null, classification))
                                            levels.filter { type.code in codes || it.code in codes }
                                                .forEach { addedCodes.add(AllWarningSeverityModel(type.id, it.id, classification)) }
                                        }
                                        Observable.just(addedCodes)
                                    }
                                    .flatMap {
                                        val useCase = target.createWarningNotificationUseCase
                                        val locationId = locationRef.element!!.id
                                        val pair: Pair<Int, Observable<*>>
                                        if (useCase.contacts.isEmpty()) {
                                            // contacts are loaded first, the notifications are created once they
                                            // arrive
                                            val countHolder = Ref.IntRef()
                                            val observable3 = useCase.getContactsUseCase.fetch().flatMap { contacts ->
                                                // Contacts must be set before createNotifications so that it sees
                                                // them.
                                                useCase.contacts = contacts
                                                val created = useCase.createNotifications(addedCodes, locationId)
                                                countHolder.element = created.first
                                                created.second
                                            }
                                            pair = Pair(countHolder.element, observable3)
                                        } else {
                                            pair = useCase.createNotifications(addedCodes, locationId)
                                        }
                                        // count is compared with the number of creators. The new default config is
                                        // copied over the old one only when the two are equal.
                                        if (pair.first == addedCodes.size) {
                                            val newConfig = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                                            target.preferenceService.putString("warning_default_config_old", newConfig)
                                        }
                                        pair.second
                                    }
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({
                                        // The current "new" warning config is kept as the "old" one, then the
                                        // started flag is cleared and the service stops.
                                        val string = target.preferenceService.getStringOrDefault("warning_default_config_new", "")
                                        target.preferenceService.putString("warning_default_config_old", string)
                                        DefaultWarningService.started = false
                                        target.stopSelf()
                                    }, { WarningServiceErrorHandler(target, 1).invoke(it) })
                                // The subscription is kept in the service's dispose bag so it
                                // is released along with the service.
                                if (disposable != null) {
                                    target.disposeBag.disposables.add(disposable);
                                }

                            }

                        }
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribe({ started }, { WarningServiceErrorHandler(this, 0).invoke(it) })
            .also { disposeBag.add(it) }


        // The start mode is left to the base Service.
        return super.onStartCommand(intent, flags, startId)
    }
}
