/*
 * Supplies row content that composes a single Text, with kind picking the text. Kind 0 shows a
 * change-media or upload-media string depending on the shared isAllowed state. Any other kind
 * shows the notification permission text, coloured by the same state. Both branches unpack the row
 * scope, composer and flag int. They compose only when composer.u returns true and call
 * composer.O() otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowScopeTextContent implements Function3 {
    // Selects which text content is composed.
    public final int kind;
    /**
     * Read through getValue during composition, so a change to this state makes Compose run this
     * content again.
     */
    public final MutableState $isAllowed$delegate;

    public RowScopeTextContent(MutableState mutableState, int i) {
        this.kind = i;
        this.$isAllowed$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                boolean z = true;
                // Only bits 0 and 4 are tested: flags of 16 give z false, while 17 or 0 give z
                // true, and bit 0 goes to u as its first argument.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                if (composer.u(intValue & 1, z)) {
                    String text;
                    if (((Boolean) this.$isAllowed$delegate.getValue()).booleanValue()) {
                        // Each branch wraps its string lookup between Y, with its own integer key,
                        // and a matching S.
                        composer.Y(1802233724);
                        text = StringResources_androidKt.c(composer, au.com.alnelin.mediaupload.R.string.change_media);
                        composer.S();
                    } else {
                        composer.Y(1802305148);
                        text = StringResources_androidKt.c(composer, au.com.alnelin.mediaupload.R.string.upload_media);
                        composer.S();
                    }
                    // The style comes from the theme read through MaterialTheme.c; colour and the
                    // other options are passed as zeros and nulls.
                    TextKt.b(text, null, 0L, MaterialTheme.c(composer).h.a.b, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                boolean z2 = true;
                if ((intValue2 & 17) == 16) {
                    z2 = false;
                }
                if (composer2.u(intValue2 & 1, z2)) {
                    String text2 = StringResources_androidKt.c(composer2, au.com.alnelin.R.string.notification_permission_text);
                    // When not allowed, the colour is Color.b; when allowed, it is a constant ARGB
                    // value built by ColorKt.d.
                    long color = !((Boolean) this.$isAllowed$delegate.getValue()).booleanValue() ? Color.b : ColorKt.d(4281171901L);
                    TextKt.b(text2, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer2).k, 0L, 0L, FontWeight.d, null, 0L, null, 0L, null, null, 16777211), composer2, 0, 0, 131066);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
        }
    }
}
