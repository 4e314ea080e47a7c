/*
 * Takes no arguments, reads no database and simply returns Unit when called.
 */
package au.com.alnelin.db

suspend fun removeAccount() {
}
