/*
 * Holds every argument for a date picker and replays them into DatePickerKt.k when invoked with a
 * Composer and a number. The number is converted with intValue and then dropped; k always receives
 * the result of RecomposeScopeImplKt.a(1) as its last argument instead. Constructor parameters are
 * stored in the same order in which k takes them, so reordering either side shifts values into the
 * wrong slots.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerComposable implements Function2 {
    public final /* synthetic */ CalendarModel calendarModel;
    public final /* synthetic */ DatePickerColors colors;
    public final /* synthetic */ int displayMode;
    public final /* synthetic */ DatePickerFormatter dateFormatter;
    public final /* synthetic */ FocusRequester focusRequester;
    /**
     * A primitive long, unlike the selected date, so it always holds a value.
     */
    public final /* synthetic */ long initialDisplayedMonthMillis;
    /**
     * Boxed, so it may be null; k receives it unchanged, null included.
     */
    public final /* synthetic */ Long initialSelectedDateMillis;
    public final /* synthetic */ Function1 onDateSelected;
    public final /* synthetic */ Function1 onDisplayedMonthChanged;
    public final /* synthetic */ SelectableDates selectableDates;
    public final /* synthetic */ IntRange yearRange;

    public DatePickerComposable(Long l, long j, int i, Function1 function1, Function1 function12, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, FocusRequester focusRequester, int i2) {
        this.initialSelectedDateMillis = l;
        this.initialDisplayedMonthMillis = j;
        this.displayMode = i;
        this.onDateSelected = function1;
        this.onDisplayedMonthChanged = function12;
        this.calendarModel = calendarModel;
        this.yearRange = intRange;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DatePickerKt.k(this.initialSelectedDateMillis, this.initialDisplayedMonthMillis, this.displayMode, this.onDateSelected, this.onDisplayedMonthChanged, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
