/*
 * Function2 that, given a Composer, calls DatePickerKt.n with the modifier, initial selected date,
 * selection callback, date validator, calendar model, year range and colors captured at
 * construction, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerComposable4 implements Function2 {
   public final Modifier modifier;
   public final CalendarModel calendarModel;
   public final DatePickerColors colors;
   public final long initialSelectedDateMillis;
   public final SelectableDates dateValidator;
   public final IntRange yearRange;
   public final Function1 onDateSelected;


   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The flag value passed on is computed from the constant 7 on every call, so it is the same
      // each time and does not depend on the second argument.
      int updatedFlags = RecomposeScopeImplKt.a(7);
      // The arguments follow the constructor's order rather than the field declaration order: the
      // millis value is second and the callback third. composer must be a Composer or the cast
      // throws ClassCastException.
      DatePickerKt.n(this.modifier, this.initialSelectedDateMillis, this.onDateSelected, this.dateValidator, this.calendarModel, this.yearRange, this.colors, (Composer)composer, updatedFlags);
      return Unit.INSTANCE;
   }

   public DatePickerComposable4(Modifier modifier, long initialSelectedDateMillis, Function1 onDateSelected, SelectableDates dateValidator, CalendarModel calendarModel, IntRange yearRange, DatePickerColors colors, int changed) {
      this.modifier = modifier;
      this.initialSelectedDateMillis = initialSelectedDateMillis;
      this.onDateSelected = onDateSelected;
      this.dateValidator = dateValidator;
      this.calendarModel = calendarModel;
      this.yearRange = yearRange;
      this.colors = colors;
   }
}
