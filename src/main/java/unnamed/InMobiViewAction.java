/*
 * Binds a View so that each call forwards it, with the argument cast to com.inmobi.media.ki, to
 * Gn.b for kind 0 or Gn.a for any other kind, returning that result.
 */
package unnamed;

import android.view.View;

import com.inmobi.media.Gn;

import kotlin.jvm.functions.Function1;

public final class InMobiViewAction implements Function1 {
    public final int kind;
    public final View view;

    public InMobiViewAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Gn.b(this.view, (com.inmobi.media.ki) obj);
            default:
                return Gn.a(this.view, (com.inmobi.media.ki) obj);
        }
    }
}
