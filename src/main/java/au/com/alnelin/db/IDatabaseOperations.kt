/*
 * Declares an empty interface, so implementing it adds no members to a class.
 */
package au.com.alnelin.db

interface IDatabaseOperations
