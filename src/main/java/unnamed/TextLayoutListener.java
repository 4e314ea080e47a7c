/*
 * Serves two roles chosen by type. With type 0 it is a text-layout callback that stores each
 * layout result in the scope's state and then forwards it to the callback. With any other type it
 * is a disposable-effect body that adds the callback to the scope's collection and returns the
 * effect's disposal result, built from the same scope and callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutListener implements Function1 {
    public final int type;
    public final TextLinkScope scope;
    public final Function1 callback;

    public TextLayoutListener(TextLinkScope textLinkScope, Function1 function1, int type) {
        this.type = type;
        this.scope = textLinkScope;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Function1 function1 = this.callback;
        TextLinkScope textLinkScope = this.scope;
        switch (type) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // In the layout case both scope and callback may be null; each is checked on its
                // own, so either step can run without the other.
                if (textLinkScope != null) {
                    ((SnapshotMutableStateImpl) textLinkScope.a).setValue(textLayoutResult);
                }
                if (function1 != null) {
                    function1.invoke(textLayoutResult);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // No null checks here, so this path needs a non-null scope.
                textLinkScope.c.add(function1);
                return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(textLinkScope, function1);
        }
    }
}
