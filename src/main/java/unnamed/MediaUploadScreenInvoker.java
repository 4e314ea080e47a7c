package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays MediaUploadButton with the arguments captured at construction. The Composer is the first
 * argument and an Integer the second.
 */
public final class MediaUploadScreenInvoker implements Function2 {
    public final Modifier modifier;
    public final long contentColor;
    public final long backgroundColor;
    public final MutableState state;
    public final Function0 onRetry;
    public final int defaultFlags;

    public MediaUploadScreenInvoker(Modifier modifier, long contentColor, long backgroundColor, MutableState state, Function0 onRetry, int updatedChangedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.state = state;
        this.onRetry = onRetry;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and dropped. The flag argument always comes from
        // RecomposeScopeImplKt.updateChangedFlags(1), and defaultFlags is forwarded as stored.
        MediaUploadScreenKt.MediaUploadButton(this.modifier, this.contentColor, this.backgroundColor, this.state, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
