/*
 * Provides the steps of restoring a subscription account as functions over the captured
 * RestoreSubscriptionAccountUseCase, picked by tag, each returning an RxJava type. Tags 0 to 3
 * call the repository's sync methods. Tag 4 maps an Account to a device lookup and tag 5 saves a
 * Device. Tags 6 and above fetch subscriptions, and tag 6 also flat-maps them through a further
 * function. Unlike SignInFlowInvoker, the push token here comes from
 * SubscriptionStatus.getInstance() rather than a preference service on the captured object.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.features.usecase.RestoreSubscriptionAccountUseCase;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

public final class SubscriptionUseCaseInvoker implements Function1 {
    public final int tag;
    /**
     * Shared by every branch. Only its databaseRepository is used, and it is read at invoke time.
     */
    public final RestoreSubscriptionAccountUseCase useCase;

    public SubscriptionUseCaseInvoker(RestoreSubscriptionAccountUseCase restoreSubscriptionAccountUseCase, int i) {
        this.tag = i;
        this.useCase = restoreSubscriptionAccountUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.tag;
        RestoreSubscriptionAccountUseCase restoreSubscriptionAccountUseCase = this.useCase;
        switch (i) {
            case 0:
                return restoreSubscriptionAccountUseCase.databaseRepository.syncLocations().k();
            case 1:
                return restoreSubscriptionAccountUseCase.databaseRepository.syncAlerts().k();
            case 2:
                return restoreSubscriptionAccountUseCase.databaseRepository.syncWarnings().k();
            case 3:
                return restoreSubscriptionAccountUseCase.databaseRepository.syncSettings().k();
            case 4:
                Account account = (Account) value;
                // A null token becomes empty, which routes the flow to the empty-device branch
                // below.
                String token = SubscriptionStatus.getInstance().getString("push_notification_token");
                if (token == null) {
                    token = "";
                }
                String uid = account.getUid();
                // For example, a null uid becomes an empty string, so an empty Device is emitted
                // even if a token is stored.
                String accountUid = uid != null ? uid : "";
                // Without a uid or a push token there is nothing to register, so an empty device is emitted.
                return (accountUid.length() == 0 || token.length() == 0 ? Single.f(new Device()) : new SingleFlatMap(restoreSubscriptionAccountUseCase.databaseRepository.fetchDevice(), new RxFunctionAdapter(new NotificationUidCollector(restoreSubscriptionAccountUseCase, accountUid, token, 7), 23))).k();
            case 5:
                Device device = (Device) value;
                // The incoming value must be a Device, or the cast throws.
                return restoreSubscriptionAccountUseCase.databaseRepository.updateDevice(device).k();
            case 6:
                Observable observable = restoreSubscriptionAccountUseCase.databaseRepository.fetchSubscriptions().k().flatMap(new RxFunctionAdapter(new IndexedFunction(4), 24));
                observable.getClass();
                return observable;
            // Tag 7 and any other unmatched tag fetch subscriptions without the flat-map that tag
            // 6 applies.
            default:
                return restoreSubscriptionAccountUseCase.databaseRepository.fetchSubscriptions().k();
        }
    }
}
