package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.SQLiteStatement
import unnamed.DatabaseActionFunction
import unnamed.MultiActionLambda3
import unnamed.MultiCaseFunction2
import unnamed.MultiLambda
import unnamed.SwitchFunction12
import unnamed.SwitchingLambda

/**
 * The suppression covers the unchecked List casts in the query methods, whose element types are
 * not checked at run time.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class PushNotificationsDao_Impl(
  __db: RoomDatabase,
) : PushNotificationsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfPushNotification: EntityInsertAdapter<PushNotification>
  init {
    this.__db = __db
    // Positions 1 to 12 follow the column list in the INSERT string; create_date, uid, category,
    // country and value come from non-null properties and have no null branch.
    this.__insertAdapterOfPushNotification = object : EntityInsertAdapter<PushNotification>() {
      public override fun a(statement: SQLiteStatement, entity: PushNotification) {
        val _tmpRecordId: Int? = entity._id
        if (_tmpRecordId == null) {
          statement.k(1)
        } else {
          statement.g(1, _tmpRecordId.toLong())
        }
        // createDate is already a Long, so it needs no toLong() widening like the Int fields.
        statement.g(2, entity.createDate)
        statement.E(3, entity.notificationUid)
        statement.E(4, entity.category)
        statement.E(5, entity.country)
        statement.E(6, entity.value)
        val _tmpPrefix: String? = entity.prefix
        if (_tmpPrefix == null) {
          statement.k(7)
        } else {
          statement.E(7, _tmpPrefix)
        }
        val _tmpAlternateDate: Long? = entity.alternateDate
        if (_tmpAlternateDate == null) {
          statement.k(8)
        } else {
          statement.g(8, _tmpAlternateDate)
        }
        val _tmpProviderId: Int? = entity.providerId
        if (_tmpProviderId == null) {
          statement.k(9)
        } else {
          statement.g(9, _tmpProviderId.toLong())
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.k(10)
        } else {
          statement.i(_tmpLat, 10)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.k(11)
        } else {
          statement.i(_tmpLng, 11)
        }
        val _tmpMessageType: String? = entity.messageType
        if (_tmpMessageType == null) {
          statement.k(12)
        } else {
          statement.E(12, _tmpMessageType)
        }
      }

      // OR REPLACE means an insert that conflicts on a unique or primary key removes the old row
      // and stores this one, so re-inserting with the same key overwrites it.
      public override fun b(): String = "INSERT OR REPLACE INTO `push_notification` (`_id`,`create_date`,`uid`,`category`,`country`,`value`,`prefix`,`alternate_date`,`provider_id`,`lat`,`lng`,`messageType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }
  }

  public override fun insert(notification: PushNotification?) {
    DBUtil.c(__db, false, true, MultiActionLambda3(11, this, notification))
  }

  public override fun updateDate(
    date: java.util.Date?,
    uid: String?,
    pushType: Int,
  ) {
    DBUtil.c(__db, false, true, SwitchingLambda(uid, pushType, this, date))
  }

  public override fun deleteByUid(notificationUid: String) {
    DBUtil.c(__db, false, true, DatabaseActionFunction(notificationUid, 2))
  }

  public override fun deleteByCountry(country: String) {
    DBUtil.c(__db, false, true, DatabaseActionFunction(country, 4))
  }

  public override fun deleteBefore(country: String?, fromDate: java.util.Date?) {
    DBUtil.c(__db, false, true, MultiActionLambda3(this, fromDate, country))
  }

  public override fun getAllByCategory(category: String): List<PushNotification> {
    return DBUtil.c(__db, true, false, DatabaseActionFunction(category, 1)) as List<PushNotification>
  }

  public override fun updateAlternateDate(
    country: String,
    category: String,
    value: Long?,
  ): Unit {
    DBUtil.c(__db, false, true, MultiCaseFunction2(value, country, category, 4))
  }

  public override fun getPrefix(country: String?): String? {
    // Casting to String? lets a null result through as null instead of throwing.
    return DBUtil.c(__db, true, false, DatabaseActionFunction(country, 3)) as String?
  }

  public override fun deleteAll() {
    DBUtil.c(__db, false, true, SwitchFunction12(11))
  }

  public override fun getByCountryAndDateRange(
    country: String,
    notificationId: String?,
    fromDate: java.util.Date?,
    toDate: java.util.Date?,
  ): List<PushNotification> {
    // If the result is not a List this cast throws ClassCastException; element types are not
    // checked here.
    return DBUtil.c(__db, true, false, MultiLambda(country, notificationId, this, fromDate, toDate)) as List<PushNotification>
  }

  public companion object
}
