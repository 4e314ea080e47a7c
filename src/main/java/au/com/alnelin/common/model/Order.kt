package au.com.alnelin.common.model

/**
 * What the stored account has ordered. Its premium subscription is the order an account holds, and
 * it brings the radar, the rain and UV graphs and the fuel prices.
 */
class Order(private val premium: Boolean) {
    fun isOrderedFuelPrice() = premium
    fun isOrderedRainGraph() = premium
    fun isOrderedUVGraph() = premium
    fun isOrderedRadar() = premium
}
