/*
 * Function1 that takes a Boolean and clears one store of the view model's database repository,
 * chosen by kind: 0 clears favourites, 1 recent locations, 2 locations, 3 weather, 4 forecasts and
 * 5 warnings. Any other kind clears settings through clearSettings. The Boolean's value is never
 * read; only its presence is required. The repository call's return value becomes the function's
 * result.
 */
package unnamed;

import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel;

import kotlin.jvm.functions.Function1;

public final class ChangeCountryToggleAction implements Function1 {
    public final int kind;
    public final ChangeCountryViewModel viewModel;

    public ChangeCountryToggleAction(ChangeCountryViewModel changeCountryViewModel, int i) {
        this.kind = i;
        this.viewModel = changeCountryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // getClass() on the cast argument throws NullPointerException for a null input
                // before any deletion runs, and a non-Boolean input throws ClassCastException at
                // the cast.
                Boolean isChecked = (Boolean) obj;
                isChecked.getClass();
                return this.viewModel.databaseRepository.getFavouritesDao().deleteAll();
            }
            case 1: {
                Boolean isChecked = (Boolean) obj;
                isChecked.getClass();
                return this.viewModel.databaseRepository.getRecentLocationsDao().deleteAll();
            }
            case 2: {
                Boolean checkedState = (Boolean) obj;
                checkedState.getClass();
                return this.viewModel.databaseRepository.getLocationsDao().deleteAll();
            }
            case 3: {
                Boolean checkedState = (Boolean) obj;
                checkedState.getClass();
                return this.viewModel.databaseRepository.getWeatherDao().deleteAll();
            }
            case 4: {
                Boolean isChecked = (Boolean) obj;
                isChecked.getClass();
                return this.viewModel.databaseRepository.getForecastsDao().deleteAll();
            }
            case 5: {
                Boolean isChecked = (Boolean) obj;
                isChecked.getClass();
                return this.viewModel.databaseRepository.getWarningsDao().deleteAll();
            }
            // The default covers every kind above 5 and any negative kind, so all of those clear
            // settings rather than a table.
            default: {
                Boolean isChecked = (Boolean) obj;
                isChecked.getClass();
                return this.viewModel.databaseRepository.clearSettings();
            }
        }
    }
}
