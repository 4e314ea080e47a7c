/*
 * Declares a mapper class that has no body and no members.
 */
package au.com.alnelin.common.mapper

class Last6HourNotificationsMapper
