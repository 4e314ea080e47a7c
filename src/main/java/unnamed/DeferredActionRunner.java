/*
 * Packs one value and one boolean into a no-argument function whose kind picks the action taken on
 * invoke. Kinds 0, 3, 5 and the default pass the pair to static helpers and return their result.
 * Kinds 1 and 2 run the stored function, or the adapter's i method, only when the flag is true,
 * and then return Unit. Kind 4 calls a stored one-argument function with the flag inverted. The
 * two constructors differ only in argument order.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import com.braze.push.BrazeNotificationUtils;
import com.inmobi.media.Gh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunner implements Function0 {
    public final boolean flag;
    public final int kind;
    public final java.lang.Object value;

    public DeferredActionRunner(Object obj, boolean z, int i) {
        this.kind = i;
        this.value = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.h0((String) this.value, this.flag);
            case 1:
                Function0 function0 = (Function0) this.value;
                ContextMenuColors contextMenuColors = ContextMenuUiKt.a;
                // With a false flag nothing runs, but Unit is still returned.
                if (this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter = (LegacyPlatformTextInputServiceAdapter) this.value;
                if (this.flag) {
                    legacyPlatformTextInputServiceAdapter.i();
                }
                return Unit.INSTANCE;
            case 3:
                return Gh.a((Gh) this.value, this.flag);
            case 4:
                ((Function1) this.value).invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 5:
                return bo.app.b.b(this.value, this.flag);
            default:
                return bo.app.o6.a(this.flag, (bo.app.o6) this.value);
        }
    }

    /**
     * Same fields as the other constructor, with the boolean first. Either order yields the same
     * behaviour.
     */
    public DeferredActionRunner(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.value = obj;
    }
}
