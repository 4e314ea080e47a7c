/*
 * Renders a stored string as one of several Compose text layouts, selected by id when the object
 * is built and run as a three-argument lambda of a layout scope, a Composer and a boxed Int of
 * changed flags. Every case casts its arguments, then runs its body only when composer.u returns
 * true; otherwise it calls composer.O alone. Most cases make a single TextKt.b call with a
 * different style. Case 2 builds a column holding two half-width boxes, and case 3 builds a row
 * with the text and a forward-arrow icon, each through an explicit sequence of composer.K,
 * composer.g, Updater and composer.x calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ArrowForwardIosKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextRowLambda implements Function3 {
    /**
     * Fixed per instance; each value picks one switch case in invoke.
     */
    public final int id;
    /**
     * Case 0 calls toUpperCase on it, so it must be non-null there; the other cases pass it
     * straight to a text composable.
     */
    public final String text;

    public TextRowLambda(String text, int id) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each ternary that ends in fallback equals its comparison alone.
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    // A null changedObject throws NullPointerException on unboxing, and a
                    // non-Integer throws ClassCastException, before composer.u is reached.
                    int intValue = (Integer) changedObject;
                    // Example: intValue 16 gives 16 & 0x11 = 16, so the second argument is false;
                    // 17 gives 17 and 0 gives 0, and both of those make it true.
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16)) {
                        Locale locale = Locale.getDefault();
                        // Upper-casing uses the device's default locale, so the shown text changes
                        // with that locale; under a Turkish locale 'i' becomes 'İ' rather than
                        // 'I'.
                        String upperText = this.text.toUpperCase(locale);
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        TextStyle titleStyle = MaterialTheme.c(composer).j;
                        FontWeight fontWeight = FontWeight.h;
                        // The upper-cased copy is drawn rather than this.text, in the theme's
                        // headerTextColor with weight FontWeight.h, both merged into the base
                        // style through TextStyle.a.
                        TextKt.b(upperText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyle.a(titleStyle, ThemeKt.colors(composer).headerTextColor, 0L, fontWeight, null, 0L,
                                        null, 0L, null, null, 16777210),
                                composer, 0, 0, 131070);
                    } else {
                        // Taken when composer.u returns false, in which case TextKt.b is not
                        // called.
                        composer.O();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16)) {
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        // Cases 1, 4 and 6 and the default branch run this same code: the text
                        // unchanged, with weight FontWeight.h over the same base style. Case 0
                        // differs by upper-casing the text and by also setting headerTextColor.
                        TextStyle style = TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null,
                                0L, null, null, 16777211);
                        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131070);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 2:
                {
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Adds a bit for the scope only when the 2 and 4 bits of the incoming value
                    // are both clear: 4 when composer.X(scope) is true, else 2. A caller that
                    // already set either bit keeps its value.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(scope) ? 4 : 2;
                    }
                    // Example: incoming 16 with X false becomes 18, and 18 & 0x13 = 18 makes the
                    // second argument false; with X true it becomes 20, and 20 & 0x13 = 16 makes
                    // it true.
                    if (composer.u(1 & intValue, (intValue & 0x13) != 18)) {
                        // Two half-width boxes: the current-location label and the given text.
                        float halfWidth = scope.h() / 2.0F;
                        Modifier.Companion companion = Modifier.Companion.a;
                        Modifier fillModifier = SizeKt.c(companion, 1.0F);
                        ThemeKt.dimensions(composer);
                        Modifier paddedModifier = PaddingKt.j(fillModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)); for example, 0x100000002 gives 3. The same fold is taken again
                        // before each nested box.
                        int hashCode = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap map = composer.s();
                        Modifier columnModifier = ComposedModifierKt.d(composer, paddedModifier);
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // If composer.k() returns null, ComposablesKt.b() is called, and throw
                        // null then raises NullPointerException should that call return, so
                        // composer.K is never reached.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.K();
                        // composer.g() chooses between composer.N with the constructor function
                        // and composer.t; the same choice is repeated for each of the three nodes
                        // in this case.
                        if (composer.g()) {
                            composer.N(constructor);
                        } else {
                            composer.t();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                        // These Updater calls follow composer.K and its branch and come before any
                        // child. The label box and the text box repeat this sequence with their
                        // own policy, locals, hash and modifier.
                        Updater.d(composer, policy, setMeasurePolicy);
                        Function2 setCompositionLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, map, setCompositionLocalMap);
                        // Boxed explicitly here, whereas case 3 passes the int directly and relies
                        // on autoboxing.
                        Integer boxedHash = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.j;
                        Updater.d(composer, boxedHash, setCompositeKeyHash);
                        Function1 nodeInit = ComposeUiNode.Companion.k;
                        Updater.c(composer, nodeInit);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, columnModifier, setModifier);
                        // labelBoxModifier and textBoxModifier are built the same way from
                        // halfWidth; only the text box adds padding afterwards.
                        Modifier labelBoxModifier = SizeKt.f(SizeKt.h(companion, halfWidth), 1.0F);
                        MeasurePolicy labelPolicy = BoxKt.d(Alignment.Companion.g, false);
                        int labelHash = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap labelLocals = composer.s();
                        Modifier labelModifier = ComposedModifierKt.d(composer, labelBoxModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.N(constructor);
                        } else {
                            composer.t();
                        }
                        Updater.d(composer, labelPolicy, setMeasurePolicy);
                        Updater.d(composer, labelLocals, setCompositionLocalMap);
                        // ComposeNodeUpdates.updateCompositeKeyHash receives the hash, the setter
                        // and nodeInit in one call, where the column above makes separate
                        // Updater.d and Updater.c calls.
                        ComposeNodeUpdates.updateCompositeKeyHash(labelHash, composer, setCompositeKeyHash, composer,
                                nodeInit);
                        Updater.d(composer, labelModifier, setModifier);
                        // The label text comes from the use_current_location string resource and
                        // its color from the ww_primary_color color resource, not from the theme
                        // colors used by the second box.
                        String label = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.use_current_location);
                        long labelColor = ColorResources_androidKt.a(composer,
                                au.com.alnelin.R.color.ww_primary_color);
                        TextStyle baseStyle = MaterialTheme.c(composer).o;
                        FontWeight fontWeight = FontWeight.b;
                        TextKt.b(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyle.a(baseStyle, 0L, ThemeKt.fontSizes(composer).labelSize, fontWeight, null, 0L,
                                        null, 0L, null, null, 16777209),
                                composer, 0, 0, 131066);
                        // Matches the label box's composer.K and must stay after the label's
                        // TextKt.b call; each of the three K calls in this case has exactly one
                        // matching composer.x.
                        composer.x();
                        Modifier textBoxModifier = SizeKt.f(SizeKt.h(companion, halfWidth), 1.0F);
                        ThemeKt.dimensions(composer);
                        // Unlike the label box, this box receives extra padding: 8.0F as the third
                        // float passed to PaddingKt.j.
                        Modifier textPaddedModifier = PaddingKt.j(textBoxModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        MeasurePolicy textPolicy = BoxKt.d(Alignment.Companion.a, false);
                        int textHash = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap textLocals = composer.s();
                        Modifier textModifier = ComposedModifierKt.d(composer, textPaddedModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.N(constructor);
                        } else {
                            composer.t();
                        }
                        Updater.d(composer, textPolicy, setMeasurePolicy);
                        Updater.d(composer, textLocals, setCompositionLocalMap);
                        ComposeNodeUpdates.updateCompositeKeyHash(textHash, composer, setCompositeKeyHash, composer,
                                nodeInit);
                        Updater.d(composer, textModifier, setModifier);
                        // The value text uses the theme's secondaryTextColor and valueSize, while
                        // the label above uses labelSize; both share FontWeight.b, stored earlier
                        // in fontWeight.
                        long textColor = ThemeKt.colors(composer).secondaryTextColor;
                        TextStyle style = TextStyle.a(MaterialTheme.c(composer).o, 0L,
                                ThemeKt.fontSizes(composer).valueSize, fontWeight, null, 0L, null, 0L, null, null,
                                16777209);
                        TextKt.b(this.text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0,
                                24960, 110586);
                        // The first x matches the text box's K, and the second matches the
                        // column's K opened at the top of this case.
                        composer.x();
                        composer.x();
                    } else {
                        // Taken when composer.u returns false, so composer.K is not called for any
                        // of the three nodes.
                        composer.O();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same check as cases 0 and 1: for intValue 16 the comparison is false, so
                    // composer.u gets a false second argument.
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        FillElement fillElement = SizeKt.c;
                        ThemeKt.dimensions(composer);
                        // The row modifier starts from the shared SizeKt.c element rather than
                        // from Modifier.Companion, and passes 12.0F as the single float to
                        // PaddingKt.f.
                        Modifier modifier = PaddingKt.f(fillElement, 12.0F);
                        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                        RowMeasurePolicy policy = RowKt.a(Arrangement.g, verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap map = composer.s();
                        Modifier rowModifier = ComposedModifierKt.d(composer, modifier);
                        Function0 constructor = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.N(constructor);
                        } else {
                            composer.t();
                        }
                        Updater.d(composer, policy, ComposeUiNode.Companion.g);
                        Updater.d(composer, map, ComposeUiNode.Companion.f);
                        // hashCode is autoboxed to Integer here, with the same effect as the
                        // explicit boxing in case 2.
                        Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, rowModifier, ComposeUiNode.Companion.d);
                        // The text is drawn with a null style argument, and the icon call follows
                        // it, so in call order the text comes before the arrow.
                        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        // The arrow icon is tinted with the theme's iconTint.
                        IconKt.b(ArrowForwardIosKt.a(), null, null, ThemeKt.colors(composer).iconTint, composer, 48, 4);
                        // This is the only x in this case and matches the row's K; the text and
                        // icon calls must stay between the two.
                        composer.x();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        TextStyle style = TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null,
                                0L, null, null, 16777211);
                        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131070);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        // fontSize is read through MaterialTheme.c(composer) on each call and
                        // passed as the fourth argument of TextKt.b, with no style argument,
                        // unlike the other single-text cases.
                        long fontSize = MaterialTheme.c(composer).h.a.b;
                        TextKt.b(this.text, null, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262126);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        TextStyle style = TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null,
                                0L, null, null, 16777211);
                        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131070);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // This is the only case that uses the Material 2
                        // androidx.compose.material.TextKt rather than the Material 3 one, and it
                        // passes no style.
                        androidx.compose.material.TextKt.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            // Reached by any id other than 0 to 7; the body repeats cases 1, 4 and 6.
            default:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.u(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ColorScheme colorScheme = ThemeKt.colorScheme;
                        TextStyle style = TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null,
                                0L, null, null, 16777211);
                        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131070);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
        }
    }
}
