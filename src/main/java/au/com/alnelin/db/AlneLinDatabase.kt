package au.com.alnelin.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.utils.DateUtils
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The version here must equal the end version of the last migration passed to the builder. Without
 * a registered path from a file's version up to this number, Room cannot upgrade that file and
 * throws when it opens it.
 */
@Database(
    entities = [
        Placemark::class,
        MeasurementPreferences::class,
        RecentLocation::class,
        FavouriteLocation::class,
        Account::class,
        Device::class,
        Notification::class,
        CustomInAppMessage::class,
        PushNotification::class,
        GraphConfiguration::class,
        DefaultGraphConfiguration::class,
        MapConfiguration::class
    ], version = 25
)
/**
 * Room generates the concrete subclass, and each abstract DAO property below is filled in by that
 * generated code.
 */
abstract class AlneLinDatabase : RoomDatabase(), IDatabaseOperations {
    abstract val placemarkDao: PlacemarkDao
    abstract val measurementPrefsDao: MeasurementPrefsDao
    abstract val recentLocationsDao: RecentLocationsDao
    abstract val favouriteLocationsDao: FavouriteLocationsDao
    abstract val accountsDao: AccountsDao
    abstract val deviceDao: DeviceDao
    abstract val notificationsDao: NotificationsDao
    abstract val customInAppMessageDao: CustomInAppMessageDao
    abstract val pushNotificationsDao: PushNotificationsDao
    abstract val graphConfigurationDao: GraphConfigurationDao
    abstract val defaultGraphConfigurationDao: DefaultGraphConfigurationDao
    abstract val mapConfigurationDao: MapConfigurationDao

    /**
     * A SupervisorJob: one failed launch does not cancel the scope, and later launches on it still
     * run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {

        // Volatile, so a thread that reads a non-null instance outside the lock sees the fully
        // built database.
        @Volatile
        var instance : AlneLinDatabase? = null

        // Uses double-checked locking. The first null check skips the lock once the database
        // exists. The second check inside synchronized stops two racing threads from each building
        // a database.
        fun getDatabase(context: Context): AlneLinDatabase {
            return instance ?: synchronized(this) {
                // The application context is used so the singleton does not hold on to an
                // Activity. Room chains the listed migrations from the file's stored version, so a
                // file below version 7 has no upgrade path.
                instance ?: Room.databaseBuilder(context.applicationContext, AlneLinDatabase::class.java, "alnelin_database")
                    .addMigrations(migration7To8, migration8To9, migration9To10, migration10To11, migration11To12,
                        migration12To13, migration13To14, migration14To15, migration15To16, migration16To17,
                        migration17To18, migration18To19, migration19To20, migration20To21, migration21To22,
                        migration22To23, migration23To24, migration24To25)
                    .build().also { instance = it }
            }
        }

        // This migration and every other one up to 12→13 runs no statements. It only lets Room
        // step the stored version number.
        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /** Version 9 to 10.
         */
        val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /** Version 10 to 11.
         */
        val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /** Version 11 to 12.
         */

        val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /** Version 12 to 13.
         */
        val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // Holds one measurement_preferences row in memory while that table is dropped and rebuilt
        // in 13→14 and 17→18.
        data class MeasurementPreferenceOld(
            val measurement_id: String,
            val code: String,
            val value: String,
            val sent_to_server_yn: String
        )

        /** Version 13 to 14.
         */
        val migration13To14 = object : Migration(13, 14) {
            /**
             * Copies every row into memory, drops the table, recreates it with an AUTOINCREMENT
             * _id, and reinserts the copies. If any step throws, for example because the table is
             * missing, the catch block recreates an empty table with the same shape, so the saved
             * preferences are lost but the schema is still right.
             */
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    val cursor = database.query("SELECT measurement_id, code, value, sent_to_server_yn FROM 'measurement_preferences'")
                    val array = ArrayList<MeasurementPreferenceOld>()
                    cursor.use { if (cursor.moveToFirst()) {
                        do {
                            // requireNonNull throws on any NULL cell, which sends the whole
                            // migration into the catch block. For example, with three rows where
                            // the second has a NULL value, all three rows are lost.
                            array.add(
                                    MeasurementPreferenceOld(Objects.requireNonNull(cursor.getString(0)), Objects.requireNonNull(cursor.getString(1)), Objects.requireNonNull(cursor.getString(2)), Objects.requireNonNull(cursor.getString(3))))
                        } while (cursor.moveToNext())
                    } }
                    // This runs after use has closed the cursor, so no open read remains on the
                    // table being dropped.
                    database.execSQL("DROP TABLE IF EXISTS measurement_preferences")
                    database.execSQL("CREATE TABLE measurement_preferences(_id INTEGER PRIMARY KEY AUTOINCREMENT, measurement_id TEXT, code TEXT, value TEXT, sent_to_server_yn TEXT)")
                    array.forEach {
                        val contentValues = ContentValues()
                        contentValues.put("measurement_id", it.measurement_id)
                        contentValues.put("code", it.code)
                        contentValues.put("value", it.value)
                        contentValues.put("sent_to_server_yn", it.sent_to_server_yn)
                        // _id is not copied, so each insert gets a fresh autoincrement id and the
                        // rows are renumbered in cursor order.
                        database.insert("measurement_preferences", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                    }
                } catch (e: Exception) {
                    // Fallback path: whatever failed above, the table ends up present and empty
                    // with the expected columns.
                    database.execSQL("DROP TABLE IF EXISTS measurement_preferences")
                    database.execSQL("CREATE TABLE measurement_preferences(_id INTEGER PRIMARY KEY AUTOINCREMENT, measurement_id TEXT, code TEXT, value TEXT, sent_to_server_yn TEXT)")
                }
            }
        }

        /** Version 14 to 15.
         */
        val migration14To15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A plain CREATE TABLE, so this statement throws if a placemark table already
                // exists.
                database.execSQL("CREATE TABLE placemark(_id INTEGER PRIMARY KEY, title TEXT, date TEXT, lat REAL, lng REAL, current_lat REAL, current_lng REAL)")
            }
        }

        /** Version 15 to 16.
         */
        val migration15To16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first discards any stored notifications. The table comes back with
                // every non-key column NOT NULL.
                database.execSQL("DROP TABLE IF EXISTS notifications")
                database.execSQL("CREATE TABLE notifications(_id INTEGER PRIMARY KEY, uid TEXT NOT NULL, category TEXT NOT NULL, country TEXT NOT NULL, value TEXT NOT NULL)")
            }
        }

        /** Version 16 to 17.
         */
        val migration16To17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // push_notification is created here, and later migrations add columns to it.
                database.execSQL("CREATE TABLE push_notification(_id INTEGER PRIMARY KEY, create_date INTEGER NOT NULL, " +
                        "uid TEXT NOT NULL, category TEXT NOT NULL, country TEXT NOT NULL, value TEXT NOT NULL)")
            }
        }

        /** Version 17 to 18.
         */
        val migration17To18 = object : Migration(17, 18) {
            // Repeats the 13→14 rebuild: rows are read, the table is dropped and recreated, and
            // rows are reinserted with new ids. Any failure leaves an empty table.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    val cursor = database.query("SELECT measurement_id, code, value, sent_to_server_yn FROM 'measurement_preferences'")
                    val array = ArrayList<MeasurementPreferenceOld>()
                    cursor.use { if (cursor.moveToFirst()) {
                        do {
                            array.add(
                                    MeasurementPreferenceOld(Objects.requireNonNull(cursor.getString(0)), Objects.requireNonNull(cursor.getString(1)), Objects.requireNonNull(cursor.getString(2)), Objects.requireNonNull(cursor.getString(3))))
                        } while (cursor.moveToNext())
                    } }
                    database.execSQL("DROP TABLE IF EXISTS measurement_preferences")
                    database.execSQL("CREATE TABLE measurement_preferences(_id INTEGER PRIMARY KEY AUTOINCREMENT, measurement_id TEXT, code TEXT, value TEXT, sent_to_server_yn TEXT)")
                    array.forEach {
                        val contentValues = ContentValues()
                        contentValues.put("measurement_id", it.measurement_id)
                        contentValues.put("code", it.code)
                        contentValues.put("value", it.value)
                        contentValues.put("sent_to_server_yn", it.sent_to_server_yn)
                        database.insert("measurement_preferences", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                    }
                } catch (e: Exception) {
                    database.execSQL("DROP TABLE IF EXISTS measurement_preferences")
                    database.execSQL("CREATE TABLE measurement_preferences(_id INTEGER PRIMARY KEY AUTOINCREMENT, measurement_id TEXT, code TEXT, value TEXT, sent_to_server_yn TEXT)")
                }
            }
        }

        /** Version 18 to 19.
         */
        val migration18To19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Runs without an existence check, so it relies on push_notification having been
                // created in 16→17.
                database.execSQL("ALTER TABLE push_notification ADD COLUMN prefix TEXT")
                // Both tables are created without a position column. 19→20 adds that column when
                // the table exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `graph_configurations` (" +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`location_id` INTEGER, " +
                        "`location_name` TEXT, " +
                        "`title` TEXT NOT NULL, " +
                        "`plot_ids` TEXT NOT NULL, " +
                        "`plot_name` TEXT NOT NULL, " +
                        "`screen_name` TEXT" +
                        ")")
                database.execSQL("CREATE TABLE IF NOT EXISTS `map_configurations` (" +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`location_id` INTEGER, " +
                        "`location_name` TEXT, " +
                        "`title` TEXT NOT NULL, " +
                        "`layer_ids` TEXT NOT NULL, " +
                        "`layer_name` TEXT NOT NULL" +
                        ")")
            }
        }

        /** Version 19 to 20.
         */
        val migration19To20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Runs unconditionally, unlike the guarded ALTERs below.
                database.execSQL("ALTER TABLE push_notification ADD COLUMN alternate_date INTEGER")
                // The accounts table may be absent at this version. If so, it is created later
                // with these columns by recreateAccountsTable in 23→24.
                if (hasTable(database, "accounts")) {
                    database.execSQL("ALTER TABLE accounts ADD COLUMN created_date_time TEXT")
                    database.execSQL("ALTER TABLE accounts ADD COLUMN loggedin_date_time TEXT")
                    database.execSQL("ALTER TABLE accounts ADD COLUMN is_premium_account TEXT")
                }
                if (hasTable(database, "push_notification")) {
                    database.execSQL("ALTER TABLE push_notification ADD COLUMN provider_id INTEGER")
                    // SQLite gives the declared type DOUBLE REAL affinity.
                    database.execSQL("ALTER TABLE push_notification ADD COLUMN lat DOUBLE")
                    database.execSQL("ALTER TABLE push_notification ADD COLUMN lng DOUBLE")
                }
                if (hasTable(database, "favourite_locations")) {
                    database.execSQL("ALTER TABLE favourite_locations ADD COLUMN position INTEGER")
                }
                if (hasTable(database, "graph_configurations")) {
                    database.execSQL("ALTER TABLE graph_configurations ADD COLUMN position INTEGER")
                }
                if (hasTable(database, "map_configurations")) {
                    database.execSQL("ALTER TABLE map_configurations ADD COLUMN position INTEGER")
                }
            }
        }

        /** Version 20 to 21.
         */
        val migration20To21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // expiry_date holds epoch milliseconds, which insertCustomInAppMessages derives
                // from end_date.
                database.execSQL("CREATE TABLE IF NOT EXISTS custom_in_app_messages " +
                        "(id TEXT PRIMARY KEY NOT NULL, " +
                        "country TEXT NOT NULL, " +
                        "states TEXT NOT NULL, " +
                        "regions TEXT NOT NULL, " +
                        "location_ids TEXT NOT NULL, " +
                        "message TEXT NOT NULL, " +
                        "icon_name TEXT NOT NULL, " +
                        "start_date TEXT NOT NULL, " +
                        "end_date TEXT NOT NULL, " +
                        "expiry_date INTEGER NOT NULL, " +
                        "deep_link TEXT NOT NULL, " +
                        "order_priority INTEGER NOT NULL)")
            }
        }

        /** Version 21 to 22.
         */
        val migration21To22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE push_notification ADD COLUMN messageType TEXT")
            }
        }

        /** Version 22 to 23.
         */
        val migration22To23 = object : Migration(22, 23) {
            // An exception from any statement is printed and swallowed. The statements after it in
            // the block are skipped, and migrate still returns normally.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `default_graph_configurations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "`screen_name` TEXT NOT NULL UNIQUE, " +
                            "`location_id` INTEGER NOT NULL, " +
                            "`location_name` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`plot_ids` TEXT NOT NULL, " +
                            "`plot_name` TEXT NOT NULL, " +
                            "`position` INTEGER)")
                    // The index name follows Room's index_table_column naming pattern.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_default_graph_configurations_screen_name` ON `default_graph_configurations`(`screen_name`)")
                    database.execSQL("ALTER TABLE graph_configurations ADD COLUMN screen_name TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        /** Version 23 to 24.
         */
        val migration23To24 = object : Migration(23, 24) {
            // Steps run in order, and the first exception skips the rest. If the
            // map_configurations ALTER fails, neither the accounts rebuild nor the device table
            // happens.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE map_configurations ADD COLUMN extra TEXT")
                    recreateAccountsTable(database)
                    if (!hasTable(database, "device")) {
                        database.execSQL("CREATE TABLE IF NOT EXISTS device(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, token TEXT, lat REAL, lng REAL, type TEXT)")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /** Version 24 to 25. */
        val migration24To25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    addAccountColumnIfMissing(database, "map_locations")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /** Creates the accounts table, or rebuilds it with the current column set while keeping existing rows. */
        fun recreateAccountsTable(database: SupportSQLiteDatabase) {
            // Without an accounts table, the current schema is created empty. Otherwise the table
            // is copied into a fresh one so that it ends up with exactly the columns below.
            if (!hasTable(database, "accounts")) {
                database.execSQL("CREATE TABLE IF NOT EXISTS accounts(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, first_name TEXT, last_name TEXT, email TEXT, ghost_id TEXT, created_date_time TEXT, loggedin_date_time TEXT, is_premium_account TEXT, map_locations TEXT)")
            } else {
                // Makes sure the four later columns exist in the old table so they are copied by
                // name instead of coming out as NULL.
                addAccountColumnIfMissing(database, "created_date_time")
                addAccountColumnIfMissing(database, "loggedin_date_time")
                addAccountColumnIfMissing(database, "is_premium_account")
                addAccountColumnIfMissing(database, "map_locations")

                // Drops any leftover accounts_new first. Otherwise CREATE IF NOT EXISTS could keep
                // an old table that still has rows in it.
                database.execSQL("DROP TABLE IF EXISTS accounts_new")
                database.execSQL("CREATE TABLE IF NOT EXISTS accounts_new(_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, first_name TEXT, last_name TEXT, email TEXT, ghost_id TEXT, created_date_time TEXT, loggedin_date_time TEXT, is_premium_account TEXT, map_locations TEXT)")

                // Read after the ALTERs above, so the set includes the columns that were just
                // added.
                val accountColumns = getAccountColumnNames(database)
                val columns = listOf("_id", "uid", "first_name", "last_name", "email", "ghost_id", "created_date_time", "loggedin_date_time", "is_premium_account", "map_locations")
                // Worked example: an old table with _id, uId and email, plus the four added
                // columns, yields "_id, uId AS uid, NULL AS first_name, NULL AS last_name, email,
                // NULL AS ghost_id, created_date_time, loggedin_date_time, is_premium_account,
                // map_locations".
                val selectColumns = columns.map { column ->
                    selectColumn(accountColumns, column)
                }

                // INSERT…SELECT matches by position. The column list and the select list come from
                // the same ordered list, so each value lands in its own column. _id is copied, so
                // the account ids are kept.
                database.execSQL("INSERT INTO accounts_new(${columns.joinToString(", ")}) SELECT ${selectColumns.joinToString(", ")} FROM accounts")
                // The copy must finish before the drop. Dropping then renaming leaves the rebuilt
                // table under the original name.
                database.execSQL("DROP TABLE accounts")
                database.execSQL("ALTER TABLE accounts_new RENAME TO accounts")
            }
        }

        fun addAccountColumnIfMissing(database: SupportSQLiteDatabase, column: String) {
            if (column !in getAccountColumnNames(database)) {
                database.execSQL("ALTER TABLE accounts ADD COLUMN $column TEXT")
            }
        }

        fun getAccountColumnNames(database: SupportSQLiteDatabase): LinkedHashSet<String> {
            val cursor = database.query("PRAGMA table_info(accounts)")
            val columns = linkedSetOf<String>()
            if (cursor.moveToFirst()) {
                do {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                } while (cursor.moveToNext())
            }
            cursor.close()
            return columns
        }

        fun hasTable(database: SupportSQLiteDatabase, tableName: String): Boolean {
            // The name is passed as a bound argument. Only entries of type 'table' count, so a
            // view with the same name returns false.
            val cursor = database.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(tableName))
            val exists = cursor.moveToFirst() && cursor.getInt(0) > 0
            cursor.close()
            return exists
        }

        /** Select expression for a column of the old accounts table; falls back to the legacy uId column or NULL. */
        fun selectColumn(accountColumns: LinkedHashSet<String>, column: String): String {
            // The cases are tried in order, so an existing uid column wins over the legacy uId.
            // Any other missing column becomes NULL under its own name.
            return when {
                column in accountColumns -> if (column == column) column else "$column AS $column"
                column == "uid" && "uId" in accountColumns -> "uId AS $column"
                else -> "NULL AS $column"
            }
        }


    }

    /**
     * Blocks the calling thread until the query has run on the IO dispatcher, and returns its list
     * directly.
     */
    fun getAccount(): List<Account> = runBlocking(Dispatchers.IO) { accountsDao.getAccount() }

    /** Done before the caller goes on: a sync reads the account back at once. */
    fun removeAddAccount(account: Account) {
        // Both calls run in sequence inside one blocking call. The clear always finishes before
        // the insert, so the table holds just this account unless another writer intervenes.
        runBlocking(Dispatchers.IO) {
            accountsDao.clearAccounts()
            accountsDao.insertAccount(account)
        }
    }

    /** Done before the caller goes on: removeAddAccount's insert that follows must not be cleared by it. */
    fun removeExistingAccount() {
        runBlocking(Dispatchers.IO) { accountsDao.clearAccounts() }
    }

    /**
     * Like the other get methods, this is a blocking read. Its result reflects launched writes
     * only once they have completed.
     */
    fun getDevice(): List<Device> = runBlocking(Dispatchers.IO) { deviceDao.getAll() }

    fun getAllFavouriteLocations(): List<FavouriteLocation> = runBlocking(Dispatchers.IO) { favouriteLocationsDao.getAll() }

    fun getAllFavouriteLocationIds(): List<Int> = runBlocking(Dispatchers.IO) { favouriteLocationsDao.getAllIds() }

    /**
     * A null from the DAO is passed straight through to the caller.
     */
    fun getFavouriteLocationId(locationId: Int): Int? = runBlocking(Dispatchers.IO) { favouriteLocationsDao.getIdByLocationId(locationId) }

    fun getAllGraphConfigurations(): List<GraphConfiguration> = runBlocking(Dispatchers.IO) { graphConfigurationDao.getAll() }

    fun getAllMapConfigurations(): List<MapConfiguration> = runBlocking(Dispatchers.IO) { mapConfigurationDao.getAll() }

    fun getMeasurementsPrefCount(): Int = runBlocking(Dispatchers.IO) { measurementPrefsDao.count() }

    /**
     * Returns before the write happens. Delete and insert share one coroutine, so the delete
     * always runs first. A null measurementName is passed to the delete as an empty string.
     */
    fun addMeasurementPref(preferences: MeasurementPreferences) {
        scope.launch {
            measurementPrefsDao.deleteByName(preferences.measurementName ?: "")
            measurementPrefsDao.insert(preferences)
        }
    }

    fun getRecentLocations(): List<RecentLocation> = runBlocking(Dispatchers.IO) { recentLocationsDao.getAll() }

    fun getRecentLocationId(locationId: Int): Int? = runBlocking(Dispatchers.IO) { recentLocationsDao.getIdByLocationId(locationId) }

    fun addRecentSearchLocation(location: RecentLocation) {
        // Fire-and-forget. A getRecentLocations call made immediately afterwards may not yet see
        // this row.
        scope.launch { recentLocationsDao.insert(location) }
    }

    fun removeRecentSearchLocation(locationId: String) {
        scope.launch { recentLocationsDao.deleteByName(locationId) }
    }

    fun getAllPlacemarks(): List<Placemark> = runBlocking(Dispatchers.IO) { placemarkDao.getAll() }

    /**
     * Blocks so it can return the Long that the DAO insert produces.
     */
    fun insertPlacemark(placemark: Placemark): Long = runBlocking(Dispatchers.IO) { placemarkDao.insert(placemark) }

    fun updatePlacemark(placemark: Placemark) {
        // Launched on the shared scope. Because of the SupervisorJob, a failure here does not stop
        // later writes.
        scope.launch { placemarkDao.update(placemark) }
    }

    fun deletePlacemark(placemarkId: Int) {
        scope.launch { placemarkDao.deleteById(placemarkId) }
    }

    fun getAllNotifications(): List<Notification> = runBlocking(Dispatchers.IO) { notificationsDao.getAll() }

    fun getNotificationId(uid: String): String? = runBlocking(Dispatchers.IO) { notificationsDao.getNotificationId(uid) }

    fun removeAllNotificationByCategory(category: String) {
        scope.launch { notificationsDao.deleteByCategory(category) }
    }

    fun getPushNotifications(country: String): List<PushNotification> = runBlocking(Dispatchers.IO) { pushNotificationsDao.getPushNotifications(country) }

    fun getNotificationById(uid: String, category: String): Notification? =
        runBlocking(Dispatchers.IO) { notificationsDao.findByUidAndCategory(uid, category) }

    /**
     * The JSON lives in the map_locations column of the accounts table added by the migrations.
     */
    fun getMapLocationsJson(): String? = runBlocking(Dispatchers.IO) { accountsDao.getLocationsJson() }

    fun updateMapLocationsJson(json: String?) {
        // Blocks, unlike most writes, so a getMapLocationsJson call right after it sees the new
        // value.
        runBlocking(Dispatchers.IO) { accountsDao.updateMapLocationsJson(json) }
    }

    fun updateMeasurementPreference(id: String, value: String) {
        // Runs on the caller's thread with no dispatcher switch. The builder does not allow
        // main-thread queries, so this must be called off the main thread.
        measurementPrefsDao.updateValue(id, value)
    }

    fun updateNotification(notification: Notification) {
        scope.launch { notificationsDao.update(notification) }
    }

    fun saveCustomInAppMessages(customInAppMessages: CustomInAppMessages) {
        // Stores only the first non-null list, checked in the order au, us, uk. If both au and us
        // are present, only the au messages are saved. The elvis branch is taken only when the
        // list is null, because the insert returns Unit.
        customInAppMessages.au?.let {
            insertCustomInAppMessages("au", it)
        } ?: kotlin.run {
            customInAppMessages.us?.let {
                insertCustomInAppMessages("us", it)
            } ?: kotlin.run {
                customInAppMessages.uk?.let {
                    insertCustomInAppMessages("uk", it)
                }
            }
        }
    }


    /**
     * Runs on the caller's thread. Messages with an empty id are skipped, and location ids are
     * stored as strings.
     */
    fun insertCustomInAppMessages(countryCode: String, customInAppMessages: List<au.com.alnelin.common.model.CustomInAppMessage>) {
        for (customInAppMessage in customInAppMessages) {
            if (customInAppMessage.id.isNotEmpty()) {
                // expiry_date is the end date, parsed with the given pattern, as epoch
                // milliseconds. If parseDate returns null, the !! throws and stops the loop,
                // leaving the earlier messages already inserted.
                customInAppMessageDao.insert(CustomInAppMessage(customInAppMessage.id, countryCode, customInAppMessage.states, customInAppMessage.regions, customInAppMessage.locationIds.map { it.toString() }, customInAppMessage.message, customInAppMessage.iconName, customInAppMessage.startDate, customInAppMessage.endDate, DateUtils.parseDate(customInAppMessage.endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")?.time!!, customInAppMessage.deeplink, customInAppMessage.orderPriority))
            }
        }
    }

    fun addNotification(notification: Notification) {
        // Fire-and-forget insert on the shared scope, like the other notification writes.
        scope.launch { notificationsDao.insert(notification) }
    }

    fun getNotifications(country: String?, category: String): List<Notification?> {
        // EmptyCoroutineContext keeps the query on the calling thread, whereas the other reads
        // switch to the IO dispatcher.
        return runBlocking(EmptyCoroutineContext) { notificationsDao.getAllByCategoryAndCountry(category, country) }
    }

    fun getCustomInAppMessages(countryCode: String): List<au.com.alnelin.common.model.CustomInAppMessage> {
        // Maps stored rows back to the model type. Location ids are parsed back to Int and any
        // that are not numeric are dropped. The result is sorted by orderPriority, highest first.
        // It runs on the caller's thread.
        return customInAppMessageDao.getByCountry(countryCode).map { au.com.alnelin.common.model.CustomInAppMessage(it.id, it.states, it.regions, it.locationIds.mapNotNull { id -> id.toIntOrNull() }, it.message, it.iconName, it.startDate, it.endDate, it.deepLink, it.orderPriority) }.sortedByDescending { it.orderPriority }
    }
}
