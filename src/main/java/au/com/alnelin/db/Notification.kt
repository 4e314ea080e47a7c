package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class Notification @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Int? = null,
    @ColumnInfo(name = "uid")
    val notificationId: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "country")
    val country: String,
    @ColumnInfo(name = "value")
    val value: String
)
