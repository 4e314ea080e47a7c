/*
 * Provides single-argument callbacks that read a Compose State at call time and apply its value to
 * the receiver the caller passes. The variant fixes both the receiver type and what the state must
 * hold: a Color for a DrawScope, a List for a LazyListScope, a String for a WebView, a Dp for a
 * Density, or a Number for a GraphicsLayerScope. Because the state is read on every invoke, each
 * call uses the latest value without the callback being rebuilt.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$3;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateDrivenLambda implements Function1 {

    public final int variant;

    public final State state;

    public StateDrivenLambda(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (variant) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                long j = ((Color) state.getValue()).a;
                if (!Color.c(j, Color.j)) {
                    DrawScope.L(drawScope, j, 0L, 0L, 0.0f, null, null, 126);
                }
                break;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The list is read once per call. The item count and both item lambdas use this
                // same list, so they agree for this pass.
                List items = (List) state.getValue();
                int size = items.size();
                ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$3 contentType = new ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$3(items);
                ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$4 itemContent = new ForecastRadarLogViewKt$ForecastRadarLogView$lambda$2$1$0$$inlined$items$default$4(items);
                lazyListScope.b(size, null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
                break;
            case 2:
                WebView webView = (WebView) obj;
                webView.getClass();
                String str = (String) state.getValue();

                // A null string leaves the WebView unchanged. Otherwise the HTML is loaded with
                // the app's asset folder as base URL, so relative references resolve against the
                // assets.
                if (str != null) {
                    webView.loadDataWithBaseURL("file:///android_asset/", str, "text/html", "utf-8", null);
                    break;
                }
                break;
            case 3:
                Density offset = (Density) obj;
                // Example: if O0 returns 24, the packed value is 24L << 32 = 103079215104.
                int value = offset.O0(((Dp) state.getValue()).a);
                // Pixel x in the high 32 bits, y left at zero.
                long j3 = ((long) value) << 32;

                return new IntOffset(j3);
            default:
                ((GraphicsLayerScope) obj).c(((Number) state.getValue()).floatValue());
                break;
        }
        // Every variant except 3 returns Unit, and variant 3 returns the IntOffset instead.
        return unit;
    }
}
