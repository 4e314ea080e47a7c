/*
 * Replays one of three composables from captured arguments, chosen by kind: 0 calls
 * FireDangerRatingTabletViewKt.TextSurface, 1 calls FireDangerRatingViewKt.drawRatingLabel, and
 * any other kind calls TimePickerDialogKt.b. The field first is untyped because it holds a String
 * for the rating calls and a Modifier for the dialog call. Which constructor built the object
 * decides both that type and the kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import au.com.alnelin.features.weather.FireDangerRatingTabletViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingDialogContent implements Function2 {

    public final int kind;
    public final Object first;
    public final Shape shape;
    public final long value;

    // Always renders the time picker dialog content.
    public RatingDialogContent(final Modifier first, final Shape shape, final long value, final int flags) {
        this.kind = 2;
        this.first = first;
        this.shape = shape;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object first = this.first;
        switch (kind) {
            default: {
                final Modifier modifier = (Modifier)first;
                ((Integer)o2).getClass();
                // The Integer is only cast and null-checked; every branch sends
                // updateChangedFlags(1) instead of it.
                TimePickerDialogKt.b(modifier, this.shape, this.value, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                final String s = (String)first;
                ((Integer)o2).getClass();
                // The rating calls take text, value, shape in that order, while the dialog call
                // takes modifier, shape, value.
                FireDangerRatingViewKt.drawRatingLabel(s, this.value, this.shape, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                final String s2 = (String)first;
                ((Integer)o2).getClass();
                FireDangerRatingTabletViewKt.TextSurface(s2, this.value, this.shape, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * kind must be 0 or 1 here, because any other value reaches the default branch, which casts
     * the String in first to Modifier and throws ClassCastException.
     */
    public RatingDialogContent(final String first, final long value, final Shape shape, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.shape = shape;
    }
}
