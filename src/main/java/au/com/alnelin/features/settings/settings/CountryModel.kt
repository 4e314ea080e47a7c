/*
 * Pairs a country name with its icon for display.
 */
package au.com.alnelin.features.settings.settings

import androidx.annotation.DrawableRes

data class CountryModel(
    val country: String,
    @DrawableRes val iconRes: Int
) {
    /**
     * Declared in the body, so the generated equals, copy and component functions ignore it.
     */
    val isEnabled = true

    /**
     * Because isEnabled is always true, including it adds the same amount to every hash.
     */
    override fun hashCode(): Int {
        var result = country.hashCode()
        result = result * 31 + isEnabled.hashCode()
        return result * 31 + Integer.hashCode(iconRes)
    }

    override fun toString(): String {
        return "CountryModel(country=$country, isEnabled=$isEnabled, iconRes=$iconRes)"
    }
}
