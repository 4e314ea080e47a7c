/*
 * Holds one of two sign-in screen actions as a no-argument Kotlin function. Variant 0 steps
 * through location permission handling, and variant 1 validates the username and password fields
 * and then starts the sign-in chain. Each constructor fixes its variant and packs its dependencies
 * into four generic value slots and four MutableState slots, so what a slot means depends on the
 * constructor used. When validation passes, variant 1 builds an RxJava chain on the view model,
 * subscribes it with the chosen schedulers and stores the subscription in the model's dispose bag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.settings.signin.LoginResultHandler;
import au.com.alnelin.features.settings.signin.SignInViewModel;
import au.com.alnelin.uilibrary.ViewStates;
import au.com.alnelin.uilibrary.tools.UserPermissionsKt;
import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInFormAction implements Function0 {
    public final int variant;
    /**
     * Generic slots: for variant 0 they hold the activity, context, fallback function and
     * permission launcher; for variant 1 they hold the username and password focus requesters, the
     * keyboard controller and the view model.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * State slots: variant 1 uses them as the username error flag, password error flag, username
     * text and password text. Variant 0 uses the first as a flag raised when location is off, the
     * second and fourth as flags checked in that order, and the third as a flag raised when the
     * second is true.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public SignInFormAction(MutableState firstState, MutableState secondState, MutableState thirdState,
            FocusRequester userNameRequester, MutableState fourthState, FocusRequester passwordRequester,
            SoftwareKeyboardController controller, SignInViewModel model) {
        // The parameters mix states and values; this constructor stores them in the variant 1
        // layout described on the fields.
        variant = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstValue = userNameRequester;
        this.fourthState = fourthState;
        this.secondValue = passwordRequester;
        this.thirdValue = controller;
        this.fourthValue = model;
    }

    public SignInFormAction(Activity activity, Context context, Function0 function, ManagedActivityResultLauncher launcher,
            MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        variant = 0;
        this.firstValue = activity;
        this.secondValue = context;
        this.thirdValue = function;
        this.fourthValue = launcher;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Both variants read fourthState through the State interface.
        State fourth = this.fourthState;
        switch (variant) {
            case 0: {
                Activity activity = (Activity) firstValue;
                Context context = (Context) secondValue;
                Function0 function = (Function0) thirdValue;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) fourthValue;
                // With a permission status of 0, the only step left is to check whether location
                // is enabled and raise the first flag if it is not. With any other status, the
                // second flag and then the fourth decide whether to raise the third flag, call the
                // function, or launch the request.
                if (UserPermissionsKt.getLocationPermissionStatus(activity) == 0) {
                    if (!UserPermissionsKt.isLocationEnabled(context)) {
                        firstState.setValue(Boolean.TRUE);
                    }
                } else if ((Boolean) secondState.getValue()) {
                    thirdState.setValue(Boolean.TRUE);
                } else if ((Boolean) fourth.getValue()) {
                    function.invoke();
                } else {
                    // The launcher is called only when neither checked flag is true; it gets both
                    // location permission names and null.
                    launcher.a(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"}, null);
                }
                return result;
            }
            default: {
                FocusRequester userNameRequester = (FocusRequester) firstValue;
                FocusRequester passwordRequester = (FocusRequester) secondValue;
                SoftwareKeyboardController controller = (SoftwareKeyboardController) thirdValue;
                SignInViewModel model = (SignInViewModel) fourthValue;
                Boolean cleared = Boolean.FALSE;
                // Both error flags are reset first, so a field fixed since the last attempt loses
                // its error before validation runs again.
                firstState.setValue(cleared);
                secondState.setValue(cleared);
                // The username is checked before the password, so when both are invalid only the
                // username is flagged and focused, and the password flag stays false.
                if (!EditTextFieldsKt.isValidUserName((String) thirdState.getValue())) {
                    firstState.setValue(Boolean.TRUE);
                    FocusRequester.a(userNameRequester);
                } else if (!EditTextFieldsKt.isValidPassword((String) fourth.getValue())) {
                    secondState.setValue(Boolean.TRUE);
                    FocusRequester.a(passwordRequester);
                } else {
                    // The keyboard controller may be null; in that case this step is skipped.
                    if (controller != null) {
                        controller.a();
                    }
                    String userName = (String) thirdState.getValue();
                    String password = (String) fourth.getValue();
                    // The view state switches to loading before the request chain is built.
                    model.viewState.setValue(ViewStates.Loading.loading);
                    // Sign in, then run the follow-up requests in order
                    Observable observable = model.pushNotificationManager.getTokenObservable();
                    // Each ObservableMapper is built on the model with its own number and wrapped
                    // in a MultiCallback to serve as a flatMap function; the order of the flatMap
                    // calls fixes the order of the steps.
                    ObservableMapper mapper = new ObservableMapper(model, 0);
                    Observable observable1 = observable.flatMap(new MultiCallback(mapper, 24));
                    ObservableMapper mapper1 = new ObservableMapper(model, 1);
                    Observable observable2 = observable1.flatMap(new MultiCallback(mapper1, 26));
                    ObservableMapper mapper2 = new ObservableMapper(model, 2);
                    Observable observable3 = observable2.flatMap(new MultiCallback(mapper2, 27));
                    ObservableMapper mapper3 = new ObservableMapper(model, 3);
                    Observable observable4 = observable3.flatMap(new MultiCallback(mapper3, 28));
                    IRemoteRepository repository = model.remoteRepository;
                    // These null-check the field values, so a null username or password throws
                    // NullPointerException before the request is built.
                    userName.getClass();
                    password.getClass();
                    Observable observable5 = repository.submitContact(userName, password, null).k();
                    // observable4, the token-based chain, is never subscribed here; it is only
                    // passed into the consumer used on the submitContact stream, so whether and
                    // when it runs rests on that consumer.
                    ResultConsumer consumer = new ResultConsumer(0, model, observable4);
                    Observable observable6 = observable5.flatMap(new MultiCallback(consumer, 29));
                    ObservableMapper mapper4 = new ObservableMapper(model, 4);
                    // From here on, DeviceFlatMapper wrappers apply four more model steps to
                    // whatever the submit stage emits.
                    Observable observable7 = observable6.flatMap(new DeviceFlatMapper(mapper4, 3));
                    ObservableMapper mapper5 = new ObservableMapper(model, 8);
                    Observable observable8 = observable7.flatMap(new DeviceFlatMapper(mapper5, 7));
                    ObservableMapper mapper6 = new ObservableMapper(model, 9);
                    Observable observable9 = observable8.flatMap(new DeviceFlatMapper(mapper6, 8));
                    ObservableMapper mapper7 = new ObservableMapper(model, 10);
                    // subscribeOn applies to the whole upstream chain, including the submitContact
                    // stage.
                    Observable observable10 = observable9.flatMap(new DeviceFlatMapper(mapper7, 9)).subscribeOn(Schedulers.c);
                    if (observable10 != null) {
                        Observable observable11 = observable10.observeOn(AndroidSchedulers.a());
                        if (observable11 != null) {
                            LoginResultHandler successHandler = new LoginResultHandler(model, 1);
                            MultiCallback onNext = new MultiCallback(successHandler, 23);
                            LoginResultHandler errorHandler = new LoginResultHandler(model, 0);
                            // Success goes to the result handler built with 1 and errors to the
                            // one built with 0, each wrapped in a MultiCallback.
                            Disposable disposable = observable11.subscribe(onNext, new MultiCallback(errorHandler, 25));
                            if (disposable != null) {
                                DisposeBag bag = model.getDisposeBag();
                                bag.getClass();
                                // The subscription is registered in the model's dispose bag; a
                                // null bag throws at the getClass check before that.
                                bag.disposables.b(disposable);
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
