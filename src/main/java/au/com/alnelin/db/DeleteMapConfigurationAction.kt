package au.com.alnelin.db

class DeleteMapConfigurationAction {
    // Has no implementation; always throws.
    suspend fun execute(): Nothing = throw NullPointerException()
}
