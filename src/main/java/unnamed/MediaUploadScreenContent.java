/*
 * Composable content lambda that renders MediaUploadScreenKt.MediaUploadForm with the modifier,
 * four MutableStates and four FocusRequesters captured at construction. The composer comes from
 * the first argument. The second argument is unboxed and ignored, and flags derived from a fixed
 * constant through updateChangedFlags are passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaUploadScreenContent implements Function2 {
    public final Modifier modifier;
    public final MutableState bodyState;
    public final MutableState mediaState;
    public final MutableState tagsState;
    public final MutableState titleState;
    public final FocusRequester bodyFocus;
    public final FocusRequester mediaFocus;
    public final FocusRequester tagsFocus;
    public final FocusRequester titleFocus;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the same constant on every call, so they do not vary between
        // invocations.
        int changed = RecomposeScopeImplKt.updateChangedFlags(115015681);
        MutableState mutableState = this.titleState;
        MutableState mutableState2 = this.tagsState;
        // Arguments go in this order: modifier; title, body, tags and media states; then title,
        // body, tags and media focus requesters. The fields get these roles from the constructor's
        // parameter order.
        MediaUploadScreenKt.MediaUploadForm(this.modifier, mutableState, this.bodyState, mutableState2, this.mediaState, this.titleFocus, this.bodyFocus, this.tagsFocus, this.mediaFocus, composer, changed);
        return Unit.INSTANCE;
    }

    public MediaUploadScreenContent(Modifier modifier, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, FocusRequester focusRequester, FocusRequester focusRequester2, FocusRequester focusRequester3, FocusRequester focusRequester4, int i) {
        this.modifier = modifier;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.tagsState = mutableState3;
        this.mediaState = mutableState4;
        this.titleFocus = focusRequester;
        this.bodyFocus = focusRequester2;
        this.tagsFocus = focusRequester3;
        this.mediaFocus = focusRequester4;
    }
}
