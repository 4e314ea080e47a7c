/*
 * Receives billing outcomes: purchase success or failure, restored purchases, and connection
 * changes.
 */
package au.com.alnelin.billing

interface BillingClientCallback {
    fun onPurchaseCompleted()
    fun onPurchaseFailed()
    fun onPurchasesRestored()
    fun onConnected()
    fun onDisconnected()
}
