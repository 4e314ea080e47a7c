/*
 * Room entity for the accounts table, whose ColumnInfo names are the ones AccountsDao queries and
 * the account adapters bind; every property is nullable.
 */
package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Even the primary key _id may be null, and premium status and both date-times are kept as text
 * rather than as boolean or numeric types.
 */
@Entity(tableName = "accounts")
data class Account(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val _id: Int?,
    @ColumnInfo(name = "uid")
    val uId: String?,
    @ColumnInfo(name = "first_name")
    val firstName: String?,
    @ColumnInfo(name = "last_name")
    val lastName: String?,
    @ColumnInfo(name = "email")
    val email: String?,
    @ColumnInfo(name = "ghost_id")
    val ghostId: String?,
    @ColumnInfo(name = "created_date_time")
    val createdDateTime: String?,
    @ColumnInfo(name = "loggedin_date_time")
    val loggedInDateTime: String?,
    @ColumnInfo(name = "is_premium_account")
    val isPremiumAccount: String?,
    @ColumnInfo(name = "map_locations")
    val mapLocations:String?
)
