/*
 * Serves two unrelated four-argument callbacks chosen by kind. Kind 0 acts as a SQLite cursor
 * factory that binds a support-library query's arguments before creating the cursor. Other kinds
 * wrap a composable lambda as lazy list item content.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class QueryCursorFactory implements Function4 {
    public final int kind;
    /**
     * Held as Object and cast for each kind: to a SupportSQLiteQuery for kind 0 and to a
     * ComposableLambdaImpl otherwise.
     */
    public final Object target;

    public QueryCursorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String[] strArr;
        switch (this.kind) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                strArr = FrameworkSQLiteDatabase.b;
                ((SupportSQLiteQuery) this.target).b(new FrameworkSQLiteProgram(Objects.requireNonNull(sQLiteQuery)));
                // The target's arguments are already bound on the SQLiteQuery when the cursor is
                // built from it, so the cursor's query runs with those arguments in place.
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // When neither the 2 nor the 4 bit is set by the caller, the result of composer.X
                // on the scope fills them in with 4 or 2. For example, incoming flags 0 become 2
                // or 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(lazyItemScope) ? 4 : 2;
                }
                // Masking with 131 keeps the values 1, 2 and 128, and only the exact result 130
                // makes the second argument false. For example, flags 2 give true while flags 130
                // give false. The content receives only the bits kept by the mask 14.
                if (composer.u(intValue & 1, (intValue & 131) != 130)) {
                    ((ComposableLambdaImpl) this.target).invoke(lazyItemScope, composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
        }
    }
}
