/*
 * Shared Composable lambdas with three arguments, selected by kind. Kinds 0 to 3 and 6 to 9 show a
 * button label from a string resource under a RowScope, each with its own text, color and style.
 * Kind 4 passes SnackbarData to SnackbarKt.c, and kind 5 passes an image scope to
 * SubcomposeAsyncImageKt.c. Any other kind runs a measure body instead. Each Composable branch
 * first runs composer.u on the changed flags and calls composer.O() instead of its content when
 * that returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;

import au.com.alnelin.R;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class RowButtonContent implements Function3 {

    // Selects which of the shared lambda bodies runs.
    public final int kind;

    /**
     * Kind is the only state and never changes after construction.
     */
    public RowButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Argument types depend on kind. For 0 to 9, obj2 is a Composer and obj3 the boxed flags,
        // while obj is a RowScope, SnackbarData or SubcomposeAsyncImageScope. Otherwise the three
        // are MeasureScope, Measurable and Constraints. A mismatch fails at the first cast.
        switch (i) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Dereferences the scope, so a null RowScope fails here with a
                // NullPointerException before the string lookup.
                rowScope.getClass();
                // Mask 17 keeps bits 0 and 4, and the second argument is false only when they give
                // exactly 16. For example, flags 16 gives false and flags 17 gives true.
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, R.string.btn_forgot_password);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    // Cases 0 and 1 differ only in the string resource. Both derive their style by
                    // passing FontWeight.h into TextStyle.a on the theme's j style.
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, R.string.share_camera_button_text);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Locale.ROOT keeps the capitals independent of the device locale; under a
                    // Turkish default, for example, i would become a dotted capital.
                    String upperCase = StringResources_androidKt.c(composer, R.string.edit).toUpperCase(Locale.ROOT);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    // Unlike cases 0 and 1, this passes a fixed ColorKt.d color in the third slot
                    // and 384 as the first int after the composer. Case 3 repeats this with
                    // R.string.cancel.
                    TextKt.b(upperCase, null, ColorKt.d(4282991951L), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 3: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String upperCase = StringResources_androidKt.c(composer, R.string.cancel).toUpperCase(Locale.ROOT);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    TextKt.b(upperCase, null, ColorKt.d(4282991951L), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 4: {
                SnackbarData snackbarData = (SnackbarData) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Mask 6 clear means the flags hold no verdict on the argument yet, so one is
                // added: 4 if the chosen composer check returns true, 2 if it returns false.
                if ((intValue & 6) == 0) {
                    // bit 8 selects how the argument is compared for changes
                    intValue |= ((intValue & 8) == 0 ? composer.X(snackbarData) : composer.G(snackbarData)) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. For example, flags 0 whose check returned true
                // become 4, and 4 & 19 is not 18, so content runs.
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 1 to 3 of the flags (mask 14) are forwarded.
                    SnackbarKt.c(snackbarData, null, null, 0L, 0L, 0L, 0.0f, composer, intValue & 14);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 5: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // Same scheme as the snackbar branch, but it always uses composer.X, with no
                    // alternative check.
                    intValue |= composer.X(subcomposeAsyncImageScope) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    SubcomposeAsyncImageKt.c(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, R.string.manage);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    // Overrides color with Color.b and weight with FontWeight.j, and its last
                    // TextStyle.a argument is 16777210 rather than 16777211.
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, Color.b, 0L, FontWeight.j, null, 0L, null, 0L, null, null, 16777210), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 7, 8 and 9 are identical: R.string.view_all_cams in Color.f with the
                    // theme's n style, so those three kinds give the same result.
                    String text = StringResources_androidKt.c(composer, R.string.view_all_cams);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextKt.b(text, null, Color.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).n, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, R.string.view_all_cams);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextKt.b(text, null, Color.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).n, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 9: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, R.string.view_all_cams);
                    ColorScheme colorScheme = ThemeKt.colorScheme;
                    TextKt.b(text, null, Color.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).n, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                // Any kind above 9 or below 0 lands here. It passes constraints.a to measurable.R
                // and gives placeable.a and the height to measureScope.j1 along with one map entry
                // and a PlaceablePlacer.
                Placeable placeable = measurable.R(constraints.a);
                // Integer division drops the remainder, so a height of 25 puts the entry at 12.
                int height = placeable.b;
                // the vertical alignment line sits at half the measured height
                return measureScope.j1(placeable.a, height, MapsKt.g(new Pair(SliderKt.g, Integer.valueOf(height / 2))), new PlaceablePlacer(placeable, 13));
            }
        }
    }

}
