/*
 * Declares the DateConverters class, which has no members or behaviour.
 */
package au.com.alnelin.db.type_converter

class DateConverters
