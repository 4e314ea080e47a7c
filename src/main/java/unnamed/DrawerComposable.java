/*
 * Function2 that repeats a NavigationDrawerKt.a call with captured arguments. Given a Composer and
 * an Integer whose value is ignored, it sets bit 1 in the stored change flags and converts them
 * with RecomposeScopeImplKt.a. It then forwards the drawer state, modifier, shape, both colors and
 * the alpha producer, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerComposable implements Function2 {
    /**
     * Both colors are held as packed long values and passed through without being read.
     */
    public final long containerColor;
    public final DrawerPredictiveBackState drawerState;
    public final FloatProducer alphaProducer;
    public final int changedFlags;
    public final long contentColor;
    public final Modifier modifier;
    public final Shape shape;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 1 on means, for example, that stored flags of 0 become 1 before conversion.
        int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        long container = this.containerColor;
        long content = this.contentColor;
        NavigationDrawerKt.a(this.drawerState, this.modifier, this.shape, container, content, this.alphaProducer, composer, flags);
        return Unit.INSTANCE;
    }

    public DrawerComposable(DrawerPredictiveBackState drawerPredictiveBackState, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatProducer alphaProducer, int changedFlags) {
        this.drawerState = drawerPredictiveBackState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.alphaProducer = alphaProducer;
        this.changedFlags = changedFlags;
    }
}
