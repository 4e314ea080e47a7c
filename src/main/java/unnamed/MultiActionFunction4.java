/*
 * Packs many unrelated one-argument callbacks into a single Function1, where the constructor's
 * kind picks which body invoke runs and so what type input must be. Several kinds work on tables
 * through a SQLiteConnection: they count or delete notifications rows, or map every notifications
 * or placemark row into entity objects, always closing the prepared statement in a finally block.
 * Other kinds do small arithmetic on Integers or Booleans, filter text-processing activities, or
 * configure Compose keyframes, semantics and content transitions. Any throwable from a body leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.tokens.MotionTokens;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.db.Notification;
import au.com.alnelin.db.Placemark;

import com.google.accompanist.permissions.PermissionStateKt;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolylineKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class MultiActionFunction4 implements Function1 {
    /**
     * Fixed at construction; every value outside 0 to 28, negatives included, runs the default
     * transition body.
     */
    public final int kind;

    public MultiActionFunction4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0: {
                    Offset offset = (Offset) input;
                    throw null;
                }
                case 1: {
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) input;
                    throw null;
                }
                case 2: {
                    NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) input;
                    // getClass makes a null builder throw NullPointerException before field b is
                    // written.
                    navOptionsBuilder.getClass();
                    navOptionsBuilder.b = true;
                    return Unit.INSTANCE;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Each SQL kind prepares a fresh statement per call and closes it in finally,
                    // so the statement is released even when stepping or reading throws.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM notifications");
                    int count;
                    try {
                        // If step reports no row the count falls back to 0; otherwise the first
                        // column's long is narrowed to int and then boxed as the Integer result.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("DELETE FROM notifications");
                    try {
                        // Without a WHERE clause one step deletes every row of notifications; the
                        // step result is not needed because a DELETE yields no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM notifications");
                    ArrayList notifications;
                    try {
                        // The five column indices are computed once, before the loop, and reused
                        // for every row read below.
                        int idIndex = SQLiteStatementUtil.c(statement, "_id");
                        int uidIndex = SQLiteStatementUtil.c(statement, "uid");
                        int categoryIndex = SQLiteStatementUtil.c(statement, "category");
                        int countryIndex = SQLiteStatementUtil.c(statement, "country");
                        int valueIndex = SQLiteStatementUtil.c(statement, "value");
                        notifications = new ArrayList<>();
                        while (statement.step()) {
                            // A null _id column gives a null id; otherwise its long is narrowed to
                            // int.
                            Integer id = statement.isNull(idIndex) ? null
                                    : Integer.valueOf((int) statement.getLong(idIndex));
                            String uid = statement.K0(uidIndex);
                            String category = statement.K0(categoryIndex);
                            String country = statement.K0(countryIndex);
                            String value = statement.K0(valueIndex);
                            // Rows are added in the order step returns them; an empty table yields
                            // an empty list, never null.
                            notifications.add(new Notification(id, uid, category, country, value));
                        }
                    } finally {
                        statement.close();
                    }
                    // The list is returned only after the finally block has closed the statement.
                    return notifications;
                }
                case 6: {
                    Boolean flag = (Boolean) input;
                    return Unit.INSTANCE;
                }
                case 7: {
                    Throwable t = (Throwable) input;
                    // getClass makes a null throwable fail here with NullPointerException instead
                    // of being passed on.
                    t.getClass();
                    Timber.a.d(t);
                    return Unit.INSTANCE;
                }
                case 8:
                    ((InspectorInfo) input).getClass();
                    throw null;
                case 9:
                    ((InspectorInfo) input).getClass();
                    throw null;
                case 10:
                    ((InspectorInfo) input).getClass();
                    throw null;
                case 11:
                    ((InspectorInfo) input).getClass();
                    return Unit.INSTANCE;
                case 12:
                    return PermissionStateKt.b((Boolean) input);
                case 13:
                    return PermissionStateKt.a((Boolean) input);
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM placemark");
                    ArrayList placemarks;
                    try {
                        // The seven column indices are computed once and shared by every row.
                        int idIndex = SQLiteStatementUtil.c(statement, "_id");
                        int titleIndex = SQLiteStatementUtil.c(statement, "title");
                        int dateIndex = SQLiteStatementUtil.c(statement, "date");
                        int latIndex = SQLiteStatementUtil.c(statement, "lat");
                        int lngIndex = SQLiteStatementUtil.c(statement, "lng");
                        int currentLatIndex = SQLiteStatementUtil.c(statement, "current_lat");
                        int currentLngIndex = SQLiteStatementUtil.c(statement, "current_lng");
                        placemarks = new ArrayList<>();
                        while (statement.step()) {
                            Integer id = statement.isNull(idIndex) ? null
                                    : Integer.valueOf((int) statement.getLong(idIndex));
                            // Every column is checked with isNull first, so a SQL NULL becomes a
                            // null field in Placemark rather than 0, 0.0 or a default string.
                            String title = statement.isNull(titleIndex) ? null : statement.K0(titleIndex);
                            String date = statement.isNull(dateIndex) ? null : statement.K0(dateIndex);
                            Double lat = statement.isNull(latIndex) ? null : Double.valueOf(statement.getDouble(latIndex));
                            Double lng = statement.isNull(lngIndex) ? null : Double.valueOf(statement.getDouble(lngIndex));
                            Double currentLat = statement.isNull(currentLatIndex) ? null : Double.valueOf(statement.getDouble(currentLatIndex));
                            Double currentLng = statement.isNull(currentLngIndex) ? null : Double.valueOf(statement.getDouble(currentLngIndex));
                            placemarks.add(new Placemark(id, title, date, lat, lng, currentLat, currentLng));
                        }
                    } finally {
                        statement.close();
                    }
                    return placemarks;
                }
                case 15: {
                    Boolean bool = (Boolean) input;
                    // A null Boolean throws NullPointerException here; otherwise the result is the
                    // negation, true becoming false.
                    bool.getClass();
                    return Boolean.valueOf(!bool.booleanValue());
                }
                case 16: {
                    final Map.Entry entry = (Map.Entry) input;
                    entry.getClass();
                    // The key must be a String and the value a List, or the casts throw
                    // ClassCastException; the key, "=" and the result of CollectionsKt.G over the
                    // list with "," go to ListUtils.joinThreeStrings.
                    return ListUtils.joinThreeStrings((String) entry.getKey(), "=", CollectionsKt.G((List) entry.getValue(), ",", null, null, null, 62));
                }
                case 17: {
                    Integer value = (Integer) input;
                    // Unboxing, negation and reboxing turn 5 into -5; Integer.MIN_VALUE negates to
                    // itself by int overflow, and a null input throws NullPointerException.
                    return -value;
                }
                case 18:
                    // The value is unboxed and reboxed before negation, with the same overflow at
                    // Integer.MIN_VALUE as kind 17.
                    Integer num = ((Integer) input).intValue();
                    return -num;
                case 19:
                    Integer num02 = (Integer) input;
                    // The intValue call only makes a null input throw; otherwise the very same
                    // Integer object is returned.
                    num02.intValue();
                    return num02;
                case 20:
                    return PolygonKt.g((Polygon) input);
                case 21:
                    return PolylineKt.k((Polyline) input);
                case 22:
                    return PolylineKt.s((Polyline) input);
                case 23:
                    return PolylineKt.o((Polyline) input);
                case 24: {
                    Context context = (Context) input;
                    // Asks the package manager, with no extra flags, for every activity that
                    // accepts a PROCESS_TEXT intent of type text/plain.
                    List<ResolveInfo> resolveInfos = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // Sized to the number of matches because at most all of them are kept; the
                    // result keeps the package manager's order.
                    ArrayList<ResolveInfo> supported = new ArrayList<>(resolveInfos.size());
                    int size = resolveInfos.size();
                    for (int index = 0; index < size; index++) {
                        ResolveInfo info = resolveInfos.get(index);
                        // Activities of other apps must be exported and, when guarded, permitted
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // 0 is PackageManager.PERMISSION_GRANTED; any other result drops that
                            // activity.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        // Activities of this app's own package are always kept, whatever their
                        // exported flag or permission.
                        supported.add(info);
                    }
                    return supported;
                }
                case 25:
                    final KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) input;
                    keyframes.a = 6000;
                    Float quarter = 90.0f;
                    // The value climbs 90, 180, 270, 360, reaching each one 300 after the previous
                    // plateau ends and holding it for 1200, so each quarter spans 1500 and four
                    // quarters span 6000, the value given to a; only the first keyframe gets
                    // MotionTokens.b.
                    keyframes.a(300, quarter).b = MotionTokens.b;
                    keyframes.a(1500, quarter);
                    Float half = 180.0f;
                    keyframes.a(1800, half);
                    keyframes.a(3000, half);
                    Float threeQuarters = 270.0f;
                    keyframes.a(3300, threeQuarters);
                    keyframes.a(4500, threeQuarters);
                    Float full = 360.0f;
                    keyframes.a(4800, full);
                    keyframes.a(6000, full);
                    return Unit.INSTANCE;
                case 26: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.l(receiver, ProgressBarRangeInfo.c);
                    return Unit.INSTANCE;
                }
                case 27:
                    // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
                    return ((Integer) input).intValue() / 4;
                case 28:
                    // Unary minus binds before the division, so 7 gives -7 / 4 = -1; because Java
                    // truncates toward zero this equals -(7 / 4).
                    return -((Integer) input).intValue() / 4;
                default: {
                    AnimatedContentTransitionScope transitions = (AnimatedContentTransitionScope) input;
                    transitions.getClass();
                    // The enter part combines a transition built from 0.75, 200 and
                    // SwitchFunction12(2) with a second one built from 400 and the EasingKt.a
                    // easing.
                    EnterTransition slideIn = EnterExitTransitionKt.m(AnimationSpecKt.c(0.75f, 200.0f, null, 4),
                            new SwitchFunction12(2));
                    CubicBezierEasing easing = EasingKt.a;
                    EnterTransition enterTransition = slideIn.b(EnterExitTransitionKt.f(AnimationSpecKt.e(400, 2, easing), 2));
                    // The exit part mirrors the enter part using 0.5, 1500 and
                    // SwitchFunction12(4), plus the same 400-length piece with EasingKt.a.
                    ExitTransition exitTransition = EnterExitTransitionKt.o(AnimationSpecKt.c(0.5f, 1500.0f, null, 4),
                            new SwitchFunction12(4)).b(EnterExitTransitionKt.g(AnimationSpecKt.e(400, 2, easing), 2));
                    // The finished enter and exit pair goes to the transition scope's b together
                    // with AnimatedContentKt.d(2), and that result is returned to the caller.
                    return transitions.b(new ContentTransform(enterTransition, exitTransition), AnimatedContentKt.d(2));
                }
            }
        }
        catch (Throwable obj) {
            // rethrow never returns; writing throw here only satisfies the compiler's need for a
            // terminating statement in this catch.
            throw rethrow(obj);
        }
    }

    /**
     * T is erased at runtime, so the unchecked cast never fails and any throwable, checked ones
     * included, is thrown as the same object with its stack trace intact.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
