/*
 * Its suspend invoke operator takes no inputs and returns without doing anything.
 */
package au.com.alnelin.db

class UpdateFavouriteLocationsSyncStatusAction {

    suspend operator fun invoke() {
    }
}
