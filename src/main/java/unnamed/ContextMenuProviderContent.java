/*
 * Kotlin two-argument function that, when given a Composer, calls b on the captured
 * BasicTextContextMenuProvider with the captured Function0, the composer and
 * RecomposeScopeImplKt.a(7), then returns Unit. Both mode branches make this same call.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderContent implements Function2 {
    public final int mode;
    public final BasicTextContextMenuProvider menuProvider;
    /**
     * Handed on to the provider's b on every invoke; this class never invokes it itself.
     */
    public final Function0 content;

    public ContextMenuProviderContent(BasicTextContextMenuProvider contextMenuProvider, Function0 function, int flags, int mode) {
        this.mode = mode;
        menuProvider = contextMenuProvider;
        content = function;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                Function0 function0 = content;
                BasicTextContextMenuProvider contextMenuProvider = menuProvider;
                // The third argument comes from the constant 7 alone and not from any field, so
                // every call passes the same value whatever the constructor received.
                contextMenuProvider.b(function0, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Function0 function0 = content;
                BasicTextContextMenuProvider contextMenuProvider = menuProvider;
                contextMenuProvider.b(function0, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
        }
    }
}
