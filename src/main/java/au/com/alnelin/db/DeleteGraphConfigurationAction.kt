package au.com.alnelin.db

class DeleteGraphConfigurationAction {
    // Has no implementation; always throws.
    suspend fun execute(): Nothing = throw NullPointerException()
}
