/*
 * Names the services the billing code reads from its host; ApplicationComponent implements it, so
 * Dagger serves each one.
 */
package au.com.alnelin.billing.di

import au.com.alnelin.billing.BillingClient
import au.com.alnelin.common.content.PreferenceService

import com.au.alnelin.Tracking
import com.google.gson.Gson

interface BillingConfig {
    val gson: Gson
    val tracking:Tracking
    val preferenceService:PreferenceService
    val billingClient: BillingClient
}
