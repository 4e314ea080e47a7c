package unnamed;

import android.content.Context;

import au.com.alnelin.common.services.DataFacade;

/**
 * Readies the app for a country change before it restarts from the splash screen.
 */
public final class CountryChangeHelper {

    public interface Listener {
        void onCountryChanged(String country);
    }

    private CountryChangeHelper() {
    }

    /**
     * Selects the defaults of the country stored at countryIndex (see DataFacade.selectDefaults).
     */
    public static void prepareChange(Context context, int countryIndex) {
        DataFacade.getInstance().selectDefaults(countryIndex);
    }
}
