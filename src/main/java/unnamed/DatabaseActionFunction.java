/*
 * Runs one of thirty single-argument operations chosen by the opcode fixed at construction, each
 * combining the stored string with the object passed to invoke. Twelve branches treat that object
 * as a SQLite connection and run one prepared statement with the stored string bound as its only
 * parameter: reads and deletes on push_notification and recent_locations, and on the androidx.work
 * tables workspec, workname, WorkProgress and SystemIdInfo. The other branches set Compose
 * semantics on a receiver, pass the string and a Braze user to SDK helpers, wrap the string in an
 * RxJava Observable, or combine it with another string. Every statement is closed in a finally
 * block.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import au.com.alnelin.db.PushNotification;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;
import com.alnelin.api.models.Device;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DatabaseActionFunction implements Function1 {
    public final int opcode;
    public final String argument;

    /**
     * Opcode 29 and every value outside 0 to 28 select the default branch, the workspec lookup by
     * work name.
     */
    public DatabaseActionFunction(String string, int index) {
        this.opcode = index;
        this.argument = string;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // One try spans every branch, so an exception from a cast, a prepare, a step or an SDK
        // call all leave through rethrow rather than being handled per branch.
        try {
            int opcode = this.opcode;
            // Branches that only write return this Unit instance; query branches return a list, a
            // nullable string, a WorkSpec or a state instead.
            Unit unit = Unit.INSTANCE;
            String s = this.argument;
            switch (opcode) {
                case 0:
                    // A ClassCastException arises if the argument is not a Device, and getClass
                    // forces a NullPointerException on null; the device is otherwise unused.
                    Device device = (Device) argument;
                    device.getClass();
                    // The Observable emits only the stored string, then completes.
                    return Observable.just(s);
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    connection.getClass();
                    // Only rows whose country equals the stored string and whose category equals
                    // the fixed value bound below are returned, newest create_date first.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM push_notification WHERE country = ? AND category = ? ORDER BY create_date DESC");
                    try {
                        stmt.bindText(1, s);
                        // The category is a constant rather than an invoke argument, so this
                        // branch can only return alert rows.
                        stmt.bindText(2, "AlertNotification");
                        // These twelve indices are fixed once before the loop and reused for every
                        // row.
                        int columnIndexOrThrow = SQLiteStatementUtil.c(stmt, "_id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.c(stmt, "create_date");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.c(stmt, "uid");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.c(stmt, "category");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.c(stmt, "country");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.c(stmt, "value");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.c(stmt, "prefix");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.c(stmt, "alternate_date");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.c(stmt, "provider_id");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.c(stmt, "lat");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.c(stmt, "lng");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.c(stmt, "messageType");
                        ArrayList list = new ArrayList();
                        // Each step yields one row; when nothing matches, the loop never runs and
                        // an empty list, not null, is returned.
                        while (stmt.step()) {
                            // Columns checked with isNull become nullable boxed values, while
                            // create_date, uid, category, country and value are read without a
                            // check; _id and provider_id are narrowed from long to int, so values
                            // beyond the int range wrap.
                            Integer id = stmt.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOrThrow));
                            long createDate = stmt.getLong(columnIndexOrThrow2);
                            String uid = stmt.K0(columnIndexOrThrow3);
                            String category = stmt.K0(columnIndexOrThrow4);
                            String country = stmt.K0(columnIndexOrThrow5);
                            String notificationValue = stmt.K0(columnIndexOrThrow6);
                            String prefix = stmt.isNull(columnIndexOrThrow7) ? null : stmt.K0(columnIndexOrThrow7);
                            Long alternateDate = stmt.isNull(columnIndexOrThrow8) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow8));
                            Integer providerId = stmt.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOrThrow9));
                            Double lat = stmt.isNull(columnIndexOrThrow10) ? null : Double.valueOf(stmt.getDouble(columnIndexOrThrow10));
                            Double lng = stmt.isNull(columnIndexOrThrow11) ? null : Double.valueOf(stmt.getDouble(columnIndexOrThrow11));
                            String messageType = stmt.isNull(columnIndexOrThrow12) ? null : stmt.K0(columnIndexOrThrow12);
                            // The twelve values are passed in the same order as the column indices
                            // above, which must match the PushNotification constructor's parameter
                            // order.
                            PushNotification pushNotification = new PushNotification(id, createDate, uid, category, country, notificationValue, prefix, alternateDate, providerId, lat, lng, messageType);
                            list.add(pushNotification);
                        }
                        return list;
                    } finally {
                        // Closing in finally releases the statement whether the loop ends, a read
                        // throws, or the method returns.
                        stmt.close();
                    }
                case 2:
                    SQLiteConnection uidConnection = (SQLiteConnection) argument;
                    uidConnection.getClass();
                    // A single step executes the delete; how many rows were removed is not
                    // reported, and a uid with no match is not an error.
                    SQLiteStatement deleteByUid = uidConnection.prepare("DELETE FROM push_notification WHERE uid = ?");
                    try {
                        deleteByUid.bindText(1, s);
                        deleteByUid.step();
                        return unit;
                    } finally {
                        deleteByUid.close();
                    }
                case 3:
                    SQLiteConnection lookupConnection = (SQLiteConnection) argument;
                    lookupConnection.getClass();
                    // LIMIT 1 stops at the first match; the result is the first row's uid column,
                    // or null when no row matches or that column is NULL.
                    SQLiteStatement selectUid = lookupConnection.prepare("SELECT uid FROM push_notification WHERE uid = ? LIMIT 1");
                    try {
                        selectUid.bindText(1, s);
                        // The short-circuit matters: the column is only tested for NULL after step
                        // has produced a row.
                        return (selectUid.step() && !selectUid.isNull(0)) ? selectUid.K0(0) : null;
                    } finally {
                        selectUid.close();
                    }
                case 4:
                    SQLiteConnection likeConnection = (SQLiteConnection) argument;
                    likeConnection.getClass();
                    // The bound string is wrapped in percent wildcards, so every row whose uid
                    // contains it anywhere is deleted; for example, a stored string 42 removes
                    // uids 42, 142 and A42B. Any percent or underscore inside the string still
                    // acts as a LIKE wildcard.
                    SQLiteStatement deleteByUidLike = likeConnection.prepare("DELETE FROM push_notification WHERE uid LIKE '%' || ? || '%'");
                    try {
                        deleteByUidLike.bindText(1, s);
                        deleteByUidLike.step();
                        return unit;
                    } finally {
                        deleteByUidLike.close();
                    }
                case 5:
                    SQLiteConnection locationConnection = (SQLiteConnection) argument;
                    locationConnection.getClass();
                    // Deletes from recent_locations rather than push_notification, binding the
                    // location id as text like every other branch.
                    SQLiteStatement deleteLocation = locationConnection.prepare("DELETE FROM recent_locations WHERE location_id = ?");
                    try {
                        deleteLocation.bindText(1, s);
                        deleteLocation.step();
                        return unit;
                    } finally {
                        deleteLocation.close();
                    }
                case 6:
                    BrazeUser user = (BrazeUser) argument;
                    // The stored string comes first and the user second, the same order used by
                    // the JavaScript-interface helpers further down.
                    return RemoveFromSubscriptionGroupStep.a(s, user);
                case 7:
                    // The argument here is a second string, and getClass throws on null before any
                    // comparison.
                    String value = (String) argument;
                    value.getClass();
                    // When the check on value holds, the longer of value and the stored string is
                    // returned, value winning a tie; otherwise value is appended to the stored
                    // string. For example, with stored ab and value c, a failing check yields abc
                    // and a passing one yields ab.
                    if (StringsKt.y(value)) {
                        return value.length() >= s.length() ? value : s;
                    }
                    return s.concat(value);
                case 8:
                    SQLiteConnection systemIdConnection = (SQLiteConnection) argument;
                    systemIdConnection.getClass();
                    // Removes SystemIdInfo rows for the work spec id held in the stored string;
                    // the WorkProgress and workspec deletes below use the same single-step
                    // pattern.
                    SQLiteStatement deleteSystemIdInfo = systemIdConnection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        deleteSystemIdInfo.bindText(1, s);
                        deleteSystemIdInfo.step();
                        return unit;
                    } finally {
                        deleteSystemIdInfo.close();
                    }
                case 9:
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                    KProperty[] property = SemanticsPropertiesKt.a;
                    receiver.a(SemanticsProperties.M, s);
                    return unit;
                case 10:
                    SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) argument;
                    float timePickerConstant = TimePickerKt.a;
                    // Branches 10 to 13 all end with the same call on the stored string; 10 and 11
                    // each make one different call first, while 12 and 13 make only that call.
                    SemanticsPropertiesKt.m(semanticsReceiver, 3);
                    SemanticsPropertiesKt.g(semanticsReceiver, s);
                    return unit;
                case 11:
                    SemanticsPropertyReceiver semanticsReceiver2 = (SemanticsPropertyReceiver) argument;
                    float timePickerConstant2 = TimePickerKt.a;
                    SemanticsPropertiesKt.q(semanticsReceiver2);
                    SemanticsPropertiesKt.g(semanticsReceiver2, s);
                    return unit;
                case 12:
                    SemanticsPropertyReceiver semanticsReceiver3 = (SemanticsPropertyReceiver) argument;
                    float timePickerConstant3 = TimePickerKt.a;
                    SemanticsPropertiesKt.g(semanticsReceiver3, s);
                    return unit;
                case 13:
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                    SemanticsPropertiesKt.g(semantics, s);
                    return unit;
                case 14:
                    BrazeUser user2 = (BrazeUser) argument;
                    // Branches 14 to 23 each hand the stored string and the user to a different
                    // UserJavascriptInterfaceBase helper and return its result unchanged.
                    return UserJavascriptInterfaceBase.l(s, user2);
                case 15:
                    BrazeUser user3 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.n(s, user3);
                case 16:
                    BrazeUser user4 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.i(s, user4);
                case 17:
                    BrazeUser user5 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.u(s, user5);
                case 18:
                    BrazeUser user6 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.p(s, user6);
                case 19:
                    BrazeUser user7 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.k(s, user7);
                case 20:
                    BrazeUser user8 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.a(s, user8);
                case 21:
                    BrazeUser user9 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.j(s, user9);
                case 22:
                    BrazeUser user10 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.e(s, user10);
                case 23:
                    BrazeUser user11 = (BrazeUser) argument;
                    return UserJavascriptInterfaceBase.h(s, user11);
                case 24:
                    SQLiteConnection namesConnection = (SQLiteConnection) argument;
                    namesConnection.getClass();
                    // Collects every name row for the work spec id; an id with no names yields an
                    // empty list.
                    SQLiteStatement selectNames = namesConnection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        selectNames.bindText(1, s);
                        ArrayList list2 = new ArrayList();
                        while (selectNames.step()) {
                            // Only the first result column is read, since the query selects just
                            // name.
                            list2.add(selectNames.K0(0));
                        }
                        return list2;
                    } finally {
                        selectNames.close();
                    }
                case 25:
                    SQLiteConnection progressConnection = (SQLiteConnection) argument;
                    progressConnection.getClass();
                    SQLiteStatement deleteProgress = progressConnection.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        deleteProgress.bindText(1, s);
                        deleteProgress.step();
                        return unit;
                    } finally {
                        deleteProgress.close();
                    }
                case 26:
                    SQLiteConnection workSpecConnection = (SQLiteConnection) argument;
                    workSpecConnection.getClass();
                    // Step runs at most once, so the result is a WorkSpec built from the first
                    // row, or null when no workspec has this id.
                    SQLiteStatement selectWorkSpec = workSpecConnection.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        selectWorkSpec.bindText(1, s);
                        // These 33 indices cover every column that WorkSpec and its Constraints
                        // need, fixed before the single step.
                        int columnIndexOrThrow = SQLiteStatementUtil.c(selectWorkSpec, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.c(selectWorkSpec, "state");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.c(selectWorkSpec, "worker_class_name");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.c(selectWorkSpec, "input_merger_class_name");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.c(selectWorkSpec, "input");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.c(selectWorkSpec, "output");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.c(selectWorkSpec, "initial_delay");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.c(selectWorkSpec, "interval_duration");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.c(selectWorkSpec, "flex_duration");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.c(selectWorkSpec, "run_attempt_count");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.c(selectWorkSpec, "backoff_policy");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.c(selectWorkSpec, "backoff_delay_duration");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.c(selectWorkSpec, "last_enqueue_time");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.c(selectWorkSpec, "minimum_retention_duration");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.c(selectWorkSpec, "schedule_requested_at");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.c(selectWorkSpec, "run_in_foreground");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.c(selectWorkSpec, "out_of_quota_policy");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.c(selectWorkSpec, "period_count");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.c(selectWorkSpec, "generation");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.c(selectWorkSpec, "next_schedule_time_override");
                        int columnIndexOrThrow21 = SQLiteStatementUtil.c(selectWorkSpec, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = SQLiteStatementUtil.c(selectWorkSpec, "stop_reason");
                        int columnIndexOrThrow23 = SQLiteStatementUtil.c(selectWorkSpec, "trace_tag");
                        int columnIndexOrThrow24 = SQLiteStatementUtil.c(selectWorkSpec, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = SQLiteStatementUtil.c(selectWorkSpec, "required_network_type");
                        int columnIndexOrThrow26 = SQLiteStatementUtil.c(selectWorkSpec, "required_network_request");
                        int columnIndexOrThrow27 = SQLiteStatementUtil.c(selectWorkSpec, "requires_charging");
                        int columnIndexOrThrow28 = SQLiteStatementUtil.c(selectWorkSpec, "requires_device_idle");
                        int columnIndexOrThrow29 = SQLiteStatementUtil.c(selectWorkSpec, "requires_battery_not_low");
                        int columnIndexOrThrow30 = SQLiteStatementUtil.c(selectWorkSpec, "requires_storage_not_low");
                        int columnIndexOrThrow31 = SQLiteStatementUtil.c(selectWorkSpec, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = SQLiteStatementUtil.c(selectWorkSpec, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = SQLiteStatementUtil.c(selectWorkSpec, "content_uri_triggers");
                        WorkSpec workSpec = null;
                        if (selectWorkSpec.step()) {
                            String id = selectWorkSpec.K0(columnIndexOrThrow);
                            // Integer enum columns go through WorkTypeConverters so stored ints
                            // become WorkInfo.State, BackoffPolicy, OutOfQuotaPolicy and
                            // NetworkType values.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) selectWorkSpec.getLong(columnIndexOrThrow2));
                            String workerClassName = selectWorkSpec.K0(columnIndexOrThrow3);
                            String inputMergerClassName = selectWorkSpec.K0(columnIndexOrThrow4);
                            byte[] blob = selectWorkSpec.getBlob(columnIndexOrThrow5);
                            Data EMPTY = Data.EMPTY;
                            // The input and output blobs are decoded into Data objects with
                            // fromByteArray.
                            Data input = Data.Companion.fromByteArray(blob);
                            Data output = Data.Companion.fromByteArray(selectWorkSpec.getBlob(columnIndexOrThrow6));
                            long initialDelay = selectWorkSpec.getLong(columnIndexOrThrow7);
                            long intervalDuration = selectWorkSpec.getLong(columnIndexOrThrow8);
                            long flexDuration = selectWorkSpec.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) selectWorkSpec.getLong(columnIndexOrThrow10);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) selectWorkSpec.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = selectWorkSpec.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = selectWorkSpec.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = selectWorkSpec.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = selectWorkSpec.getLong(columnIndexOrThrow15);
                            // Boolean columns are stored as integers: any nonzero value means
                            // true, so 1 and 2 both give true and only 0 gives false.
                            boolean runInForeground = ((int) selectWorkSpec.getLong(columnIndexOrThrow16)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) selectWorkSpec.getLong(columnIndexOrThrow17));
                            int periodCount = (int) selectWorkSpec.getLong(columnIndexOrThrow18);
                            int generation = (int) selectWorkSpec.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = selectWorkSpec.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) selectWorkSpec.getLong(columnIndexOrThrow21);
                            int stopReason = (int) selectWorkSpec.getLong(columnIndexOrThrow22);
                            // trace_tag is the only text column here checked for NULL; the id and
                            // class name columns are read without a check.
                            String traceTag = selectWorkSpec.isNull(columnIndexOrThrow23) ? null : selectWorkSpec.K0(columnIndexOrThrow23);
                            // backoff_on_system_interruptions is three-valued: SQL NULL stays
                            // null, 0 becomes false, and any other integer becomes true.
                            Number backoffOnInterruptionsValue = selectWorkSpec.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) selectWorkSpec.getLong(columnIndexOrThrow24));
                            Boolean backoffOnSystemInterruptions = backoffOnInterruptionsValue == null ? null : Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) selectWorkSpec.getLong(columnIndexOrThrow25));
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.j(selectWorkSpec.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) selectWorkSpec.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) selectWorkSpec.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) selectWorkSpec.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) selectWorkSpec.getLong(columnIndexOrThrow30)) != 0;
                            long triggerContentUpdateDelay = selectWorkSpec.getLong(columnIndexOrThrow31);
                            long triggerMaxContentDelay = selectWorkSpec.getLong(columnIndexOrThrow32);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.a(selectWorkSpec.getBlob(columnIndexOrThrow33));
                            // The nine constraint values are assembled into Constraints first
                            // because WorkSpec takes them as one argument, placed after
                            // flex_duration in its parameter list.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return workSpec;
                    } finally {
                        selectWorkSpec.close();
                    }
                case 27:
                    SQLiteConnection stateConnection = (SQLiteConnection) argument;
                    stateConnection.getClass();
                    // Returns null both when no workspec has the id and when its state column is
                    // NULL, so the result alone cannot tell these two cases apart.
                    SQLiteStatement selectState = stateConnection.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        selectState.bindText(1, s);
                        WorkInfo.State state = null;
                        if (selectState.step()) {
                            // The NULL test comes before getLong so a NULL state is not converted
                            // into a state value.
                            Integer stateValue = selectState.isNull(0) ? null : Integer.valueOf((int) selectState.getLong(0));
                            if (stateValue != null) {
                                state = WorkTypeConverters.intToState(stateValue.intValue());
                            }
                        }
                        return state;
                    } finally {
                        selectState.close();
                    }
                case 28:
                    SQLiteConnection workSpecDeleteConnection = (SQLiteConnection) argument;
                    workSpecDeleteConnection.getClass();
                    // Deletes by id with a single step and returns Unit whether or not a row
                    // existed.
                    SQLiteStatement deleteWorkSpec = workSpecDeleteConnection.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        deleteWorkSpec.bindText(1, s);
                        deleteWorkSpec.step();
                        return unit;
                    } finally {
                        deleteWorkSpec.close();
                    }
                default:
                    SQLiteConnection nameConnection = (SQLiteConnection) argument;
                    nameConnection.getClass();
                    // The subquery maps the stored name to work spec ids through workname, and the
                    // outer query reads each matching workspec id and state; an unknown name
                    // yields an empty list.
                    SQLiteStatement selectIdAndState = nameConnection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        selectIdAndState.bindText(1, s);
                        ArrayList list3 = new ArrayList();
                        while (selectIdAndState.step()) {
                            String id = selectIdAndState.K0(0);
                            WorkInfo.State workState = WorkTypeConverters.intToState((int) selectIdAndState.getLong(1));
                            // The getClass calls throw NullPointerException if the id or the
                            // converted state is null, before an IdAndState is created.
                            id.getClass();
                            workState.getClass();
                            WorkSpec.IdAndState idAndState = new WorkSpec.IdAndState();
                            idAndState.a = id;
                            idAndState.b = workState;
                            list3.add(idAndState);
                        }
                        return list3;
                    } finally {
                        selectIdAndState.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler, and
            // checked exceptions reach the caller of invoke unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
