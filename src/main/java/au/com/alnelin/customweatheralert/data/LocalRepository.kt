/*
 * Declares an empty repository interface that LocalRepositoryImpl implements.
 */
package au.com.alnelin.customweatheralert.data

interface LocalRepository
