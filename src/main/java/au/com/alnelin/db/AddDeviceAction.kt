package au.com.alnelin.db

class AddDeviceAction {
    // Has no implementation; always throws.
    suspend fun execute(): Nothing = throw NullPointerException()
}
