package unnamed;

import android.content.Context;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.services.DataFacade;

/**
 * Brings the app's country defaults in line with the saved "selectedCountry" index.
 */
public class CountrySync {
    private final PreferenceService settings;

    private CountrySync(PreferenceService settings) {
        this.settings = settings;
    }

    public static CountrySync create(Context context, PreferenceService settings) {
        return new CountrySync(settings);
    }

    public void sync() {
        DataFacade.getInstance().selectDefaults(settings.getInt(0, "selectedCountry"));
    }
}
