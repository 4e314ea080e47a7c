package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.background.ServiceManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.AccountFeature;
import au.com.alnelin.common.model.Subscription;
import au.com.alnelin.features.push_notifications.PushNotificationManager;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import com.alnelin.api.models.Device;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Function1 step in the push manager's chains. kind selects the step and what the argument must
 * be: a Device for 1, an Account for 6 and above, and ignored otherwise.
 */
public final class PushNotificationAccountHandler implements Function1 {
    public final int kind;
    public final PushNotificationManager manager;

    public PushNotificationAccountHandler(PushNotificationManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // Kinds 0 and 3 perform the same registration.
                return manager.databaseRepository.registerDevice().k();
            case 1:
                Device device = (Device) object;
                return manager.databaseRepository.updateDevice(device).k();
            case 2:
                // Fetches the device, then flat-maps it through SingleArgFunction(9) wrapped in
                // RxFunctionAdapter with kind 13.
                SingleCreate create = manager.databaseRepository.fetchDevice();
                SingleArgFunction function = new SingleArgFunction(9);
                RxFunctionAdapter flatMapper = new RxFunctionAdapter(function, 13);
                return new SingleFlatMap(create, flatMapper).k();
            case 3:
                return manager.databaseRepository.registerDevice().k();
            case 4:
                ServiceManager serviceManager = manager.serviceManager;
                // The permission is read before tracking and before services start, so
                // startServices gets the value seen at this point.
                boolean hasNotificationPermissions = manager.appPermissionTracker.hasNotificationPermissions();
                AppPermissionTracker.trackPermissionChange();
                serviceManager.startServices(hasNotificationPermissions);
                return Unit.INSTANCE;
            case 5:
                return manager.databaseRepository.syncNotificationSettings().k();
            // Local writes for email, subscription and features all happen before saveAccount,
            // which runs last.
            default:
                Account account = (Account) object;
                PreferenceService preferenceService = manager.preferenceService;
                preferenceService.putString("account_email_id", account.getEmail());
                Subscription subscription = account.getSubscription();
                // With no subscription, the stored backend subscription is removed.
                if (subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription);
                } else {
                    SubscriptionStatus.removeBackendSubscription();
                }
                List accountFeatures = account.getAccountFeatures();
                Subscription subscription2 = account.getSubscription();
                if (accountFeatures != null) {
                    Iterator iterator = accountFeatures.iterator();
                    while (iterator.hasNext()) {
                        AccountFeature accountFeature = (AccountFeature) iterator.next();
                        String code = accountFeature.getCode();
                        // Null or empty codes are skipped. Lowercasing with Locale.ROOT makes
                        // "ADS" and "Ads" match on any device locale.
                        if (code == null || code.length() <= 0) {
                            continue;
                        }
                        String code2 = accountFeature.getCode();
                        String lowerCase = code2.toLowerCase(Locale.ROOT);
                        if (lowerCase.equals("ads")) {
                            // This flag is only ever set to true here. An account without an ads
                            // feature does not clear it.
                            preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", true);
                        } else if (lowerCase.equals("premium")) {
                            // subscription2 may be null and is passed on unchanged.
                            SubscriptionStatus.saveAccountFeatures(subscription2, accountFeature.getMonthlyCost(), accountFeature.getAnnualCost());
                        }
                    }
                }
                Iterable accountFeatureIds;
                // Ids are gathered from every feature, including those skipped above for empty
                // codes. Null ids are dropped, and a null feature list joins as an empty list.
                if (accountFeatures != null) {
                    ArrayList ids = new ArrayList();
                    Iterator it = accountFeatures.iterator();
                    while (it.hasNext()) {
                        Long id = ((AccountFeature) it.next()).getId();
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    accountFeatureIds = ids;
                } else {
                    accountFeatureIds = EmptyList.a;
                }
                String joinedIds = CollectionsKt.G(accountFeatureIds, ",", "[", "]", null, 56);
                manager.localRepository.setAccountFeatureIds(joinedIds);
                return manager.databaseRepository.saveAccount(account, preferenceService).k();
        }
    }
}
