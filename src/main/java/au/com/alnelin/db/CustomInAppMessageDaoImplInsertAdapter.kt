/*
 * Binds one CustomInAppMessage to an INSERT OR REPLACE, so a message whose id already exists
 * overwrites the stored row.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class CustomInAppMessageDaoImplInsertAdapter : EntityInsertAdapter<CustomInAppMessage>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `custom_in_app_messages` (`id`,`country`,`states`,`regions`,`location_ids`,`message`,`icon_name`,`start_date`,`end_date`,`expiry_date`,`deep_link`,`order_priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CustomInAppMessage) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.country)
    // Lists become comma-joined text: ["x","y"] becomes "x,y", and an empty list becomes an empty
    // string, which the read side turns back into an empty list.
    statement.bindText(3, entity.states.joinToString(","))
    statement.bindText(4, entity.regions.joinToString(","))
    statement.bindText(5, entity.locationIds.joinToString(","))
    statement.bindText(6, entity.message)
    statement.bindText(7, entity.iconName)
    statement.bindText(8, entity.startDate)
    statement.bindText(9, entity.endDate)
    statement.bindLong(10, entity.expiryDate)
    statement.bindText(11, entity.deepLink)
    // The Int is widened to Long for bindLong, and the read side narrows it back with toInt.
    statement.bindLong(12, entity.orderPriority.toLong())
  }
}
