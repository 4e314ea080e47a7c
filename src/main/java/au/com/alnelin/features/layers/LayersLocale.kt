package au.com.alnelin.features.layers

import au.com.alnelin.common.services.DataFacade

/**
 * Matching ignores case, and GB and UK both map to en_GB. Empty or unknown codes fall back to
 * en_AU.
 */
object LayersLocale {

    /**
     * Returns the Layers locale for the app's country code:
     * US → en_US, GB or UK → en_GB, anything else → en_AU.
     */
    fun resolveLocale(): String =
        when (DataFacade.instance.defaults.countryCode.uppercase()) {
            "US"     -> "en_US"
            "GB", "UK" -> "en_GB"
            else     -> "en_AU"
        }
}
