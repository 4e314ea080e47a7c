/*
 * An empty interface with no methods to implement.
 */
package au.com.alnelin.customweatheralert.ui.list

interface ItemDeleteListener {
}
