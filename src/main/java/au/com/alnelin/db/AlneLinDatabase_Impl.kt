/*
 * Implements the Room database declared by AlneLinDatabase on top of SQLite, with thirteen tables
 * and one lazily built DAO per accessor. When Room opens the file it calls createOpenDelegate and
 * uses the returned delegate in three ways. createAllTables builds the schema for a new file,
 * onValidateSchema compares every table on disk with a hard-coded expected layout, and onOpen
 * starts change tracking. createInvalidationTracker, clearAllTables, createAllTables,
 * dropAllTables and onValidateSchema each name the same thirteen tables, so adding, renaming or
 * removing a table means editing every one of these places together. No type converters or
 * auto-migrations are registered, and each DAO receives this database instance when it is first
 * requested.
 */
package au.com.alnelin.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room finds and instantiates this class for AlneLinDatabase, so it must keep a no-argument
 * constructor and override every abstract DAO accessor of the base class.
 */
class AlneLinDatabase_Impl : AlneLinDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialisation, so the DAO is built only on the first
   * read of favouriteLocationsDao, and concurrent first reads still produce a single instance that
   * is reused for the life of the database object.
   */
  private val _favouriteLocationsDao: Lazy<FavouriteLocationsDao> = lazy {
    FavouriteLocationsDao_Impl(this)
  }

  /**
   * Like every DAO field below, this passes `this` before the database has finished opening, which
   * works only because the lambda runs later, on first access through the matching getter.
   */
  private val _recentLocationsDao: Lazy<RecentLocationsDao> = lazy {
    RecentLocationsDao_Impl(this)
  }

  private val _measurementPrefsDao: Lazy<MeasurementPrefsDao> = lazy {
    MeasurementPrefsDao_Impl(this)
  }

  private val _accountsDao: Lazy<AccountsDao> = lazy {
    AccountsDao_Impl(this)
  }

  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  private val _notificationsDao: Lazy<NotificationsDao> = lazy {
    NotificationsDao_Impl(this)
  }

  /**
   * Backs placemarkDao; it is built on first access, not when this object is constructed.
   */
  private val _placemarkDao: Lazy<PlacemarkDao> = lazy {
    PlacemarkDao_Impl(this)
  }

  private val _pushNotificationsDao: Lazy<PushNotificationsDao> = lazy {
    PushNotificationsDao_Impl(this)
  }

  private val _graphConfigurationDao: Lazy<GraphConfigurationDao> = lazy {
    GraphConfigurationDao_Impl(this)
  }

  private val _mapConfigurationDao: Lazy<MapConfigurationDao> = lazy {
    MapConfigurationDao_Impl(this)
  }

  /**
   * Backs defaultGraphConfigurationDao, whose table carries the only unique index in this schema,
   * on screen_name.
   */
  private val _defaultGraphConfigurationDao: Lazy<DefaultGraphConfigurationDao> = lazy {
    DefaultGraphConfigurationDao_Impl(this)
  }

  /**
   * Backs customInAppMessageDao, the only entity here keyed by a TEXT id rather than an
   * autoincrementing _id.
   */
  private val _customInAppMessageDao: Lazy<CustomInAppMessageDao> = lazy {
    CustomInAppMessageDao_Impl(this)
  }

  /**
   * Builds the object Room consults each time it opens the database file: it creates the tables on
   * a fresh file, validates them on an existing one, and runs the hooks around migration and open.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument, 25, is the schema version Room compares with the version stored in the
    // file to decide whether migration is needed. The second string must match the value written
    // into room_master_table by createAllTables below, otherwise Room treats the stored schema as
    // different from this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(25, "f2701e02f82fd3fd472dfe7b22ed9e1f", "e8a0df909af02bb7b91f21a775d9eb53") {
      // Runs only on a file with no schema yet, or after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS lets a partly created file be completed without failing on the
      // tables already present.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column except _id may be NULL here, and INTEGER PRIMARY KEY AUTOINCREMENT makes
        // _id an alias of the SQLite rowid. New ids therefore always increase and are never reused
        // after deletes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favourite_locations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `name` TEXT, `region` TEXT, `state` TEXT, `temp_min` INTEGER, `temp_max` INTEGER, `temp_now` REAL, `precis_code` TEXT, `precis_overlay_code` TEXT, `temperature_unit` TEXT, `latitude` REAL, `longitude` REAL, `status` TEXT, `timeZone` TEXT, `typeId` INTEGER, `sent_to_server_yn` TEXT, `position` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_locations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `name` TEXT, `region` TEXT, `state` TEXT, `latitude` REAL, `longitude` REAL, `timeZone` TEXT, `typeId` INTEGER, `date_time` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `measurement_preferences` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `measurement_id` TEXT, `code` TEXT, `value` TEXT, `sent_to_server_yn` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `primary_radar_stations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `name` TEXT, `latitude` REAL, `longitude` REAL, `radius` INTEGER, `status` TEXT)")
        // The flag and timestamp columns are TEXT, not INTEGER or boolean, so any comparison on
        // them in DAO queries works on strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `ghost_id` TEXT, `created_date_time` TEXT, `loggedin_date_time` TEXT, `is_premium_account` TEXT, `map_locations` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `token` TEXT, `lat` REAL, `lng` REAL, `type` TEXT)")
        // Unlike the location tables, all four data columns are NOT NULL, so inserting a row with
        // a null uid, category, country or value fails with a constraint error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `category` TEXT NOT NULL, `country` TEXT NOT NULL, `value` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `placemark` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `lat` REAL, `lng` REAL, `current_lat` REAL, `current_lng` REAL)")
        // create_date is required while alternate_date is nullable. onValidateSchema checks the
        // same split through the notNull flag of each column, so changing one without the other
        // fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `push_notification` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `create_date` INTEGER NOT NULL, `uid` TEXT NOT NULL, `category` TEXT NOT NULL, `country` TEXT NOT NULL, `value` TEXT NOT NULL, `prefix` TEXT, `alternate_date` INTEGER, `provider_id` INTEGER, `lat` REAL, `lng` REAL, `messageType` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `graph_configurations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `location_name` TEXT, `title` TEXT NOT NULL, `plot_ids` TEXT NOT NULL, `plot_name` TEXT NOT NULL, `position` INTEGER, `screen_name` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `map_configurations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER, `location_name` TEXT, `title` TEXT NOT NULL, `layer_ids` TEXT NOT NULL, `layer_name` TEXT NOT NULL, `position` INTEGER, `extra` TEXT)")
        // location_id is NOT NULL here while it is nullable in graph_configurations, so the two
        // similar tables cannot share a schema description.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `default_graph_configurations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `screen_name` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `location_name` TEXT, `title` TEXT NOT NULL, `plot_ids` TEXT NOT NULL, `plot_name` TEXT NOT NULL, `position` INTEGER)")
        // Has to follow the CREATE TABLE above because SQLite cannot index a table that does not
        // exist yet. A second row with an existing screen_name breaks this unique index, and the
        // outcome then depends on the conflict strategy of the inserting DAO query.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_default_graph_configurations_screen_name` ON `default_graph_configurations` (`screen_name`)")
        // The key is a caller-supplied TEXT id rather than an autoincrement rowid, so two inserts
        // with the same id collide on the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_in_app_messages` (`id` TEXT NOT NULL, `country` TEXT NOT NULL, `states` TEXT NOT NULL, `regions` TEXT NOT NULL, `location_ids` TEXT NOT NULL, `message` TEXT NOT NULL, `icon_name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `expiry_date` INTEGER NOT NULL, `deep_link` TEXT NOT NULL, `order_priority` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps its own bookkeeping table, which is created last and is not dropped by
        // dropAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running createAllTables
        // again overwrites the stored string instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2701e02f82fd3fd472dfe7b22ed9e1f')")
      }

      // Room calls this for destructive recreation; every table created above is dropped, and the
      // unique index on default_graph_configurations goes with its table, because SQLite removes a
      // table's indices when the table is dropped.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS keeps the drop from failing when a table was never created, for example on a
        // file left by an older schema.
        connection.execSQL("DROP TABLE IF EXISTS `favourite_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `measurement_preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `primary_radar_stations`")
        connection.execSQL("DROP TABLE IF EXISTS `accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `device`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `placemark`")
        connection.execSQL("DROP TABLE IF EXISTS `push_notification`")
        connection.execSQL("DROP TABLE IF EXISTS `graph_configurations`")
        connection.execSQL("DROP TABLE IF EXISTS `map_configurations`")
        connection.execSQL("DROP TABLE IF EXISTS `default_graph_configurations`")
        connection.execSQL("DROP TABLE IF EXISTS `custom_in_app_messages`")
      }

      // Left empty: nothing is inserted after the tables are first created, so every table starts
      // with zero rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on the connection that was just opened, so writes to the
      // thirteen tables from createInvalidationTracker can be reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Left empty: no fix-up is run after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Removes full-text-search sync triggers before migrations run, so a migration that alters
      // tables does not trip over triggers tied to them.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Compares each expected table layout with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps columns in insertion order; TableInfo equality compares by content,
        // but ordered maps make the "Expected" text in a failure message list columns in
        // declaration order.
        val _columnsFavouriteLocations: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // The arguments are column name, declared type, not-null flag, primary-key position,
        // default value and origin. _id has position 1 as the only key column and is not marked
        // not-null, which matches how SQLite reports an INTEGER PRIMARY KEY column.
        _columnsFavouriteLocations.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        // Position 0 means the column is not part of the primary key; every other
        // favourite_locations column uses 0 for the same reason.
        _columnsFavouriteLocations.put("location_id", TableInfo.Column("location_id", "INTEGER", false, 0, null, 1))
        _columnsFavouriteLocations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("region", TableInfo.Column("region", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("temp_min", TableInfo.Column("temp_min", "INTEGER", false, 0, null, 1))
        _columnsFavouriteLocations.put("temp_max", TableInfo.Column("temp_max", "INTEGER", false, 0, null, 1))
        _columnsFavouriteLocations.put("temp_now", TableInfo.Column("temp_now", "REAL", false, 0, null, 1))
        _columnsFavouriteLocations.put("precis_code", TableInfo.Column("precis_code", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("precis_overlay_code", TableInfo.Column("precis_overlay_code", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("temperature_unit", TableInfo.Column("temperature_unit", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsFavouriteLocations.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsFavouriteLocations.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("timeZone", TableInfo.Column("timeZone", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("typeId", TableInfo.Column("typeId", "INTEGER", false, 0, null, 1))
        _columnsFavouriteLocations.put("sent_to_server_yn", TableInfo.Column("sent_to_server_yn", "TEXT", false, 0, null, 1))
        _columnsFavouriteLocations.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        // The schema declares no foreign keys or indices on this table, so both sets stay empty,
        // and an extra index added on disk would make the comparison fail.
        val _foreignKeysFavouriteLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFavouriteLocations: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Assembles the expected description that the on-disk layout has to equal exactly: same
        // table name, same columns with the same types, nullability and key positions, and the
        // same foreign keys and indices.
        val _infoFavouriteLocations: TableInfo = TableInfo("favourite_locations", _columnsFavouriteLocations, _foreignKeysFavouriteLocations, _indicesFavouriteLocations)
        // read queries the live file for the actual columns, foreign keys and indices of
        // favourite_locations, so the comparison reflects the database on disk rather than the
        // entity classes.
        val _existingFavouriteLocations: TableInfo = read(connection, "favourite_locations")
        // The first mismatching table ends validation. For example, if a file has
        // favourite_locations without the position column, this branch returns false and none of
        // the later tables are checked.
        if (!_infoFavouriteLocations.equals(_existingFavouriteLocations)) {
          // The message names the table and its entity class, then prints both descriptions, so a
          // failed open shows exactly which column or index differs.
          return RoomOpenDelegate.ValidationResult(false, "favourite_locations(au.com.alnelin.db.FavouriteLocation).\n" +
                  " Expected:\n" + _infoFavouriteLocations + "\n" +
                  " Found:\n" + _existingFavouriteLocations)
        }
        // Same pattern as favourite_locations for recent_locations, where date_time is an INTEGER,
        // unlike the TEXT date columns in accounts and placemark.
        val _columnsRecentLocations: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsRecentLocations.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsRecentLocations.put("location_id", TableInfo.Column("location_id", "INTEGER", false, 0, null, 1))
        _columnsRecentLocations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsRecentLocations.put("region", TableInfo.Column("region", "TEXT", false, 0, null, 1))
        _columnsRecentLocations.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsRecentLocations.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsRecentLocations.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsRecentLocations.put("timeZone", TableInfo.Column("timeZone", "TEXT", false, 0, null, 1))
        _columnsRecentLocations.put("typeId", TableInfo.Column("typeId", "INTEGER", false, 0, null, 1))
        _columnsRecentLocations.put("date_time", TableInfo.Column("date_time", "INTEGER", false, 0, null, 1))
        val _foreignKeysRecentLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecentLocations: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRecentLocations: TableInfo = TableInfo("recent_locations", _columnsRecentLocations, _foreignKeysRecentLocations, _indicesRecentLocations)
        val _existingRecentLocations: TableInfo = read(connection, "recent_locations")
        if (!_infoRecentLocations.equals(_existingRecentLocations)) {
          return RoomOpenDelegate.ValidationResult(false, "recent_locations(au.com.alnelin.db.RecentLocation).\n" +
                  " Expected:\n" + _infoRecentLocations + "\n" +
                  " Found:\n" + _existingRecentLocations)
        }
        // Expected layout for measurement_preferences: _id plus four nullable TEXT columns,
        // matching its CREATE TABLE statement above.
        val _columnsMeasurementPreferences: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsMeasurementPreferences.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsMeasurementPreferences.put("measurement_id", TableInfo.Column("measurement_id", "TEXT", false, 0, null, 1))
        _columnsMeasurementPreferences.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsMeasurementPreferences.put("value", TableInfo.Column("value", "TEXT", false, 0, null, 1))
        _columnsMeasurementPreferences.put("sent_to_server_yn", TableInfo.Column("sent_to_server_yn", "TEXT", false, 0, null, 1))
        val _foreignKeysMeasurementPreferences: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMeasurementPreferences: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoMeasurementPreferences: TableInfo = TableInfo("measurement_preferences", _columnsMeasurementPreferences, _foreignKeysMeasurementPreferences, _indicesMeasurementPreferences)
        val _existingMeasurementPreferences: TableInfo = read(connection, "measurement_preferences")
        if (!_infoMeasurementPreferences.equals(_existingMeasurementPreferences)) {
          return RoomOpenDelegate.ValidationResult(false, "measurement_preferences(au.com.alnelin.db.MeasurementPreferences).\n" +
                  " Expected:\n" + _infoMeasurementPreferences + "\n" +
                  " Found:\n" + _existingMeasurementPreferences)
        }
        // primary_radar_stations is validated here just like the other tables, so its on-disk
        // columns must match this list even though none of the DAO fields below is named after it.
        val _columnsPrimaryRadarStations: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsPrimaryRadarStations.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsPrimaryRadarStations.put("location_id", TableInfo.Column("location_id", "INTEGER", false, 0, null, 1))
        _columnsPrimaryRadarStations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPrimaryRadarStations.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsPrimaryRadarStations.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsPrimaryRadarStations.put("radius", TableInfo.Column("radius", "INTEGER", false, 0, null, 1))
        _columnsPrimaryRadarStations.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        val _foreignKeysPrimaryRadarStations: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPrimaryRadarStations: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPrimaryRadarStations: TableInfo = TableInfo("primary_radar_stations", _columnsPrimaryRadarStations, _foreignKeysPrimaryRadarStations, _indicesPrimaryRadarStations)
        val _existingPrimaryRadarStations: TableInfo = read(connection, "primary_radar_stations")
        if (!_infoPrimaryRadarStations.equals(_existingPrimaryRadarStations)) {
          return RoomOpenDelegate.ValidationResult(false, "primary_radar_stations(au.com.alnelin.db.PrimaryRadarStation).\n" +
                  " Expected:\n" + _infoPrimaryRadarStations + "\n" +
                  " Found:\n" + _existingPrimaryRadarStations)
        }
        // All accounts columns except _id are nullable TEXT, so timestamps and the premium flag
        // are compared as TEXT columns.
        val _columnsAccounts: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsAccounts.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsAccounts.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("ghost_id", TableInfo.Column("ghost_id", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("created_date_time", TableInfo.Column("created_date_time", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("loggedin_date_time", TableInfo.Column("loggedin_date_time", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("is_premium_account", TableInfo.Column("is_premium_account", "TEXT", false, 0, null, 1))
        _columnsAccounts.put("map_locations", TableInfo.Column("map_locations", "TEXT", false, 0, null, 1))
        val _foreignKeysAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAccounts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoAccounts: TableInfo = TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts)
        val _existingAccounts: TableInfo = read(connection, "accounts")
        if (!_infoAccounts.equals(_existingAccounts)) {
          return RoomOpenDelegate.ValidationResult(false, "accounts(au.com.alnelin.db.Account).\n" +
                  " Expected:\n" + _infoAccounts + "\n" +
                  " Found:\n" + _existingAccounts)
        }
        // The device table uses the short names lat and lng, as placemark and push_notification
        // do, while the location tables use latitude and longitude.
        val _columnsDevice: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsDevice.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsDevice.put("uid", TableInfo.Column("uid", "TEXT", false, 0, null, 1))
        _columnsDevice.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
        _columnsDevice.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsDevice.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, 1))
        _columnsDevice.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoDevice: TableInfo = TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableInfo = read(connection, "device")
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenDelegate.ValidationResult(false, "device(au.com.alnelin.db.Device).\n" +
                  " Expected:\n" + _infoDevice + "\n" +
                  " Found:\n" + _existingDevice)
        }
        // Variable names use the singular Notification, but the table checked is notifications,
        // matching its CREATE TABLE statement.
        val _columnsNotification: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsNotification.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        // The not-null flag is true here and on the next three columns, because the CREATE TABLE
        // marks them NOT NULL. Rebuilding this table with those columns nullable would fail
        // validation.
        _columnsNotification.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null, 1))
        _columnsNotification.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        _columnsNotification.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
        _columnsNotification.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesNotification: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoNotification: TableInfo = TableInfo("notifications", _columnsNotification, _foreignKeysNotification, _indicesNotification)
        val _existingNotification: TableInfo = read(connection, "notifications")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenDelegate.ValidationResult(false, "notifications(au.com.alnelin.db.Notification).\n" +
                  " Expected:\n" + _infoNotification + "\n" +
                  " Found:\n" + _existingNotification)
        }
        // Expected placemark layout: two coordinate pairs, the stored lat/lng and
        // current_lat/current_lng, all nullable REAL.
        val _columnsPlacemark: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsPlacemark.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsPlacemark.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsPlacemark.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsPlacemark.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsPlacemark.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, 1))
        _columnsPlacemark.put("current_lat", TableInfo.Column("current_lat", "REAL", false, 0, null, 1))
        _columnsPlacemark.put("current_lng", TableInfo.Column("current_lng", "REAL", false, 0, null, 1))
        val _foreignKeysPlacemark: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPlacemark: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPlacemark: TableInfo = TableInfo("placemark", _columnsPlacemark, _foreignKeysPlacemark, _indicesPlacemark)
        val _existingPlacemark: TableInfo = read(connection, "placemark")
        if (!_infoPlacemark.equals(_existingPlacemark)) {
          return RoomOpenDelegate.ValidationResult(false, "placemark(au.com.alnelin.db.Placemark).\n" +
                  " Expected:\n" + _infoPlacemark + "\n" +
                  " Found:\n" + _existingPlacemark)
        }
        // push_notification mixes required and optional columns; the first five after _id are
        // flagged not-null and the remaining six are not, exactly as in its CREATE TABLE.
        val _columnsPushNotification: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsPushNotification.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        // create_date is an INTEGER and required, so every stored push notification has a creation
        // value, while alternate_date may be null.
        _columnsPushNotification.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, 1))
        _columnsPushNotification.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null, 1))
        _columnsPushNotification.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        _columnsPushNotification.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
        _columnsPushNotification.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsPushNotification.put("prefix", TableInfo.Column("prefix", "TEXT", false, 0, null, 1))
        _columnsPushNotification.put("alternate_date", TableInfo.Column("alternate_date", "INTEGER", false, 0, null, 1))
        _columnsPushNotification.put("provider_id", TableInfo.Column("provider_id", "INTEGER", false, 0, null, 1))
        _columnsPushNotification.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsPushNotification.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, 1))
        _columnsPushNotification.put("messageType", TableInfo.Column("messageType", "TEXT", false, 0, null, 1))
        val _foreignKeysPushNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPushNotification: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPushNotification: TableInfo = TableInfo("push_notification", _columnsPushNotification, _foreignKeysPushNotification, _indicesPushNotification)
        val _existingPushNotification: TableInfo = read(connection, "push_notification")
        if (!_infoPushNotification.equals(_existingPushNotification)) {
          return RoomOpenDelegate.ValidationResult(false, "push_notification(au.com.alnelin.db.PushNotification).\n" +
                  " Expected:\n" + _infoPushNotification + "\n" +
                  " Found:\n" + _existingPushNotification)
        }
        // title, plot_ids and plot_name are the only required columns here; location_id, position
        // and screen_name may be null in graph_configurations.
        val _columnsGraphConfiguration: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsGraphConfiguration.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsGraphConfiguration.put("location_id", TableInfo.Column("location_id", "INTEGER", false, 0, null, 1))
        _columnsGraphConfiguration.put("location_name", TableInfo.Column("location_name", "TEXT", false, 0, null, 1))
        _columnsGraphConfiguration.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsGraphConfiguration.put("plot_ids", TableInfo.Column("plot_ids", "TEXT", true, 0, null, 1))
        _columnsGraphConfiguration.put("plot_name", TableInfo.Column("plot_name", "TEXT", true, 0, null, 1))
        _columnsGraphConfiguration.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        _columnsGraphConfiguration.put("screen_name", TableInfo.Column("screen_name", "TEXT", false, 0, null, 1))
        val _foreignKeysGraphConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesGraphConfiguration: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoGraphConfiguration: TableInfo = TableInfo("graph_configurations", _columnsGraphConfiguration, _foreignKeysGraphConfiguration, _indicesGraphConfiguration)
        val _existingGraphConfiguration: TableInfo = read(connection, "graph_configurations")
        if (!_infoGraphConfiguration.equals(_existingGraphConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false, "graph_configurations(au.com.alnelin.db.GraphConfiguration).\n" +
                  " Expected:\n" + _infoGraphConfiguration + "\n" +
                  " Found:\n" + _existingGraphConfiguration)
        }
        // map_configurations has the same shape as graph_configurations, with layer_ids and
        // layer_name in place of the plot columns and extra in place of screen_name.
        val _columnsMapConfiguration: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsMapConfiguration.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsMapConfiguration.put("location_id", TableInfo.Column("location_id", "INTEGER", false, 0, null, 1))
        _columnsMapConfiguration.put("location_name", TableInfo.Column("location_name", "TEXT", false, 0, null, 1))
        _columnsMapConfiguration.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsMapConfiguration.put("layer_ids", TableInfo.Column("layer_ids", "TEXT", true, 0, null, 1))
        _columnsMapConfiguration.put("layer_name", TableInfo.Column("layer_name", "TEXT", true, 0, null, 1))
        _columnsMapConfiguration.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        _columnsMapConfiguration.put("extra", TableInfo.Column("extra", "TEXT", false, 0, null, 1))
        val _foreignKeysMapConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMapConfiguration: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoMapConfiguration: TableInfo = TableInfo("map_configurations", _columnsMapConfiguration, _foreignKeysMapConfiguration, _indicesMapConfiguration)
        val _existingMapConfiguration: TableInfo = read(connection, "map_configurations")
        if (!_infoMapConfiguration.equals(_existingMapConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false, "map_configurations(au.com.alnelin.db.MapConfiguration).\n" +
                  " Expected:\n" + _infoMapConfiguration + "\n" +
                  " Found:\n" + _existingMapConfiguration)
        }
        // The only table in this schema whose expected layout includes an index; both screen_name
        // and location_id are required here.
        val _columnsDefaultGraphConfiguration: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsDefaultGraphConfiguration.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, 1))
        _columnsDefaultGraphConfiguration.put("screen_name", TableInfo.Column("screen_name", "TEXT", true, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("location_id", TableInfo.Column("location_id", "INTEGER", true, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("location_name", TableInfo.Column("location_name", "TEXT", false, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("plot_ids", TableInfo.Column("plot_ids", "TEXT", true, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("plot_name", TableInfo.Column("plot_name", "TEXT", true, 0, null, 1))
        _columnsDefaultGraphConfiguration.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        val _foreignKeysDefaultGraphConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesDefaultGraphConfiguration: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // The expected index must match the one read from disk in name, uniqueness, column list
        // and sort order. For example, if the file's index is non-unique, the two TableInfo values
        // differ and validation fails.
        _indicesDefaultGraphConfiguration.add(TableInfo.Index("index_default_graph_configurations_screen_name", true, listOf("screen_name"), listOf("ASC")))
        val _infoDefaultGraphConfiguration: TableInfo = TableInfo("default_graph_configurations", _columnsDefaultGraphConfiguration, _foreignKeysDefaultGraphConfiguration, _indicesDefaultGraphConfiguration)
        val _existingDefaultGraphConfiguration: TableInfo = read(connection, "default_graph_configurations")
        if (!_infoDefaultGraphConfiguration.equals(_existingDefaultGraphConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false, "default_graph_configurations(au.com.alnelin.db.DefaultGraphConfiguration).\n" +
                  " Expected:\n" + _infoDefaultGraphConfiguration + "\n" +
                  " Found:\n" + _existingDefaultGraphConfiguration)
        }
        // custom_in_app_messages is validated last, and every one of its twelve columns is
        // required.
        val _columnsCustomInAppMessage: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Here the key column id is flagged not-null with primary-key position 1, because it is
        // declared TEXT NOT NULL, unlike the INTEGER _id keys that SQLite reports as nullable.
        _columnsCustomInAppMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCustomInAppMessage.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("states", TableInfo.Column("states", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("regions", TableInfo.Column("regions", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("location_ids", TableInfo.Column("location_ids", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("icon_name", TableInfo.Column("icon_name", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("start_date", TableInfo.Column("start_date", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("end_date", TableInfo.Column("end_date", "TEXT", true, 0, null, 1))
        // expiry_date is stored as INTEGER while start_date and end_date are TEXT, so ordering or
        // filtering by expiry compares numbers rather than strings.
        _columnsCustomInAppMessage.put("expiry_date", TableInfo.Column("expiry_date", "INTEGER", true, 0, null, 1))
        _columnsCustomInAppMessage.put("deep_link", TableInfo.Column("deep_link", "TEXT", true, 0, null, 1))
        _columnsCustomInAppMessage.put("order_priority", TableInfo.Column("order_priority", "INTEGER", true, 0, null, 1))
        val _foreignKeysCustomInAppMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCustomInAppMessage: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoCustomInAppMessage: TableInfo = TableInfo("custom_in_app_messages", _columnsCustomInAppMessage, _foreignKeysCustomInAppMessage, _indicesCustomInAppMessage)
        val _existingCustomInAppMessage: TableInfo = read(connection, "custom_in_app_messages")
        if (!_infoCustomInAppMessage.equals(_existingCustomInAppMessage)) {
          return RoomOpenDelegate.ValidationResult(false, "custom_in_app_messages(au.com.alnelin.db.CustomInAppMessage).\n" +
                  " Expected:\n" + _infoCustomInAppMessage + "\n" +
                  " Found:\n" + _existingCustomInAppMessage)
        }
        // Reached only after all thirteen tables have matched, in the order they are checked
        // above.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The delegate is created anew on each call; it holds no state of its own, and every method
    // works only through the connection it is given.
    return _openDelegate
  }

  /**
   * Builds the tracker that records which tables change, so observers of queries on them can be
   * told to re-run.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because this schema defines no full-text shadow tables and no views, so
    // only the named base tables are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Lists the same thirteen tables as createAllTables. A table left out here would still be
    // written to, but observers of queries on it would not be told about the change.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favourite_locations", "recent_locations", "measurement_preferences", "primary_radar_stations", "accounts", "device", "notifications", "placemark", "push_notification", "graph_configurations", "map_configurations", "default_graph_configurations", "custom_in_app_messages")
  }

  /**
   * Deletes the rows of every listed table while keeping the tables themselves, so the schema and
   * the room_master_table row remain.
   */
  public override fun clearAllTables() {
    // The false argument says no table has foreign keys, which matches the empty foreign-key sets
    // in onValidateSchema, so no foreign-key handling is needed around the deletes.
    super.performClear(false, "favourite_locations", "recent_locations", "measurement_preferences", "primary_radar_stations", "accounts", "device", "notifications", "placemark", "push_notification", "graph_configurations", "map_configurations", "default_graph_configurations", "custom_in_app_messages")
  }

  /**
   * Tells Room which type-converter classes each DAO needs supplied at build time; every list is
   * empty, so no converter has to be registered when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
    // Keys are the twelve DAO interfaces exposed below, one entry each, in the same order as the
    // lazy fields.
    _typeConvertersMap.put(FavouriteLocationsDao::class, emptyList())
    _typeConvertersMap.put(RecentLocationsDao::class, emptyList())
    _typeConvertersMap.put(MeasurementPrefsDao::class, emptyList())
    _typeConvertersMap.put(AccountsDao::class, emptyList())
    _typeConvertersMap.put(DeviceDao::class, emptyList())
    _typeConvertersMap.put(NotificationsDao::class, emptyList())
    _typeConvertersMap.put(PlacemarkDao::class, emptyList())
    _typeConvertersMap.put(PushNotificationsDao::class, emptyList())
    _typeConvertersMap.put(GraphConfigurationDao::class, emptyList())
    _typeConvertersMap.put(MapConfigurationDao::class, emptyList())
    _typeConvertersMap.put(DefaultGraphConfigurationDao::class, emptyList())
    _typeConvertersMap.put(CustomInAppMessageDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec classes need to be provided when the database
   * is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list whatever specs are passed in, so no version change is handled by
   * an automatic migration from this class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads the matching Lazy field; the first read constructs the DAO and later reads
   * return that same instance.
   */
  public override val favouriteLocationsDao: FavouriteLocationsDao
    get() = _favouriteLocationsDao.value

  public override val recentLocationsDao: RecentLocationsDao
    get() = _recentLocationsDao.value

  public override val measurementPrefsDao: MeasurementPrefsDao
    get() = _measurementPrefsDao.value

  public override val accountsDao: AccountsDao
    get() = _accountsDao.value

  public override val deviceDao: DeviceDao
    get() = _deviceDao.value

  public override val notificationsDao: NotificationsDao
    get() = _notificationsDao.value

  public override val placemarkDao: PlacemarkDao
    get() = _placemarkDao.value

  public override val pushNotificationsDao: PushNotificationsDao
    get() = _pushNotificationsDao.value

  public override val graphConfigurationDao: GraphConfigurationDao
    get() = _graphConfigurationDao.value

  public override val mapConfigurationDao: MapConfigurationDao
    get() = _mapConfigurationDao.value

  public override val defaultGraphConfigurationDao: DefaultGraphConfigurationDao
    get() = _defaultGraphConfigurationDao.value

  /**
   * Last of the twelve accessors; like the others, it never returns a fresh instance after the
   * first call on this database object.
   */
  public override val customInAppMessageDao: CustomInAppMessageDao
    get() = _customInAppMessageDao.value
}
