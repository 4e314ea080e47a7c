/*
 * A Compose restart lambda that captures the arguments of one of two composable calls, so that
 * call can be made again with a new Composer. The first constructor sets type 0 and stores date
 * input arguments for DateInputKt.b. The second sets type 1 and stores eleven Function1 values
 * plus three ints for InputHandlerKt.g. The fields are typed Object or Function so one class can
 * hold either set, and invoke casts them back according to $type.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.google.maps.android.compose.InputHandlerKt;

import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambdas for DateInputKt.b (type 0) and InputHandlerKt.g (type 1).
public final class DatePickerContentLambda implements Function2 {

    /**
     * Fixed by the constructor used, 0 or 1. invoke sends every value other than 0 to the
     * InputHandlerKt.g branch.
     */
    public final int $type;
    /**
     * Holds a Modifier for type 0 but a Function1 for type 1. The same slots are reused, so what
     * each Object field holds depends on $type.
     */
    public final Object $modifier;
    public final Object $millis;
    public final Function1 $onDateChanged;
    public final Object $calendarModel;
    public final Function $yearRangeContent;
    public final Function $monthContent;
    /**
     * $flags, $changedFlags and $extraFlags are plain ints in both types. Only type 0 rewrites the
     * last two before the call.
     */
    public final int $flags;
    public final Object $validator;
    public final Object $dateFormat;
    public final Object $locale;
    public final Object $colors;
    public final Object $focusRequester;
    public final int $changedFlags;
    public final int $extraFlags;

    /**
     * This type 0 constructor keeps the two ComposableLambdaImpl values in fields typed Function,
     * and invoke casts them back.
     */
    public DatePickerContentLambda(Modifier modifier, Long millis, Function1 onDateChanged, CalendarModel calendarModel,
                                   ComposableLambdaImpl yearRangeContent, ComposableLambdaImpl monthContent, int flags,
                                   DateInputValidator validator, DateInputFormat dateFormat, Locale locale,
                                   DatePickerColors colors, FocusRequester focusRequester,
                                   int changedFlags, int extraFlags) {
        this.$type = 0;
        this.$modifier = modifier;
        this.$millis = millis;
        this.$onDateChanged = onDateChanged;
        this.$calendarModel = calendarModel;
        this.$yearRangeContent = yearRangeContent;
        this.$monthContent = monthContent;
        this.$flags = flags;
        this.$validator = validator;
        this.$dateFormat = dateFormat;
        this.$locale = locale;
        this.$colors = colors;
        this.$focusRequester = focusRequester;
        this.$changedFlags = changedFlags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$type) {
            case 0: {
                // Sets the lowest bit of the stored changed flags before passing them through
                // updateChangedFlags; for example, 4 becomes 5. extraFlags goes through
                // updateChangedFlags without that bit added.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.$extraFlags);
                // The argument order must match DateInputKt.b: the captured values, then the
                // Composer from invoke, then the two derived flag values. The changed argument of
                // invoke is not read in this branch.
                DateInputKt.b(
                        (Modifier) this.$modifier,
                        (Long) this.$millis,
                        this.$onDateChanged,
                        (CalendarModel) this.$calendarModel,
                        (ComposableLambdaImpl) this.$yearRangeContent,
                        (ComposableLambdaImpl) this.$monthContent,
                        this.$flags,
                        (DateInputValidator) this.$validator,
                        (DateInputFormat) this.$dateFormat,
                        (Locale) this.$locale,
                        (DatePickerColors) this.$colors,
                        (FocusRequester) this.$focusRequester,
                        (Composer) composer,
                        changedFlags,
                        extraFlags);
                // Type 0 always returns Unit, whatever DateInputKt.b does.
                return Unit.INSTANCE;
            }
            default: {
                // Unlike type 0, the changed Integer from invoke is unboxed and passed on, the
                // three stored ints go in as captured, and the result of InputHandlerKt.g is
                // returned instead of Unit. $onDateChanged comes first here, matching the second
                // constructor's first parameter.
                return InputHandlerKt.g(
                        this.$onDateChanged,
                        (Function1) this.$modifier,
                        (Function1) this.$millis,
                        (Function1) this.$calendarModel,
                        (Function1) this.$yearRangeContent,
                        (Function1) this.$monthContent,
                        (Function1) this.$validator,
                        (Function1) this.$dateFormat,
                        (Function1) this.$locale,
                        (Function1) this.$colors,
                        (Function1) this.$focusRequester,
                        this.$flags,
                        this.$changedFlags,
                        this.$extraFlags,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            }
        }
    }

    public DatePickerContentLambda(Function1 onDateChanged, Function1 modifier, Function1 millis,
                                   Function1 calendarModel, Function1 yearRangeContent, Function1 monthContent,
                                   Function1 validator, Function1 dateFormat, Function1 locale,
                                   Function1 colors, Function1 focusRequester,
                                   int flags, int changedFlags, int extraFlags) {
        // Each Function1 parameter goes into a field named for its type 0 meaning. invoke's type 1
        // branch reads them back in the same order, so those field names do not describe these
        // values.
        this.$type = 1;
        this.$onDateChanged = onDateChanged;
        this.$modifier = modifier;
        this.$millis = millis;
        this.$calendarModel = calendarModel;
        this.$yearRangeContent = yearRangeContent;
        this.$monthContent = monthContent;
        this.$validator = validator;
        this.$dateFormat = dateFormat;
        this.$locale = locale;
        this.$colors = colors;
        this.$focusRequester = focusRequester;
        this.$flags = flags;
        this.$changedFlags = changedFlags;
        this.$extraFlags = extraFlags;
    }
}
