/*
 * Holds the arguments of one composable call so that invoke(composer, changed) can run that call
 * again with a new composer. kind picks the call: 0 goes to the Material theme function, 1 to a
 * transition animation function, and any other value to the flood camera video preview. The five
 * captured objects are typed only as Object, and each branch casts them to the types its call
 * needs. A mismatched value therefore fails only when invoke runs. The changed argument to invoke
 * is unboxed but not used; the flags come from the captured int.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForNonSubscribeUsersKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable is invoked; the captured values' types depend on it.
    public final int kind;
    public final Object $colorScheme;
    public final Object $motionScheme;
    public final Object $shapes;
    public final Object $typography;
    public final Object $content;
    public final int $updateChangedFlags;

    /**
     * Builds the preview case: kind is fixed at 2, which lands in the default branch, and the int
     * i is dropped while i2 is kept as the flags.
     */
    public ComposeContentLambda(List list, LatLng latLng, Units units, Dp dp, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.$colorScheme = list;
        this.$motionScheme = latLng;
        this.$shapes = units;
        this.$typography = dp;
        this.$content = function1;
        this.$updateChangedFlags = i2;
    }

    /**
     * Here i is stored as the flags and i2 as kind, whereas the constructor above keeps i2 as the
     * flags.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.$colorScheme = obj;
        this.$motionScheme = obj2;
        this.$shapes = obj3;
        this.$typography = obj4;
        this.$content = obj5;
        this.$updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ColorScheme colorScheme = (ColorScheme) this.$colorScheme;
                MotionScheme motionScheme = (MotionScheme) this.$motionScheme;
                Shapes shapes = (Shapes) this.$shapes;
                Typography typography = (Typography) this.$typography;
                Function2 content = (Function2) this.$content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before conversion, so a captured 4 becomes 5.
                MaterialThemeKt.a(colorScheme, motionScheme, shapes, typography, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1));
                return unit;
            }
            case 1: {
                Transition transition = (Transition) this.$colorScheme;
                Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) this.$motionScheme;
                // This branch passes $shapes and $typography through uncast, and the animation
                // spec comes from $content.
                FiniteAnimationSpec spec = (FiniteAnimationSpec) this.$content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedRepresentation = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
                TransitionKt.a(transition, state, this.$shapes, this.$typography, spec, composer, changedRepresentation);
                return unit;
            }
            default: {
                List list = (List) this.$colorScheme;
                LatLng latLng = (LatLng) this.$motionScheme;
                Units units = (Units) this.$shapes;
                Dp dp = (Dp) this.$typography;
                Function1 function1 = (Function1) this.$content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, a constant is converted for the changed flags. The
                // captured int goes unchanged as the last argument, without bit 0 being set.
                VideoPreviewForFloodCamsForNonSubscribeUsersKt.a(list, latLng, units, dp, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1572865), this.$updateChangedFlags);
                return unit;
            }
        }
    }
}
