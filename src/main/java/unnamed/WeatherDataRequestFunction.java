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

/**
 * Serves two unrelated roles, chosen by the constructor: a Compose text input request, or an
 * RxJava Function that turns Units into a weather-data request. The untyped field names match only
 * the second role.
 */
public final class WeatherDataRequestFunction implements PlatformTextInputMethodRequest, Function {
    public final Object params;
    public final Object useCase;
    public final Object location;
    public final Object type;
    public final Object type2;
    public final Object type3;

    /**
     * Text-input constructor. It puts the text field state in params, the input method manager in
     * useCase and the three callbacks and view configuration in location, type, type3 and type2.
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
    public final Object apply(Object obj) {
        // apply works only on objects built with the second constructor. For one built with the
        // first, these casts throw ClassCastException.
        WeatherDataParams weatherDataParams = (WeatherDataParams) this.params;
        WeatherDataUseCase weatherDataUseCase = (WeatherDataUseCase) this.useCase;
        Location location2 = (Location) this.location;
        String str = (String) this.type3;
        ForecastGraphType[] forecastGraphTypeArr = (ForecastGraphType[]) this.type;
        ObservationalGraphType[] observationalGraphTypeArr = (ObservationalGraphType[]) this.type2;
        Units units = (Units) obj;
        // Units must be non-null, or getClass throws NullPointerException.
        units.getClass();
        Integer num = weatherDataParams.getNoOfDaysForGraph();
        // Without an explicit day count, premium accounts get 9 days and others 8
        int days = num != null ? num.intValue() : SubscriptionStatus.isPremiumAccount() ? 9 : 8;
        // location must be non-null. An explicit noOfDaysForGraph such as 5 is used as given,
        // whatever the subscription.
        return weatherDataUseCase.getRemoteRepository().fetchGraph(location2.getId(), units, str, days, forecastGraphTypeArr, observationalGraphTypeArr);
    }

    /**
     * Request constructor. type3 takes the string and type and type2 take the forecast and
     * observational arrays, matching the casts in apply.
     */
    public WeatherDataRequestFunction(WeatherDataParams weatherDataParams, WeatherDataUseCase weatherDataUseCase, Location location2, String str, ForecastGraphType[] forecastGraphTypeArr, ObservationalGraphType[] observationalGraphTypeArr) {
        this.params = weatherDataParams;
        this.useCase = weatherDataUseCase;
        this.location = location2;
        this.type3 = str;
        this.type = forecastGraphTypeArr;
        this.type2 = observationalGraphTypeArr;
    }
}
