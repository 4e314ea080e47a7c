/*
 * Runs one of eleven small operations chosen by kind, each using the single invoke argument
 * together with the stored int argument. The SQL cases prepare a statement on the passed
 * SQLiteConnection, bind argument as parameter 1, step or read it, and close it in a finally
 * block. The other cases do arithmetic on argument, pass it to Compose semantics or prefetch
 * calls, or compare it with a Long. Every Throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.snapshots.Snapshot;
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

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomQueryLambda implements Function1 {

    /**
     * Selects the case in invoke. Any value outside 0 to 9 runs the workspec query.
     */
    public final int kind;
    /**
     * Depending on kind, this value is used as a SQL parameter, an index base, a divisor or a
     * comparison value.
     */
    public final int argument;

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    ((Integer) object).intValue();
                    PaddingValuesImpl padding = DatePickerKt.a;
                    return this.argument;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    // With LIMIT 1, at most one _id comes back even if several rows share the
                    // location_id.
                    SQLiteStatement statement = connection.prepare("SELECT _id FROM favourite_locations WHERE location_id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.argument);
                        // Returns the first matching _id narrowed to int, or null when no row
                        // matches or the column is SQL NULL. The finally block still closes the
                        // statement after the return value is computed.
                        return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    NestedPrefetchScope scope = (NestedPrefetchScope) object;
                    Snapshot snapshot = Snapshot.Companion.a();
                    Function1 observer = snapshot != null ? snapshot.e() : null;
                    Snapshot.Companion.e(snapshot, Snapshot.Companion.b(snapshot), observer);
                    // Falls back to two items when the scope reports no count
                    int count = scope.b() == -1 ? 2 : scope.b();
                    // Requests count consecutive indices starting at argument. With argument 10
                    // and the fallback count of 2, this calls a(10) and then a(11).
                    for (int offset = 0; offset < count; offset++) {
                        scope.a(this.argument + offset);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    SQLiteStatement statement = connection.prepare("DELETE FROM placemark WHERE _id = ?");
                    try {
                        statement.bindLong(1, this.argument);
                        // The step result is ignored, so deleting an _id that does not exist still
                        // returns Unit.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    // The Long is narrowed to int before the comparison, so only its low 32 bits
                    // count: 4294967301 narrows to 5 and matches an argument of 5.
                    return (int) ((Long) object).longValue() == this.argument;
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    // This is the same lookup as case 1, run against recent_locations, with the
                    // same null result when nothing matches.
                    SQLiteStatement statement = connection.prepare("SELECT _id FROM recent_locations WHERE location_id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.argument);
                        return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 6:
                    // Passes argument plus one as a float, so argument 3 gives 4.0f.
                    SemanticsPropertiesKt.r((SemanticsPropertyReceiver) object, this.argument + 1.0f);
                    return Unit.INSTANCE;
                case 7:
                    // Passes argument offset by twelve, so argument 3 gives 15.0f.
                    SemanticsPropertiesKt.r((SemanticsPropertyReceiver) object, 12.0f + this.argument);
                    return Unit.INSTANCE;
                case 8: {
                    // Unboxing throws on null. With argument 5 and value -7: -7 % 5 is -2, adding
                    // 5 gives 3, and 3 % 5 is 3. A zero argument returns 0 instead of dividing by
                    // zero.
                    int intValue = (Integer) object;
                    // Wraps the value into the range [0, argument)
                    return this.argument == 0 ? 0 : (intValue % this.argument + this.argument) % this.argument;
                }
                case 9: {
                    int index = (Integer) object;
                    List directions = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                    // Uses the same wrapping as case 8, so with argument 4 an index of 9 gives 1
                    // and an index of -1 gives 3.
                    return this.argument == 0 ? 0 : (index % this.argument + this.argument) % this.argument;
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    // Selects rows with state 0 and schedule_requested_at -1, oldest
                    // last_enqueue_time first. The count is capped at argument minus the number of
                    // rows that are already scheduled, have no content URI triggers and have a
                    // state other than 2, 3 or 5. With argument 20 and 15 such rows the limit is
                    // 5. With 25 such rows, MAX clamps the limit to 0 and the list comes back
                    // empty.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    ArrayList list;
                    try {
                        statement.bindLong(1, this.argument);
                        // Each column name is passed to SQLiteStatementUtil.c once, before
                        // stepping. The returned int is then used as the column argument for every
                        // row.
                        int idColumn = SQLiteStatementUtil.c(statement, "id");
                        int stateColumn = SQLiteStatementUtil.c(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.c(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.c(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.c(statement, "input");
                        int outputColumn = SQLiteStatementUtil.c(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.c(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.c(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.c(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.c(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.c(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.c(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.c(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.c(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.c(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.c(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.c(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.c(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.c(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.c(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.c(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.c(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.c(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.c(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.c(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.c(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.c(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.c(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.c(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.c(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.c(statement, "content_uri_triggers");
                        list = new ArrayList<>();
                        // Each step adds one WorkSpec, in query order. Integer columns are read as
                        // long and narrowed to int, and flag columns become booleans by testing
                        // for non-zero.
                        while (statement.step()) {
                            String id = statement.K0(idColumn);
                            WorkInfo.State state = WorkTypeConverters.f((int) statement.getLong(stateColumn));
                            String workerClassName = statement.K0(workerClassNameColumn);
                            String inputMergerClassName = statement.K0(inputMergerClassNameColumn);
                            Data input = Data.Companion.fromByteArray(statement.getBlob(inputColumn));
                            Data output = Data.Companion.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.c((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.e((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag is checked for SQL NULL first, and a NULL is kept as a
                            // null String.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.K0(traceTagColumn);
                            // backoff_on_system_interruptions has three values: SQL NULL stays
                            // null, 0 becomes false, and any other integer becomes true.
                            Integer interruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn)
                                    ? null
                                    : (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            Boolean backoffOnSystemInterruptions = interruptionsValue != null
                                    ? Boolean.valueOf(interruptionsValue.intValue() != 0)
                                    : null;
                            NetworkType networkType = WorkTypeConverters.d((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.j(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long contentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long maxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn));
                            // The nine constraint columns are gathered into one Constraints
                            // object, which the WorkSpec takes in place of the separate values.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay,
                                    maxContentDelay, contentUriTriggers);
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output,
                                    initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                                    backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                    scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                    nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                    backoffOnSystemInterruptions));
                        }
                    } finally {
                        // The statement is closed on every path. If reading a row throws, the
                        // partial list is discarded and the throwable reaches the catch below.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself and never returns, so the outer throw is never reached;
            // it only lets this branch end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The first parameter is stored as argument and the one named argument becomes kind. So new
     * RoomQueryLambda(7, 1) runs the favourite_locations lookup for location 7.
     */
    public RoomQueryLambda(int i, int argument) {
        this.kind = argument;
        this.argument = i;
    }

    /**
     * Only the index is kept and kind is fixed to 2, so this form always runs the prefetch case.
     * The LazyListState is not stored.
     */
    public RoomQueryLambda(LazyListState state, int i) {
        this.kind = 2;
        this.argument = i;
    }

    // Rethrows checked exceptions from closing statements without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens at run time and the same throwable object
        // is thrown whatever its type.
        throw (T) throwable;
    }
}
