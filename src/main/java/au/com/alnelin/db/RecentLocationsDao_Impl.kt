package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import unnamed.DatabaseActionFunction
import unnamed.MultiActionLambda3
import unnamed.RoomQueryLambda
import unnamed.RoomStatementFunction

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class RecentLocationsDao_Impl(
  __db: RoomDatabase,
) : RecentLocationsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfRecentLocation: EntityInsertAdapter<RecentLocation>
  init {
    this.__db = __db
    // The adapter is a separate class; its SQL uses INSERT OR REPLACE, so inserting a location
    // with an existing _id overwrites that row.
    this.__insertAdapterOfRecentLocation = RecentLocationInsertAdapter()
  }

  public override fun insert(location: RecentLocation?) {
    DBUtil.c(__db, false, true, MultiActionLambda3(18, this, location))
  }

  public override fun deleteByName(key: String?) {
    DBUtil.c(__db, false, true, DatabaseActionFunction(key, 5))
  }

  public override fun getIdByLocationId(locationId: Int): Int? {
    // Casting to Int? lets a null result through without throwing, which matches the nullable
    // return type.
    return DBUtil.c(__db, true, false, RoomQueryLambda(locationId, 5)) as Int?
  }

  public override fun getAll(): List<RecentLocation> {
    return DBUtil.c(__db, true, false, RoomStatementFunction(1)) as List<RecentLocation>
  }

  public override fun deleteAll() {
    DBUtil.c(__db, false, true, RoomStatementFunction(2))
  }

  public companion object
}
