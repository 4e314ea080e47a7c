/*
 * Handles each new text field value for a date input, accepting it only if it is no longer than
 * dateFormat.c and made of digits. Accepted text is recorded, then a date or null is reported.
 * Text too short to parse clears inputState and reports null. Full-length text is parsed by
 * calendarModel and checked by validator. It is reported as calendarDate.d only when the validator
 * result is empty. onDateChanged therefore gets one call per accepted change and none for rejected
 * input.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DateInputTextChangeHandler implements Function1 {
    public final DateInputFormat dateFormat;
    public final MutableState inputState;
    public final Function1 onDateChanged;
    public final CalendarModel calendarModel;
    public final Locale locale;
    public final DateInputValidator validator;
    public final int validatorFlag;
    public final MutableState textValueState;

    public DateInputTextChangeHandler(DateInputFormat dateFormat, MutableState inputState, Function1 onDateChanged, CalendarModel calendarModel, Locale locale, DateInputValidator validator, int validatorFlag, MutableState textValueState) {
       this.dateFormat = dateFormat;
       this.inputState = inputState;
       this.onDateChanged = onDateChanged;
       this.calendarModel = calendarModel;
       this.locale = locale;
       this.validator = validator;
       this.validatorFlag = validatorFlag;
       this.textValueState = textValueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       TextFieldValue newTextFieldValue = (TextFieldValue) obj;
       PaddingValuesImpl paddingValuesImpl = DateInputKt.a;
       String str = newTextFieldValue.a.b;
       // only accept input that fits the pattern and consists of digits
       if (str.length() <= this.dateFormat.c.length()) {
          int i = 0;
          while (true) {
             // Reached only after every character passes the digit test; "1203" gets here, while
             // "12/0" stops at index 2.
             if (i >= str.length()) {
                // The field text is updated before validation, so the typed value shows even when
                // it is incomplete or invalid.
                this.textValueState.setValue(newTextFieldValue);
                String trimmed = StringsKt.a0(str).toString();
                int length = trimmed.length();
                String pattern = this.dateFormat.c;
                MutableState mutableState = this.inputState;
                Function1 function1 = this.onDateChanged;
                // With dateFormat.c of length 8, "1203" takes this branch: inputState becomes ""
                // and the callback gets null.
                if (length == 0 || trimmed.length() < pattern.length()) {
                   mutableState.setValue("");
                   function1.invoke(null);
                } else {
                   CalendarDate calendarDate = this.calendarModel.j(trimmed, pattern, this.locale);
                   mutableState.setValue(this.validator.a(calendarDate, this.validatorFlag, this.locale));
                   // A parsed date with a non-empty validator result still reports null, as does a
                   // parse that returns null.
                   function1.invoke(((CharSequence) mutableState.getValue()).length() == 0 && calendarDate != null ? Long.valueOf(calendarDate.d) : null);
                }
                break;
             } else if (!Character.isDigit(str.charAt(i))) {
                break;
             } else {
                i++;
             }
          }
       }
       return Unit.INSTANCE;
    }
}
