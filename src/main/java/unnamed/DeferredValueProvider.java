/*
 * Lazily computes one of two values, picked by whichever constructor built the instance, with five
 * Object fields shared between both uses. The String, BigDecimal and Braze constructor sets mode
 * 0, and invoke forwards the stored key, value, amount, flags, Braze instance and properties to
 * Braze.E1, returning its result. The date-input constructor sets mode 1; invoke then reads the
 * string reached through the state's TextFieldValue a.b. When that string is non-empty, it goes
 * through calendarModel.j and dateInputValidator.a, and the outcome is wrapped by
 * SnapshotStateKt.g.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class DeferredValueProvider implements Function0 {
    /**
     * Holds the key String in mode 0 and the DateInputValidator in mode 1; the other Object fields
     * pair up the same way, and invoke casts each back according to mode.
     */
    public final Object validatorOrKey;
    public final Object modelOrValue;
    public final Object formatOrAmount;
    public final Object localeOrBrazeInstance;
    public final Object stateOrProperties;

    public DeferredValueProvider(String key, String value, BigDecimal amount, int flags, Braze braze, BrazeProperties brazeProperties) {
        // mode is final and set only in the constructors, so the casts invoke performs are fixed
        // for the object's lifetime.
        mode = 0;
        validatorOrKey = key;
        modelOrValue = value;
        formatOrAmount = amount;
        this.flags = flags;
        localeOrBrazeInstance = braze;
        stateOrProperties = brazeProperties;
    }
    public final int flags;
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Braze.E1((String) validatorOrKey, (String) modelOrValue, (BigDecimal) formatOrAmount, flags, (Braze) localeOrBrazeInstance, (BrazeProperties) stateOrProperties);
            default:
                DateInputValidator dateInputValidator = (DateInputValidator) validatorOrKey;
                CalendarModel calendarModel = (CalendarModel) modelOrValue;
                DateInputFormat dateInputFormat = (DateInputFormat) formatOrAmount;
                Locale locale = (Locale) localeOrBrazeInstance;
                int flagsValue = flags;
                State state = (MutableState) stateOrProperties;
                PaddingValuesImpl paddingValuesImpl = DateInputKt.a;
                // The state is read at invoke time, not at construction. If the string is empty,
                // for example, length 0 fails the test and SnapshotStateKt.g receives "" without
                // the calendar model or validator being called.
                return SnapshotStateKt.g(((TextFieldValue) state.getValue()).a.b.length() > 0 ? dateInputValidator.a(calendarModel.j(((TextFieldValue) state.getValue()).a.b, dateInputFormat.c, locale), flagsValue, locale) : "");
        }
    }

    /**
     * Sets mode 1, which makes invoke cast the shared fields to the date-input types.
     */
    public DeferredValueProvider(DateInputValidator dateInputValidator, CalendarModel calendarModel, DateInputFormat dateInputFormat, Locale locale, int flags, MutableState mutableState) {
        mode = 1;
        validatorOrKey = dateInputValidator;
        modelOrValue = calendarModel;
        formatOrAmount = dateInputFormat;
        localeOrBrazeInstance = locale;
        this.flags = flags;
        stateOrProperties = mutableState;
    }
}
