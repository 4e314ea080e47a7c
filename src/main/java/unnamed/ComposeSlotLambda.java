/*
 * Adapts two composable calls into the Function2 that Compose invokes with a Composer and a
 * changed-flags Integer. Kind 0 passes three composable slots, a modifier, a float, window insets
 * and top-app-bar colors to AppBarKt.b. Kind 1 passes strings, a float range, a float and a
 * modifier to TimerArc. Both layouts share Object-typed fields, so each branch casts them back to
 * the types its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ComposeSlotLambda implements Function2
{
    public final int kind;
    public final Object firstSlot;
    public final Modifier modifier;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final float sizeValue;
    public final Object insets;
    public final Object colors;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The flags passed on come from updateChangedFlags on the constant 1, not from the
                // incoming Integer, which is only unboxed.
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // In this branch, insets and colors hold the third and fourth strings, not insets
                // or colors.
                TimerArcKt.TimerArc((String)this.firstSlot, (String)this.secondSlot, (ClosedFloatingPointRange)this.thirdSlot, this.sizeValue, (String)this.insets, (String)this.colors, this.modifier, composer, n2);
                return Unit.INSTANCE;
            }
            case 0: {
                final Object colors = this.colors;
                final Object insets = this.insets;
                final Object thirdSlot = this.thirdSlot;
                final Object secondSlot = this.secondSlot;
                final Object firstSlot = this.firstSlot;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int n3 = RecomposeScopeImplKt.updateChangedFlags(3463);
                // The three slot fields must hold ComposableLambdaImpl values here, as the app-bar
                // constructor stores them.
                AppBarKt.b((ComposableLambdaImpl)firstSlot, this.modifier, (ComposableLambdaImpl)secondSlot, (ComposableLambdaImpl)thirdSlot, this.sizeValue, (WindowInsets)insets, (TopAppBarColors)colors, composer2, n3);
                return Unit.INSTANCE;
            }
        }
    }
    
    public ComposeSlotLambda(final ComposableLambdaImpl firstSlot, final Modifier modifier, final ComposableLambdaImpl secondSlot, final ComposableLambdaImpl thirdSlot, final float sizeValue, final WindowInsets insets, final TopAppBarColors colors, final int n) {
        // Always selects the app-bar branch; the trailing int argument is not stored.
        this.kind = 0;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.sizeValue = sizeValue;
        this.insets = insets;
        this.colors = colors;
    }
    
    public ComposeSlotLambda(final String s, final String s2, final ClosedFloatingPointRange closedFloatingPointRange, final float n, final String s3, final String s4, final Modifier modifier, final int kind) {
        // Always selects the TimerArc branch whatever the trailing kind argument holds, and stores
        // the strings s3 and s4 in the insets and colors fields.
        this.kind = 1;
        this.firstSlot = s;
        this.secondSlot = s2;
        this.thirdSlot = closedFloatingPointRange;
        this.sizeValue = n;
        this.insets = s3;
        this.colors = s4;
        this.modifier = modifier;
    }
}
