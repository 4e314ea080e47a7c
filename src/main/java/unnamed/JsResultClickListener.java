/*
 * A dialog click listener that holds one JsResult and forwards each click to a static Kh method
 * chosen by $family. Family 0 calls b, family 1 calls c, and any other value calls a. Each method
 * receives the result, the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Kh;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int $family;
    public final JsResult $result;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.$family = i;
        this.$result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$family) {
            case 0:
                Kh.b(this.$result, dialogInterface, i);
                return;
            case 1:
                Kh.c(this.$result, dialogInterface, i);
                return;
            default:
                Kh.a(this.$result, dialogInterface, i);
                return;
        }
    }
}
