/*
 * Maps one input value to a reactive result for the authentication view model, and the integer
 * type fixed at construction chooses the operation. Most branches go straight to the view model's
 * database or remote repository. The account branches first write the email preference, the
 * backend subscription state and the account features. They then return a stream that either saves
 * the account or fetches the device. One branch zips several repository streams and feeds the
 * results back through a new instance of this same class, whose type lands in the default branch
 * that updates units remotely.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.Subscription;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.utils.Utils;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Device;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Each instance handles one branch only: the type never changes after construction, so one object
 * performs the same operation on every call.
 */
public final class AuthenticationFunction implements Function1 {
    /**
     * Several values select the same call: 0, 7 and 21 clear the device; 3, 12, 16 and 25 delete
     * accounts; 4, 14, 17 and 26 load notifications; 5, 15, 18 and 28 load settings; 11 and 27
     * load widgets; 10 and 20 return the accounts; 9, 13 and 23 save a device; 6 and 8 fetch the
     * device. Any value without a case, such as 29, falls to the default branch.
     */
    public final int type;
    public final AuthenticationViewModel viewModel;

    public AuthenticationFunction(AuthenticationViewModel authenticationViewModel, int i) {
        this.type = i;
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to the type it expects and calls getClass() on it. A
        // null argument therefore throws NullPointerException and a wrong type throws
        // ClassCastException before any repository is touched. For Boolean inputs the value itself
        // is ignored, so true and false lead to the same call.
        switch (this.type) {
            case 0:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel = this.viewModel;
                return authenticationViewModel.databaseRepository.clearDevice().k();
            case 1:
                String str = (String) obj;
                str.getClass();
                return this.viewModel.remoteRepository.fetchAccount(str);
            case 2:
                Account account3 = (Account) obj;
                account3.getClass();
                // These writes run as soon as invoke is called, not when the returned stream is
                // subscribed. The email preference, subscription state and features therefore
                // change even if the save stream is never subscribed or later fails.
                this.viewModel.preferenceService.putString("account_email_id", account3.getEmail());
                Subscription subscription = account3.getSubscription();
                // A null subscription removes the stored backend subscription rather than leaving
                // the earlier stored one in place.
                if (subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription);
                } else {
                    SubscriptionStatus.removeBackendSubscription();
                }
                this.viewModel.applyFeatures(account3.getAccountFeatures(), account3.getSubscription());
                AuthenticationViewModel authenticationViewModel2 = this.viewModel;
                // The preference service is handed to saveAccount together with the account, after
                // the email key has already been written above.
                return authenticationViewModel2.databaseRepository.saveAccount(account3, authenticationViewModel2.preferenceService).k();
            case 3:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel3 = this.viewModel;
                return authenticationViewModel3.databaseRepository.deleteAccounts().k();
            case 4:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel4 = this.viewModel;
                return authenticationViewModel4.databaseRepository.loadNotifications().k();
            case 5:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel5 = this.viewModel;
                return authenticationViewModel5.databaseRepository.loadSettings().k();
            case 6:
                Account account4 = (Account) obj;
                account4.getClass();
                // A missing push token and a missing uid both become empty strings, so fetchDevice
                // never receives null. For an account with no uid and no stored token, the call is
                // fetchDevice("", "").
                String strD = this.viewModel.preferenceService.getString("push_notification_token");
                if (strD == null) {
                    strD = "";
                }
                String uid = account4.getUid();
                return this.viewModel.fetchDevice(uid != null ? uid : "", strD).k();
            case 7:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel6 = this.viewModel;
                return authenticationViewModel6.databaseRepository.clearDevice().k();
            case 8:
                Account account5 = (Account) obj;
                account5.getClass();
                String strD2 = this.viewModel.preferenceService.getString("push_notification_token");
                if (strD2 == null) {
                    strD2 = "";
                }
                String uid2 = account5.getUid();
                return this.viewModel.fetchDevice(uid2 != null ? uid2 : "", strD2).k();
            case 9:
                Device device = (Device) obj;
                device.getClass();
                AuthenticationViewModel authenticationViewModel7 = this.viewModel;
                return authenticationViewModel7.databaseRepository.saveDevice(device).k();
            case 10:
                ((Boolean) obj).getClass();
                return this.viewModel.getAccounts();
            case 11:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel8 = this.viewModel;
                return authenticationViewModel8.databaseRepository.loadWidgets().k();
            case 12:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel9 = this.viewModel;
                return authenticationViewModel9.databaseRepository.deleteAccounts().k();
            case 13:
                Device device2 = (Device) obj;
                device2.getClass();
                AuthenticationViewModel authenticationViewModel10 = this.viewModel;
                return authenticationViewModel10.databaseRepository.saveDevice(device2).k();
            case 14:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel11 = this.viewModel;
                return authenticationViewModel11.databaseRepository.loadNotifications().k();
            case 15:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel12 = this.viewModel;
                return authenticationViewModel12.databaseRepository.loadSettings().k();
            case 16:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel13 = this.viewModel;
                return authenticationViewModel13.databaseRepository.deleteAccounts().k();
            case 17:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel14 = this.viewModel;
                return authenticationViewModel14.databaseRepository.loadNotifications().k();
            case 18:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel15 = this.viewModel;
                return authenticationViewModel15.databaseRepository.loadSettings().k();
            case 19:
                ((Boolean) obj).getClass();
                // fromCallable defers the callable until subscription and emits its return value
                // as a single item, so nothing runs at the moment invoke is called.
                return Observable.fromCallable(new DispatchCallable2(this.viewModel, 1));
            case 20:
                ((Boolean) obj).getClass();
                return this.viewModel.getAccounts();
            case 21:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel16 = this.viewModel;
                return authenticationViewModel16.databaseRepository.clearDevice().k();
            case 22:
                Account account6 = (Account) obj;
                account6.getClass();
                this.viewModel.preferenceService.putString("account_email_id", account6.getEmail());
                Subscription subscription2 = account6.getSubscription();
                if (subscription2 != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription2);
                } else {
                    SubscriptionStatus.removeBackendSubscription();
                }
                this.viewModel.applyFeatures(account6.getAccountFeatures(), account6.getSubscription());
                // Unlike type 2, this branch ends by fetching the device instead of saving the
                // account. The preference, subscription and feature writes are the same and also
                // run immediately.
                String strD3 = this.viewModel.preferenceService.getString("push_notification_token");
                String str2 = strD3 != null ? strD3 : "";
                String uid3 = account6.getUid();
                return this.viewModel.fetchDevice(uid3 != null ? uid3 : "", str2).k();
            case 23:
                Device device3 = (Device) obj;
                device3.getClass();
                AuthenticationViewModel authenticationViewModel17 = this.viewModel;
                return authenticationViewModel17.databaseRepository.saveDevice(device3).k();
            case 24:
                ((Boolean) obj).getClass();
                // Builds a composite stream from three repository sources without subscribing to
                // any of them; all work starts when the returned Observable is subscribed.
                IDatabaseRepository databaseRepository = this.viewModel.databaseRepository;
                Observable observableRecords = databaseRepository.loadAccountUid().k();
                Observable observableUpdates = databaseRepository.observeFavouriteLocationIds();
                Observable observableData = Utils.INSTANCE.createDataSingle(databaseRepository).k();
                ComposeContentSwitch dataCombiner = new ComposeContentSwitch(6);
                // zip pairs the nth record with the nth data item and stops when either source
                // completes, so a source that emits once limits this stream to one combined item.
                Observable observableZipped = Observable.zip(observableRecords, observableData, new RxFunctionAdapter(dataCombiner, 6));
                // Type 29 has no case, so this instance runs the default branch. That branch needs
                // each zipped item to be a Pair of a String and a Units, and anything else fails
                // its casts.
                AuthenticationFunction recordsFunction = new AuthenticationFunction(this.viewModel, 29);
                Observable observableRecordResults = observableZipped.flatMap(new RxFunctionAdapter(recordsFunction, 7));
                ComposeContentSwitch updatesCombiner = new ComposeContentSwitch(7);
                // observableRecords feeds both zips, so each subscription of the result subscribes
                // to it twice.
                Observable observableUpdatesZipped = Observable.zip(observableUpdates, observableRecords, new RxFunctionAdapter(updatesCombiner, 8));
                AccountSyncFunction syncFunction = new AccountSyncFunction(this.viewModel, 0);
                // The final zip joins the units-update results with the sync results item by item,
                // and ends when the shorter side ends.
                Observable observableResult = Observable.zip(observableRecordResults, observableUpdatesZipped.flatMap(new RxFunctionAdapter(syncFunction, 9)), new PairCombiner(3));
                observableResult.getClass();
                return observableResult;
            case 25:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel19 = this.viewModel;
                return authenticationViewModel19.databaseRepository.deleteAccounts().k();
            case 26:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel20 = this.viewModel;
                return authenticationViewModel20.databaseRepository.loadNotifications().k();
            case 27:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel21 = this.viewModel;
                return authenticationViewModel21.databaseRepository.loadWidgets().k();
            case 28:
                ((Boolean) obj).getClass();
                AuthenticationViewModel authenticationViewModel22 = this.viewModel;
                return authenticationViewModel22.databaseRepository.loadSettings().k();
            default:
                // Both Pair elements are null-checked before the casts, so a pair with a null side
                // fails with NullPointerException. Example: the pair ("uid", units) becomes
                // updateUnits("uid", units).
                Pair pair = (Pair) obj;
                pair.getClass();
                Object obj2 = pair.a;
                obj2.getClass();
                String str3 = (String) obj2;
                Object obj3 = pair.b;
                obj3.getClass();
                Units units = (Units) obj3;
                AuthenticationViewModel authenticationViewModel23 = this.viewModel;
                return authenticationViewModel23.remoteRepository.updateUnits(str3, units).k();
        }
    }
}
