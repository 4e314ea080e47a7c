/*
 * Packs the arguments of one of three composable calls into a single two-argument lambda so the
 * call can be replayed with a new Composer. The three calls are a Material3 date picker helper, an
 * input text field and a navigation host. Each constructor fixes the case index and fills the
 * shared fields with that call's arguments. invoke casts the fields back in the callee's parameter
 * order and forwards the stored flags, with bit 0 forced on, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerOrNavContent implements Function2 {
    /**
     * 0 is the date picker call, 1 the text field and 2 the navigation host. invoke sends any
     * value other than 0 and 1 to the navigation host.
     */
    public final int caseIndex;
    /**
     * These fields are typed Object because their meaning depends on caseIndex. For example,
     * modifierOrModel holds a CalendarModel in case 0, a MutableState in case 1 and a Modifier in
     * case 2.
     */
    public final Object state;
    public final Object selectedValue;
    public final Function1 onValueChange;
    public final Object onSecondary;
    public final Object modifierOrModel;
    public final Object alignmentOrState;
    public final Object keyboardOrFormatter;
    public final Object typeOrDates;
    public final Object colorsOrCallback;
    /**
     * These are the changed flags of the original call. invoke ORs in 1 before calling
     * updateChangedFlags, so stored flags 4 are passed as 5.
     */
    public final int flags;

    /**
     * Case 0 constructor. Its parameters are already in the order DatePickerKt.g expects, and
     * invoke passes them back in that order.
     */
    public DatePickerOrNavContent(LazyListState state, Long selectedValue, Function1 onValueChange, Function1 onSecondary, CalendarModel modifierOrModel, IntRange alignmentOrState, DatePickerFormatter keyboardOrFormatter, SelectableDates typeOrDates, DatePickerColors colorsOrCallback, int flags) {
        this.caseIndex = 0;
        this.state = state;
        this.selectedValue = selectedValue;
        this.onValueChange = onValueChange;
        this.onSecondary = onSecondary;
        this.modifierOrModel = modifierOrModel;
        this.alignmentOrState = alignmentOrState;
        this.keyboardOrFormatter = keyboardOrFormatter;
        this.typeOrDates = typeOrDates;
        this.colorsOrCallback = colorsOrCallback;
        this.flags = flags;
    }

    /**
     * Case 1 constructor. The parameter order differs from the field order: onSecondary gets the
     * FocusRequester and onValueChange the text callback. invoke reorders them into
     * InputTextField's sequence.
     */
    public DatePickerOrNavContent(String state, String selectedValue, FocusRequester onSecondary, MutableState modifierOrModel, MutableState alignmentOrState, KeyboardOptions keyboardOrFormatter, Function1 onValueChange, ContentType typeOrDates, Function0 colorsOrCallback, int flags) {
        this.caseIndex = 1;
        this.state = state;
        this.selectedValue = selectedValue;
        this.onSecondary = onSecondary;
        this.modifierOrModel = modifierOrModel;
        this.alignmentOrState = alignmentOrState;
        this.keyboardOrFormatter = keyboardOrFormatter;
        this.onValueChange = onValueChange;
        this.typeOrDates = typeOrDates;
        this.colorsOrCallback = colorsOrCallback;
        this.flags = flags;
    }

    /**
     * Case 2 constructor. selectedValue holds a String that becomes the second argument of
     * NavHostKt.c, and all five callbacks are Function1 values.
     */
    public DatePickerOrNavContent(NavHostController state, String selectedValue, Modifier modifierOrModel, Alignment alignmentOrState, Function1 onValueChange, Function1 onSecondary, Function1 keyboardOrFormatter, Function1 typeOrDates, Function1 colorsOrCallback, int flags) {
        this.caseIndex = 2;
        this.state = state;
        this.selectedValue = selectedValue;
        this.modifierOrModel = modifierOrModel;
        this.alignmentOrState = alignmentOrState;
        this.onValueChange = onValueChange;
        this.onSecondary = onSecondary;
        this.keyboardOrFormatter = keyboardOrFormatter;
        this.typeOrDates = typeOrDates;
        this.colorsOrCallback = colorsOrCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int changed = this.flags;
        Object colorsOrCallbackValue = this.colorsOrCallback;
        Object typeOrDatesValue = this.typeOrDates;
        Object keyboardOrFormatterValue = this.keyboardOrFormatter;
        Object onSecondaryValue = this.onSecondary;
        Object alignmentOrStateValue = this.alignmentOrState;
        Object modifierOrModelValue = this.modifierOrModel;
        Object selectedValueValue = this.selectedValue;
        Object stateValue = this.state;
        switch (i) {
            case 0:
                // p2, the flags of the replay call, is only null-checked; the stored flags are
                // used instead.
                p2.getClass();
                DatePickerKt.g((LazyListState) stateValue, (Long) selectedValueValue, this.onValueChange, (Function1) onSecondaryValue, (CalendarModel) modifierOrModelValue, (IntRange) alignmentOrStateValue, (DatePickerFormatter) keyboardOrFormatterValue, (SelectableDates) typeOrDatesValue, (DatePickerColors) colorsOrCallbackValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                p2.getClass();
                // Here colorsOrCallback holds a Function0, passed last before the Composer.
                EditTextFieldsKt.InputTextField((String) stateValue, (String) selectedValueValue, (FocusRequester) onSecondaryValue, (MutableState) modifierOrModelValue, (MutableState) alignmentOrStateValue, (KeyboardOptions) keyboardOrFormatterValue, this.onValueChange, (ContentType) typeOrDatesValue, (Function0) colorsOrCallbackValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                p2.getClass();
                // Reached for index 2. A mismatched constructor would make one of these casts
                // throw ClassCastException.
                NavHostKt.c((NavHostController) stateValue, (String) selectedValueValue, (Modifier) modifierOrModelValue, (Alignment) alignmentOrStateValue, this.onValueChange, (Function1) onSecondaryValue, (Function1) keyboardOrFormatterValue, (Function1) typeOrDatesValue, (Function1) colorsOrCallbackValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
