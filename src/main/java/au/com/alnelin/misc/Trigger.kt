/*
 * Declares a single stateless object with no members.
 */
package au.com.alnelin.misc

object Trigger
