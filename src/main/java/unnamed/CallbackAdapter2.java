/*
 * Routes callbacks from four APIs to a single captured target: Play services OnSuccessListener,
 * RxJava Consumer and Function, and ActivityResultCallback. kind selects which cast and call each
 * interface method performs. Most branches cast target to a lambda type and forward the argument.
 * The activity-result path holds the real logic: for kind 5 it handles a location permission
 * result, and otherwise it reacts to a progress fragment's result. The same instance answers all
 * four interfaces, so the kind it is built with must match the interface method the framework will
 * call.
 */
package unnamed;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment;

import au.com.alnelin.common.RxBusEvent;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.base.AbstractFragmentWithPermissions;
import au.com.alnelin.common.dialogs.RequestPermissionDialog;
import au.com.alnelin.features.favourites.LocationPermissionEventResult;
import au.com.alnelin.features.settings.accounts.AccountViewModel;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;

import timber.log.Timber;

public final class CallbackAdapter2 implements OnSuccessListener, Consumer, ActivityResultCallback, Function {

    /**
     * Object every method delegates to. Its runtime type must match what the active kind casts it
     * to, or the first call throws ClassCastException.
     */
    public final Object target;
    /**
     * Read by onActivityResult, accept and apply to pick a branch. onSuccess ignores it and always
     * casts target to AbstractActivityCallback.
     */
    public final int kind;
    public CallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }
    @Override
    public void onActivityResult(Object arg) {
        switch (kind) {
            case 5: {
                AbstractFragmentWithPermissions abstractFragmentWithPermissions = (AbstractFragmentWithPermissions) target;
                // Maps each requested permission name to whether it was granted. getClass throws
                // if the map is null.
                Map map = (Map) arg;
                map.getClass();
                // Any permission missing from the result map is treated as not granted, because
                // getOrDefault falls back to FALSE.
                Boolean defaultPermissionValue = Boolean.FALSE;

                // Fine location was granted, so nothing more is asked and the location service
                // starts directly.
                if ((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", defaultPermissionValue)) {
                    abstractFragmentWithPermissions.startLocationService2();

                } else {
                    // Only coarse location was granted. The user may be offered precise location
                    // once, and the permissionRequested flag tracks whether that offer was already
                    // made.
                    if ((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", defaultPermissionValue)) {
                        boolean shouldShowRationale = abstractFragmentWithPermissions.permissionRequested;

                        // false means the precise-location dialog has not been shown yet. Once the
                        // flag is true, later coarse-only results take the else branch and start
                        // the service with coarse location.
                        if (!shouldShowRationale) {
                            Timber.Forest forest = Timber.Forest;
                            forest.tag("AbstractFragment");
                            forest.d("show PermissionRationale Dialog");

                            FragmentManager supportFragmentManager = abstractFragmentWithPermissions.requireActivity().getSupportFragmentManager();
                            // Looks up a dialog under the same tag so that a second one is not
                            // stacked on a copy that is still showing.
                            RequestPermissionDialog requestPermissionDialog = (RequestPermissionDialog) supportFragmentManager.findFragmentByTag("permission_dialog");
                            if (requestPermissionDialog != null) {
                                Dialog dialog = requestPermissionDialog.getDialog();
                                boolean showing;
                                // If the dialog fragment has no Dialog yet, the fragment's
                                // visibility stands in for whether it is showing.
                                if (dialog != null) {
                                    showing = dialog.isShowing();
                                } else {
                                    showing = requestPermissionDialog.isVisible();
                                }
                                if (showing) {
                                    return;
                                }
                            }

                            // Request code 101 asks only for ACCESS_FINE_LOCATION, because coarse
                            // is already held.
                            RequestPermissionDialog newInstance = RequestPermissionDialog.Companion.newInstance(au.com.alnelin.R.string.precis_location_permission_title, au.com.alnelin.R.string.precis_location_permission_description, 101, "android.permission.ACCESS_FINE_LOCATION");

                            // The fragment itself receives the dialog's outcome through listener.
                            newInstance.listener = abstractFragmentWithPermissions;
                            FragmentManager fm = abstractFragmentWithPermissions.requireActivity().getSupportFragmentManager();
                            fm.getClass();

                            newInstance.show(fm, "permission_dialog");
                            // Set only after show, so an early return for an already showing
                            // dialog leaves the flag untouched.
                            abstractFragmentWithPermissions.permissionRequested = true;
                        } else {
                            abstractFragmentWithPermissions.startLocationService2();
                        }
                    } else {
                        // Neither location permission was granted. The code either explains again
                        // through the rationale dialog or, when no rationale applies, reports the
                        // denial.
                        boolean shouldShowPermissionRationale = abstractFragmentWithPermissions.shouldShowPermissionRationale();

                        if (shouldShowPermissionRationale) {
                            abstractFragmentWithPermissions.showPermissionRationaleDialog();
                        } else {
                            PublishSubject publishSubject = RxBusEvent.bus;
                            LocationPermissionEventResult.Denied denied = LocationPermissionEventResult.Denied.instance;
                            // Publishes the shared Denied instance on the global RxBusEvent bus so
                            // that subscribers elsewhere can react to the refusal.
                            RxBusEvent.bus.onNext(denied);
                        }


                    }
                }
                return;
            }
            default: {

                DefaultProgressFragment defaultProgressFragment = (DefaultProgressFragment) target;
                // Every kind other than 5 lands here and expects a DefaultProgressFragment. Only a
                // result whose a value is 0 triggers w1, and any other value returns with no
                // action.
                if (((ActivityResult) arg).a == 0) {
                    defaultProgressFragment.w1();
                }

                return;

            }
        }
            }

    @Override
    public void accept(Object arg) {
        // Every accept branch forwards arg unchanged to the target's invoke and drops the return
        // value. Kinds 1 to 3 expect an AbstractActivityCallback, 4 an ActionDispatcher2, and 10,
        // 11, 12, 20, 22 and any unlisted kind an AccountViewModelLambda.
        switch (kind) {
            case 1: {
                AbstractActivityCallback abstractActivityCallback = (AbstractActivityCallback) target;
                int i = AbstractActivity.DEFAULT_FLAGS;
                abstractActivityCallback.invoke(arg);
                return;
            }
            case 2: {
                AbstractActivityCallback abstractActivityCallback = (AbstractActivityCallback) target;
                int i = AbstractActivity.DEFAULT_FLAGS;
                abstractActivityCallback.invoke(arg);
                return;
            }
            case 3: {
                AbstractActivityCallback abstractActivityCallback = (AbstractActivityCallback) target;
                int i = AbstractActivity.DEFAULT_FLAGS;
                abstractActivityCallback.invoke(arg);
                return;
            }
            case 4: {
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) target;
                actionDispatcher2.invoke(arg);
                return;
            }
            case 10: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
            case 11: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
            case 12: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
            case 20: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
            case 22: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
            default: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                accountViewModelLambda.invoke(arg);
                return;
            }
        }
    }

    @Override
    public Object apply(Object arg) {
        // Each apply branch null-checks arg through getClass, forwards it to the target's invoke,
        // and casts the result to the Rx source type the calling operator consumes. Kind 9 yields
        // a SingleSource and the rest yield ObservableSource. If the target returns another type,
        // the error surfaces here as ClassCastException.
        switch (kind) {
            case 7: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 8: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 9: {
                RxSingleAction rxSingleAction = (RxSingleAction) target;
                arg.getClass();
                return (SingleSource) rxSingleAction.invoke(arg);
            }
            case 13: {
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) target;
                arg.getClass();
                return (ObservableSource) actionDispatcher2.invoke(arg);
            }
            case 14: {
                AccountViewModel accountViewModel = (AccountViewModel) target;
                arg.getClass();
                // Kind 14 uses the argument only for its null check. It loads the account from the
                // view model's database repository and returns the result of k on that load.
                return accountViewModel.databaseRepository.loadAccount().k();
            }
            case 15: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 16: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 17: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 18: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 19: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 21: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 24: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 25: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 26: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 27: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            case 28: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
            default: {
                AccountViewModelLambda accountViewModelLambda = (AccountViewModelLambda) target;
                arg.getClass();
                return (ObservableSource) accountViewModelLambda.invoke(arg);
            }
        }
    }

    @Override
    public void onSuccess(Object arg) {
        AbstractActivityCallback abstractActivityCallback = (AbstractActivityCallback) target;
        int i = AbstractActivity.DEFAULT_FLAGS;
        abstractActivityCallback.invoke(arg);

    }

}
