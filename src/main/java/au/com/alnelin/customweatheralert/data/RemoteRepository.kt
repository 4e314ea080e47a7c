/*
 * Empty interface, separate from the common-package RemoteRepository that the use cases import.
 */
package au.com.alnelin.customweatheralert.data

interface RemoteRepository
