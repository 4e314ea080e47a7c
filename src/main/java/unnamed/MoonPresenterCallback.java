/*
 * Result callback for the moon presenter. With switching_field exactly 1 it reads an Info and
 * shows its moon-phase text. Any other value treats the argument as a Throwable and shows it as an
 * error.
 */
package unnamed;

import au.com.alnelin.features.moon.MoonPresenter;
import au.com.alnelin.features.moon.MoonView;

import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoonPresenterCallback implements Function1 {
    public final int switching_field;
    public final MoonPresenter presenter;

    public MoonPresenterCallback(MoonPresenter moonPresenter, int i) {
        this.switching_field = i;
        this.presenter = moonPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        if (this.switching_field == 1) {
            Info it = (Info)p1;
            // When the presenter's view is null the result is dropped, and Unit is still returned.
            MoonView moonView = (MoonView)this.presenter.view;
            if (moonView != null) {
                Map weatherTypes = it.getWeatherTypes();
                String str = (String)weatherTypes.get(WeatherType.MOONPHASES);
                // A missing MOONPHASES entry is shown as an empty string instead of null.
                if (str == null) {
                    str = "";
                }
                moonView.showInfo(str);
            }
            return Unit.INSTANCE;
        }
        Throwable it2 = (Throwable)p1;
        MoonView moonView2 = (MoonView)this.presenter.view;
        if (moonView2 != null) {
            moonView2.showError(it2);
        }
        return Unit.INSTANCE;
    }
}
