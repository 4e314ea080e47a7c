/*
 * Click listener that passes the clicked view and a stored Function1 to one of eight Ug methods,
 * picked by the classId given at construction.
 */
package unnamed;

import android.view.View;

import com.inmobi.media.Ug;

import kotlin.jvm.functions.Function1;

public final class InMobiClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int classId;
    /**
     * Handed on unchanged together with the view. This listener itself neither calls nor inspects
     * it.
     */
    public final Function1 callback;

    public InMobiClickListener(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Function1 function1 = this.callback;
        // Ids 0 through 6 each map to their own method. Any other id, including negative ones,
        // goes to Ug.h, so the listener always forwards the click somewhere.
        switch (i) {
            case 0:
                Ug.a(function1, view);
                return;
            case 1:
                Ug.b(function1, view);
                return;
            case 2:
                Ug.c(function1, view);
                return;
            case 3:
                Ug.d(function1, view);
                return;
            case 4:
                Ug.e(function1, view);
                return;
            case 5:
                Ug.f(function1, view);
                return;
            case 6:
                Ug.g(function1, view);
                return;
            default:
                Ug.h(function1, view);
                return;
        }
    }
}
