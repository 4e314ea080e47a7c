/*
 * Bundles operations on the workspec, worktag, workname and dependency tables into a one-argument
 * Kotlin function keyed by one string. Kinds 0 to 8 cast the argument to a SQLiteConnection and
 * run one SQL statement. Any other kind passes the string and the argument to bo.app.a0.a instead.
 * Each SQL branch builds the statement with c1, passes the string with index 1 to E, and closes
 * the statement in finally, even when a step throws. UPDATE branches return an Integer from
 * SQLiteConnectionUtil.a or Unit; SELECT branches return a new ArrayList, empty when no row
 * matches.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    public final int kind;
    /**
     * Despite the name, this string is matched as a work name in kind 3 and as a tag in kind 5.
     */
    public final String workSpecId;

    public WorkSpecQuery(String id, int i) {
        this.kind = i;
        this.workSpecId = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String id = this.workSpecId;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                _connection.getClass();
                SQLiteStatement statementC1 = _connection.c1("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statementC1.E(1, id);
                    statementC1.W0();
                    return Integer.valueOf(SQLiteConnectionUtil.a(_connection));
                } finally {
                    statementC1.close();
                }
            case 1:
                String id2 = this.workSpecId;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                _connection2.getClass();
                // Each call raises period_count by one, so two calls on a row holding 3 leave 5;
                // if no row matches, nothing changes and Unit is still returned.
                SQLiteStatement statementC12 = _connection2.c1("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statementC12.E(1, id2);
                    statementC12.W0();
                    return Unit.INSTANCE;
                } finally {
                    statementC12.close();
                }
            case 2:
                String id3 = this.workSpecId;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                _connection3.getClass();
                // The subquery follows dependency rows from this work spec to its prerequisites.
                // Each prerequisite's output blob becomes one list entry via Data.Companion.a.
                SQLiteStatement statementC13 = _connection3.c1("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statementC13.E(1, id3);
                    ArrayList arrayList = new ArrayList();
                    // Rows are collected while W0 returns true; with no matching rows the list
                    // stays empty.
                    while (statementC13.W0()) {
                        byte[] blob = statementC13.getBlob(0);
                        Data data = Data.b;
                        arrayList.add(Data.Companion.a(blob));
                    }
                    return arrayList;
                } finally {
                    statementC13.close();
                }
            case 3:
                String id4 = this.workSpecId;
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                _connection4.getClass();
                // The string is compared with workname.name, rows whose state is 2, 3 or 5 are
                // excluded, and column 0 of each row is added through K0.
                SQLiteStatement statementC14 = _connection4.c1("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statementC14.E(1, id4);
                    ArrayList arrayList2 = new ArrayList();
                    while (statementC14.W0()) {
                        arrayList2.add(statementC14.K0(0));
                    }
                    return arrayList2;
                } finally {
                    statementC14.close();
                }
            case 4:
                String id5 = this.workSpecId;
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                _connection5.getClass();
                // stop_reason is computed from the state before the update: a row in state 1 gets
                // 1, any other state gets -256, and both end in state 5.
                SQLiteStatement statementC15 = _connection5.c1("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statementC15.E(1, id5);
                    statementC15.W0();
                    return Integer.valueOf(SQLiteConnectionUtil.a(_connection5));
                } finally {
                    statementC15.close();
                }
            case 5:
                String id6 = this.workSpecId;
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                _connection6.getClass();
                // Same filter as kind 3, but the string is matched against worktag.tag.
                SQLiteStatement statementC16 = _connection6.c1("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    statementC16.E(1, id6);
                    ArrayList arrayList3 = new ArrayList();
                    while (statementC16.W0()) {
                        arrayList3.add(statementC16.K0(0));
                    }
                    return arrayList3;
                } finally {
                    statementC16.close();
                }
            case 6:
                String id7 = this.workSpecId;
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                _connection7.getClass();
                // Each call adds one attempt, so run_attempt_count 2 becomes 3.
                SQLiteStatement statementC17 = _connection7.c1("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    statementC17.E(1, id7);
                    statementC17.W0();
                    return Integer.valueOf(SQLiteConnectionUtil.a(_connection7));
                } finally {
                    statementC17.close();
                }
            case 7:
                String id8 = this.workSpecId;
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                _connection8.getClass();
                // DISTINCT collapses duplicate tag rows, so a work spec tagged "a" twice yields
                // "a" once.
                SQLiteStatement statementC18 = _connection8.c1("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statementC18.E(1, id8);
                    ArrayList arrayList4 = new ArrayList();
                    while (statementC18.W0()) {
                        arrayList4.add(statementC18.K0(0));
                    }
                    return arrayList4;
                } finally {
                    statementC18.close();
                }
            case 8:
                String id9 = this.workSpecId;
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                _connection9.getClass();
                // Deletes every tag row for this id and returns Unit whether or not any rows
                // existed.
                SQLiteStatement statementC19 = _connection9.c1("DELETE FROM worktag WHERE work_spec_id=?");
                try {
                    statementC19.E(1, id9);
                    statementC19.W0();
                    return Unit.INSTANCE;
                } finally {
                    statementC19.close();
                }
            default:
                // Kinds below 0 or above 8 land here, and obj must be a bo.app.x rather than a
                // connection.
                return bo.app.a0.a(this.workSpecId, (bo.app.x) obj);
        }
    }
}
