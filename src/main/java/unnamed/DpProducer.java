/*
 * Kotlin Function0 that reads a float from a FloatProducer each time it is invoked and turns it
 * into either a Dp or a boxed Float, with the id picking the conversion.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;

public final class DpProducer implements Function0 {
    public final int id;
    public final FloatProducer producer;

    public DpProducer(FloatProducer floatProducer, int id) {
        this.id = id;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            // id 0 and every id other than 1 pass 24, 16 and the current producer value to
            // MathHelpersKt.b and wrap the result in a Dp.
            case 0:
                FloatProducer producer = this.producer;
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, producer.invoke()));
            // A threshold rather than a Dp: 1.0 or more gives 1.0 and anything less gives 0.3, so
            // 0.99 gives 0.3 and 1.5 gives 1.0.
            case 1:
                FloatProducer producer2 = this.producer;
                return Float.valueOf(producer2.invoke() >= 1.0f ? 1.0f : 0.3f);
            default:
                FloatProducer producer3 = this.producer;
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, producer3.invoke()));
        }
    }
}
