/*
 * Provides the steps of the sign-in flow as functions over the captured SignInViewModel, each
 * picked by tag and each returning an RxJava type. Tags 0 to 3, 5 and 6 call the repository's sync
 * methods. Tag 4 turns an Account into a device lookup, tag 7 registers the stored push token, and
 * tag 8 saves a Device. Tags 9 and above fetch subscriptions, and tag 9 also flat-maps them
 * through a further function. Only tags 4 and 8 read the incoming value.
 */
package unnamed;

import au.com.alnelin.common.model.Account;
import au.com.alnelin.features.settings.signin.SignInViewModel;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

public final class SignInFlowInvoker implements Function1 {
    public final int tag;
    /**
     * Shared by every branch. Its repository, preference service and push manager are read at
     * invoke time, not at construction.
     */
    public final SignInViewModel viewModel;

    public SignInFlowInvoker(SignInViewModel signInViewModel, int i) {
        this.tag = i;
        this.viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.tag;
        SignInViewModel signInViewModel = this.viewModel;
        switch (i) {
            case 0:
                return signInViewModel.databaseRepository.syncLocations().k();
            case 1:
                return signInViewModel.databaseRepository.syncAlerts().k();
            case 2:
                return signInViewModel.databaseRepository.syncWarnings().k();
            case 3:
                return signInViewModel.databaseRepository.syncSettings().k();
            case 4:
                Account account = (Account) value;
                // A missing token is treated as empty, which sends the flow to the empty-device
                // branch below.
                String token = signInViewModel.preferenceService.getString("push_notification_token");
                if (token == null) {
                    token = "";
                }
                String uid = account.getUid();
                // For example, an account with a null uid gives an empty string, so no device
                // fetch happens even when a token exists.
                String accountUid = uid != null ? uid : "";
                // Without a uid or a push token there is nothing to register, so an empty device is emitted.
                return (accountUid.length() == 0 || token.length() == 0 ? Single.f(new Device()) : new SingleFlatMap(signInViewModel.databaseRepository.fetchDevice(), new SignInFunctionAdapter(new NotificationUidCollector(signInViewModel, accountUid, token, 11), 4))).k();
            case 5:
                return signInViewModel.databaseRepository.syncLocations().k();
            case 6:
                return signInViewModel.databaseRepository.syncAlerts().k();
            case 7:
                // Unlike tag 4, an empty token does not stop this step; the empty string is still
                // passed to registerToken.
                String savedToken = signInViewModel.preferenceService.getString("push_notification_token");
                String pushToken = savedToken != null ? savedToken : "";
                return signInViewModel.pushNotificationManager.registerToken(pushToken, true);
            case 8:
                Device device = (Device) value;
                // The incoming value must be a Device, or the cast throws.
                return signInViewModel.databaseRepository.updateDevice(device).k();
            case 9:
                Observable observable = signInViewModel.databaseRepository.fetchSubscriptions().k().flatMap(new SignInFunctionAdapter(new DeviceObservableSupplier(27), 5));
                observable.getClass();
                return observable;
            // Tag 10 and any other unlisted tag fetch subscriptions without the extra flat-map
            // that tag 9 applies.
            default:
                return signInViewModel.databaseRepository.fetchSubscriptions().k();
        }
    }
}
