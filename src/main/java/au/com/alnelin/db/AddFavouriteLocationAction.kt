package au.com.alnelin.db

class AddFavouriteLocationAction {
    // Has no implementation; always throws.
    suspend fun execute(): Nothing = throw NullPointerException()
}
