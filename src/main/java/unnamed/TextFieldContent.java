/*
 * Holds every argument of one TextFieldKt.b call plus two changed-flag ints. Invoking it with a
 * Composer repeats that call with the same slots, settings and padding. The boxed Integer argument
 * is only type-checked, and both flag ints pass through RecomposeScopeImplKt.a first.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {

    public final Function2 firstSlot;

    public final Function3 thirdSlot;

    public final Function2 fourthSlot;
    public final Function2 secondSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final Function2 seventhSlot;
    public final boolean flag;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer floatProducer;
    public final ComposableLambdaImpl composableLambda;
    public final Function2 eighthSlot;
    public final PaddingValues paddingValues;
    public final int changed;
    public final int changedExtra;

    /**
     * Parameters come in the order TextFieldKt.b takes them, which is the order invoke passes them
     * back. secondSlot is second here although it is declared after fourthSlot.
     */
    public TextFieldContent(Function2 firstSlot, Function2 secondSlot, Function3 thirdSlot, Function2 fourthSlot, Function2 fifthSlot, Function2 sixthSlot, Function2 seventhSlot, boolean flag, TextFieldLabelPosition.Attached attached, FloatProducer floatProducer, ComposableLambdaImpl composableLambdaImpl, Function2 eighthSlot, PaddingValues paddingValues, int changed, int changedExtra) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.flag = flag;
        this.labelPosition = attached;
        this.floatProducer = floatProducer;
        this.composableLambda = composableLambdaImpl;
        this.eighthSlot = eighthSlot;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument, so a non-Composer fails before any flag work.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // re-invocation: the lowest changed bit is forced on
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        // changedExtra goes in unchanged: with both ints 0, changed enters RecomposeScopeImplKt.a
        // as 1 while changedExtra enters as 0.
        int updatedChangedExtra = RecomposeScopeImplKt.a(this.changedExtra);
        // Every stored field is passed in constructor order, followed by the composer and the two
        // adjusted flag ints.
        TextFieldKt.b(this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.flag, this.labelPosition, this.floatProducer, this.composableLambda, this.eighthSlot, this.paddingValues, composer, updatedChanged, updatedChangedExtra);
        return Unit.INSTANCE;
    }
}
