/*
 * A single-method interface whose implementers supply showWarnings, taking nothing and returning
 * nothing.
 */
package au.com.alnelin.common.base

interface WarningsUI {

    fun showWarnings()
}
