/*
 * Defines the country row of the settings menu, with equality, hashing and text written out by
 * hand.
 */
package au.com.alnelin.features.settings.settings

import au.com.alnelin.R

class CountryItem : Settings() {
    /**
     * Every CountryItem equals every other, but never equals a SettingsItem holding the same three
     * values.
     */
    override fun equals(other: Any?) = other is CountryItem

    // Same combination as a data class of (index = 3, nameRes, iconRes)
    override fun hashCode(): Int {
        // For example, the result is (3 * 31 + nameRes) * 31 + iconRes.
        var result = Integer.hashCode(3)
        result = result * 31 + Integer.hashCode(R.string.text_menu_change_country)
        return result * 31 + Integer.hashCode(R.drawable.ic_settings_country)
    }

    override fun toString(): String {
        return "CountryItem(index=3, nameRes=2132018469, iconRes=2131231604)"
    }
}
