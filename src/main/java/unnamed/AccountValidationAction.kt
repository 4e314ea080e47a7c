/*
 * Holds two unrelated deferred actions behind one Function0; each public constructor fixes
 * actionId and stores its six arguments in untyped slots that invoke casts back in the same order.
 * Id 0 validates an email field and, when it passes, shows a loading state while an Rx chain
 * creates the account and runs a fixed series of view-model steps. Id 1 passes its XML-parsing
 * arguments to Fl.a and returns that result, whereas id 0 returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import au.com.alnelin.features.settings.accounts.AccountViewModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.widgets.hasMinimumLength
import com.inmobi.media.Fl
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class AccountValidationAction private constructor(
    private val actionId: Int,
    private val data1: Any?,
    private val data2: Any?,
    private val data3: Any?,
    private val data4: Any?,
    private val data5: Any?,
    private val data6: Any?
) : Function0<Any?> {

    constructor(
        emailErrorState: MutableState<Boolean>,
        email: MutableState<String>,
        focusErrorState: MutableState<Boolean>,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        viewModel: AccountViewModel
    ) : this(
        0,
        emailErrorState,
        email,
        focusErrorState,
        focusManager,
        keyboardController,
        viewModel
    )

    constructor(
        body: XmlPullParser,
        flagRef: Ref.BooleanRef,
        resolvedMap: Fl,
        bodyDefinition: Ref.ObjectRef<*>,
        handler: Ref.ObjectRef<*>,
        inlineViewsList: ArrayList<*>
    ) : this(
        1,
        body,
        flagRef,
        resolvedMap,
        bodyDefinition,
        handler,
        inlineViewsList
    )

    override operator fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val emailErrorState = data1 as MutableState<Boolean>
                val email = data2 as MutableState<String>
                val focusErrorState = data3 as MutableState<Boolean>
                val focusManager = data4 as FocusManager
                val keyboardController = data5 as SoftwareKeyboardController?
                val viewModel = data6 as AccountViewModel

                // A too-short email sets the error flag to true, which skips everything below.
                emailErrorState.value = !email.value.hasMinimumLength()

                if (!emailErrorState.value) {
                    focusManager.clearFocus(false)
                    keyboardController?.a()
                    focusErrorState.value = false
                    // The email is read once here, so the later asynchronous account creation uses
                    // the value entered at submission even if the field changes meanwhile.
                    val emailState = email.value

                    // Loading is shown before the request starts; doFinally in the chain below
                    // resets the state to DefaultState after completion, error or disposal.
                    viewModel.mutableViewState.value = ViewStates.Loading

                    // The stored account is paired with the captured email to build the
                    // account-creation Single, which the chain below enters after the
                    // push-notification check.
                    val createAccount = viewModel
                        .databaseRepository
                        .accountSingle()
                        .flatMap { account ->
                            viewModel
                                .createAccountSingle(account, emailState)
                        }

                    // Every step is followed by onErrorResumeNext, so a failure at any stage is
                    // replaced by a fallback value (false, then Unit, then an empty string). The
                    // next step receives that value as its input, and the chain keeps going
                    // instead of ending at the first failure. The notification value itself is
                    // ignored; each value it emits starts one account creation. Work is subscribed
                    // on the io scheduler, and results arrive on the view model's
                    // observeScheduler.
                    val disposable = viewModel.pushNotificationManager.enabledObservable()
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap { createAccount.toObservable() }
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap { viewModel.onAccountCreated(it) }
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 5))
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 6))
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 7))
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 23))
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 24))
                        .onErrorResumeNext(Observable.just(false))
                        .flatMap(AccountViewModelLambda(viewModel, 1))
                        .onErrorResumeNext(Observable.just(Unit))
                        .flatMap(AccountViewModelLambda(viewModel, 2))
                        .onErrorResumeNext(Observable.just(""))
                        .doFinally { viewModel.mutableViewState.value = ViewStates.DefaultState }
                        .observeOn(viewModel.observeScheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            AccountViewModelLambda(viewModel, 3),
                            AccountViewModelLambda(viewModel, 4)
                        )
                    // The subscription is handed to the view model's dispose bag rather than kept
                    // in this object.
                    viewModel.disposeBag.compositeDisposable.b(disposable)
                }
            }
            else -> {
                val body = data1 as XmlPullParser
                val flagRef = data2 as Ref.BooleanRef
                val resolvedMap = data3 as Fl
                val bodyDefinition = data4 as Ref.ObjectRef<*>
                val handler = data5 as Ref.ObjectRef<*>
                val inlineViewsList = data6 as ArrayList<*>
                return Fl.a(
                    body,
                    flagRef,
                    resolvedMap,
                    bodyDefinition,
                    handler,
                    inlineViewsList
                )
            }
        }
        return Unit
    }
}
