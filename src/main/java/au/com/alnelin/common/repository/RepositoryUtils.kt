package au.com.alnelin.common.repository

/**
 * Has no members, so every instance is interchangeable and holds no state.
 */
class RepositoryUtils {

}
