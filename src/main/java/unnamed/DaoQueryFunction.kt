/*
 * Runs one of the string-based operations selected by caseId on whatever object invoke receives.
 * These are SQL statements on an androidx.sqlite SQLiteConnection, property calls on a Compose
 * SemanticsPropertyReceiver, image loading into an ImageView, a Braze user step, or an equality
 * test. The string is fixed when the instance is built, so each instance acts as a reusable
 * one-argument callback. Its input type and result type depend entirely on caseId: cases 0 to 28
 * each have their own branch, and any other value falls to a Preference lookup. Every SQL branch
 * prepares one statement, binds the string as parameter 1, steps it and closes it in a finally
 * block.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import au.com.alnelin.db.CustomInAppMessage
import au.com.alnelin.db.CustomInAppMessageDao_Impl
import au.com.alnelin.db.DefaultGraphConfiguration
import au.com.alnelin.db.FavouriteLocation
import au.com.alnelin.db.GraphConfiguration
import au.com.alnelin.db.ListConverter
import au.com.alnelin.mediaupload.MediaUploadScreenKt

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep

// Room queries and semantics setters that all take one string argument; caseId picks the branch.
class DaoQueryFunction(@JvmField val argument: String?, @JvmField val caseId: Int) : Function1<Any?, Any?> {

    // The DAO itself is not used; this form always runs the custom in-app message query.
    constructor(argument: String?, dao: CustomInAppMessageDao_Impl) : this(argument, 5)

    /**
     * p1 is cast to whatever type the chosen branch needs, so passing the wrong kind of object
     * throws ClassCastException. Write branches return Unit, while query branches return a list, a
     * single row object, a Boolean, a String, a Long or null, and the caller must cast the Any?
     * result to match caseId. Only cases 0, 1, 17, 22, 23 and 25 use argument without !!; every
     * other branch throws NullPointerException when the string is null.
     */
    public override fun invoke(p1: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                // The UPDATE has no WHERE clause, so it sets map_locations on every row of
                // accounts.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("UPDATE accounts SET map_locations = ?")
                try {
                    // A null argument goes through statement.k with the same index instead of
                    // bindText, which makes this the only SQL branch that accepts a null string.
                    if (argument == null) {
                        statement.k(1)
                    } else {
                        statement.bindText(1, argument)
                    }
                    // A single step runs the update; its Boolean result is ignored because an
                    // UPDATE returns no rows.
                    statement.step()
                } finally {
                    // The statement is closed before any exception from binding or stepping
                    // propagates to the caller.
                    statement.close()
                }
                Unit
            }
            // The string is passed on unchanged, possibly null, together with p1 cast to
            // BrazeUser, and whatever AddToSubscriptionGroupStep.a returns becomes the result.
            1 -> AddToSubscriptionGroupStep.a(this.argument, p1 as BrazeUser)
            2 -> {
                val textField: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Cases 2, 6 and 10 all call j and then one more setter, but this case passes 1 to
                // j and follows with k, whereas 6 and 10 pass 0 and follow with g.
                SemanticsPropertiesKt.j(textField, 1)
                SemanticsPropertiesKt.k(textField, this.argument!!)
                Unit
            }
            3 -> {
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                val bottomSheetDefaults: BottomSheetDefaults = BottomSheetDefaults
                // Only g is applied here; cases 19 and 20 make the same g call and then call m
                // with 5.
                SemanticsPropertiesKt.g(semanticsPropertyReceiver, this.argument!!)
                Unit
            }
            4 -> {
                // Deletes the message whose id equals the string; an id with no row deletes
                // nothing and raises no error.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM custom_in_app_messages WHERE id = ?")
                try {
                    statement.bindText(1, argument!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            5 -> {
                // Returns every message for the given country as an ArrayList of
                // CustomInAppMessage, which is empty rather than null when nothing matches.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM custom_in_app_messages WHERE country = ?")
                try {
                    statement.bindText(1, argument!!)
                    // SQLiteStatementUtil.c is called once per column name before the first step,
                    // and those results are reused for every row read below.
                    val columnIndexOrThrow: Int = SQLiteStatementUtil.c(statement, "id")
                    val columnIndexOrThrow2: Int = SQLiteStatementUtil.c(statement, "country")
                    val columnIndexOrThrow3: Int = SQLiteStatementUtil.c(statement, "states")
                    val columnIndexOrThrow4: Int = SQLiteStatementUtil.c(statement, "regions")
                    val columnIndexOrThrow5: Int = SQLiteStatementUtil.c(statement, "location_ids")
                    val columnIndexOrThrow6: Int = SQLiteStatementUtil.c(statement, "message")
                    val columnIndexOrThrow7: Int = SQLiteStatementUtil.c(statement, "icon_name")
                    val columnIndexOrThrow8: Int = SQLiteStatementUtil.c(statement, "start_date")
                    val columnIndexOrThrow9: Int = SQLiteStatementUtil.c(statement, "end_date")
                    val columnIndexOrThrow10: Int = SQLiteStatementUtil.c(statement, "expiry_date")
                    val columnIndexOrThrow11: Int = SQLiteStatementUtil.c(statement, "deep_link")
                    val columnIndexOrThrow12: Int = SQLiteStatementUtil.c(statement, "order_priority")
                    val arrayList = ArrayList<Any?>()
                    // step returns true while another row is available, so one CustomInAppMessage
                    // is built per matching row. states and regions go through
                    // ListConverter.splitToStringList and location_ids through splitToIntList.
                    // order_priority is read as a Long and narrowed with toInt, which keeps only
                    // the low 32 bits, so 4294967297 becomes 1.
                    while (statement.step()) {
                        arrayList.add(
                            CustomInAppMessage(
                                statement.K0(columnIndexOrThrow),
                                statement.K0(columnIndexOrThrow2),
                                ListConverter.splitToStringList(statement.K0(columnIndexOrThrow3)),
                                ListConverter.splitToStringList(statement.K0(columnIndexOrThrow4)),
                                ListConverter.splitToIntList(statement.K0(columnIndexOrThrow5)),
                                statement.K0(columnIndexOrThrow6),
                                statement.K0(columnIndexOrThrow7),
                                statement.K0(columnIndexOrThrow8),
                                statement.K0(columnIndexOrThrow9),
                                statement.getLong(columnIndexOrThrow10),
                                statement.K0(columnIndexOrThrow11),
                                statement.getLong(columnIndexOrThrow12).toInt()
                            )
                        )
                    }
                    // The list is the value of the try expression; the finally block still closes
                    // the statement before the list is returned.
                    arrayList
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val switch: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                @OptIn(ExperimentalMaterial3Api::class)
                val datePickerDefaults: DatePickerDefaults = DatePickerDefaults
                // Same two calls as case 10: j with 0, then g with the string.
                SemanticsPropertiesKt.j(switch, 0)
                SemanticsPropertiesKt.g(switch, this.argument!!)
                Unit
            }
            7 -> {
                val slider: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Sets SemanticsProperties.C to a one-element list holding the string as an
                // AnnotatedString, then calls m with 0; case 8 does exactly the same.
                slider[SemanticsProperties.C] = listOf(AnnotatedString(this.argument!!))
                SemanticsPropertiesKt.m(slider, 0)
                Unit
            }
            8 -> {
                val slider: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                slider[SemanticsProperties.C] = listOf(AnnotatedString(this.argument!!))
                SemanticsPropertiesKt.m(slider, 0)
                Unit
            }
            9 -> {
                // Case 11 makes the identical k call.
                SemanticsPropertiesKt.k(p1 as SemanticsPropertyReceiver, this.argument!!)
                Unit
            }
            10 -> {
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.j(semanticsPropertyReceiver, 0)
                SemanticsPropertiesKt.g(semanticsPropertyReceiver, this.argument!!)
                Unit
            }
            11 -> {
                SemanticsPropertiesKt.k(p1 as SemanticsPropertyReceiver, this.argument!!)
                Unit
            }
            12 -> {
                // Reads at most one configuration for the screen name: only the first row from
                // step is used even when several match, and null is returned when none do.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM default_graph_configurations WHERE screen_name = ?")
                try {
                    statement.bindText(1, argument!!)
                    val columnIndexOrThrow: Int = SQLiteStatementUtil.c(statement, "_id")
                    val columnIndexOrThrow2: Int = SQLiteStatementUtil.c(statement, "screen_name")
                    val columnIndexOrThrow3: Int = SQLiteStatementUtil.c(statement, "location_id")
                    val columnIndexOrThrow4: Int = SQLiteStatementUtil.c(statement, "location_name")
                    val columnIndexOrThrow5: Int = SQLiteStatementUtil.c(statement, "title")
                    val columnIndexOrThrow6: Int = SQLiteStatementUtil.c(statement, "plot_ids")
                    val columnIndexOrThrow7: Int = SQLiteStatementUtil.c(statement, "plot_name")
                    val columnIndexOrThrow8: Int = SQLiteStatementUtil.c(statement, "position")
                    // _id, location_name and position are checked with isNull and may come back
                    // null, while screen_name, location_id, title, plot_ids and plot_name are read
                    // without that check.
                    if (statement.step()) {
                        DefaultGraphConfiguration(
                            if (statement.isNull(columnIndexOrThrow)) null else statement.getLong(columnIndexOrThrow).toInt(),
                            statement.K0(columnIndexOrThrow2),
                            statement.getLong(columnIndexOrThrow3).toInt(),
                            if (statement.isNull(columnIndexOrThrow4)) null else statement.K0(columnIndexOrThrow4),
                            statement.K0(columnIndexOrThrow5),
                            statement.K0(columnIndexOrThrow6),
                            statement.K0(columnIndexOrThrow7),
                            if (statement.isNull(columnIndexOrThrow8)) null else statement.getLong(columnIndexOrThrow8).toInt()
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            13 -> {
                // Collects column 0 of every matching row, in the order step yields them, so an
                // unknown prerequisite gives an empty list rather than null.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument!!)
                    val arrayList = ArrayList<Any>()
                    while (statement.step()) {
                        arrayList.add(statement.K0(0))
                    }
                    arrayList
                } finally {
                    statement.close()
                }
            }
            14 -> {
                // COUNT(*)>0 yields 1 when the string appears as prerequisite_id in any dependency
                // row and 0 otherwise, and comparing with zero turns that into a Boolean. An
                // aggregate with no GROUP BY returns one row, so the false fallback only covers
                // step returning false.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument!!)
                    (if (statement.step()) statement.getLong(0).toInt() != 0 else false)
                } finally {
                    statement.close()
                }
            }
            15 -> {
                // True when the work spec has no dependency whose prerequisite is a workspec row
                // with a state other than 2. A work spec with no dependency rows at all also gives
                // true, because the count is then 0.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, argument!!)
                    (if (statement.step()) statement.getLong(0).toInt() != 0 else false)
                } finally {
                    statement.close()
                }
            }
            16 -> {
                // Unlike the other single-row queries, this branch throws IllegalStateException
                // when no favourite has the location_id, so callers get either a FavouriteLocation
                // or an exception, never null.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM favourite_locations WHERE location_id = ?")
                try {
                    statement.bindText(1, argument!!)
                    val columnIndexOrThrow: Int = SQLiteStatementUtil.c(statement, "_id")
                    val columnIndexOrThrow2: Int = SQLiteStatementUtil.c(statement, "location_id")
                    val columnIndexOrThrow3: Int = SQLiteStatementUtil.c(statement, "name")
                    val columnIndexOrThrow4: Int = SQLiteStatementUtil.c(statement, "region")
                    val columnIndexOrThrow5: Int = SQLiteStatementUtil.c(statement, "state")
                    val columnIndexOrThrow6: Int = SQLiteStatementUtil.c(statement, "temp_min")
                    val columnIndexOrThrow7: Int = SQLiteStatementUtil.c(statement, "temp_max")
                    val columnIndexOrThrow8: Int = SQLiteStatementUtil.c(statement, "temp_now")
                    val columnIndexOrThrow9: Int = SQLiteStatementUtil.c(statement, "precis_code")
                    val columnIndexOrThrow10: Int = SQLiteStatementUtil.c(statement, "precis_overlay_code")
                    val columnIndexOrThrow11: Int = SQLiteStatementUtil.c(statement, "temperature_unit")
                    val columnIndexOrThrow12: Int = SQLiteStatementUtil.c(statement, "latitude")
                    val columnIndexOrThrow13: Int = SQLiteStatementUtil.c(statement, "longitude")
                    val columnIndexOrThrow14: Int = SQLiteStatementUtil.c(statement, "status")
                    val columnIndexOrThrow15: Int = SQLiteStatementUtil.c(statement, "timeZone")
                    val columnIndexOrThrow16: Int = SQLiteStatementUtil.c(statement, "typeId")
                    val columnIndexOrThrow17: Int = SQLiteStatementUtil.c(statement, "sent_to_server_yn")
                    val columnIndexOrThrow18: Int = SQLiteStatementUtil.c(statement, "position")
                    // All 18 columns are checked with isNull, so any field of FavouriteLocation
                    // may be null; temp_now is read as a Double and narrowed to Float, while
                    // latitude and longitude stay Double.
                    if (statement.step()) {
                        FavouriteLocation(
                            if (statement.isNull(columnIndexOrThrow)) null else statement.getLong(columnIndexOrThrow).toInt(),
                            if (statement.isNull(columnIndexOrThrow2)) null else statement.getLong(columnIndexOrThrow2).toInt(),
                            if (statement.isNull(columnIndexOrThrow3)) null else statement.K0(columnIndexOrThrow3),
                            if (statement.isNull(columnIndexOrThrow4)) null else statement.K0(columnIndexOrThrow4),
                            if (statement.isNull(columnIndexOrThrow5)) null else statement.K0(columnIndexOrThrow5),
                            if (statement.isNull(columnIndexOrThrow6)) null else statement.getLong(columnIndexOrThrow6).toInt(),
                            if (statement.isNull(columnIndexOrThrow7)) null else statement.getLong(columnIndexOrThrow7).toInt(),
                            if (statement.isNull(columnIndexOrThrow8)) null else statement.getDouble(columnIndexOrThrow8).toFloat(),
                            if (statement.isNull(columnIndexOrThrow9)) null else statement.K0(columnIndexOrThrow9),
                            if (statement.isNull(columnIndexOrThrow10)) null else statement.K0(columnIndexOrThrow10),
                            if (statement.isNull(columnIndexOrThrow11)) null else statement.K0(columnIndexOrThrow11),
                            if (statement.isNull(columnIndexOrThrow12)) null else statement.getDouble(columnIndexOrThrow12),
                            if (statement.isNull(columnIndexOrThrow13)) null else statement.getDouble(columnIndexOrThrow13),
                            if (statement.isNull(columnIndexOrThrow14)) null else statement.K0(columnIndexOrThrow14),
                            if (statement.isNull(columnIndexOrThrow15)) null else statement.K0(columnIndexOrThrow15),
                            if (statement.isNull(columnIndexOrThrow16)) null else statement.getLong(columnIndexOrThrow16).toInt(),
                            if (statement.isNull(columnIndexOrThrow17)) null else statement.K0(columnIndexOrThrow17),
                            if (statement.isNull(columnIndexOrThrow18)) null else statement.getLong(columnIndexOrThrow18).toInt()
                        )
                    } else {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'au.com.alnelin.db.FavouriteLocation'.")
                    }
                } finally {
                    statement.close()
                }
            }
            // Compares the Pair's first component with the string using ==, so a null argument
            // matches a Pair whose first is null, and the second component is ignored.
            17 -> {
                (p1 as Pair<*, *>).first == this.argument
            }
            18 -> {
                // Same shape as case 12 but on graph_configurations, returning the first row or
                // null. Here title, plot_ids and plot_name are the unchecked columns, and
                // screen_name may be null.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM graph_configurations WHERE screen_name = ?")
                try {
                    statement.bindText(1, argument!!)
                    val columnIndexOrThrow: Int = SQLiteStatementUtil.c(statement, "_id")
                    val columnIndexOrThrow2: Int = SQLiteStatementUtil.c(statement, "location_id")
                    val columnIndexOrThrow3: Int = SQLiteStatementUtil.c(statement, "location_name")
                    val columnIndexOrThrow4: Int = SQLiteStatementUtil.c(statement, "title")
                    val columnIndexOrThrow5: Int = SQLiteStatementUtil.c(statement, "plot_ids")
                    val columnIndexOrThrow6: Int = SQLiteStatementUtil.c(statement, "plot_name")
                    val columnIndexOrThrow7: Int = SQLiteStatementUtil.c(statement, "position")
                    val columnIndexOrThrow8: Int = SQLiteStatementUtil.c(statement, "screen_name")
                    if (statement.step()) {
                        GraphConfiguration(
                            if (statement.isNull(columnIndexOrThrow)) null else statement.getLong(columnIndexOrThrow).toInt(),
                            if (statement.isNull(columnIndexOrThrow2)) null else statement.getLong(columnIndexOrThrow2).toInt(),
                            if (statement.isNull(columnIndexOrThrow3)) null else statement.K0(columnIndexOrThrow3),
                            statement.K0(columnIndexOrThrow4),
                            statement.K0(columnIndexOrThrow5),
                            statement.K0(columnIndexOrThrow6),
                            if (statement.isNull(columnIndexOrThrow7)) null else statement.getLong(columnIndexOrThrow7).toInt(),
                            if (statement.isNull(columnIndexOrThrow8)) null else statement.K0(columnIndexOrThrow8)
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(semanticsPropertyReceiver, this.argument!!)
                // Case 20 repeats these two calls unchanged.
                SemanticsPropertiesKt.m(semanticsPropertyReceiver, 5)
                Unit
            }
            20 -> {
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(semanticsPropertyReceiver, this.argument!!)
                SemanticsPropertiesKt.m(semanticsPropertyReceiver, 5)
                Unit
            }
            21 -> {
                // Removes every measurement_preferences row with that measurement_id.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM measurement_preferences WHERE measurement_id = ?")
                try {
                    statement.bindText(1, argument!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            22 -> {
                // This is the only branch that builds and returns a view: a new ImageView is
                // created from p1 as a Context, the possibly null string is handed to loadImage,
                // and the view itself is the result.
                val imageView = ImageView(p1 as Context)
                MediaUploadScreenKt.loadImage(this.argument, imageView)
                imageView
            }
            23 -> {
                // Loads into an existing ImageView passed as p1 and returns Unit instead of the
                // view.
                MediaUploadScreenKt.loadImage(this.argument, p1 as ImageView)
                Unit
            }
            24 -> {
                val modalBottomSheet: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // The only branch that calls r, here with 0.0f after setting k.
                SemanticsPropertiesKt.k(modalBottomSheet, this.argument!!)
                SemanticsPropertiesKt.r(modalBottomSheet, 0.0f)
                Unit
            }
            // p1 is cast to a nullable String, so a null input equals a null argument and yields
            // true, while a non-String p1 throws ClassCastException.
            25 -> {
                (p1 as String?) == this.argument
            }
            26 -> {
                // Returns the uid itself when a notification with that uid exists and null
                // otherwise, so a non-null result tells the caller the row exists. LIMIT 1 stops
                // after the first match.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT uid FROM notifications WHERE uid = ? LIMIT 1")
                try {
                    statement.bindText(1, argument!!)
                    if (statement.step()) {
                        if (statement.isNull(0)) null else statement.K0(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            27 -> {
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM notifications WHERE uid = ?")
                try {
                    statement.bindText(1, argument!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            28 -> {
                // Deletes every notification in the category, whereas case 27 removes rows by uid.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM notifications WHERE category = ?")
                try {
                    statement.bindText(1, argument!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Reached for any caseId outside 0 to 28, negatives included. Returns long_value
                // as a Long, or null both when the key is absent and when the stored value is
                // NULL, so callers cannot tell those two apart.
                val statement: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    statement.bindText(1, argument!!)
                    if (statement.step()) {
                        if (statement.isNull(0)) null else statement.getLong(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
