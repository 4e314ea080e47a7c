/*
 * Captures every argument of a LayersWidgetWebView call so the composable can be invoked again
 * later as a (Composer, Int) function. Each call replays the stored values against the composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayersWidgetWebViewComposable implements Function2 {
    public final boolean isActive;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int weatherId;
    /**
     * Changed-flag bits from the original call; invoke ORs in bit 0 before passing them on, so 6
     * becomes 7.
     */
    public final int changed;

    public LayersWidgetWebViewComposable(String label, int weatherId, Function0 onClick, Function0 onLongClick, boolean isActive, Modifier modifier, int changed) {
        this.label = label;
        this.weatherId = weatherId;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isActive = isActive;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go through in constructor order, and composerArg must be the Composer.
        LayersWidgetThumbnailComposableKt.LayersWidgetWebView(this.label, this.weatherId, this.onClick, this.onLongClick, this.isActive, this.modifier, (Composer) composerArg, changedFlags);
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
