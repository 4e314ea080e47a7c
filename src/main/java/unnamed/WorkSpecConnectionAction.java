/*
 * Runs one of two calls on the DAO's helper objects with a given SQLite connection and the
 * WorkSpec captured at construction, returning Unit so it fits a Kotlin one-argument function.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionAction implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec spec;

    public WorkSpecConnectionAction(WorkSpecDao_Impl dao, WorkSpec spec, int i) {
        this.kind = i;
        this.dao = dao;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Kind 0 goes through dao.b.d and any other kind through dao.c.c; both take the connection
        // first and the spec second.
        switch (this.kind) {
            case 0:
                this.dao.b.d(connection, this.spec);
                return Unit.INSTANCE;
            default:
                this.dao.c.c(connection, this.spec);
                return Unit.INSTANCE;
        }
    }
}
