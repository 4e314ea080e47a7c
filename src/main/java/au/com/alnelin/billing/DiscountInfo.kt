package au.com.alnelin.billing

/**
 * Price and valid time are required strings; only the percentage may be null.
 */
data class DiscountInfo(
    // promotion percentage
    val discountPercentage: Double?,
    // Promotion price
    val formattedPrice: String,
    // Promotion valid time
    val validTime: String,
)
