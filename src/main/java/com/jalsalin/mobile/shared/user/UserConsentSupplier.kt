package com.jalsalin.mobile.shared.user

/**
 * The user's ad consent, as the consent platform stored it.
 */
interface UserConsentSupplier {
    val allowPersonalizedAds: Boolean

    fun hasUspString(): Boolean

    fun isGdprApplies(): Boolean

    fun hasCmpSdkId(): Boolean

    fun hasPersonalizedConsent(): Boolean
}
