/*
 * Runnable for a Media3 legacy player control view that calls view.g when index is 0 and view.a
 * for any other index.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int index;
    public final LegacyPlayerControlView view;

    public PlayerControlRunnable(LegacyPlayerControlView legacyPlayerControlView, int index) {
        this.index = index;
        this.view = legacyPlayerControlView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                int ignored = LegacyPlayerControlView.g0;
                this.view.g();
                return;
            }
            default:
                this.view.a();
                return;
        }
    }
}
