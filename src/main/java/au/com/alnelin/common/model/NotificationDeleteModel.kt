/*
 * Holds a single immutable uid string, with data-class equality and copy.
 */
package au.com.alnelin.common.model

data class NotificationDeleteModel(val uid: String)
