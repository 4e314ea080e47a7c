/*
 * Writes one timestamp column of a workspec row, taking the open SQLiteConnection as its argument.
 * Kind 0 updates last_enqueue_time and returns Unit. Any other kind updates schedule_requested_at
 * and returns the int from SQLiteConnectionUtil.a, boxed. The captured time and workSpecId fill
 * the two placeholders in that order.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlUpdateTransaction implements Function1 {

    public final int kind;
    public final long time;
    public final String workSpecId;

    public SqlUpdateTransaction(final long time, final String workSpecId, final int kind) {
        this.kind = kind;
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(final Object o) {
        final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
        final int kind = this.kind;
        final String workSpecId = this.workSpecId;
        final long time = this.time;
        switch (kind) {
            default: {
                sqLiteConnection.getClass();
                final SQLiteStatement statement = sqLiteConnection.c1("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int changes;
                try {
                    // SQLite placeholders are 1-based: index 1 is the time value and index 2 the
                    // id in the WHERE clause.
                    statement.g(1, time);
                    statement.E(2, workSpecId);
                    statement.W0();
                    // SQLiteConnectionUtil.a is read on the same connection after the statement
                    // calls and before finally closes the statement.
                    changes = SQLiteConnectionUtil.a(sqLiteConnection);
                    return changes;
                }
                finally {
                    // Closing in finally releases the statement whether the calls return or throw,
                    // and it runs after the return value is computed.
                    statement.close();
                }
            }
            case 0: {
                sqLiteConnection.getClass();
                final SQLiteStatement statement2 = sqLiteConnection.c1("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement2.g(1, time);
                    statement2.E(2, workSpecId);
                    statement2.W0();
                    return Unit.INSTANCE;
                }
                finally {
                    statement2.close();
                }
            }
        }
    }
}
