/*
 * Serves two unrelated kinds of single-argument callbacks, chosen by index. Values 0 to 26 each
 * pass a map Marker to one MarkerKt function and return its result, and 27 builds a MarkerState
 * from a LatLng. Value 28 and every other value read the whole measurement_preferences table into
 * a list. That read prepares a statement on the given connection, resolves column positions by
 * name once, and steps through every row, mapping nullable columns into MeasurementPreferences. It
 * closes the statement in a finally block whether or not the read throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.db.MeasurementPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MarkerOrPreferenceLambda implements Function1 {
    /**
     * Any value above 28 or below 0 takes the default branch, which performs the same table read
     * as 28.
     */
    public final int index;

    public MarkerOrPreferenceLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch casts the input to the type it expects, so a wrong argument type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return MarkerKt.u0((Marker) input);
            case 1:
                return MarkerKt.x0((Marker) input);
            case 2:
                return MarkerKt.d0((Marker) input);
            case 3:
                return MarkerKt.o((Marker) input);
            case 4:
                return MarkerKt.p0((Marker) input);
            case 5:
                return MarkerKt.i((Marker) input);
            case 6:
                return MarkerKt.G((Marker) input);
            case 7:
                return MarkerKt.J((Marker) input);
            case 8:
                return MarkerKt.m0((Marker) input);
            case 9:
                return MarkerKt.k((Marker) input);
            case 10:
                return MarkerKt.F0((Marker) input);
            case 11:
                return MarkerKt.U((Marker) input);
            case 12:
                return MarkerKt.s0((Marker) input);
            case 13:
                return MarkerKt.B0((Marker) input);
            case 14:
                return MarkerKt.b((Marker) input);
            case 15:
                return MarkerKt.v((Marker) input);
            case 16:
                return MarkerKt.E((Marker) input);
            case 17:
                return MarkerKt.o0((Marker) input);
            case 18:
                return MarkerKt.N((Marker) input);
            case 19:
                return MarkerKt.C((Marker) input);
            case 20:
                return MarkerKt.l0((Marker) input);
            case 21:
                return MarkerKt.b0((Marker) input);
            case 22:
                return MarkerKt.g((Marker) input);
            case 23:
                return MarkerKt.a((Marker) input);
            case 24:
                return MarkerKt.f0((Marker) input);
            case 25:
                return MarkerKt.p((Marker) input);
            case 26:
                return MarkerKt.Q((Marker) input);
            case 27:
                // The only case that expects a LatLng instead of a Marker.
                return MarkerState.a((LatLng) input);
            case 28:
                SQLiteConnection connection = (SQLiteConnection) input;
                // SELECT * returns every column, and the positions are looked up by name below, so
                // the column order in the table does not matter.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM measurement_preferences");
                try {
                    // Positions are resolved once before the loop and reused for every row.
                    final int idIndex = SQLiteStatementUtil.c(statement, "_id");
                    final int measurementIdIndex = SQLiteStatementUtil.c(statement, "measurement_id");
                    final int codeIndex = SQLiteStatementUtil.c(statement, "code");
                    final int valueIndex = SQLiteStatementUtil.c(statement, "value");
                    final int sentToServerIndex = SQLiteStatementUtil.c(statement, "sent_to_server_yn");
                    final ArrayList arrayList = new ArrayList<Object>();
                    // step() advances one row and returns false after the last, so an empty table
                    // yields an empty list rather than null.
                    while (statement.step()) {
                        // The id is read as a long and narrowed to int; for example 2147483648
                        // becomes -2147483648. A NULL id stays null.
                        Integer id = statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex));
                        // Every text column maps NULL to null, so MeasurementPreferences may
                        // receive null in any field.
                        String measurementId = statement.isNull(measurementIdIndex) ? null : statement.getText(measurementIdIndex);
                        String code = statement.isNull(codeIndex) ? null : statement.getText(codeIndex);
                        String value = statement.isNull(valueIndex) ? null : statement.getText(valueIndex);
                        String sentToServer = statement.isNull(sentToServerIndex) ? null : statement.getText(sentToServerIndex);
                        MeasurementPreferences measurementPreferences = new MeasurementPreferences(id, measurementId, code, value, sentToServer);
                        arrayList.add(measurementPreferences);
                    }
                    // Returning inside try still runs finally, so the statement is closed after
                    // the list is complete.
                    return arrayList;
                } finally {
                    // Runs even if step or a getter throws, so the statement is always released.
                    statement.close();
                }
            default:
                // Same read as case 28, using its own locals.
                SQLiteConnection connection2 = (SQLiteConnection) input;
                final SQLiteStatement statement2 = connection2.prepare("SELECT * FROM measurement_preferences");
                try {
                    final int idIndex2 = SQLiteStatementUtil.c(statement2, "_id");
                    final int measurementIdIndex2 = SQLiteStatementUtil.c(statement2, "measurement_id");
                    final int codeIndex2 = SQLiteStatementUtil.c(statement2, "code");
                    final int valueIndex2 = SQLiteStatementUtil.c(statement2, "value");
                    final int sentToServerIndex2 = SQLiteStatementUtil.c(statement2, "sent_to_server_yn");
                    final ArrayList arrayList2 = new ArrayList<Object>();
                    while (statement2.step()) {
                        Integer id2 = statement2.isNull(idIndex2) ? null : Integer.valueOf((int) statement2.getLong(idIndex2));
                        String measurementId2 = statement2.isNull(measurementIdIndex2) ? null : statement2.getText(measurementIdIndex2);
                        String code2 = statement2.isNull(codeIndex2) ? null : statement2.getText(codeIndex2);
                        String value2 = statement2.isNull(valueIndex2) ? null : statement2.getText(valueIndex2);
                        String sentToServer2 = statement2.isNull(sentToServerIndex2) ? null : statement2.getText(sentToServerIndex2);
                        MeasurementPreferences measurementPreferences2 = new MeasurementPreferences(id2, measurementId2, code2, value2, sentToServer2);
                        arrayList2.add(measurementPreferences2);
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
        }
    }
}
