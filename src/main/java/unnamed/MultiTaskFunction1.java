/*
 * A single-argument function that holds one long and uses mode to pick one of seven unrelated
 * tasks, all of which consume that long. Mode 0 hands it to ColorFilter.Companion.a and passes the
 * result, with a handle image, to a ScrollAnimationLambda. Mode 1 stores it in a cursor
 * SelectionHandleInfo, and mode 2 uses it for both calls that lay out a line and a three-point
 * path. Mode 3 uses it as the lower bound on last_enqueue_time when reading WorkSpec rows over a
 * SQLite connection. Modes 4 to 6 pass it with the cast argument to static helpers and return
 * their result.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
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

import com.inmobi.media.I2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTaskFunction1 implements Function1 {
    /**
     * Selects the task in invoke; 6 and any value outside 0 to 5, negative ones included, run the
     * com.inmobi.media.q branch.
     */
    public final int mode;
    /**
     * The one long every mode reads: the ColorFilter input in mode 0, the SelectionHandleInfo
     * value in mode 1, the local named color in mode 2, and the last_enqueue_time lower bound in
     * mode 3.
     */
    public final long value;

    public MultiTaskFunction1(long value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                float cursorHandleWidth = AndroidCursorHandle_androidKt.a;
                long size = cacheDrawScope.a.e();
                // Half of the float in the high 32 bits of a.e(); e.g. 48.0 gives 24.0, and that
                // number goes both to AndroidSelectionHandles_androidKt.d and to the lambda below.
                float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
                ImageBitmap handleImage = AndroidSelectionHandles_androidKt.d(cacheDrawScope, halfWidth);
                // This branch returns whatever f yields rather than Unit.
                return cacheDrawScope.f(new ScrollAnimationLambda(halfWidth, handleImage, ColorFilter.Companion.a(this.value), 0));
            // Calls a on the semantics receiver with key SelectionHandlesKt.a and handle info
            // built from Handle.Cursor, value, the Middle anchor and true, then returns Unit.
            case 1:
                ((SemanticsPropertyReceiver) obj).a(SelectionHandlesKt.a, new SelectionHandleInfo(Handle.Cursor, this.value, SelectionHandleAnchor.Middle, true));
                return unit;
            case 2:
                DrawScope drawScope = (DrawScope) obj;
                List list = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                // Every x below derives from the high-half float W of e(), and every y from the
                // low-half float H.
                float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f;
                // packs (centerX, height) into an offset
                long base = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 4294967295L))) & 4294967295L);
                // Worked example with W = 100 and H = 200: centerX 50, arrowLength 180, headWidth
                // 40, strokeWidth 10.
                float arrowLength = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) * 0.9f;
                float headWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.4f;
                float strokeWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.1f;
                // The tip sits at H - arrowLength and headBaseY lies 55% of arrowLength below it;
                // in the example, 20 + 180 * 0.55 = 119.
                float headBaseY = (arrowLength * 0.55f) + (Float.intBitsToFloat((int) (base & 4294967295L)) - arrowLength);
                // lineStart rebuilds base unchanged as (centerX, H), and lineEnd keeps centerX
                // with y = headBaseY; in the example that is (50, 200) to (50, 119).
                long lineStart = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (base >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (base & 4294967295L))) & 4294967295L);
                long lineEnd = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (base >> 32)))) << 32) | (Float.floatToRawIntBits(headBaseY) & 4294967295L);
                long color = this.value;
                DrawScope.v1(drawScope, color, lineStart, lineEnd, strokeWidth, null, 496);
                AndroidPath path = AndroidPath_androidKt.a();
                // Path points in order: the tip (centerX, H - arrowLength), then (centerX +
                // headWidth/2, headBaseY), then (centerX - headWidth/2, headBaseY), then closed;
                // in the example (50, 20), (70, 119), (30, 119).
                path.l(Float.intBitsToFloat((int) (base >> 32)), Float.intBitsToFloat((int) (base & 4294967295L)) - arrowLength);
                float shaftX = Float.intBitsToFloat((int) (base >> 32));
                path.s(shaftX + (headWidth / 2.0f), headBaseY);
                float leftShaftX = Float.intBitsToFloat((int) (base >> 32));
                path.s(leftShaftX - (headWidth / 2.0f), headBaseY);
                path.close();
                // The closed path gets the same color value as the line, so both parts share it.
                DrawScope.i0(drawScope, path, color, 0.0f, null, 60);
                return unit;
            case 3:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // A null connection throws NullPointerException here, before any statement is
                // prepared.
                sQLiteConnection.getClass();
                // Only rows whose last_enqueue_time is at least value and whose state is one of
                // the listed codes come back, newest enqueue first.
                SQLiteStatement statement = sQLiteConnection.c1("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // The query has a single ? placeholder; g is called with position 1 and value,
                    // and value is the only input.
                    statement.g(1, this.value);
                    // Every column name is resolved to an int once, before the loop, so each row
                    // read reuses those ints instead of repeating the name lookups.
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
                    ArrayList arrayList = new ArrayList();
                    // One WorkSpec is built per row while W0 returns true; no matching rows gives
                    // an empty list, never null.
                    while (statement.W0()) {
                        String id = statement.K0(idColumn);
                        // The declared types show that WorkTypeConverters turns stored ints into
                        // WorkInfo.State, BackoffPolicy, OutOfQuotaPolicy and NetworkType; each
                        // (int) cast keeps only the low 32 bits of the long.
                        WorkInfo.State state = WorkTypeConverters.f((int) statement.getLong(stateColumn));
                        String workerClassName = statement.K0(workerClassNameColumn);
                        String inputMergerClassName = statement.K0(inputMergerClassNameColumn);
                        byte[] blob = statement.getBlob(inputColumn);
                        Data defaultData = Data.b;
                        Data input = Data.Companion.a(blob);
                        Data output = Data.Companion.a(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.c((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Boolean columns are stored as integers: 0 is false and any other value,
                        // e.g. 1 or -1, is true.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.e((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // Only trace_tag and backoff_on_system_interruptions are checked with
                        // isNull; every other column is read directly.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.K0(traceTagColumn);
                        Integer backoffOnSystemInterruptionsFlag = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        // Three outcomes: SQL NULL stays null, 0 becomes false and any non-zero
                        // value becomes true.
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsFlag == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsFlag.intValue() != 0);
                        NetworkType requiredNetworkType = WorkTypeConverters.d((int) statement.getLong(requiredNetworkTypeColumn));
                        NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.j(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn));
                        // The constraint columns are grouped into one Constraints object, which is
                        // then nested inside the WorkSpec rather than passed field by field.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    // The list is returned from inside try, so the finally block closes the
                    // statement after the result is built, and also when any read throws.
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 4:
                // Modes 4 to 6 only cast obj and delegate with value; an argument of the wrong
                // type throws ClassCastException at the cast.
                return bo.app.c7.b(this.value, (bo.app.id) obj);
            case 5:
                return bo.app.hd.b(this.value, (bo.app.c7) obj);
            default:
                return com.inmobi.media.q.a(this.value, (I2) obj);
        }
    }
}
