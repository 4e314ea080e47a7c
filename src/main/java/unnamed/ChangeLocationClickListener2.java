/*
 * Button handler for ChangeLocationRequestDialog. Case 0 confirms the pending change; any other
 * caseId reverts to the previous location. On confirm, the presenter's changeType decides what
 * happens: COUNTRY builds and subscribes an Rx chain that starts from the push notification
 * preferences, and LOCATION applies the selected location. Both cases dismiss the dialog in every
 * path, even when the dialog holds no MainActivity.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.common.dialogs.ChangeLocationRequestDialog;
import au.com.alnelin.features.main.LocationChangeType;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.usecase.ChangeCountryUseCase;

import com.alnelin.api.models.Location;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ChangeLocationClickListener2 implements DialogInterface.OnClickListener {
    public final int caseId;
    public final ChangeLocationRequestDialog dialog;

public ChangeLocationClickListener2(ChangeLocationRequestDialog dialog, int caseId) {
            this.caseId = caseId;
            this.dialog = dialog;
        }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
            final int caseId = this.caseId;
            final ChangeLocationRequestDialog dialog = this.dialog;
            switch (caseId) {
                case 0: {
                    // getClass throws NullPointerException on a null dialogInterface before any
                    // state is touched, so the dismiss call at the end always has a receiver.
                    dialogInterface.getClass();
                    MainActivity mainActivity = dialog.mainActivity;
                    // With no activity attached, nothing is applied, but the dialog is still
                    // dismissed below.
                    if (mainActivity != null) {
                        MainPresenter presenter = mainActivity.getPresenter();
                        LocationChangeType changeType = presenter.changeType;
                        // A changeType that is neither COUNTRY nor LOCATION, or is null, applies
                        // nothing and only dismisses.
                        if (changeType == LocationChangeType.COUNTRY) {
                            ChangeCountryUseCase useCase = presenter.changeCountryUseCase;
                            String currentQuery = presenter.currentQuery;
                            useCase.getClass();
                            // The country name comes from currentQuery now, when the dialog is
                            // tapped, and is captured by the RxSingleAction built below. A later
                            // change to currentQuery does not affect this chain.
                            String countryName = ChangeCountryUseCase.getCountryName(currentQuery);
                            // Eight ChangeCountryLambda2 steps, with cases 0 to 7, are chained by
                            // flatMap in that order, each wrapped in an ObservableFunctionAdapter
                            // with its own case. A stage runs only for items its upstream emits:
                            // an empty upstream stops the chain, and an error skips every later
                            // stage and goes to the error consumer.
                            Observable preferences = useCase.pushNotificationManager.getPreferences();
                            ChangeCountryLambda2 clearFeatureTags = new ChangeCountryLambda2(useCase, 0);
                            Observable flatMap = preferences.flatMap(new ObservableFunctionAdapter(clearFeatureTags, 8));
                            ChangeCountryLambda2 clearWorkId = new ChangeCountryLambda2(useCase, 1);
                            Observable flatMap2 = flatMap.flatMap(new ObservableFunctionAdapter(clearWorkId, 0));
                            ChangeCountryLambda2 clearGeotile = new ChangeCountryLambda2(useCase, 2);
                            Observable flatMap3 = flatMap2.flatMap(new ObservableFunctionAdapter(clearGeotile, 1));
                            ChangeCountryLambda2 clearAlerts = new ChangeCountryLambda2(useCase, 3);
                            Observable flatMap4 = flatMap3.flatMap(new ObservableFunctionAdapter(clearAlerts, 2));
                            ChangeCountryLambda2 clearClickAction = new ChangeCountryLambda2(useCase, 4);
                            Observable flatMap5 = flatMap4.flatMap(new ObservableFunctionAdapter(clearClickAction, 3));
                            ChangeCountryLambda2 clearSnoozeAction = new ChangeCountryLambda2(useCase, 5);
                            Observable flatMap6 = flatMap5.flatMap(new ObservableFunctionAdapter(clearSnoozeAction, 4));
                            ChangeCountryLambda2 stopRing = new ChangeCountryLambda2(useCase, 6);
                            Observable flatMap7 = flatMap6.flatMap(new ObservableFunctionAdapter(stopRing, 5));
                            ChangeCountryLambda2 deleteAlarm = new ChangeCountryLambda2(useCase, 7);
                            Observable flatMap8 = flatMap7.flatMap(new ObservableFunctionAdapter(deleteAlarm, 6));
                            // RxSingleAction case 15 runs after all eight steps and gets the use
                            // case and the country name captured above.
                            RxSingleAction updateOrder = new RxSingleAction(15, useCase, countryName);
                            Observable flatMap9 = flatMap8.flatMap(new ObservableFunctionAdapter(updateOrder, 7));
                            flatMap9.getClass();
                            MainPresenterCallback onSuccess = new MainPresenterCallback(presenter, 1);
                            // The last flatMap wraps MainPresenterCallback case 1 in
                            // MultiTaskListener case 23; its output is what the subscriber below
                            // receives.
                            Observable single = flatMap9.flatMap(new MultiTaskListener(onSuccess, 23));
                            // Work is subscribed on Schedulers.io() and results are observed on the
                            // Android main thread, so the presenter callbacks run on the main
                            // thread.
                            Scheduler scheduler = Schedulers.io();
                            Observable subscribeOn = single.subscribeOn(scheduler);
                            Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            Observable observeOn = subscribeOn.observeOn(mainScheduler);
                            // Success items go to presenter callback case 2 and errors to case 3.
                            // Because an error consumer is supplied, RxJava reports errors there
                            // rather than to its global error handler.
                            MainPresenterCallback onUpdate = new MainPresenterCallback(presenter, 2);
                            MultiTaskListener subscribeOnSuccess = new MultiTaskListener(onUpdate, 24);
                            MainPresenterCallback onCancel = new MainPresenterCallback(presenter, 3);
                            MultiTaskListener subscribeOnError = new MultiTaskListener(onCancel, 25);
                            Disposable disposable = observeOn.subscribe(subscribeOnSuccess, subscribeOnError);
                            // The subscription is handed to the presenter's dispose bag, so it is
                            // kept with the presenter's other subscriptions instead of being
                            // dropped here.
                            if (disposable != null) {
                                DisposeBag disposeBag = presenter.disposeBag;
                                disposeBag.getClass();
                                disposeBag.disposables.b(disposable);
                            }
                        } else if (changeType == LocationChangeType.LOCATION) {
                            // A null selectedLocation means nothing is applied; the dialog still
                            // closes.
                            Location selectedLocation = presenter.selectedLocation;
                            if (selectedLocation != null) {
                                presenter.applyLocation(selectedLocation);
                            }
                        }
                    }
                    // The dialog closes right after the chain is subscribed. The country work
                    // keeps running on the io scheduler after the dialog is gone.
                    dialogInterface.dismiss();
                    break;
                }
                default: {
                    dialogInterface.getClass();
                    MainActivity mainActivity = dialog.mainActivity;
                    if (mainActivity != null) {
                        MainPresenter presenter = mainActivity.getPresenter();
                        // The revert uses previousLocation; if it is null, the dialog closes with
                        // no location change.
                        Location previousLocation = presenter.previousLocation;
                        if (previousLocation != null) {
                            presenter.applyLocation(previousLocation);
                        }
                    }
                    dialogInterface.dismiss();
                    break;
                }
            }
        }
}
