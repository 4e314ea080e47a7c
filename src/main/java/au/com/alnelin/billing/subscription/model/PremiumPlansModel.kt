/*
 * Carries a list of feature strings as a plain data value.
 */
package au.com.alnelin.billing.subscription.model

/**
 * Generated equality and hashCode compare the features list's contents.
 */
data class PremiumPlansModel(
    val features: List<String>,
)
