/*
 * Stores and reads GraphConfiguration rows in the graph_configurations table of a Room database,
 * implementing the GraphConfigurationDao contract. Each write method opens a transaction, runs one
 * of the adapters or the shared delete statement built in the constructor, marks the transaction
 * successful, and ends it in a finally block, so an exception rolls the write back. Three methods
 * wrap the interface's default bodies in a transaction so their steps commit together. Each read
 * method acquires a pooled RoomSQLiteQuery, maps cursor rows to GraphConfiguration objects by
 * column name, and closes the cursor and releases the query in finally.
 */
package au.com.alnelin.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and the shared statement is created once in the constructor against the database
 * passed in, and reused on every call instead of being rebuilt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GraphConfigurationDao_Impl implements GraphConfigurationDao {
  // Every method runs its transactions and queries through this handle; nothing in this class
  // opens or closes it.
  private final RoomDatabase __db;

  // Placeholders 1 to 8 follow the column list in its query: _id, location_id, location_name,
  // title, plot_ids, plot_name, position, screen_name; the plotNames property is stored in the
  // singular plot_name column.
  private final EntityInsertionAdapter<GraphConfiguration> __insertionAdapterOfGraphConfiguration;

  // Binds only _id, so deletion matches on the key and ignores every other field of the passed
  // object.
  private final EntityDeletionOrUpdateAdapter<GraphConfiguration> __deletionAdapterOfGraphConfiguration;

  // Binds nine values: the eight columns for SET plus _id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<GraphConfiguration> __updateAdapterOfGraphConfiguration;

  // Backs deleteAll; the compiled statement is acquired before each use and must be released
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGraphConfigurations;

  public GraphConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each getter is null-checked first because these values are references, and unboxing a null
    // into bindLong would throw; a null field is written as SQL NULL instead.
    this.__insertionAdapterOfGraphConfiguration = new EntityInsertionAdapter<GraphConfiguration>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, GraphConfiguration value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getLocationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getLocationId());
        }
        if (value.getLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocationName());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getPlotIds() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPlotIds());
        }
        if (value.getPlotNames() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPlotNames());
        }
        if (value.getPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPosition());
        }
        if (value.getScreenName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getScreenName());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing unique key deletes that row and
        // writes this one rather than failing the insert.
        return "INSERT OR REPLACE INTO `graph_configurations` (`_id`,`location_id`,`location_name`,`title`,`plot_ids`,`plot_name`,`position`,`screen_name`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // A configuration whose _id is null binds NULL, and `_id = NULL` is never true in SQL, so such
    // a delete removes no row and raises no error.
    this.__deletionAdapterOfGraphConfiguration = new EntityDeletionOrUpdateAdapter<GraphConfiguration>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, GraphConfiguration value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `graph_configurations` WHERE `_id` = ?";
      }
    };
    // Placeholder 9 is bound from the same _id as placeholder 1, so the row is found by its id and
    // _id is set to the value it already has.
    this.__updateAdapterOfGraphConfiguration = new EntityDeletionOrUpdateAdapter<GraphConfiguration>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, GraphConfiguration value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getLocationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getLocationId());
        }
        if (value.getLocationName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocationName());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getPlotIds() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPlotIds());
        }
        if (value.getPlotNames() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPlotNames());
        }
        if (value.getPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPosition());
        }
        if (value.getScreenName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getScreenName());
        }
        // With a null _id the WHERE clause matches nothing, so the update silently changes no row.
        if (value.get_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.get_id());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw; the calling method then skips
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `graph_configurations` SET `_id` = ?,`location_id` = ?,`location_name` = ?,`title` = ?,`plot_ids` = ?,`plot_name` = ?,`position` = ?,`screen_name` = ? WHERE `_id` = ?";
      }
    };
    // Only holds the SQL text; the compiled statement it hands out is reused across calls.
    this.__preparedStmtOfRemoveAllGraphConfigurations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM graph_configurations";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GraphConfiguration configuration) {
    // Refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert reports, which is the id of the new or replacing row.
      final long _result = __insertionAdapterOfGraphConfiguration.insertAndReturnId(configuration);
      // Reached only if the insert did not throw; endTransaction in finally commits when this was
      // set and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GraphConfiguration> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any element leaves none of them
      // stored; an empty list commits without writing.
      __insertionAdapterOfGraphConfiguration.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GraphConfiguration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is not returned, so callers cannot tell whether a
      // row matched.
      __deletionAdapterOfGraphConfiguration.handle(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GraphConfiguration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A configuration whose _id matches no row changes nothing and does not throw.
      __updateAdapterOfGraphConfiguration.handle(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<GraphConfiguration> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction; an aborted constraint on any element rolls back
      // the earlier ones in the list.
      __updateAdapterOfGraphConfiguration.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScreen(final GraphConfiguration configuration) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside this transaction, so the DAO calls it makes are
      // applied together or not at all.
      GraphConfigurationDao.super.insertScreen(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertScreen(final GraphConfiguration configuration) {
    // Same wrapping as insertScreen: the default body commits as one unit.
    __db.beginTransaction();
    try {
      GraphConfigurationDao.super.upsertScreen(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearScreenName(final String screenName) {
    __db.beginTransaction();
    try {
      // Same wrapping as insertScreen, applied to the default body that takes a screen name.
      GraphConfigurationDao.super.clearScreenName(screenName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction so the outer finally can always release it, even when
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGraphConfigurations.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; the affected count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, returning the statement to the shared slot for the next
      // deleteAll.
      __preparedStmtOfRemoveAllGraphConfigurations.release(_stmt);
    }
  }

  @Override
  public List<GraphConfiguration> getAll() {
    // SQLite sorts NULL before any number in ascending order, so rows with no position come first.
    final String _sql = "SELECT * FROM graph_configurations ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if
      // a column is absent, so a table mismatch fails here rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlotIds = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_ids");
      final int _cursorIndexOfPlotNames = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      // Presized to the row count so the list does not grow while filling.
      final List<GraphConfiguration> _result = new ArrayList<GraphConfiguration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GraphConfiguration _item;
        final Integer _tmpId;
        // Every nullable column is tested with isNull so a NULL value stays null in the object
        // instead of being read as a number or string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPlotIds;
        if (_cursor.isNull(_cursorIndexOfPlotIds)) {
          _tmpPlotIds = null;
        } else {
          _tmpPlotIds = _cursor.getString(_cursorIndexOfPlotIds);
        }
        final String _tmpPlotNames;
        if (_cursor.isNull(_cursorIndexOfPlotNames)) {
          _tmpPlotNames = null;
        } else {
          _tmpPlotNames = _cursor.getString(_cursorIndexOfPlotNames);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        // Argument order must match the GraphConfiguration constructor: id, location id, location
        // name, title, plot ids, plot names, position, screen name.
        _item = new GraphConfiguration(_tmpId,_tmpLocationId,_tmpLocationName,_tmpTitle,_tmpPlotIds,_tmpPlotNames,_tmpPosition,_tmpScreenName);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping a row throws, so the
      // pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GraphConfiguration getByScreenName(final String screenName) {
    final String _sql = "SELECT * FROM graph_configurations WHERE screen_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `screen_name = NULL` matches no row, so that call returns null.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlotIds = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_ids");
      final int _cursorIndexOfPlotNames = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final GraphConfiguration _result;
      // Only the first row is read; if several rows share a screen name, the query has no ORDER
      // BY, so which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPlotIds;
        if (_cursor.isNull(_cursorIndexOfPlotIds)) {
          _tmpPlotIds = null;
        } else {
          _tmpPlotIds = _cursor.getString(_cursorIndexOfPlotIds);
        }
        final String _tmpPlotNames;
        if (_cursor.isNull(_cursorIndexOfPlotNames)) {
          _tmpPlotNames = null;
        } else {
          _tmpPlotNames = _cursor.getString(_cursorIndexOfPlotNames);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        _result = new GraphConfiguration(_tmpId,_tmpLocationId,_tmpLocationName,_tmpTitle,_tmpPlotIds,_tmpPlotNames,_tmpPosition,_tmpScreenName);
      } else {
        // No match yields null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM graph_configurations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0 there; the else branch also
      // gives 0 if the cursor has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to an Integer or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
