/*
 * Clears stored devices through the device DAO's deleteAll when executed.
 */
package au.com.alnelin.db

class DeleteDeviceAction(private val database: AlneLinDatabase) {
    suspend fun execute() {
        database.deviceDao.deleteAll()
    }
}
