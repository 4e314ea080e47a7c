/*
 * Room entity for the favourite_locations table, with one nullable column per property: names and
 * region, temperatures and codes, coordinates, status, a sent_to_server_yn flag and a position.
 */
package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * These column names must match the SQL strings and the positional reads in the adapters and in
 * FavouriteLocationsDao_Impl. temp_now is a Float stored as REAL and read back through toFloat,
 * which round-trips exactly.
 */
@Entity(tableName = "favourite_locations")
data class FavouriteLocation(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var _id: Int?,
    @ColumnInfo(name = "location_id") val locationId: Int?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "region") val region: String?,
    @ColumnInfo(name = "state") val state: String?,
    @ColumnInfo(name = "temp_min") val tempMin: Int?,
    @ColumnInfo(name = "temp_max") val tempMax: Int?,
    @ColumnInfo(name = "temp_now") val tempNow: Float?,
    @ColumnInfo(name = "precis_code") val precisCode: String?,
    @ColumnInfo(name = "precis_overlay_code") val precisOverlayCode: String?,
    @ColumnInfo(name = "temperature_unit") val temperatureUnit: String?,
    @ColumnInfo(name = "latitude") val latitude: Double?,
    @ColumnInfo(name = "longitude") val longitude: Double?,
    @ColumnInfo(name = "status") val status: String?,
    @ColumnInfo(name = "timeZone") val timeZone: String?,
    @ColumnInfo(name = "typeId") val typeId: Int?,
    @ColumnInfo(name = "sent_to_server_yn") val sentToServer: String?,
    @ColumnInfo(name = "position") val position: Int?
) {
    override fun toString(): String {
        return "FavouriteLocation(_id=$_id, locationId=$locationId, name=$name, " +
                "region=$region, state=$state, tempMin=$tempMin, " +
                "tempMax=$tempMax, tempNow=$tempNow, precisCode=$precisCode, " +
                "precisOverlayCode=$precisOverlayCode, temperatureUnit=$temperatureUnit, latitude=$latitude, " +
                "longitude=$longitude, status=$status, timeZone=$timeZone, typeId=$typeId, sentToServer=$sentToServer, " +
                "position=$position)"
    }
}
