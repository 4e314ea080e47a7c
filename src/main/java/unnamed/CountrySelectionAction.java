/*
 * Defers a country change on the change-country view model. invoke sends the old and new country
 * values to postCountry and returns Unit.
 */
package unnamed;

import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel;
import au.com.alnelin.features.settings.settings.CountryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountrySelectionAction implements Function0 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ ChangeCountryViewModel viewModel;
    public final /* synthetic */ CountryModel oldCountry;
    public final /* synthetic */ CountryModel newCountry;

    public /* synthetic */ CountrySelectionAction(ChangeCountryViewModel viewModel, CountryModel oldCountry, CountryModel newCountry, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.oldCountry = oldCountry;
        this.newCountry = newCountry;
    }

    public final Object invoke() {
        // All three branches make the same call, so the stored kind has no effect on the outcome.
        switch (kind) {
            case 0: {
                // Both countries are read from their models when invoke runs, not at construction,
                // so later changes to either model are what gets posted. A null model throws
                // NullPointerException.
                this.viewModel.postCountry(this.oldCountry.getCountry(), this.newCountry.getCountry());
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.postCountry(this.oldCountry.getCountry(), this.newCountry.getCountry());
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.postCountry(this.oldCountry.getCountry(), this.newCountry.getCountry());
                return Unit.INSTANCE;
            }
        }
    }
}
