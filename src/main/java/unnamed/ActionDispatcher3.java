/*
 * A single Function1 that does one of many unrelated small jobs, picked by the classId fixed at
 * construction; invoke casts its argument to the type that case expects and returns that case's
 * result. Cases 1 to 4 each prepare one SQL statement against the accounts table on the given
 * SQLiteConnection, read or run it, and close it in a finally block so the statement is released
 * even when reading throws. Other cases build ad event objects, call listeners, unwrap contexts or
 * return constants. An argument of the wrong type for the chosen case fails with
 * ClassCastException, and any classId outside 0 to 27 falls to the default case.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.db.Account;

import coil3.compose.AsyncImagePainter;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.inmobi.media.B1;
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier;
import com.jalsalin.fuseappsdk.utils.AdExtKt;
import com.jalsalin.mobile.shared.ui.AppForegroundTrigger;
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;
import com.jalsalin.mobile.shared.user.UserConsentSupplier;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the case invoke runs; being final, each instance always does the same job.
     */
    public final int classId;

    public ActionDispatcher3(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        // Cases that break store into result and return it at the end; the cases that return
        // directly have the same effect.
        switch (this.classId) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Modifier modifier = AccessibilityUtilKt.a;
                result = Unit.INSTANCE;
                break;
            case 1:
                SQLiteStatement mapLocationsStatement = ((SQLiteConnection) obj).prepare("SELECT map_locations FROM accounts");
                try {
                    // Gives null both when the table has no rows and when the first row's
                    // map_locations is SQL NULL; only the first row is looked at, even if more
                    // exist.
                    result = mapLocationsStatement.step() && !mapLocationsStatement.isNull(0) ? mapLocationsStatement.K0(0) : null;
                } finally {
                    mapLocationsStatement.close();
                }
                break;
            case 2:
                SQLiteStatement accountsStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM accounts");
                try {
                    // Each column name is passed to SQLiteStatementUtil.c once before the loop,
                    // and the returned int serves as that column's index for every row, so the
                    // mapping does not depend on the column order SELECT * yields.
                    int idIndex = SQLiteStatementUtil.c(accountsStatement, "_id");
                    int uidIndex = SQLiteStatementUtil.c(accountsStatement, "uid");
                    int firstNameIndex = SQLiteStatementUtil.c(accountsStatement, "first_name");
                    int lastNameIndex = SQLiteStatementUtil.c(accountsStatement, "last_name");
                    int emailIndex = SQLiteStatementUtil.c(accountsStatement, "email");
                    int ghostIdIndex = SQLiteStatementUtil.c(accountsStatement, "ghost_id");
                    int createdIndex = SQLiteStatementUtil.c(accountsStatement, "created_date_time");
                    int loggedInIndex = SQLiteStatementUtil.c(accountsStatement, "loggedin_date_time");
                    int premiumIndex = SQLiteStatementUtil.c(accountsStatement, "is_premium_account");
                    int mapLocationsIndex = SQLiteStatementUtil.c(accountsStatement, "map_locations");
                    ArrayList accounts = new ArrayList();
                    // Each step moves to the next row; an empty table yields an empty list, never
                    // null.
                    while (accountsStatement.step()) {
                        // _id is read as a long and narrowed to int, so a value past
                        // Integer.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648; SQL NULL
                        // becomes a null Integer.
                        Integer id = accountsStatement.isNull(idIndex) ? null : Integer.valueOf((int) accountsStatement.getLong(idIndex));
                        String uid = accountsStatement.isNull(uidIndex) ? null : accountsStatement.K0(uidIndex);
                        String firstName = accountsStatement.isNull(firstNameIndex) ? null : accountsStatement.K0(firstNameIndex);
                        String lastName = accountsStatement.isNull(lastNameIndex) ? null : accountsStatement.K0(lastNameIndex);
                        String accountEmail = accountsStatement.isNull(emailIndex) ? null : accountsStatement.K0(emailIndex);
                        String ghostId = accountsStatement.isNull(ghostIdIndex) ? null : accountsStatement.K0(ghostIdIndex);
                        String createdDateTime = accountsStatement.isNull(createdIndex) ? null : accountsStatement.K0(createdIndex);
                        String loggedInDateTime = accountsStatement.isNull(loggedInIndex) ? null : accountsStatement.K0(loggedInIndex);
                        // is_premium_account stays a String like the other text columns and is not
                        // turned into a boolean.
                        String isPremiumAccount = accountsStatement.isNull(premiumIndex) ? null : accountsStatement.K0(premiumIndex);
                        // Arguments must follow the Account constructor order: id, uid, first and
                        // last name, email, ghost id, the two timestamps, the premium flag, then
                        // map_locations read inline.
                        accounts.add(new Account(id, uid, firstName, lastName, accountEmail, ghostId, createdDateTime, loggedInDateTime, isPremiumAccount, accountsStatement.isNull(mapLocationsIndex) ? null : accountsStatement.K0(mapLocationsIndex)));
                    }
                    result = accounts;
                } finally {
                    accountsStatement.close();
                }
                break;
            case 3:
                SQLiteStatement deleteStatement = ((SQLiteConnection) obj).prepare("DELETE FROM accounts");
                try {
                    // One step runs the DELETE, removing every row in accounts; the result is Unit
                    // however many rows went.
                    deleteStatement.step();
                    result = Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
                break;
            case 4:
                SQLiteStatement uidStatement = ((SQLiteConnection) obj).prepare("SELECT uid FROM accounts");
                try {
                    ArrayList uids = new ArrayList();
                    while (uidStatement.step()) {
                        // Adds the first column of each row in query order; an empty table gives
                        // an empty list.
                        uids.add(uidStatement.K0(0));
                    }
                    result = uids;
                } finally {
                    uidStatement.close();
                }
                break;
            case 5:
                Context context = (Context) obj;
                // Unwraps one level only: a ContextWrapper yields its base context, any other
                // Context yields null.
                result = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                break;
            case 6:
                AdapterResponseInfo info = (AdapterResponseInfo) obj;
                // Puts two spaces in front of the string returned by AdExtKt.b for this adapter
                // response.
                result = "  ".concat(AdExtKt.b(info));
                break;
            case 7:
                float floatValue = ((Float) obj).floatValue();
                TweenSpec tweenSpec = AnchoredDraggableDefaults.a;
                // Halves the incoming float, e.g. 300f gives 150f.
                return Float.valueOf(floatValue / 2);
            case 8:
                PointerType pointerType = (PointerType) obj;
                ActionDispatcher3 pointerTypeDispatcher = AnchoredDraggableKt.a;
                // Answers true for every pointer type.
                return Boolean.TRUE;
            case 9:
                ((Integer) obj).intValue();
                ActionDispatcher3 indexDispatcher = AnchoredDraggableKt.a;
                // The index is unboxed but not used; the answer is always NaN.
                return Float.valueOf(Float.NaN);
            case 10:
                // Constant true for any argument.
                return Boolean.TRUE;
            case 11:
                FuseEventContext impressionContext = (FuseEventContext) obj;
                // Cases 11 to 14 each wrap the given event context in a different ad event:
                // impression, opened, clicked, closed.
                return new FuseEvent.AdImpression(impressionContext);
            case 12:
                FuseEventContext openedContext = (FuseEventContext) obj;
                return new FuseEvent.AdOpened(openedContext);
            case 13:
                FuseEventContext clickedContext = (FuseEventContext) obj;
                return new FuseEvent.AdClicked(clickedContext);
            case 14:
                FuseEventContext closedContext = (FuseEventContext) obj;
                return new FuseEvent.AdClosed(closedContext);
            case 15:
                UserConsentSupplier.Listener consentListener = (UserConsentSupplier.Listener) obj;
                KProperty[] properties = AndroidUserConsentSupplier.d;
                // Cases 15, 16 and 18 each call a() on the listener passed in and return Unit.
                consentListener.a();
                result = Unit.INSTANCE;
                break;
            case 16:
                ViewDidAppearSupplier.Listener viewListener = (ViewDidAppearSupplier.Listener) obj;
                viewListener.a();
                result = Unit.INSTANCE;
                break;
            case 17:
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) obj;
                AnnotatedString annotatedString = AnnotatedStringKt.a;
                // true ^ x is logical NOT, so this is true for any annotation that is not a
                // ParagraphStyle and false for paragraph styles.
                return Boolean.valueOf(true ^ annotation instanceof ParagraphStyle);
            case 18:
                AppForegroundTrigger.Listener foregroundListener = (AppForegroundTrigger.Listener) obj;
                foregroundListener.a();
                result = Unit.INSTANCE;
                break;
            case 19:
                Timber.Forest.d((Throwable) obj);
                result = Unit.INSTANCE;
                break;
            case 20:
                Unit unit = (Unit) obj;
                result = Unit.INSTANCE;
                break;
            case 21:
                // Identity mapping: the same state object comes back after the cast.
                result = (AsyncImagePainter.State) obj;
                break;
            case 22:
                // Assigning the AccountWrapper to the common model Account type means only
                // Account's getters are used here.
                au.com.alnelin.common.model.Account account = (AccountWrapper) obj;
                String email = account.getEmail();
                // The Crashlytics user id is set only for a non-null, non-empty email; either way
                // the result is an Observable emitting true.
                if (email != null && email.length() != 0) {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    String userEmail = account.getEmail();
                    crashlytics.setUserId(userEmail);
                }
                return Observable.just(Boolean.TRUE);
            case 23:
                result = B1.a((AppSetIdInfo) obj);
                break;
            case 24:
                Offset offset = (Offset) obj;
                throw null;
            case 25:
                ContentResolver contentResolver = ((Context) obj).getContentResolver();
                // A new secure text field content resolver wrapper is built around the context's
                // ContentResolver on every call.
                return new BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1(contentResolver);
            case 26:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                result = Unit.INSTANCE;
                break;
            case 27:
                Long longValue = (Long) obj;
                longValue.longValue();
                // Returns the same Long; unboxing it first makes a null argument throw
                // NullPointerException.
                return longValue;
            default:
                ((ContentDrawScope) obj).n2();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
