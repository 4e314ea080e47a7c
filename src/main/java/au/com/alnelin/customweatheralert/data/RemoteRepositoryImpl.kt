/*
 * Implements this package's empty RemoteRepository interface with an empty body.
 */
package au.com.alnelin.customweatheralert.data

class RemoteRepositoryImpl : RemoteRepository {}
