/*
 * Function1 callback for a country change in ChangeCountryViewModel; every branch first stores the
 * stored country through updateCountry. Type 0 then treats the argument as a Throwable and reports
 * failure, type 1 starts a data reload, and any other type reports success. The failure and
 * success branches both end by notifying countryChangeNotifier and returning Unit.
 */
package unnamed;

import au.com.alnelin.features.settings.changecountry.ChangeCountryViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeCountryCallback2 implements Function1 {

    public final int type;

    public final ChangeCountryViewModel viewModel;

    public final String country;

    public ChangeCountryCallback2(ChangeCountryViewModel changeCountryViewModel, String str, int i2) {
        this.type = i2;
        this.viewModel = changeCountryViewModel;
        this.country = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        Unit unit = Unit.INSTANCE;
        String str = this.country;
        ChangeCountryViewModel changeCountryViewModel = this.viewModel;
        switch (i2) {
            case 0:
                Throwable throwable = (Throwable) obj;
                changeCountryViewModel.updateCountry(str);
                // requireNonNull throws on a null throwable, after the country has already been
                // updated.
                changeCountryViewModel.viewState.setValue(new ViewStates.Failed(Objects.requireNonNull(throwable)));
                changeCountryViewModel.countryChangeNotifier.notifyCountryChanged(str);
                return unit;
            case 1:
                ((Unit) obj).getClass();
                changeCountryViewModel.updateCountry(str);
                // Returns the reload's result as is instead of Unit; no view state is set and no
                // change is notified here.
                return changeCountryViewModel.dataRepository.reloadData();
            default:
                Unit unit2 = (Unit) obj;
                changeCountryViewModel.updateCountry(str);
                // Success state is set before the change is announced.
                changeCountryViewModel.viewState.setValue(ViewStates.Success.INSTANCE);
                changeCountryViewModel.countryChangeNotifier.notifyCountryChanged(str);
                return unit;
        }
    }
}
