/*
 * Adapts a stored no-argument function into a one-argument Kotlin function for several Compose,
 * Maps and SQLite call sites. The kind fixed at construction chooses how the argument and the
 * stored function's result are used. Most branches cast the argument, call the stored function and
 * return Unit. Others return the function's result, and the kind 2 branch hands both the function
 * and the View to a Maps view-render helper.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteConnection;

import com.google.maps.android.compose.MapComposeViewRenderKt$rememberComposeUiViewRenderer$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ComposeLambdaAdapter implements Function1 {
    public final int kind;
    public final Function0 block;

    public ComposeLambdaAdapter(int i, Function0 function0) {
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.block;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                DynamicProvidableCompositionLocal compositionLocal = AppBarKt.a;
                // The stored function must yield a Number; its float value is passed to the layer
                // scope's c.
                graphicsLayer.c(((Number) function0.invoke()).floatValue());
                return unit;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                float gestureConstant = DragGestureDetectorKt.a;
                function0.invoke();
                return unit;
            case 2:
                return MapComposeViewRenderKt$rememberComposeUiViewRenderer$1$1.a(function0, (View) obj);
            case 3:
                Throwable cause = (Throwable) obj;
                int sheetConstant = ModalBottomSheetKt.b;
                function0.invoke();
                return unit;
            case 4:
                Offset offset = (Offset) obj;
                function0.invoke();
                return unit;
            case 5:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
                float floatValue = ((Number) function0.invoke()).floatValue();
                // A NaN progress is reported as 0
                if (Float.isNaN(floatValue)) {
                    floatValue = 0.0f;
                }
                Float valueOf = Float.valueOf(floatValue);
                if (valueOf != null) {
                    valueOf.floatValue();
                    // The value is reported as progress semantics with a 0 to 1 range; e.g. a
                    // supplier returning 0.4 yields current 0.4 in range 0..1, while NaN yields 0.
                    SemanticsPropertiesKt.l(semantics, new ProgressBarRangeInfo(valueOf.floatValue(), RangesKt.g(0.0f, 1.0f)));
                }
                return unit;
            case 6:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The connection argument is ignored; the stored function's result is returned as
                // is.
                return function0.invoke();
            case 7:
                ((Float) obj).floatValue();
                // The incoming Float is unboxed but not used; the result is the stored function's
                // Number converted to a Float.
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            default:
                Density density = (Density) obj;
                // The Density is not used, and the stored function must return an Offset or this
                // cast throws ClassCastException.
                return (Offset) function0.invoke();
        }
    }
}
