package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import unnamed.DaoQueryFunction
import unnamed.ListMapper
import unnamed.MultiActionFunction
import unnamed.MultiActionFunction4
import unnamed.MultiLambda

/**
 * Reads run read-only without a transaction. Writes run inside a transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationsDao_Impl(
  __db: RoomDatabase,
) : NotificationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotification: EntityInsertAdapter<Notification>
  init {
    this.__db = __db
    // One adapter instance is created per DAO and reused for every insert.
    this.__insertAdapterOfNotification = NotificationInsertAdapter()
  }

  public override fun insert(obj: Notification?) {
    performBlocking(__db, false, true, ListMapper(7, this@NotificationsDao_Impl, obj))
  }

  /**
   * The untyped result of performBlocking is cast to the declared return type.
   */
  public override fun count(): Int = performBlocking(__db, true, false, MultiActionFunction4(3)) as
      Int

  public override fun getValueByUid(uid: String): String = performBlocking(__db, true, false,
      DaoQueryFunction(uid, 26)) as String

  public override fun getAllByCategoryAndCountry(category: String, country: String?): List<Notification> = performBlocking(__db, true, false,
      MultiActionFunction(category, country, 6)) as List<Notification>

  public override fun deleteByUid(uid: String?) {
    performBlocking(__db, false, true, DaoQueryFunction(uid, 28))
  }

  public override fun deleteByCategory(category: String) {
    performBlocking(__db, false, true, DaoQueryFunction(category, 27))
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true, MultiActionFunction4(4))
  }

  public override fun getAll(): List<Notification> = performBlocking(__db, true, false,
      MultiActionFunction4(5)) as List<Notification>

  public override fun insertFields(
    uid: String,
    category: String,
    country: String,
    `value`: String,
  ) {
    // The block takes category before uid, so keep this argument order when editing.
    performBlocking(__db, false, true, MultiLambda(category, uid, country, value, 13))
  }

  /**
   * The block takes category first and uid second, which is the reverse of the method's
   * parameters.
   */
  public override fun findByUidAndCategory(uid: String?, category: String): Notification = performBlocking(__db, true, false,
      MultiActionFunction(category, uid, 7)) as Notification

  public companion object
}
