/*
 * A single Function1 that holds many unrelated one-argument callbacks, selected by the kind fixed
 * at construction. The branches cast to a coroutine dispatcher, capitalise a string, log
 * throwables through Timber, test custom weather alert responses and conditions, and format map
 * entries. Other branches serve Compose semantics and gesture callbacks, and run queries against
 * the default_graph_configurations and device tables. Apart from kind there is no state, so each
 * result depends only on the argument. Kinds above 28 end in an exception.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;

import au.com.alnelin.Constants;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions;
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational;
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType;
import au.com.alnelin.common.model.warningnotification.NotificationContacts;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;
import au.com.alnelin.db.DefaultGraphConfiguration;
import au.com.alnelin.db.Device;

import com.alnelin.api.enums.NotificationTransporterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import timber.log.Timber;

public final class SwitchFunction13 implements Function1 {
    public final int kind;

    public SwitchFunction13(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Character character;
        Unit unit = Unit.INSTANCE;
        // z starts true. Kind 7 clears it to report a match, and kind 9 clears it when nothing
        // matches.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // The argument comes back as a dispatcher only when it is one; anything else,
                // including null, gives null.
                boolean z2 = obj instanceof CoroutineDispatcher;
                return z2 ? (CoroutineDispatcher) obj : null;
            case 1:
                Object[] elements = (Object[]) obj;
                // getClass() is a null check: a null array throws NullPointerException instead of
                // being returned.
                elements.getClass();
                return elements;
            case 2:
                String str = (String) obj;
                str.getClass();
                // Only the first char is uppercased and the rest is kept, so "sunrise" gives
                // "Sunrise". An empty string is returned unchanged, so charAt(0) is never reached
                // for it.
                if (str.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = str.charAt(0);
                    character = Character.valueOf(Character.toUpperCase(charAt));
                    sb.append(character);
                    String substring = str.substring(1);
                    substring.getClass();
                    sb.append(substring);
                    return sb.toString();
                }
                return str;
            case 3:
                Object[] elements2 = (Object[]) obj;
                elements2.getClass();
                return elements2;
            case 4:
                // Kinds 4 to 6 only log the throwable at debug level and return Unit.
                Timber.Forest.d((Throwable) obj);
                return unit;
            case 5:
                Timber.Forest.d((Throwable) obj);
                return unit;
            case 6:
                Timber.Forest.d((Throwable) obj);
                return unit;
            case 7:
                // The result is true if any condition has type id 11. Otherwise it is false if any
                // contact's transporter type id matches one of transporterTypesAlt, and true if
                // none does. Example: no type-11 condition and one contact with id 3, with a
                // candidate whose toString is "3", gives false.
                List<NotificationAlertConditions> notificationAlertConditions = ((CustomWeatherAlertNotificationResponse) obj).getNotificationAlertConditions();
                Object obj2 = null;
                if (notificationAlertConditions != null && !notificationAlertConditions.isEmpty()) {
                    // A condition of type 11 is enough on its own
                    for (NotificationAlertConditions condition : notificationAlertConditions) {
                        NotificationAlertConditionType conditionType = condition.getNotificationAlertConditionType();
                        if (conditionType != null && conditionType.getId() == 11) {
                            return z;
                        }
                    }
                }
                List<NotificationContacts> notificationContacts = ((CustomWeatherAlertNotificationResponse) obj).getNotificationContacts();
                if (notificationContacts != null && !notificationContacts.isEmpty()) {
                    for (NotificationContacts notificationContacts2 : notificationContacts) {
                        Constants.DefaultNotificationTransporter.Companion.getClass();
                        Iterator it = Constants.DefaultNotificationTransporter.Companion.transporterTypesAlt.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                NotificationTransporterType notificationTransporterType = (NotificationTransporterType) next;
                                au.com.alnelin.common.model.warningnotification.NotificationTransporterType notificationTransporterType2 = notificationContacts2.getNotificationTransporterType();
                                // A contact with no transporter type skips every candidate through
                                // continue and cannot match.
                                if (notificationTransporterType2 != null) {
                                    String myNumberString = notificationTransporterType.toString();
                                    myNumberString.getClass();
                                    // Each candidate's toString must be an integer string, because
                                    // a non-numeric one makes Integer.parseInt throw
                                    // NumberFormatException.
                                    if (Integer.parseInt(myNumberString) == notificationTransporterType2.getId()) {
                                        obj2 = next;
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            } else {
                                break;
                            }
                        }
                        // obj2 is set only on a match, and this check returns at once, so it never
                        // carries over to the next contact.
                        if (obj2 != null) {
                            z = false;
                            return z;
                        }
                    }
                }
                // Reached when no condition has type 11 and no contact matches, which includes
                // both lists being null or empty.
                return z;
            case 8:
                Timber.Forest forest = Timber.Forest;
                forest.tag("CustomWeatherAlertListViewModel");
                forest.e("getMatchingAlertHistory() " + ((Throwable) obj));
                return unit;
            case 9:
                // Returns TRUE when the condition's type id equals the id of any
                // WeatherTypeObservational value, and FALSE otherwise. A null condition type never
                // matches.
                NotificationAlertConditions notificationAlertConditions2 = (NotificationAlertConditions) obj;
                LinkedHashMap linkedHashMap = CustomWeatherAlertViewModel.conditionMap;
                notificationAlertConditions2.getClass();
                WeatherTypeObservational[] values = WeatherTypeObservational.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        // values doubles as the found flag. It is nulled only when the loop runs
                        // past the end, so a match leaves it non-null and z stays true.
                        values = null;
                        break;
                    } else {
                        WeatherTypeObservational weatherTypeObservational = values[i];
                        NotificationAlertConditionType notificationAlertConditionType = notificationAlertConditions2.getNotificationAlertConditionType();
                        if (notificationAlertConditionType != null && weatherTypeObservational.getId() == notificationAlertConditionType.getId()) {
                            break;
                        }
                        i++;
                    }
                }
                if (values == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 10:
                // Formats one entry as the key, then " : ", then the value. The key must be a
                // String or the cast throws ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                Data data = Data.b;
                Object key = entry.getKey();
                String str2 = (String) key;
                Object value = entry.getValue();
                StringBuilder newBuilderTwo = GeneralHelpers.newBuilderTwo(str2, " : ");
                // An Object[] value goes through Arrays.toString, so {1, 2} prints as "[1, 2]"
                // rather than the array's identity string. Primitive arrays are not Object[] and
                // are appended unexpanded.
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                newBuilderTwo.append(value);
                return newBuilderTwo.toString();
            case 11:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return unit;
            case 12:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl = DatePickerKt.a;
                SemanticsPropertiesKt.e(semanticsPropertyReceiver2);
                return unit;
            case 13:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl2 = DatePickerKt.a;
                SemanticsPropertiesKt.e(semanticsPropertyReceiver3);
                return unit;
            case 14:
                ((Integer) obj).intValue();
                PaddingValuesImpl paddingValuesImpl3 = DatePickerKt.a;
                return (Integer) obj;
            case 15:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver4.a(SemanticsProperties.v, new ScrollAxisRange(new DefaultValueSupplier2(5), new DefaultValueSupplier2(5)));
                return unit;
            case 16:
                SQLiteConnection it2 = (SQLiteConnection) obj;
                it2.getClass();
                // Reads every row ordered by position. Column indexes are looked up once by name,
                // and getColumnIndexOrThrow throws if a column is missing.
                SQLiteStatement c = it2.prepare("SELECT * FROM default_graph_configurations ORDER BY position ASC");
                try {
                    int c2 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "_id");
                    int c3 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "screen_name");
                    int c4 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "location_id");
                    int c5 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "location_name");
                    int c6 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "title");
                    int c7 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "plot_ids");
                    int c8 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "plot_name");
                    int c9 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "position");
                    ArrayList arrayList2 = new ArrayList();
                    while (c.step()) {
                        // _id, location_name and position may be null. screen_name, title,
                        // plot_ids and plot_name are read as text without a null check, and
                        // location_id is read as a long narrowed to int.
                        arrayList2.add(new DefaultGraphConfiguration(c.isNull(c2) ? null : Integer.valueOf((int) c.getLong(c2)), c.getText(c3), (int) c.getLong(c4), c.isNull(c5) ? null : c.getText(c5), c.getText(c6), c.getText(c7), c.getText(c8), c.isNull(c9) ? null : Integer.valueOf((int) c.getLong(c9))));
                    }
                    // The statement is closed on both the success path and the failure path; the
                    // catch rethrows after closing.
                    c.close();
                    return arrayList2;
                } catch (Throwable th) {
                    c.close();
                    throw th;
                }
            case 17:
                SQLiteConnection it3 = (SQLiteConnection) obj;
                it3.getClass();
                SQLiteStatement c10 = it3.prepare("SELECT COUNT(*) FROM default_graph_configurations");
                try {
                    // With no row, step() is false and the count is 0. The long count is narrowed
                    // to int.
                    int count = c10.step() ? (int) c10.getLong(0) : 0;
                    c10.close();
                    return Integer.valueOf(count);
                } catch (Throwable th2) {
                    c10.close();
                    throw th2;
                }
            case 18:
                SQLiteConnection it4 = (SQLiteConnection) obj;
                it4.getClass();
                SQLiteStatement c11 = it4.prepare("DELETE FROM default_graph_configurations");
                try {
                    // A single step executes the DELETE, which removes all rows of the table.
                    c11.step();
                    c11.close();
                    return unit;
                } catch (Throwable th3) {
                    c11.close();
                    throw th3;
                }
            case 19:
                SemanticsPropertiesKt.q((SemanticsPropertyReceiver) obj);
                return unit;
            case 20:
                // Kind 20 ignores its argument and returns Unit, as kinds 11, 25 and 26 do apart
                // from their casts.
                return unit;
            case 21:
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("DeleteAccountWorker");
                forest2.e(BuilderHelpers.concatTwoStrings("delete Account worker failed with  ", ((Throwable) obj).getLocalizedMessage()));
                return unit;
            case 22:
                ((Throwable) obj).getClass();
                Timber.Forest.d((Throwable) obj);
                return unit;
            case 23:
                SQLiteConnection it5 = (SQLiteConnection) obj;
                it5.getClass();
                SQLiteStatement c12 = it5.prepare("SELECT * FROM device");
                try {
                    int c13 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "_id");
                    int c14 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "uid");
                    int c15 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "token");
                    int c16 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "lat");
                    int c17 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "lng");
                    int c18 = SQLiteStatementUtil.getColumnIndexOrThrow(c12, "type");
                    ArrayList arrayList3 = new ArrayList();
                    while (c12.step()) {
                        // Each Device column is checked with isNull before it is read, so every
                        // field may be null; lat and lng are read as doubles.
                        arrayList3.add(new Device(c12.isNull(c13) ? null : Integer.valueOf((int) c12.getLong(c13)), c12.isNull(c14) ? null : c12.getText(c14), c12.isNull(c15) ? null : c12.getText(c15), c12.isNull(c16) ? null : Double.valueOf(c12.getDouble(c16)), c12.isNull(c17) ? null : Double.valueOf(c12.getDouble(c17)), c12.isNull(c18) ? null : c12.getText(c18)));
                    }
                    c12.close();
                    return arrayList3;
                } catch (Throwable th4) {
                    c12.close();
                    throw th4;
                }
            case 24:
                SQLiteConnection it6 = (SQLiteConnection) obj;
                it6.getClass();
                SQLiteStatement c19 = it6.prepare("DELETE FROM device");
                try {
                    c19.step();
                    c19.close();
                    return unit;
                } catch (Throwable th5) {
                    c19.close();
                    throw th5;
                }
            case 25:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                return unit;
            case 26:
                Offset offset = (Offset) obj;
                float f = DragGestureDetectorKt.a;
                return unit;
            case 27:
                // Kinds 27 and 28 accept any argument and return TRUE.
                return Boolean.TRUE;
            case 28:
                return Boolean.TRUE;
            default:
                // Kinds past 28 throw NullPointerException, from getClass() when the argument is
                // null or otherwise from throw null.
                obj.getClass();
                throw null;
        }
    }
}
