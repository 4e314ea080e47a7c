/*
 * Describes one subscription offer, with required identifiers and token and optional pricing and
 * recurrence details. hashCode and toString are overridden to add a constant availability term.
 * equals stays the generated one over the constructor properties, and a constant term adds the
 * same amount to every hash, so equal objects still hash equally.
 */
package au.com.alnelin.billing

data class SubscriptionOfferInfo(
    val offerId: String,
    val productId: String,
    val title: String,
    val description: String,
    val basePlanId: String,
    val pricingPhases: ArrayList<*>,
    val discountPercentage: Double?,
    val formattedPrice: String?,
    val validTime: String?,
    val billingPeriod: String?,
    val currencyCode: String?,
    val priceAmountMicros: Long?,
    val tags: List<*>?,
    val offerToken: String,
    val recurrenceMode: Int?,
    val billingCycleCount: Int?
) {

    // offer availability is always true, so it takes part in hashCode and toString as a constant
    override fun hashCode(): Int {
        // Uses the usual combine with a multiplier of 31 in declaration order. For example, after
        // productId the result is 31 * offerId.hashCode() + productId.hashCode(), and Int overflow
        // wraps silently.
        var result = offerId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + basePlanId.hashCode()
        // The hash depends on the list's elements, so changing pricingPhases after the offer is
        // stored in a hash-based collection changes its hash.
        result = 31 * result + pricingPhases.hashCode()
        // A null optional field adds 0, the same as a value whose hash is 0; equals still tells
        // them apart.
        result = 31 * result + (discountPercentage?.hashCode() ?: 0)
        result = 31 * result + (formattedPrice?.hashCode() ?: 0)
        result = 31 * result + (validTime?.hashCode() ?: 0)
        result = 31 * result + (billingPeriod?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (priceAmountMicros?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // This constant term sits between tags and offerToken, so it shifts every hash the same
        // way and never tells two offers apart.
        result = 31 * result + true.hashCode()
        result = 31 * result + offerToken.hashCode()
        result = 31 * result + (recurrenceMode?.hashCode() ?: 0)
        result = 31 * result + (billingCycleCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the fields in declaration order with the fixed offerAvailability=true between
        // tags and offerToken. Null fields print as "null".
        return "SubscriptionOfferInfo(offerId=$offerId, productId=$productId, title=$title, " +
            "description=$description, basePlanId=$basePlanId, pricingPhases=$pricingPhases, " +
            "discountPercentage=$discountPercentage, formattedPrice=$formattedPrice, validTime=$validTime, " +
            "billingPeriod=$billingPeriod, currencyCode=$currencyCode, priceAmountMicros=$priceAmountMicros, " +
            "tags=$tags, offerAvailability=true, offerToken=$offerToken, recurrenceMode=$recurrenceMode, " +
            "billingCycleCount=$billingCycleCount)"
    }
}
