/*
 * Implements LocalRepository with no members besides an empty companion object.
 */
package au.com.alnelin.customweatheralert.data

class LocalRepositoryImpl : LocalRepository {

    companion object
}
