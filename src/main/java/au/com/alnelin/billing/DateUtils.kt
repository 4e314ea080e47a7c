/*
 * Declares a class with no members, state or behaviour.
 */
package au.com.alnelin.billing

class DateUtils {

}
