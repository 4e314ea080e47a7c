/*
 * Draw callback for a Material 3 slider. Each call passes the draw scope, the offset's value,
 * SliderDefaults.b, and a colour from the captured SliderColors to SliderDefaults.i.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderDrawLambda implements Function2 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ SliderColors colors;
    public final /* synthetic */ boolean enabled;

    public /* synthetic */ SliderDrawLambda(SliderColors colors, boolean enabled, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
    }

    /**
     * obj must be a DrawScope and position an Offset. A null position throws NullPointerException
     * when its value is read.
     */
    public final Object invoke(Object obj, Object position) {
        // All three branches are identical, so the kind given to the constructor does not change
        // the drawing.
        switch (kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                Offset offset = (Offset) position;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                // The colour is looked up on each call, using the enabled flag fixed at
                // construction and true as the second argument, so changing enabled needs a new
                // instance.
                SliderDefaults.i(drawScope, offset.a, SliderDefaults.b, this.colors.b(this.enabled, true));
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                Offset offset = (Offset) position;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                SliderDefaults.i(drawScope, offset.a, SliderDefaults.b, this.colors.b(this.enabled, true));
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                Offset offset = (Offset) position;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                SliderDefaults.i(drawScope, offset.a, SliderDefaults.b, this.colors.b(this.enabled, true));
                return Unit.INSTANCE;
            }
        }
    }
}
