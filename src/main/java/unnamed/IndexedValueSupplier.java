package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.inmobi.media.E0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns a value chosen by the index given at construction. Indices 0 to 11 and 14 to 21 forward
 * to static methods on DefaultInAppMessageViewWrapper, its nested callback classes and
 * DefaultInAppMessageWebViewClientListener. Indices 22 to 25 return fixed values, and 26 to 28
 * forward to DrawablePainterKt.a, E0.a and E0.b. Every other index returns a zero Dp.
 */
public final class IndexedValueSupplier implements Function0<Object>
{
    /**
     * Read on every invoke, and values above 28 or below 0 fall to the default branch, which
     * returns Dp(0).
     */
    public final int index;

    public IndexedValueSupplier(final int index) {
        this.index = index;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return DefaultInAppMessageViewWrapper.n();
            case 1:
                return DefaultInAppMessageViewWrapper.o();
            case 2:
                return DefaultInAppMessageViewWrapper.e();
            case 3:
                return DefaultInAppMessageViewWrapper.l();
            case 4:
                return DefaultInAppMessageViewWrapper.g();
            case 5:
                return DefaultInAppMessageViewWrapper.f();
            case 6:
                return DefaultInAppMessageViewWrapper.k();
            case 7:
                return DefaultInAppMessageViewWrapper.r();
            case 8:
                return DefaultInAppMessageViewWrapper.p();
            case 9:
                return DefaultInAppMessageViewWrapper.j();
            case 10:
                return DefaultInAppMessageViewWrapper.d();
            case 11:
                return DefaultInAppMessageViewWrapper.q();
            case 12:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 13:
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 14:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 15:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 16:
                return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.d();
            case 17:
                return DefaultInAppMessageWebViewClientListener.e();
            case 18:
                return DefaultInAppMessageWebViewClientListener.f();
            case 19:
                return DefaultInAppMessageWebViewClientListener.h();
            case 20:
                return DefaultInAppMessageWebViewClientListener.i();
            case 21:
                return DefaultInAppMessageWebViewClientListener.a();
            case 22:
                // Autoboxed, so the caller receives a Float object holding 1.0.
                return 1.0F;
            case 23:
                return Boolean.TRUE;
            // Returns the same Boolean.TRUE as case 23, after reading DragGestureDetectorKt.a and
            // discarding the value.
            case 24: {
                final float dragConstant = DragGestureDetectorKt.a;
                return Boolean.TRUE;
            }
            // Makes the same discarded read as case 24 but returns Unit.INSTANCE instead of a
            // Boolean.
            case 25: {
                final float dragConstant = DragGestureDetectorKt.a;
                return Unit.INSTANCE;
            }
            case 26:
                return DrawablePainterKt.a();
            case 27:
                return E0.a();
            case 28:
                return E0.b();
            // Reads ElevationOverlayKt.a without using it, then returns a newly created Dp of 0,
            // for example for index 29 or for -1.
            default: {
                final StaticProvidableCompositionLocal overlayLocal = ElevationOverlayKt.a;
                return new Dp(0.0F);
            }
        }
    }
}
