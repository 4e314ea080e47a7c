/*
 * Contract for a billing client that manages its connection, queries purchases and launches a
 * purchase flow for a chosen plan.
 */
package au.com.alnelin.billing

import android.app.Activity

interface BillingClient {

    fun setCallback(callback: BillingClientCallback?)

    fun connect()

    fun isReady(): Boolean

    fun disconnect()

    fun onDestroy()

    fun queryPurchases()

    fun onStop()

    fun launchBillingFlow(activity: Activity, selectedPlan: PremiumPlan, isUpgradeOrDowngrade: Boolean)
}
