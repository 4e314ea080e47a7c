/*
 * Empty marker interface that declares no members to implement.
 */
package au.com.alnelin.customweatheralert.ui.list

interface NotificationPermissionResult
