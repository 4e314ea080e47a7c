/*
 * Supplies five-argument composable content for a text context menu, plus an action that sends
 * selected text to an activity. Modes 0 and 1 run the same steps. They fill in the changed bitmask
 * for the session, data provider and dismiss callback, then either call
 * DefaultTextContextMenuDropdownProvider_androidKt.c or call composer.O instead. Any other mode
 * builds a PROCESS_TEXT intent for the selected part of a text and starts the activity described
 * by a ResolveInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuContent implements Function5 {
    public final int mode;

    public TextContextMenuContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        boolean changed;
        switch (this.mode) {
            case 0:
                TextContextMenuSession session = (TextContextMenuSession) obj;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) obj2;
                Function0 onDismiss = (Function0) obj3;
                Composer composer = (Composer) obj4;
                // The bitmask gives each argument a three-bit slot: 2, 4 and 8 for the session,
                // 16, 32 and 64 for the provider, and 128, 256 and 512 for onDismiss. A slot whose
                // two low bits are both clear is filled from a composer check, with the higher
                // value meaning the check returned true.
                int intValue = ((Number) serializable).intValue();
                int i2;
                if ((intValue & 6) == 0) {
                    // Bit 8 chooses G over X for the session; for the provider it is the other way
                    // round, with bit 64 choosing G.
                    if ((intValue & 8) != 0) {
                        changed = composer.G(session);
                    } else {
                        changed = composer.X(session);
                    }
                    i2 = intValue | (changed ? 4 : 2);
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    if ((intValue & 64) == 0) {
                        changed = composer.X(provider);
                    } else {
                        changed = composer.G(provider);
                    }
                    i2 |= changed ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i2 |= composer.G(onDismiss) ? 256 : 128;
                }
                // With intValue 1024 and every check false, i2 becomes 1024 | 2 | 16 | 128 = 1170,
                // so the second argument to u is false. With intValue 0, the same checks give 146,
                // which makes it true.
                if (composer.u(i2 & 1, (i2 & 1171) != 1170)) {
                    // Masking with 1022 keeps the values 2 to 512, which are the three argument
                    // slots, and drops the values 1 and 1024.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, onDismiss, composer, i2 & 1022);
                } else {
                    // Taken when u returns false; the dropdown call is not made in this pass.
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                // Same sequence as mode 0, on its own local variables.
                TextContextMenuSession session2 = (TextContextMenuSession) obj;
                TextContextMenuDataProvider provider2 = (TextContextMenuDataProvider) obj2;
                Function0 onDismiss2 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Number) serializable).intValue();
                int i11;
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) != 0) {
                        changed = composer2.G(session2);
                    } else {
                        changed = composer2.X(session2);
                    }
                    i11 = intValue2 | (changed ? 4 : 2);
                } else {
                    i11 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    if ((intValue2 & 64) == 0) {
                        changed = composer2.X(provider2);
                    } else {
                        changed = composer2.G(provider2);
                    }
                    i11 |= changed ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i11 |= composer2.G(onDismiss2) ? 256 : 128;
                }
                if (composer2.u(i11 & 1, (i11 & 1171) != 1170)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session2, provider2, onDismiss2, composer2, i11 & 1022);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence transformedText = (CharSequence) obj4;
                // The TextRange arrives through the Serializable parameter and is unpacked to its
                // packed long value.
                long selection = ((TextRange) (Object) serializable).a;
                // TextRange.g and TextRange.f give the bounds for subSequence. They must lie
                // within transformedText, or subSequence throws IndexOutOfBoundsException.
                String selectedText = transformedText.subSequence(TextRange.g(selection), TextRange.f(selection)).toString();
                // setClassName targets the exact activity from the ResolveInfo, so the intent goes
                // straight to it rather than to a chooser. The readonly extra carries the boolean
                // argument.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                // Only the selected range is sent, not the whole text.
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
