/*
 * Composes a time-picker dialog body in two layers chosen by type. Type 0 draws a Surface with the
 * theme's shape and, as its content, builds a new instance with type 1 over the same captured
 * values, so both layers share one picker state, scroll state and pair of callbacks. Type 1 lays
 * out a scrolling column holding the picker, a row that shows a warning while isTimeValid is
 * false, and a row of two buttons. Both layers send the composer a test on the changed bits and
 * compose nothing when its answer is false.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.alnelin.features.camera.ComposableSingletons$PickersKt;
import au.com.alnelin.features.camera.PickersKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final int type;
    public final ScrollState scrollState;
    public final TimePickerState timePickerState;
    /**
     * Formatted into the warning text whenever isTimeValid holds false.
     */
    public final ZonedDateTime latestTime;
    /**
     * Picks the pattern for that warning: "HH:mm" when true, "hh:mm a" when false.
     */
    public final boolean is24Hour;
    /**
     * Boolean state read twice per composition: once to decide whether the warning shows and once
     * as an argument of the confirm button.
     */
    public final State isTimeValid;
    public final Function0 onDismiss;
    /**
     * Wrapped, with the picker state and onDismiss, in a remembered ConfirmClickAction for the
     * second button.
     */
    public final Function2 onConfirm;

    public TimePickerContent(ScrollState scrollState, TimePickerState timePickerState, ZonedDateTime zonedDateTime, boolean is24Hour, State state, Function0 function0, Function2 function2, int type) {
        this.type = type;
        this.scrollState = scrollState;
        this.timePickerState = timePickerState;
        this.latestTime = zonedDateTime;
        this.is24Hour = is24Hour;
        this.isTimeValid = state;
        this.onDismiss = function0;
        this.onConfirm = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        int type = this.type;
        // Type given to the inner instance built in case 0, which sends it down the layout branch.
        int contentType = 1;
        Function0 function0 = this.onDismiss;
        Function2 function2 = this.onConfirm;
        State state = this.isTimeValid;
        ZonedDateTime zonedDateTime = this.latestTime;
        TimePickerState timePickerState = this.timePickerState;
        ScrollState scrollState = this.scrollState;
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Typography typography = PickersKt.typography;
                // The low two bits of the changed flags are compared with 2, and that result and
                // bit 0 are sent to the composer; for flags of 6 the low bits are 2, so the test
                // gives false.
                if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    ColorScheme colorScheme = ThemeKt.defaultColorScheme;
                    CornerBasedShape shape = MaterialTheme.b(composer).c;
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    // Inner content is a new instance with type 1 built from the same captured
                    // values rather than a copy of their contents.
                    SurfaceKt.a(IntrinsicKt.a(IntrinsicKt.b(Modifier.Companion.a, intrinsicSize), intrinsicSize), shape, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.b(908458011, new TimePickerContent(scrollState, timePickerState, zonedDateTime, this.is24Hour, state, function0, function2, contentType), composer), composer, 12582918, 124);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Typography typography2 = PickersKt.typography;
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ThemeKt.getTheme(composer2);
                    Modifier.Companion companion2 = Modifier.Companion.a;
                    Modifier scrollModifier = ScrollKt.b(SizeKt.x(PaddingKt.f(companion2, 16.0f), null, 3), scrollState, true, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.h, Alignment.Companion.n, composer2, 54);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its halves; for
                    // example 0x0000000100000002 gives 3.
                    int columnKeyHash = Long.hashCode(composer2.q());
                    PersistentCompositionLocalMap columnLocals = composer2.s();
                    Modifier columnModifier = ComposedModifierKt.d(composer2, scrollModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 createNode = ComposeUiNode.Companion.b;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.g()) {
                        composer2.N(createNode);
                    } else {
                        composer2.t();
                    }
                    // The node set-up here is repeated for the warning row and the button row:
                    // measure policy, composition locals, key hash, init and modifier are applied
                    // in that order through the ComposeUiNode setters.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer2, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.f;
                    Updater.d(composer2, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.j;
                    Updater.d(composer2, Integer.valueOf(columnKeyHash), setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.k;
                    Updater.c(composer2, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer2, columnModifier, setModifier);
                    // The picker reads and writes the captured timePickerState, the same instance
                    // the confirm action later receives.
                    TimePickerKt.j(timePickerState, null, null, 0, composer2, 0);
                    Modifier modifier = SizeKt.w(SizeKt.f(companion2, 1.0f), null, 3);
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer2, 0);
                    int rowKeyHash = Long.hashCode(composer2.q());
                    PersistentCompositionLocalMap rowLocals = composer2.s();
                    Modifier rowModifier = ComposedModifierKt.d(composer2, modifier);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.g()) {
                        composer2.N(createNode);
                    } else {
                        composer2.t();
                    }
                    Updater.d(composer2, rowPolicy, setMeasurePolicy);
                    Updater.d(composer2, rowLocals, setLocals);
                    ComposeNodeHelper.applyKeyHashAndInit(rowKeyHash, composer2, setKeyHash, composer2, initNode);
                    Updater.d(composer2, rowModifier, setModifier);
                    State state2 = this.isTimeValid;
                    // Worked example: latestTime at 18:30 with is24Hour false gives "You can’t
                    // pick a time after 06:30 PM" in an English locale, and "18:30" when is24Hour
                    // is true; the time is formatted in latestTime's own zone.
                    if (!((Boolean) state2.getValue()).booleanValue()) {
                        // Each branch opens and closes a group with its own key, so the text's
                        // slots never line up with the empty branch's after validity flips.
                        composer2.Y(452047878);
                        ZonedDateTime zonedDateTime2 = this.latestTime;
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(this.is24Hour ? "HH:mm" : "hh:mm a");
                        TextKt.b(BuilderHelpers.concatTwoStrings("You can’t pick a time after ", zonedDateTime2.format(formatter)), PaddingKt.j(companion2, 0.0f, 4.0f, 0.0f, 0.0f, 13), MaterialTheme.a(composer2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer2).l, composer2, 48, 0, 131064);
                        composer2.S();
                    } else {
                        composer2.Y(452719617);
                        composer2.S();
                    }
                    Modifier offsetModifier = OffsetKt.b(SizeKt.w(SizeKt.f(companion2, 1.0f), null, 3), 0.0f, -16.0f, 1);
                    RowMeasurePolicy buttonRowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer2, 6);
                    int buttonRowKeyHash = Long.hashCode(composer2.q());
                    PersistentCompositionLocalMap buttonRowLocals = composer2.s();
                    Modifier buttonRowModifier = ComposedModifierKt.d(composer2, offsetModifier);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.g()) {
                        composer2.N(createNode);
                    } else {
                        composer2.t();
                    }
                    Updater.d(composer2, buttonRowPolicy, setMeasurePolicy);
                    Updater.d(composer2, buttonRowLocals, setLocals);
                    ComposeNodeHelper.applyKeyHashAndInit(buttonRowKeyHash, composer2, setKeyHash, composer2, initNode);
                    Updater.d(composer2, buttonRowModifier, setModifier);
                    // First button calls onDismiss directly, with no remembered wrapper.
                    ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PickersKt.pickersLambda3, composer2, 805306368, 510);
                    // Change checks on onConfirm, timePickerState and onDismiss are joined with a
                    // non-short-circuit OR, so all three run every time and the action is
                    // recreated when any one reports a change or nothing is remembered yet.
                    boolean changed = composer2.X(function2) | composer2.G(timePickerState) | composer2.X(function0);
                    Object remembered = composer2.E();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConfirmClickAction(function2, timePickerState, function0, 18);
                        composer2.v(remembered);
                    }
                    // Validity is read again here instead of reusing the earlier read, so the
                    // value passed is the current one at this point.
                    ButtonKt.d((Function0) remembered, null, ((Boolean) state2.getValue()).booleanValue(), null, null, null, ComposableSingletons$PickersKt.pickersLambda4, composer2, 805306368, 506);
                    // Three closing calls follow the three node set-ups above: the button row, the
                    // warning row and the column, in reverse order of opening.
                    composer2.x();
                    composer2.x();
                    composer2.x();
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
