/*
 * Two unrelated objects share this class, told apart only by the constructor that built them. The
 * request constructor makes an RxJava Function that maps a Units value to a graph fetch for one
 * location, start date and set of forecast and observational types. The text-field constructor
 * makes a Compose text input request whose createInputConnection cannot return. The six Object
 * fields hold different types in each case, so calling a method on an instance built by the other
 * constructor fails at its first cast.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.usecase.WeatherDataUseCase;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.Location;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherDataRequestFunction implements PlatformTextInputMethodRequest, Function {
    /**
     * Typed Object so both constructors can fill them. Each method casts them back to the types
     * its own constructor stored.
     */
    public final Object params;
    public final Object useCase;
    public final Object location;
    public final Object type;
    public final Object type2;
    public final Object type3;

    /**
     * Keeps the field state, the input method manager, both Function1 arguments, the Function0 and
     * the view configuration. The other four arguments are not stored.
     */
    public WeatherDataRequestFunction(TransformedTextFieldState transformedTextFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager composeInputMethodManager, Function1 function1, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 function0, ViewConfiguration viewConfiguration, Function1 function12) {
        this.params = transformedTextFieldState;
        this.useCase = composeInputMethodManager;
        this.location = function1;
        this.type = function0;
        this.type2 = viewConfiguration;
        this.type3 = function12;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.params;
        new DefaultImeEditCommandScope(transformedTextFieldState);
        transformedTextFieldState.getClass();
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final Object apply(Object value) {
        WeatherDataParams weatherDataParams = (WeatherDataParams) this.params;
        WeatherDataUseCase weatherDataUseCase = (WeatherDataUseCase) this.useCase;
        Location location = (Location) this.location;
        String startDate = (String) this.type3;
        ForecastGraphType[] forecastTypes = (ForecastGraphType[]) this.type;
        ObservationalGraphType[] observationalTypes = (ObservationalGraphType[]) this.type2;
        // A null Units throws at the next check, before any fetch starts.
        Units units = (Units) value;
        units.getClass();
        Integer dayCount = weatherDataParams.getNoOfDaysForGraph();
        // Without an explicit day count, premium accounts get 9 days and others 8
        int days = dayCount != null ? dayCount.intValue() : SubscriptionStatus.isPremiumAccount() ? 9 : 8;
        // Example: a day count of 5 gives 5 days whatever the subscription, and with none set a
        // premium account gets 9. The fetch result is returned as the mapped value.
        return weatherDataUseCase.getRemoteRepository().fetchGraph(location.getId(), units, startDate, days, forecastTypes, observationalTypes);
    }

    /**
     * Request constructor. type3 takes the start date and type and type2 take the forecast and
     * observational arrays, matching the casts in apply.
     */
    public WeatherDataRequestFunction(WeatherDataParams params, WeatherDataUseCase useCase, Location location, String startDate, ForecastGraphType[] forecastTypes, ObservationalGraphType[] observationalTypes) {
        this.params = params;
        this.useCase = useCase;
        this.location = location;
        this.type3 = startDate;
        this.type = forecastTypes;
        this.type2 = observationalTypes;
    }
}
