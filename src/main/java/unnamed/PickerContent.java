/*
 * Renders a Compose picker as a two-argument function of a Composer and a boxed int of changed
 * flags, with caseIndex choosing the body. Indices 0, 1 and 2 each build an alert dialog from
 * onDismiss, a ButtonDialogLambda coded 16, 17 or 18, two singleton lambdas, and a nested
 * PickerContent carrying the same fields with index 3, 4 or 5 as the list content. Index 3, index
 * 4 and any value no case matches build a box holding a scrollable column with one clickable row
 * per entry of options. Each row is labelled from labels by position and shows a check icon where
 * its value equals selectedValue. Index 4 and the fallthrough also draw a scroll indicator tied to
 * the same scrollState, which index 3 does not.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.alnelin.features.camera.ComposableSingletons$PickersKt;
import au.com.alnelin.features.camera.PickersKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are passed to ComposableLambdaKt.b in cases 0-2 as the dialog's list body. invoke
 * casts its first argument to Composer and its second to Integer without checks, so other argument
 * types throw ClassCastException.
 */
public final class PickerContent implements Function2 {
    // Selects which composable body invoke renders.
    public final int caseIndex;
    /**
     * Passed first to the dialog in cases 0-2 and captured by the ButtonDialogLambda there. In the
     * list bodies it goes into every row's IndexedAction2 and is one of the five inputs whose
     * change rebuilds a row action.
     */
    public final Function0 onDismiss;
    /**
     * The column's ScrollKt.b modifier and, for index 4 and the fallthrough, drawScrollIndicator
     * receive this same instance.
     */
    public final ScrollState scrollState;
    /**
     * Iterated once per list pass. Each element is cast to Number and its intValue taken, so
     * non-numeric elements throw ClassCastException and a Double such as 2.7 becomes 2. An empty
     * list gives a column with no rows.
     */
    public final List options;
    /**
     * Not called in this class; it is handed with each option value and row position to that row's
     * IndexedAction2 and is checked as a rebuild input on every pass.
     */
    public final Function2 onSelect;
    /**
     * Parallel to options by position: row i shows labels.get(i) cast to String. labels must hold
     * at least as many entries as options, or ArrayList.get throws IndexOutOfBoundsException, and
     * each entry read must be a String.
     */
    public final ArrayList labels;
    /**
     * Compared with each option's int value to place the check icon. It is unboxed once per row,
     * so it must be non-null whenever options is non-empty; an empty options list never reads it.
     */
    public final Integer selectedValue;


    /**
     * Stores all seven arguments, the last becoming caseIndex. Cases 0-2 use this overload to
     * build the nested list body with index 3, 4 or 5.
     */
    public PickerContent(ScrollState scrollState, List options, Function2 onSelect, ArrayList labels, Function0 onDismiss, Integer selectedValue, int i) {
        this.caseIndex = i;
        this.scrollState = scrollState;
        this.options = options;
        this.onSelect = onSelect;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.selectedValue = selectedValue;
    }

    /**
     * Sets the same seven fields as the other constructor; only the parameter order differs, with
     * onDismiss first.
     */
    public PickerContent(Function0 onDismiss, ScrollState scrollState,  List options,  Function2 onSelect,  ArrayList labels,  Integer selectedValue, int i) {
        this.caseIndex = i;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.options = options;
        this.onSelect = onSelect;
        this.labels = labels;
        this.selectedValue = selectedValue;
    }

    /**
     * Every path returns Unit.INSTANCE. Cases 0-4 return from inside the switch; caseIndex 5, and
     * any other value including negatives, leaves the switch and runs the list body at the end.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Read once per call before the switch: unit is returned by every case, while the
        // arrangements, alignments and base modifier below are used only by the list bodies.
        final Unit unit = Unit.INSTANCE;
        // rowScopeInstance supplies the label's 1.0f modifier in each row; horizontal and vertical
        // go to RowKt.a for every row.
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        Arrangement.Horizontal horizontal = Arrangement.a;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        // This is not the Composer argument. It holds Composer.Companion.getEmpty() and is only compared
        // against the stored slot when deciding whether to rebuild a row action.
        Object composer = Composer.Companion.getEmpty();
        // horizontal1 and vertical1 go to ColumnKt.a for the options column.
        BiasAlignment.Horizontal horizontal1 = Alignment.Companion.m;
        Arrangement.Vertical vertical1 = Arrangement.c;
        // Passed to BoxKt.d for the outer box of each list body.
        BiasAlignment biasAlignment1 = Alignment.Companion.a;
        Integer num = selectedValue;
        Iterable iterable = options;
        // Every chain below starts afresh from this base, so the box, column, rows, label and icon
        // do not inherit each other's settings.
        Modifier modifier1 = Modifier.Companion.a;

        // Cases 0-2 show a picker dialog, 3 and up render the option list inside it.
        switch (this.caseIndex) {
            // Dialog built with ButtonDialogLambda code 16, pickersLambda8 and pickersLambda10,
            // and list body index 3, which has no scroll indicator.
            case 0: {
                final Composer composer2 = (Composer) obj0;
                int intValue = (Integer) obj1;
                Typography pickerTypography = PickersKt.pickerTypography;
                // The second argument to u is false only when the low two bits of the flags equal
                // 2, as for intValue 2 or 6; 0, 1 or 3 give true. Bit 0 is passed as the first
                // argument. When u returns false nothing is built and O() runs instead.
                if (composer2.u(intValue & 1, (intValue & 3) != 2)) {
                    // Each ComposableLambdaKt.b call in cases 0-2 uses a different integer key, so
                    // no two lambdas here share one.
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(-1109034145, new ButtonDialogLambda(16, onDismiss), composer2);
                    // The nested body receives every field unchanged except the index, so the list
                    // shows the same options, labels and selection and uses the same callbacks as
                    // the dialog around it.
                    ComposableLambdaImpl composableLambdaImpl2 = ComposableLambdaKt.b(-1079722462, new PickerContent(this.scrollState, this.options, this.onSelect, this.labels, this.onDismiss, this.selectedValue,3), composer2);
                    // onDismiss goes in first; the button lambda sits between the two singleton
                    // lambdas and the list lambda is sixth. The nulls, 0L values and trailing
                    // flags 1772592, 0 and 16276 are the same in all three dialog cases.
                    AndroidAlertDialog_androidKt.a(this.onDismiss, ComposableSingletons$PickersKt.pickersLambda8, null, composableLambdaImpl, ComposableSingletons$PickersKt.pickersLambda10, composableLambdaImpl2, null, 0L, 0L, 0L, 0L, null, composer2, 1772592, 0, 16276);
                } else {
                    composer2.O();
                }
                return unit;
            }
            // Same shape as case 0 with code 17, pickersLambda11 and pickersLambda13, and list
            // body index 4, which adds the scroll indicator.
            case 1: {
                final Composer composer3 = (Composer) obj0;
                int intValue = (Integer) obj1;
                Typography pickerTypography = PickersKt.pickerTypography;
                if (composer3.u(intValue & 1, (intValue & 3) != 2)) {
                    ComposableLambdaImpl composableLambdaImpl3 = ComposableLambdaKt.b(993504520, new ButtonDialogLambda(17, onDismiss), composer3);
                    ComposableLambdaImpl composableLambdaImpl4 = ComposableLambdaKt.b(-1165977589, new PickerContent(this.scrollState, this.options, this.onSelect, this.labels, this.onDismiss, this.selectedValue, 4), composer3);
                    AndroidAlertDialog_androidKt.a(this.onDismiss, ComposableSingletons$PickersKt.pickersLambda11, null, composableLambdaImpl3, ComposableSingletons$PickersKt.pickersLambda13, composableLambdaImpl4, null, 0L, 0L, 0L, 0L, null, composer3, 1772592, 0, 16276);
                } else {
                    composer3.O();
                }
                return unit;
            }
            // Same shape with code 18, pickersLambda5 and pickersLambda7, and list body index 5.
            // Index 5 has no case of its own and is rendered by the code after the switch, which
            // also draws the indicator.
            case 2: {
                final Composer composer4 = (Composer) obj0;
                int intValue = (Integer) obj1;
                Typography pickerTypography = PickersKt.pickerTypography;
                if (composer4.u(intValue & 1, (intValue & 3) != 2)) {
                    ComposableLambdaImpl composableLambdaImpl5 = ComposableLambdaKt.b(-2038952578, new ButtonDialogLambda(18, onDismiss), composer4);
                    ComposableLambdaImpl composableLambdaImpl6 = ComposableLambdaKt.b(1031943873, new PickerContent(this.scrollState, this.options, this.onSelect, this.labels, this.onDismiss, this.selectedValue, 5), composer4);
                    AndroidAlertDialog_androidKt.a(this.onDismiss, ComposableSingletons$PickersKt.pickersLambda5, null, composableLambdaImpl5, ComposableSingletons$PickersKt.pickersLambda7, composableLambdaImpl6, null, 0L, 0L, 0L, 0L, null, composer4, 1772592, 0, 16276);
                } else {
                    composer4.O();
                }
                return unit;
            }
            // List body without a scroll indicator. Case 4 and the fallthrough repeat this layout
            // step for step, differing only in the IndexedAction2 tag, the integer group keys and
            // the added indicator.
            case 3: {
                final Composer composer5 = (Composer) obj0;
                int intValue2 = (Integer) obj1;
                Typography pickerTypography = PickersKt.pickerTypography;
                if (composer5.u(intValue2 & 1, ((intValue2 & 3) != 2))) {
                    Modifier modifier3 = SizeKt.f(modifier1, 1.0f);
                    Modifier modifier4 = SizeKt.j(modifier3, 0.0f, 200.0f, 1);
                    MeasurePolicy boxMeasurePolicy1 = BoxKt.d(biasAlignment1, false);
                    // Long.hashCode folds the long from q() into the int written with
                    // ComposeUiNode.Companion.j below. The column and each row repeat this pattern
                    // with their own hash.
                    int i3 = Long.hashCode(composer5.q());
                    PersistentCompositionLocalMap compositionLocalMap1 = composer5.s();
                    // ComposedModifierKt.d receives the box's chain before the node setup, and its
                    // result is what gets written with ComposeUiNode.Companion.d.
                    Modifier modifier5 = ComposedModifierKt.d(composer5, modifier4);
                    ComposeUiNode.y1.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // If k() returns null, ComposablesKt.b() runs and, should it return, throw
                    // null raises a NullPointerException, so the node setup below is never reached
                    // in that state.
                    if (composer5.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer5.K();
                    // The factory ComposeUiNode.Companion.b is handed to N only when g() is true;
                    // otherwise t() is called without it.
                    if (composer5.g()) {
                        composer5.N(function0);
                    } else {
                        composer5.t();
                    }
                    // Five writes in a fixed order: measure policy, composition-local map, key
                    // hash, the Function1 entry through Updater.c, then the composed modifier. The
                    // column and every row keep the same order.
                    Function2 function2 = ComposeUiNode.Companion.g;
                    Updater.d(composer5, boxMeasurePolicy1, function2);
                    Function2 function22 = ComposeUiNode.Companion.f;
                    Updater.d(composer5, compositionLocalMap1, function22);
                    Function2 function23 = ComposeUiNode.Companion.j;
                    Updater.d(composer5, i3, function23);
                    Function1 function1 = ComposeUiNode.Companion.k;
                    Updater.c(composer5, function1);
                    Function2 function24 = ComposeUiNode.Companion.d;
                    Updater.d(composer5, modifier5, function24);
                    // Built from modifier1 rather than from the box's chain: the scroll modifier
                    // takes scrollState and two true flags, then SizeKt.f with 1.0f and
                    // PaddingKt.j with 16.0f follow.
                    Modifier modifier6 = SizeKt.f(ScrollKt.b(modifier1, this.scrollState, true, true), 1.0f);
                    ThemeKt.getDimensions(composer5).getClass();
                    Modifier modifier2 = PaddingKt.j(modifier6, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical1, horizontal1, composer5, 0);
                    int i4 = Long.hashCode(composer5.q());
                    PersistentCompositionLocalMap compositionLocalMap2 = composer5.s();
                    Modifier modifier7 = ComposedModifierKt.d(composer5, modifier2);
                    if (composer5.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer5.K();
                    if (composer5.g()) {
                        composer5.N(function0);
                    } else {
                        composer5.t();
                    }
                    Updater.d(composer5, columnMeasurePolicy, function2);
                    Updater.d(composer5, compositionLocalMap2, function22);
                    // ComposeNodeHelper.updateCompositeKeyHash is passed the column's hash
                    // together with the same ComposeUiNode.Companion.j and .k entries that the box
                    // handed to Updater.d and Updater.c one at a time.
                    ComposeNodeHelper.updateCompositeKeyHash(i4, composer5, function23, composer5, function1);
                    Updater.d(composer5, modifier7, function24);
                    // The loop is bracketed by Y with this key and the S() after it; case 4 and
                    // the fallthrough use keys of their own.
                    composer5.Y(-1807525876);
                    // i5 is the row position, used to pick the label and passed to the action. It
                    // advances in step with the iterator, so it always equals the number of
                    // options already visited.
                    int i5 = 0;
                    for (Object option : iterable) {
                        int i6 = i5 + 1;
                        // i5 turns negative only after wrapping past Integer.MAX_VALUE rows;
                        // CollectionsKt.g0() is then called and throw null follows.
                        if (i5 < 0) {
                            CollectionsKt.g0();
                            throw null;
                        }
                        // For example, options [1, 2, 4] gives i1 values 1, 2 and 4 at positions
                        // 0, 1 and 2.
                        int i1 = ((Number) option).intValue();
                        Modifier modifier8 = SizeKt.f(modifier1, 1.0f);
                        Function2 onSelect = this.onSelect;
                        // Non-short-circuit | means all five calls run on every pass, whatever the
                        // earlier ones return.
                        boolean changed1 = composer5.X(onSelect) | composer5.d(i1) | composer5.G(labels) | composer5.d(i5) | composer5.X(onDismiss);
                        Object object1 = composer5.E();
                        // The action is rebuilt when any of the five inputs differs or the slot
                        // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so
                        // the click action stays the same object between passes.
                        if (changed1 || object1 == composer) {
                            // Tag 1 marks the case-3 action; case 4 uses 2 and the fallthrough 0.
                            // Tapping the third row of [1, 2, 4], for instance, uses an action
                            // built with value 4 and position 2.
                            object1 = new IndexedAction2(onSelect, i1, labels, i5, onDismiss, 1);
                            composer5.v(object1);
                        }
                        // The cast to Function0 relies on the slot holding the IndexedAction2
                        // stored above. The clickable chain then goes through
                        // GeneralHelpers.applyThemePadding with 0.0f, 8.0f and 1.
                        Modifier modifier9 = GeneralHelpers.applyThemePadding(composer5, ClickableKt.d(modifier8, false, null, (Function0) object1, 15), 0.0f, 8.0f, 1);
                        // RowKt.a receives the horizontal arrangement and vertical alignment read
                        // at the top of invoke, with flag 48.
                        RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, vertical, composer5, 48);
                        int i7 = Long.hashCode(composer5.q());
                        PersistentCompositionLocalMap compositionLocalMap3 = composer5.s();
                        Modifier modifier10 = ComposedModifierKt.d(composer5, modifier9);
                        ComposeUiNode.y1.getClass();
                        Function0 function02 = ComposeUiNode.Companion.b;
                        if (composer5.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer5.K();
                        if (composer5.g()) {
                            composer5.N(function02);
                        } else {
                            composer5.t();
                        }
                        Updater.d(composer5, rowMeasurePolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer5, compositionLocalMap3, ComposeUiNode.Companion.f);
                        Updater.d(composer5, i7, ComposeUiNode.Companion.j);
                        Updater.c(composer5, ComposeUiNode.Companion.k);
                        Updater.d(composer5, modifier10, ComposeUiNode.Companion.d);
                        // The label is chosen by position, not by value. With options [1, 2, 4]
                        // and labels [Low, Mid, High], position 2 shows High while its value is 4.
                        Object object2 = labels.get(i5);
                        Modifier modifier11 = rowScopeInstance.a(modifier1, 1.0f);
                        // Text color comes from the theme's textColor; the style is the k field of
                        // MaterialTheme's Typography.
                        long color = ThemeKt.getColors(composer5).textColor;
                        Typography typography1 = MaterialTheme.c(composer5);
                        TextKt.b((String) object2, modifier11, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography1.k, composer5, 0, 0, 131064);

                        // With selectedValue 2, only the middle row of [1, 2, 4] gets the icon.
                        // Duplicate values equal to 2 would each get it, and a selectedValue
                        // matching no option leaves every row without it.
                        if (i1 == num.intValue()) {
                            // Each branch opens with its own Y key and closes with S(), so every
                            // row makes one Y and one S call whichever branch runs.
                            composer5.Y(-1378599885);
                            ImageVector imageVector = CheckKt.a();
                            long color2 = ThemeKt.getColors(composer5).accentColor;
                            // The icon has content description "Selected", SizeKt.p with 20.0f and
                            // the accentColor tint; 48 | 384 equals 432, the literal the
                            // fallthrough passes.
                            IconKt.b(imageVector, "Selected", SizeKt.p(modifier1, 20.0f), color2, composer5, 48 | 384, 0);
                            composer5.S();
                        } else {
                            composer5.Y(-1378261520);
                            composer5.S();
                        }
                        composer5.x();
                        i5 = i6;
                    }
                    // Case 3 ends with S() and two x() calls back to back. Case 4 and the
                    // fallthrough call drawScrollIndicator between those two x() calls.
                    composer5.S();
                    composer5.x();
                    composer5.x();
                } else {
                    // Reached when u returns false; no box, column or rows are built on this pass.
                    composer5.O();
                }
                return unit;
            }
            // Same layout as case 3 plus a scroll indicator. Rows carry IndexedAction2 tag 2, and
            // the groups use keys -1224977960, 417011082 and 417349447.
            case 4: {
                final Composer composer6 = (Composer) obj0;
                int intValue = (Integer) obj1;
                Typography pickerTypography = PickersKt.pickerTypography;
                if (composer6.u(intValue & 1, ((intValue & 3) != 2)? true : false)) {

                    Modifier modifier22 = androidx.compose.foundation.layout.SizeKt.f(modifier1, 1.0f);
                    Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.j(modifier22, 0.0f, 200.0f, 1);
                    MeasurePolicy boxMeasurePolicy = BoxKt.d(biasAlignment1, false);
                    int i2 = Long.hashCode(composer6.q());
                    PersistentCompositionLocalMap compositionLocalMap1 = composer6.s();
                    Modifier modifier7 = ComposedModifierKt.d(composer6, modifier3);
                    ComposeUiNode.y1.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    if (composer6.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer6.K();
                    if (composer6.g()) {
                        composer6.N(function0);
                    } else {
                        composer6.t();
                    }
                    Function2 function2 = ComposeUiNode.Companion.g;
                    Updater.d(composer6, boxMeasurePolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.f;
                    Updater.d(composer6, compositionLocalMap1, function22);
                    Function2 function23 = ComposeUiNode.Companion.j;
                    Updater.d(composer6, i2, function23);
                    Function1 function1 = ComposeUiNode.Companion.k;
                    Updater.c(composer6, function1);
                    Function2 function24 = ComposeUiNode.Companion.d;
                    Updater.d(composer6, modifier7, function24);

                    // Held in a local because it is used twice: once by the column's scroll
                    // modifier here and once by drawScrollIndicator after the list.
                    ScrollState scrollState = this.scrollState;
                    Modifier modifier4 = SizeKt.f(ScrollKt.b(modifier1, scrollState, true, true), 1.0f);
                    ThemeKt.getDimensions(composer6).getClass();
                    Modifier modifier2 = PaddingKt.j(modifier4, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical1, horizontal1, composer6, 0);
                    int hashCode = Long.hashCode(composer6.q());
                    PersistentCompositionLocalMap currentRecomposeScope = composer6.s();
                    Modifier modifier5 = ComposedModifierKt.d(composer6, modifier2);
                    if (composer6.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer6.K();
                    if (composer6.g()) {
                        composer6.N(function0);
                    } else {
                        composer6.t();
                    }
                    Updater.d(composer6, columnMeasurePolicy, function2);
                    Updater.d(composer6, currentRecomposeScope, function22);
                    // Same helper call as in case 3, with the column's hash and the j and k
                    // entries.
                    ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer6, function23, composer6, function1);
                    Updater.d(composer6, modifier5, function24);
                    composer6.Y(-1224977960);
                    int i3 = 0;
                    // i3 is the row position here, starting at 0 and advancing once per option.
                    for (Object option : iterable) {
                        int i4 = i3 + 1;
                        // Only reachable after the position wraps past Integer.MAX_VALUE; g0() is
                        // called, then throw null.
                        if (i3 < 0) {
                            CollectionsKt.g0();
                            throw null;
                        }
                        int i5 = ((Number) option).intValue();
                        Modifier modifier6 = androidx.compose.foundation.layout.SizeKt.f(modifier1, 1.0f);
                        Function2 onSelect = this.onSelect;
                        // Same five rebuild inputs as case 3, with onDismiss read through this;
                        // all five calls run every pass.
                        boolean changed = composer6.X(onSelect) | composer6.d(i5) | composer6.G(labels) | composer6.d(i3) | composer6.X(this.onDismiss);
                        Object nextSlot = composer6.E();
                        if (changed || nextSlot == composer) {
                            // Tag 2 marks the case-4 action; the captures are the same as in case
                            // 3.
                            nextSlot = new IndexedAction2(onSelect, i5, labels, i3, this.onDismiss, 2);
                            composer6.v(nextSlot);
                        }
                        Modifier modifier8 = GeneralHelpers.applyThemePadding(composer6, ClickableKt.d(modifier6, false, null, (Function0) nextSlot, 15), 0.0f, 8.0f, 1);
                        RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, vertical, composer6, 48);
                        int hashCode2 = Long.hashCode(composer6.q());
                        PersistentCompositionLocalMap currentRecomposeScope2 = composer6.s();
                        Modifier modifier9 = ComposedModifierKt.d(composer6, modifier8);
                        ComposeUiNode.y1.getClass();
                        Function0 function02 = ComposeUiNode.Companion.b;
                        if (composer6.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer6.K();
                        if (composer6.g()) {
                            composer6.N(function02);
                        } else {
                            composer6.t();
                        }
                        Updater.d(composer6, rowMeasurePolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer6, currentRecomposeScope2, ComposeUiNode.Companion.f);
                        Updater.d(composer6, hashCode2, ComposeUiNode.Companion.j);
                        Updater.c(composer6, ComposeUiNode.Companion.k);
                        Updater.d(composer6, modifier9, ComposeUiNode.Companion.d);
                        // Position lookup again, so labels must be at least as long as options.
                        Object obj02 = labels.get(i3);
                        Modifier modifier10 = rowScopeInstance.a(modifier1, 1.0f);
                        long color = ThemeKt.getColors(composer6).textColor;
                        Typography typography = MaterialTheme.c(composer6);
                        TextKt.b((String) obj02, modifier10, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.k, composer6, 0, 0, 131064);
                        // selectedValue is unboxed into i6 before the comparison, once per row, as
                        // in case 3.
                        int i6 = num.intValue();
                        if (i5 == i6) {
                            composer6.Y(417011082);
                            ImageVector imageVector = CheckKt.a();
                            long color2 = ThemeKt.getColors(composer6).accentColor;
                            IconKt.b(imageVector, "Selected", androidx.compose.foundation.layout.SizeKt.p(modifier1, 20.0f), color2, composer6, 48| 384, 0);
                            composer6.S();
                        } else {
                            composer6.Y(417349447);
                            composer6.S();
                        }
                        composer6.x();
                        i3 = i4;
                    }
                    composer6.S();
                    composer6.x();
                    // After the list: BoxScopeInstance.a.f aligns the indicator to
                    // Alignment.Companion.f within the box, and PaddingKt.j takes 4.0f in the slot
                    // where the column used 16.0f.
                    BiasAlignment biasAlignment = Alignment.Companion.f;
                    Modifier modifier11 = BoxScopeInstance.a.f(modifier1, biasAlignment);
                    ThemeKt.getDimensions(composer6).getClass();
                    Modifier modifier12 = PaddingKt.j(modifier11, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    // Receives the same scrollState as the column, Color.e at 0.3f, and the
                    // theme's accentColor, with flags 3456.
                    PickersKt.drawScrollIndicator(scrollState, modifier12, Color.b(Color.e, 0.3f), ThemeKt.getColors(composer6).accentColor, composer6, 3456);
                    // This final x() follows the indicator, in the position where case 3 places
                    // its second x().
                    composer6.x();
                } else {
                    composer6.O();
                }
                return unit;
            }
        }
        // Reached for caseIndex 5, which case 2 builds, and for any index outside 0-4. The layout
        // matches case 4, with IndexedAction2 tag 0 and its own group keys.
        final Composer composer7 = (Composer) obj0;
        int intValue = (Integer) obj1;
        Typography pickerTypography = PickersKt.pickerTypography;
        // Same flag check as the cases above: low bits equal to 2 skip the body and O() is called.
        if (composer7.u(intValue & 1, ((intValue & 3) != 2)? true : false)) {
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.f(modifier1, 1.0f);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.j(modifier2, 0.0f, 200.0f, 1);
            MeasurePolicy boxMeasurePolicy = BoxKt.d(biasAlignment1, false);
            int i = Long.hashCode(composer7.q());
            PersistentCompositionLocalMap compositionLocalMap = composer7.s();
            Modifier modifier3 = ComposedModifierKt.d(composer7, modifier);
            ComposeUiNode.y1.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (composer7.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer7.K();
            if (composer7.g()) {
                composer7.N(function0);
            } else {
                composer7.t();
            }
            Function2 function2 = ComposeUiNode.Companion.g;
            Updater.d(composer7, boxMeasurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.f;
            Updater.d(composer7, compositionLocalMap, function22);
            Function2 function23 = ComposeUiNode.Companion.j;
            Updater.d(composer7, i, function23);
            Function1 function1 = ComposeUiNode.Companion.k;
            Updater.c(composer7, function1);
            Function2 function24 = ComposeUiNode.Companion.d;
            Updater.d(composer7, modifier3, function24);
            // Held in a local because both the column's scroll modifier and drawScrollIndicator
            // use it.
            ScrollState scrollState2 = this.scrollState;
            Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.f(ScrollKt.b(modifier1, scrollState2, true, true), 1.0f);
            ThemeKt.getDimensions(composer7).getClass();
            Modifier modifier5 = PaddingKt.j(modifier4, 0.0f, 0.0f, 16.0f, 0.0f, 11);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical1, horizontal1, composer7, 0);
            int hashCode = Long.hashCode(composer7.q());
            PersistentCompositionLocalMap currentRecomposeScope = composer7.s();
            Modifier modifier6 = ComposedModifierKt.d(composer7, modifier5);
            if (composer7.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer7.K();
            if (composer7.g()) {
                composer7.N(function0);
            } else {
                composer7.t();
            }
            Updater.d(composer7, columnMeasurePolicy, function2);
            Updater.d(composer7, currentRecomposeScope, function22);
            // Same helper call as in the cases, covering the column's hash and the j and k
            // entries.
            ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer7, function23, composer7, function1);
            Updater.d(composer7, modifier6, function24);
            // Key for the fallthrough's row loop; it differs from the keys of case 3 and case 4.
            composer7.Y(-1724102698);
            // i4 is the row position; it picks the label and goes to the action.
            int i4 = 0;
            for (Object obj02 : iterable) {
                int i2 = i4 + 1;
                // Only reached after the position wraps past Integer.MAX_VALUE; g0() is called,
                // then throw null.
                if (i4 < 0) {
                    CollectionsKt.g0();
                    throw null;
                }
                int i3 = ((Number) obj02).intValue();
                Modifier modifier7 = androidx.compose.foundation.layout.SizeKt.f(modifier1, 1.0f);
                Function2 onSelect = this.onSelect;
                // The five rebuild inputs as in the cases, each call run on every pass.
                boolean changed2 = composer7.X(onSelect) | composer7.d(i3) | composer7.G(labels) | composer7.d(i4) | composer7.X(this.onDismiss);
                Object nextSlot2 = composer7.E();
                if (changed2 || nextSlot2 == composer) {
                    // Tag 0 marks the fallthrough's action. For [1, 2, 4], tapping the first row
                    // uses value 1 and position 0.
                    nextSlot2 = new IndexedAction2(onSelect, i3, labels, i4, this.onDismiss, 0);
                    composer7.v(nextSlot2);
                }
                Modifier modifier8 = GeneralHelpers.applyThemePadding(composer7, ClickableKt.d(modifier7, false, null, (Function0) nextSlot2, 15), 0.0f, 8.0f, 1);
                RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, vertical, composer7, 48);
                int i5 = Long.hashCode(composer7.q());
                PersistentCompositionLocalMap currentRecomposeScope2 = composer7.s();
                Modifier modifier9 = ComposedModifierKt.d(composer7, modifier8);
                ComposeUiNode.y1.getClass();
                Function0 function02 = ComposeUiNode.Companion.b;
                if (composer7.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer7.K();
                if (composer7.g()) {
                    composer7.N(function02);
                } else {
                    composer7.t();
                }
                Updater.d(composer7, rowMeasurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer7, currentRecomposeScope2, ComposeUiNode.Companion.f);
                Updater.d(composer7, i5, ComposeUiNode.Companion.j);
                Updater.c(composer7, ComposeUiNode.Companion.k);
                Updater.d(composer7, modifier9, ComposeUiNode.Companion.d);
                // Label by position: labels.get(i4) is cast to String.
                Object obj03 = labels.get(i4);
                Modifier modifier10 = rowScopeInstance.a(modifier1, 1.0f);
                long color = ThemeKt.getColors(composer7).textColor;
                Typography typography = MaterialTheme.c(composer7);
                TextKt.b((String) obj03, modifier10, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.k, composer7, 0, 0, 131064);
                int i6 = num.intValue();
                // With selectedValue 4 and options [1, 2, 4], only position 2 shows the icon.
                if (i3 == i6) {
                    composer7.Y(-348571884);
                    ImageVector imageVector = CheckKt.a();
                    long color2 = ThemeKt.getColors(composer7).accentColor;
                    Modifier modifier11 = androidx.compose.foundation.layout.SizeKt.p(modifier1, 20.0f);
                    // 432 is the same flag value that case 3 and case 4 write as 48 | 384.
                    IconKt.b(imageVector, "Selected", modifier11, color2, composer7, 432, 0);
                    composer7.S();
                } else {
                    composer7.Y(-348233519);
                    composer7.S();
                }
                composer7.x();
                i4 = i2;
            }
            composer7.S();
            composer7.x();
            // Indicator placement as in case 4: Alignment.Companion.f through BoxScopeInstance and
            // 4.0f through PaddingKt.j.
            BiasAlignment biasAlignment2 = Alignment.Companion.f;
            Modifier modifier12 = BoxScopeInstance.a.f(modifier1, biasAlignment2);
            ThemeKt.getDimensions(composer7).getClass();
            Modifier modifier13 = PaddingKt.j(modifier12, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            // Same scrollState as the column, the 0.3f Color.e and the accentColor, with flags
            // 3456.
            PickersKt.drawScrollIndicator(scrollState2, modifier13, Color.b(Color.e, 0.3f), ThemeKt.getColors(composer7).accentColor, composer7, 3456);
            composer7.x();
        } else {
            composer7.O();
        }
        // The same Unit.INSTANCE that the cases return through unit.
        return Unit.INSTANCE;
    }
}
