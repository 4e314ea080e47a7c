/*
 * Runnable that collapses the toolbar's expanded action view for kind 0 and invalidates its menu
 * for any other kind.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            // Any kind other than 0, including negatives, lands here.
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
