package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.DaoQueryFunction
import unnamed.LambdaDispatcher5
import unnamed.MarkerOrPreferenceLambda
import unnamed.MultiActionFunction
import unnamed.MultiCaseFunction

/**
 * Reads pass isReadOnly=true without a transaction. Writes pass inTransaction=true.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MeasurementPrefsDao_Impl(
  __db: RoomDatabase,
) : MeasurementPrefsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMeasurementPreferences: EntityInsertAdapter<MeasurementPreferences>
  init {
    this.__db = __db
    // Positions 1 to 5 follow the column list. Every field is nullable, so each one gets a
    // bindNull branch.
    this.__insertAdapterOfMeasurementPreferences = object : EntityInsertAdapter<MeasurementPreferences>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `measurement_preferences` (`_id`,`measurement_id`,`code`,`value`,`sent_to_server_yn`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MeasurementPreferences) {
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpMeasurementName: String? = entity.measurementName
        if (_tmpMeasurementName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMeasurementName)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCode)
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpValue)
        }
        val _tmpSentToServer: String? = entity.sentToServer
        if (_tmpSentToServer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSentToServer)
        }
      }
    }
  }

  /**
   * The result is cast from the untyped value that performBlocking returns.
   */
  public override fun count(): Int = performBlocking(__db, true, false, MultiCaseFunction(0)) as Int

  public override fun deleteByName(measurementName: String?) {
    performBlocking(__db, false, true, DaoQueryFunction(measurementName, 21))
  }

  public override fun updateValue(measurementName: String, `value`: String) {
    performBlocking(__db, false, true, MultiActionFunction(measurementName, value, 5))
  }

  public override fun insert(pref: MeasurementPreferences?) {
    performBlocking(__db, false, true, LambdaDispatcher5(24, this@MeasurementPrefsDao_Impl, pref))
  }

  /**
   * performSuspending suspends instead of blocking, so this form can be called from a coroutine on
   * the main thread.
   */
  public override suspend fun getAllSuspend(): List<MeasurementPreferences> = performSuspending(__db, true, false,
      MarkerOrPreferenceLambda(28)) as List<MeasurementPreferences>

  /**
   * The blocking form must be called off the main thread unless the database allows main-thread
   * queries.
   */
  public override fun getAll(): List<MeasurementPreferences> = performBlocking(__db, true, false,
      MarkerOrPreferenceLambda(29)) as List<MeasurementPreferences>

  public companion object
}
