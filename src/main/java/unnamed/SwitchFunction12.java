/*
 * Bundles many unrelated one-argument Kotlin functions in one class, and the mode fixed at
 * construction picks the branch that invoke runs. The branches include string emptiness checks,
 * quarter-scaling of integers, an animated content transition, and a content draw bracketed by
 * canvas changes. Others handle account and device callbacks that return Rx sources, error logging
 * through Timber, clearing the push_notification table, worker descriptions, a radar download
 * flag, overlay mapping, and wrapping a WeatherResult. Modes 0 to 4 store their value in result;
 * all other modes return straight from the switch.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.model.LayersConfig;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable;
import au.com.alnelin.inlinemaps.ui.OverlayDataMapper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager;
import com.alnelin.api.models.Device;
import com.alnelin.api.models.maps.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class SwitchFunction12 implements Function1 {
    public final int mode;

    public SwitchFunction12(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts as true so the string branches only need to clear it; an empty string flips it to
        // false.
        boolean notEmpty = true;
        Object result;
        try {
            switch (this.mode) {
                case 0:
                    // Modes 0, 1 and 3 give the same answer: true for any string with at least one
                    // character, false for "", and a NullPointerException from getClass for null.
                    String str = (String) obj;
                    str.getClass();
                    if (str.length() <= 0) {
                        notEmpty = false;
                    }
                    result = Boolean.valueOf(notEmpty);
                    break;
                case 1:
                    String str2 = (String) obj;
                    str2.getClass();
                    if (str2.length() <= 0) {
                        notEmpty = false;
                    }
                    result = Boolean.valueOf(notEmpty);
                    break;
                case 2:
                    // Integer division truncates toward zero, so 10 gives 2, 7 gives 1 and -7
                    // gives -1.
                    result = Integer.valueOf(((Integer) obj).intValue() / 4);
                    break;
                case 3:
                    String str3 = (String) obj;
                    str3.getClass();
                    if (str3.length() <= 0) {
                        notEmpty = false;
                    }
                    result = Boolean.valueOf(notEmpty);
                    break;
                case 4:
                    // Negation happens before division, so 10 gives -2 and -7 gives 1;
                    // Integer.MIN_VALUE negates to itself and yields -536870912.
                    result = Integer.valueOf((-((Integer) obj).intValue()) / 4);
                    break;
                case 5:
                    AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                    animatedContentTransitionScope.getClass();
                    // Enter and exit are built the same way, each joining two transitions with b.
                    // Both pass 400 and EasingKt.a to AnimationSpecKt.e, while their first specs
                    // use different numbers and MultiActionFunction4 modes 27 and 28.
                    EnterTransition enterTransition = EnterExitTransitionKt.m(AnimationSpecKt.c(0.75f, 200.0f, null, 4), new MultiActionFunction4(27)).b(EnterExitTransitionKt.f(AnimationSpecKt.e(400, 2, EasingKt.a), 2));
                    ExitTransition exitTransition = EnterExitTransitionKt.o(AnimationSpecKt.c(0.5f, 1500.0f, null, 4), new MultiActionFunction4(28)).b(EnterExitTransitionKt.g(AnimationSpecKt.e(400, 2, EasingKt.a), 2));
                    return animatedContentTransitionScope.b(new ContentTransform(enterTransition, exitTransition), AnimatedContentKt.d(2));
                case 6:
                    ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                    PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;
                    CanvasDrawScope$drawContext$1 drawContext = (CanvasDrawScope$drawContext$1) contentDrawScope.getDrawContext();
                    // The size is read before the canvas is changed so the finally block can hand
                    // it back after drawing, even if drawContent throws.
                    long size = drawContext.d();
                    drawContext.a().m();
                    try {
                        // The bounds run from -Float.MAX_VALUE to Float.MAX_VALUE across and from
                        // 0 to Float.MAX_VALUE down, so the top edge is the only one at a finite
                        // position.
                        drawContext.a.b(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        contentDrawScope.drawContent();
                        return Unit.INSTANCE;
                    } finally {
                        MiscHelpers.restoreDrawContext(drawContext, size);
                    }
                case 7:
                    ((Device) obj).getClass();
                    // Any non-null Device maps to a Single of true; the device's contents are not
                    // read.
                    return Single.just(Boolean.TRUE);
                case 8:
                    ((Throwable) obj).getClass();
                    // Any error is turned into a fresh default Account, so downstream code sees an
                    // account instead of a failure.
                    return new Account();
                case 9:
                    Account account = (AccountWrapper) obj;
                    account.getClass();
                    String email = account.getEmail();
                    // The Crashlytics user id is set only for a non-null, non-empty email; either
                    // way the result is a Single of true, so a missing email never fails the
                    // chain.
                    if (email != null && email.length() != 0) {
                        FirebaseCrashlytics firebaseCrashlyticsInstance = FirebaseCrashlytics.getInstance();
                        String email2 = account.getEmail();
                        email2.getClass();
                        firebaseCrashlyticsInstance.setUserId(email2);
                    }
                    return Single.just(Boolean.TRUE);
                case 10:
                    Throwable error = (Throwable) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.n("PushNotificationManager");
                    // String.valueOf turns a null error into the text "null" instead of throwing.
                    forest.c(String.valueOf(error));
                    return Unit.INSTANCE;
                case 11:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // With no WHERE clause, the statement removes every row of push_notification.
                    SQLiteStatement statement = connection.c1("DELETE FROM push_notification");
                    try {
                        statement.W0();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the statement even when W0 throws.
                        statement.close();
                    }
                case 12:
                    QueuedAdViewRequestManager.Worker worker = (QueuedAdViewRequestManager.Worker) obj;
                    // Modes 12 and 13 both return the worker's describe text; a null worker throws
                    // from getClass first.
                    worker.getClass();
                    return worker.describe();
                case 13:
                    QueuedAdViewRequestManager.Worker worker2 = (QueuedAdViewRequestManager.Worker) obj;
                    worker2.getClass();
                    return worker2.describe();
                case 14:
                    Disposable disposable = (Disposable) obj;
                    // The flag is static, so setting it here is seen by every user of
                    // RadarImageDownloaderObservable.
                    RadarImageDownloaderObservable.downloading = true;
                    return Unit.INSTANCE;
                case 15:
                    ((Throwable) obj).getClass();
                    return Unit.INSTANCE;
                case 16:
                    ((Throwable) obj).getClass();
                    return Unit.INSTANCE;
                case 17:
                    Map[] mapArr = (Map[]) obj;
                    mapArr.getClass();
                    // The array is null-checked here, before OverlayDataMapper receives it.
                    return OverlayDataMapper.toUiModel(mapArr);
                case 18:
                    ((Throwable) obj).getClass();
                    return Unit.INSTANCE;
                case 19:
                    ((Throwable) obj).getClass();
                    return Unit.INSTANCE;
                case 20:
                    Throwable error2 = (Throwable) obj;
                    Timber.Forest forest2 = Timber.Forest;
                    forest2.n("RainAlertAdvancedSettingViewModel");
                    // getLocalizedMessage may return null, and that null goes straight into
                    // concatTwoStrings.
                    forest2.c(BuilderHelpers.concatTwoStrings("getNotificationAlertData failed with ", error2.getLocalizedMessage()));
                    return Unit.INSTANCE;
                case 21:
                    Throwable error3 = (Throwable) obj;
                    Timber.Forest forest3 = Timber.Forest;
                    forest3.n("RainAlertNotiWorker");
                    // This branch passes the Throwable itself to d, unlike mode 20, which passes
                    // only message text.
                    forest3.d(error3);
                    return Unit.INSTANCE;
                case 22:
                    ((String) obj).getClass();
                    // Any non-null string becomes an Observable that emits a single true.
                    return Observable.just(Boolean.TRUE);
                case 23:
                    Throwable error4 = (Throwable) obj;
                    Timber.Forest forest4 = Timber.Forest;
                    forest4.n("Rain Alert Repair Worker");
                    forest4.d(error4);
                    return Unit.INSTANCE;
                case 24:
                    Throwable error5 = (Throwable) obj;
                    error5.getClass();
                    Timber.Forest forest5 = Timber.Forest;
                    forest5.n("RainfallFragment");
                    forest5.c(error5.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 25:
                    ((LayersConfig) obj).getClass();
                    return Unit.INSTANCE;
                case 26:
                    ((LayersConfig) obj).getClass();
                    return Unit.INSTANCE;
                case 27:
                    Throwable error6 = (Throwable) obj;
                    // getMessage may be null, and that value is handed to concatTwoStrings
                    // unchanged.
                    Timber.Forest.c(BuilderHelpers.concatTwoStrings("Error fetching river stations: ", error6.getMessage()));
                    return Unit.INSTANCE;
                case 28:
                    Throwable error7 = (Throwable) obj;
                    Timber.Forest.c(BuilderHelpers.concatTwoStrings("River Level retrieval error: ", error7.getMessage()));
                    return Unit.INSTANCE;
                default:
                    // Every mode from 29 upward lands here and pairs the WeatherResult with two
                    // empty lists.
                    WeatherResult weatherResult = (WeatherResult) obj;
                    weatherResult.getClass();
                    // EmptyList.INSTANCE is one shared immutable list, so both inner slots hold
                    // the same instance.
                    return new Pair(weatherResult, new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE));
            }
            return result;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
}
