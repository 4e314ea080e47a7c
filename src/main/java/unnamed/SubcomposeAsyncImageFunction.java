/*
 * Captures every argument of a subcompose async image call so the same call can be run again
 * whenever the function is invoked with a composer. When invoked, it updates the stored changed
 * flags with bit 0 forced on and the stored default flags as they are. It then passes both, with
 * the composer and all captured arguments, to SubcomposeAsyncImageKt.b and returns Unit. The
 * stored fields are fixed at construction, so each invocation repeats the same call with only the
 * composer changing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SubcomposeAsyncImageFunction implements Function2 {
    public final /* synthetic */ AsyncImageState state;
    public final /* synthetic */ String contentDescription;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ Function1 transform;
    public final /* synthetic */ Function1 onState;
    public final /* synthetic */ Alignment alignment;
    public final /* synthetic */ ContentScale contentScale;
    public final /* synthetic */ float alpha;
    public final /* synthetic */ ColorFilter colorFilter;
    public final /* synthetic */ int filterQuality;
    public final /* synthetic */ boolean clipToBounds;
    public final /* synthetic */ ComposableLambdaImpl content;
    /**
     * The changed and default flags are never passed on raw; both go through updateChangedFlags in
     * invoke first.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ SubcomposeAsyncImageFunction(AsyncImageState state, String contentDescription, androidx.compose.ui.Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and checked with getClass, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException; its value is not
        // otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 forces bit 0 on before the update, so a stored changedFlags of 6 reaches
        // updateChangedFlags as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The default flags are updated with no bit forced on.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The arguments follow the constructor's order, with the composer and the two updated flag
        // values last.
        SubcomposeAsyncImageKt.b(this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, this.content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
