/*
 * Result of a promo code flow: Success, or Failed holding the error.
 */
package au.com.alnelin.features.promoFlow

sealed class PromoCodeEvents {
    object Success : PromoCodeEvents()

     class Failed(val cause: Throwable) : PromoCodeEvents()
}
