/*
 * Keeps a shared AtomicBoolean in step with whether the input method is among the controllable
 * insets reported by a window insets controller.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // A mask containing the ime type bit sets true; any other mask, including 0, sets false.
        boolean visible = (typeMask & WindowInsets.Type.ime()) != 0;
        imeVisible.set(visible);
    }
}
