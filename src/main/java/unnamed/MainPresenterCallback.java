/*
 * Serves as the callback that a main-screen presenter hands to asynchronous work, with the mode
 * choosing which result it handles. Account results update analytics user attributes and store the
 * email. Location results are either applied to the presenter or turned into a prompt asking
 * whether to switch. Error results go to the view when one is attached. Each branch casts its
 * argument to the type it expects and returns Unit, except mode 1, which returns the result of a
 * location lookup.
 */
package unnamed;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.features.main.LocationChangeType;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.main.MainView;

import com.au.alnelin.braze.BrazeAnalytics;
import com.braze.BrazeUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alnelin.api.models.Location;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainPresenterCallback implements Function1
{
    public final int mode;
    public final MainPresenter presenter;

    public MainPresenterCallback(MainPresenter mainPresenter, int i) {
        this.mode = i;
        this.presenter = mainPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 receives the signed-in account. The analytics updates run only when the
                // local repository reports analytics as enabled, but the Crashlytics and
                // preference updates below run either way.
                AccountWrapper accountUser = (AccountWrapper) obj;
                final MainPresenter mainPresenter = this.presenter;
                BrazeAnalytics brazeAnalytics = mainPresenter.brazeAnalytics;
                if (mainPresenter.localRepository.isAnalyticsEnabled()) {
                    // Each Braze attribute is only sent when it differs from the last logged value
                    String uid = accountUser.getUid();
                    // Each guarded block follows the same pattern: skip a null value, require the
                    // analytics object and the static logging flag, then compare with the value
                    // logged under a local key. The new value is logged before the Braze user is
                    // updated, so a repeat call with the same uid does nothing. The user object is
                    // touched only if it exists.
                    if (uid != null && brazeAnalytics != null && BrazeAnalytics.loggingEnabled
                            && (!BrazeAnalytics.hasAttribute("user_id_log") || !uid.equals(BrazeAnalytics.getAttributeValue("user_id_log")))) {
                        BrazeAnalytics.logAttribute("user_id_log", uid);
                        BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                        if (brazeUser != null) {
                            brazeUser.setUserId(uid);
                        }
                    }
                    // Ghost accounts skip the real-account flag, the email and the names. Only the
                    // uid and premium checks apply to them.
                    if (!accountUser.isGhostId()) {
                        // This flag is checked only for presence, not value. Once it has been
                        // logged, it is never sent again.
                        if (brazeAnalytics != null && BrazeAnalytics.loggingEnabled && !BrazeAnalytics.hasAttribute("is_logged_into_real_account")) {
                            BrazeAnalytics.logAttribute("is_logged_into_real_account", String.valueOf(true));
                            BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                            if (brazeUser != null) {
                                brazeUser.setCustomUserAttribute("is_logged_into_real_account", true);
                            }
                        }
                        String email = accountUser.getEmail();
                        if (email != null && brazeAnalytics != null && BrazeAnalytics.loggingEnabled
                                && (!BrazeAnalytics.hasAttribute("email_log") || !email.equals(BrazeAnalytics.getAttributeValue("email_log")))) {
                            BrazeAnalytics.logAttribute("email_log", email);
                            BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                            if (brazeUser != null) {
                                brazeUser.setEmail(email);
                            }
                        }
                        String first = accountUser.getFirstName();
                        if (first != null && brazeAnalytics != null && BrazeAnalytics.loggingEnabled
                                && (!BrazeAnalytics.hasAttribute("first_name_log") || !first.equals(BrazeAnalytics.getAttributeValue("first_name_log")))) {
                            BrazeAnalytics.logAttribute("first_name_log", first);
                            BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                            if (brazeUser != null) {
                                brazeUser.setFirstName(first);
                            }
                        }
                        String last = accountUser.getLastName();
                        if (last != null && brazeAnalytics != null && BrazeAnalytics.loggingEnabled
                                && (!BrazeAnalytics.hasAttribute("last_name_log") || !last.equals(BrazeAnalytics.getAttributeValue("last_name_log")))) {
                            BrazeAnalytics.logAttribute("last_name_log", last);
                            BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                            if (brazeUser != null) {
                                brazeUser.setLastName(last);
                            }
                        }
                    }

                    // Premium status is also a one-way flag. It is logged once as true, and a
                    // non-premium account does not clear it here.
                    if (accountUser.isPremiumAccount() && brazeAnalytics != null && BrazeAnalytics.loggingEnabled
                            && !BrazeAnalytics.hasAttribute("has_premium_subscription")) {
                        BrazeAnalytics.logAttribute("has_premium_subscription", String.valueOf(true));
                        BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                        if (brazeUser != null) {
                            brazeUser.setCustomUserAttribute("has_premium_subscription", true);
                        }
                    }
                }
                String email2 = accountUser.getEmail();
                // A null or empty email leaves the Crashlytics user id and the stored
                // account_email_id untouched, so any earlier value stays in place.
                if (email2 != null && email2.length() != 0) {
                    FirebaseCrashlytics.getInstance().setUserId(accountUser.getEmail());
                    PreferenceService preferenceService = mainPresenter.preferenceService;
                    String email3 = accountUser.getEmail();
                    preferenceService.putString("account_email_id", email3);
                }
                return Unit.INSTANCE;

            case 1:
                ((Boolean) obj).booleanValue();
                return this.presenter.getLocationByIdUseCase.execute(this.presenter.pendingChangeCount);

            case 2:
                // Mode 2 applies the fetched location, records that a location has been chosen,
                // and then notifies location-change listeners, in that order.
                Location loc1 = (Location) obj;
                this.presenter.applyLocation(loc1);
                this.presenter.preferenceService.putBoolean("is_location_selected", true);
                this.presenter.changeCountryUseCase.locationChanges.notifyChanged();
                return Unit.INSTANCE;

            case 3:
                // Modes 3 and 5 and the default branch all forward the error to the view. They do
                // nothing when no view is attached.
                Throwable it = (Throwable) obj;
                MainView mainView = (MainView) this.presenter.view;
                if (mainView != null) {
                    mainView.onError(it);
                }
                return Unit.INSTANCE;

            case 4:
                // Mode 4 applies a model location directly, without asking the user.
                au.com.alnelin.common.model.Location targetLoc = (au.com.alnelin.common.model.Location) obj;
                this.presenter.applyLocation(targetLoc);
                return Unit.INSTANCE;


            case 5:
                Throwable it2 = (Throwable) obj;
                MainView mainView2 = (MainView) this.presenter.view;
                if (mainView2 != null) {
                    mainView2.onError(it2);
                }
                return Unit.INSTANCE;

            case 6:
                // Mode 6 receives a pair: the newly found location first and the current one
                // second.
                Location loc2 = (Location) ((Pair) obj).getFirst();
                au.com.alnelin.common.model.Location prevLoc = (au.com.alnelin.common.model.Location) ((Pair) obj).getSecond();
                // A prompt appears only when a current location exists (id not 0) and the two ids
                // differ. For example, current id 12 and found id 34 set the change type to
                // LOCATION, store both locations and show the question. Current id 0, or a found
                // id that is also 12, falls through and applies the found location at once.
                if (prevLoc.getId() != 0 && loc2.getId() != prevLoc.getId()) {
                    MainPresenter mainPresenter2 = this.presenter;
                    mainPresenter2.changeType = LocationChangeType.LOCATION;
                    mainPresenter2.selectedLocation = loc2;
                    mainPresenter2.previousLocation = (Location) ((Pair) obj).getSecond();
                    // The five parts join into one sentence, such as "Your current location is A.
                    // Do you want to change location to B?".
                    String str = GeneralHelpers.concatFiveStrings("Your current location is ", prevLoc.getName(), ". Do you want to change location to ", loc2.getName(), "?");
                    MainView mainView3 = (MainView) this.presenter.view;
                    if (mainView3 != null) {
                        mainView3.showLocationName(str);
                    }
                    // Returning here means the found location is not applied during this call.
                    return Unit.INSTANCE;
                }
                loc2 = (Location) ((Pair) obj).getFirst();
                this.presenter.applyLocation(loc2);
                return Unit.INSTANCE;

            default:
                Throwable it3 = (Throwable) obj;
                MainView mainView4 = (MainView) this.presenter.view;
                if (mainView4 != null) {
                    mainView4.onError(it3);
                }
                return Unit.INSTANCE;
        }
    }
}
