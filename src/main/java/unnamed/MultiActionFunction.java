/*
 * Function1 holding two strings and a kind that decides what to do with the single argument.
 * Depending on kind, it runs a Braze user step, builds an app event, sets a semantics text, or
 * runs one of three SQL statements on a connection. The two strings change role per kind:
 * attribute parts, SQL parameters, or the halves of a label. The result is Unit, a Notification, a
 * list, null or the delegate's own value, depending on kind.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.db.Notification;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    public MultiActionFunction(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Declared up front because the kind 6 row loop reassigns it on every row.
        Integer id;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        switch (kind) {
            case 0:
                return AddToCustomAttributeArrayStep.a(first, second, (BrazeUser) arg);
            case 1:
                FuseEventContext eventContext = (FuseEventContext) arg;
                return new FuseEvent.AppEvent(eventContext, first, second);
            case 2:
                // Kinds 2 to 4 do the same thing: first "Step 2" and second "of 5" produce "Step
                // 2, of 5".
                SemanticsPropertiesKt.g((SemanticsPropertyReceiver) arg, first + ", " + second);
                return unit;
            case 3:
                SemanticsPropertiesKt.g((SemanticsPropertyReceiver) arg, first + ", " + second);
                return unit;
            case 4:
                SemanticsPropertiesKt.g((SemanticsPropertyReceiver) arg, first + ", " + second);
                return unit;
            case 5:
                final SQLiteConnection updateConnection = (SQLiteConnection) arg;
                // first is bound both as the new code and in the WHERE clause, so the matching row
                // keeps its code. Its value becomes second, and sent_to_server_yn is reset to "N".
                final String updateSql = "UPDATE measurement_preferences SET code = ?, value = ?, sent_to_server_yn = ?  WHERE code = ?";
                final SQLiteStatement updateStatement = updateConnection.prepare(updateSql);
                try {
                    updateStatement.bindText(1, first);
                    updateStatement.bindText(2, second);
                    updateStatement.bindText(3, "N");
                    updateStatement.bindText(4, first);
                    updateStatement.W0();
                    return unit;
                } finally {
                    // The finally block closes the statement whether the update succeeds or
                    // throws.
                    updateStatement.close();
                }
            case 6:
                final SQLiteConnection listConnection = (SQLiteConnection) arg;
                final String listSql = "SELECT * FROM notifications WHERE country = ? AND category = ?";
                final SQLiteStatement listStatement = listConnection.prepare(listSql);
                try {
                    listStatement.bindText(1, first);
                    listStatement.bindText(2, second);
                    // Column positions are looked up once by name before any row is read, then
                    // reused for every row.
                    int idIndex = SQLiteStatementUtil.c(listStatement, "_id");
                    int uidIndex = SQLiteStatementUtil.c(listStatement, "uid");
                    int categoryIndex = SQLiteStatementUtil.c(listStatement, "category");
                    int countryIndex = SQLiteStatementUtil.c(listStatement, "country");
                    int valueIndex = SQLiteStatementUtil.c(listStatement, "value");
                    ArrayList notifications = new ArrayList();
                    while (listStatement.W0()) {
                        if (listStatement.isNull(idIndex)) {
                            id = null;
                        } else {
                            // A NULL _id becomes a null id. Otherwise the stored long is narrowed
                            // to int, so values outside int range wrap.
                            id = Integer.valueOf((int) listStatement.getLong(idIndex));
                        }
                        notifications.add(new Notification(id, listStatement.K0(uidIndex), listStatement.K0(categoryIndex), listStatement.K0(countryIndex), listStatement.K0(valueIndex)));
                    }
                    // With no matching rows, the list is returned empty, not null.
                    return notifications;
                } finally {
                    listStatement.close();
                }
            case 7:
                final SQLiteConnection alertConnection = (SQLiteConnection) arg;
                final String alertSql = "SELECT * FROM notifications WHERE country = ? AND category = ? AND uid = ?";
                final SQLiteStatement alertStatement = alertConnection.prepare(alertSql);
                try {
                    alertStatement.bindText(1, first);
                    // The category is fixed to AlertNotification, and second is used as the uid
                    // rather than as a category.
                    alertStatement.bindText(2, "AlertNotification");
                    alertStatement.bindText(3, second);
                    int alertIdIndex = SQLiteStatementUtil.c(alertStatement, "_id");
                    int alertUidIndex = SQLiteStatementUtil.c(alertStatement, "uid");
                    int alertCategoryIndex = SQLiteStatementUtil.c(alertStatement, "category");
                    int alertCountryIndex = SQLiteStatementUtil.c(alertStatement, "country");
                    int alertValueIndex = SQLiteStatementUtil.c(alertStatement, "value");
                    // Only the first row is read; if the first W0 call returns false, the result
                    // is null.
                    return !alertStatement.W0() ? null : new Notification(alertStatement.isNull(alertIdIndex) ? null : Integer.valueOf((int) alertStatement.getLong(alertIdIndex)), alertStatement.K0(alertUidIndex), alertStatement.K0(alertCategoryIndex), alertStatement.K0(alertCountryIndex), alertStatement.K0(alertValueIndex));
                } finally {
                    alertStatement.close();
                }
            case 8:
                return UserJavascriptInterfaceBase.C(first, second, (BrazeUser) arg);
            case 9:
                return UserJavascriptInterfaceBase.q(first, second, (BrazeUser) arg);
            // Every kind not listed, including negative values and values above 9, reaches this
            // delegate.
            default:
                return UserJavascriptInterfaceBase.B(first, second, (BrazeUser) arg);
        }
    }
}
