/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * Function2 taking a Composer and an int. The constructor used sets kind: the first stores a
 * modifier, two colors, a state and two callbacks for ConfirmButton, and the second stores a
 * lambda, two Function2 values and a TextStyle for SnackbarKt.a. invoke casts the shared fields
 * back to the types its kind stored, so the constructors and the branches must stay in step.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int kind;
    public final long colorOne;
    public final long colorTwo;
    /**
     * Shared slots whose runtime type depends on kind; the constructors show which argument lands
     * in each.
     */
    public final Function third;
    public final Object first;
    public final Object fourth;
    public final Object second;

    public ComposeLambdaWrapper2(Modifier modifier, long j, long j2, MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.first = modifier;
        this.colorOne = j;
        this.colorTwo = j2;
        this.second = mutableState;
        this.third = function0;
        this.fourth = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                MutableState mutableState = (MutableState) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                MediaUploadScreenKt.ConfirmButton(modifier, this.colorOne, this.colorTwo, mutableState, function0, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Function2 function2 = (Function2) this.second;
                Function2 function22 = (Function2) this.third;
                TextStyle textStyle = (TextStyle) this.fourth;
                ((Integer) obj2).intValue();
                SnackbarKt.a(composableLambdaImpl, function2, function22, textStyle, this.colorOne, this.colorTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 1, so invoke takes the snackbar branch; colorOne and colorTwo are passed on in
     * the order they were given.
     */
    public ComposeLambdaWrapper2(ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 function22, TextStyle textStyle, long j, long j2, int i) {
        this.kind = 1;
        this.first = composableLambdaImpl;
        this.second = function2;
        this.third = function22;
        this.fourth = textStyle;
        this.colorOne = j;
        this.colorTwo = j2;
    }
}
