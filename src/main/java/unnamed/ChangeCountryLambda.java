/*
 * Supplies two actions for ChangeCountryActivity, chosen by kind. Kind 0 only hides the dialog.
 * Any other kind starts the country change in the activity's view model and then hides the dialog.
 * The change is a chain of observables: seven steps, a final callback, completion handling and a
 * subscription held by the view model's DisposeBag.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity;
import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeCountryLambda implements Function0 {
    public final int kind;
    public final ChangeCountryActivity activity;

    public ChangeCountryLambda(ChangeCountryActivity changeCountryActivity, int i) {
        this.kind = i;
        this.activity = changeCountryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stable;
        switch (this.kind) {
            case 0:
                stable = ChangeCountryActivity.$stable;
                ((SnapshotMutableStateImpl) this.activity.showDialog).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                stable = ChangeCountryActivity.$stable;
                ChangeCountryViewModel changeCountryViewModel = (ChangeCountryViewModel) this.activity.viewModelState.getValue();
                // The selected country is read once here, so every callback in the chain sees this
                // value even if the state changes later.
                String value = (String) ((SnapshotMutableStateImpl) this.activity.countryState).getValue();
                // Loading is set before the chain starts; the callbacks passed to subscribe get
                // the later updates.
                changeCountryViewModel.mutableViewState.setValue(ViewStates.Loading.INSTANCE);
                // Each step falls back to a default value when it fails, so the chain always goes on
                Observable onErrorResumeNext = changeCountryViewModel.pushNotificationManager.prepareForCountryChange().onErrorResumeNext(Observable.just(Boolean.FALSE));
                // Each onErrorResumeNext wraps everything above it, so an error in any earlier
                // step also ends in the fallback Boolean.FALSE, and the next step then runs with
                // that value.
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 0), 9)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 1), 11)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 2), 12)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 3), 13)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 4), 14)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 5), 15)).onErrorResumeNext(Observable.just(Boolean.FALSE));
                // The last fallback emits Unit, not Boolean.FALSE, so the final callback may
                // receive either type.
                onErrorResumeNext = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeStep(changeCountryViewModel, 6), 16)).onErrorResumeNext(Observable.just(Unit.INSTANCE));
                // This step has no fallback, so an error here reaches the error handler passed to
                // subscribe.
                Observable flatMap = onErrorResumeNext.flatMap(new RxFunctionAdapter(new CountryChangeCallback(changeCountryViewModel, value, 1), 17));
                Observable doOnComplete = flatMap.doOnComplete(new ViewModelCompleteAction(changeCountryViewModel, 3));
                if (doOnComplete != null) {
                    Observable observeOn = doOnComplete.observeOn(AndroidSchedulers.mainThread());
                    if (observeOn != null) {
                        // Subscription work runs on Schedulers.io(), while results reach the
                        // callbacks on the main thread.
                        Observable subscribeOn = observeOn.subscribeOn(Schedulers.io());
                        if (subscribeOn != null) {
                            // In RxJava the first consumer gets each emitted value and the second
                            // gets an error; here they are CountryChangeCallback kinds 2 and 0.
                            Disposable disposable = subscribeOn.subscribe(
                                    new RxFunctionAdapter(new CountryChangeCallback(changeCountryViewModel, value, 2), 18),
                                    new RxFunctionAdapter(new CountryChangeCallback(changeCountryViewModel, value, 0), 10));
                            if (disposable != null) {
                                DisposeBag disposeBag = changeCountryViewModel.getDisposeBag();
                                // The subscription is kept in the view model's disposables, so
                                // disposing that bag stops the chain.
                                disposeBag.disposables.b(disposable);
                            }
                        }
                    }
                }
                ((SnapshotMutableStateImpl) this.activity.showDialog).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
