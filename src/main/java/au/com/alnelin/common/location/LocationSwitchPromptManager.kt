package au.com.alnelin.common.location

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.content.PreferenceService

object LocationSwitchPromptManager {

    private val supportedCountries = arrayListOf<String>(
        CountryName.AU.code,
        CountryName.GB.code,
        CountryName.US.code)

    /**
     * Read when the object is first accessed, so the application instance must exist by then.
     */
    private val preferenceService: PreferenceService = AlneLinApplication.getInstance().preferenceService

    /**
     * code holds the uppercase two-letter form, for example "GB" for GB.
     */
    enum class CountryName(val country: String, val code: String) {
        AU("Australia", "AU"),
        GB("United Kingdom", "GB"),
        US("America", "US");

        companion object
    }
}
