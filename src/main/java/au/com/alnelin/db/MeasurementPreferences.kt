package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * measurementName is stored in the "measurement_id" column. No unique constraint is declared on
 * it, so repeated names can coexist.
 */
@Entity(tableName = "measurement_preferences")
data class MeasurementPreferences(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Int?,
    @ColumnInfo(name = "measurement_id")
    val measurementName: String?,
    @ColumnInfo(name = "code")
    val code: String?,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "sent_to_server_yn")
    val sentToServer: String?
)
