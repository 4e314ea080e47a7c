/*
 * Runs one of two actions on a PlayerControlView as a Runnable: kind 0 passes the view to the
 * static helper PlayerControlView.a, and any other kind calls hide() on the view.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable2 implements Runnable {
    public final int kind;
    public final PlayerControlView view;

    public PlayerControlRunnable2(PlayerControlView playerControlView, int i) {
        this.kind = i;
        this.view = playerControlView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PlayerControlView playerControlView = this.view;
        switch (i) {
            case 0:
                PlayerControlView.a(playerControlView);
                return;
            default:
                playerControlView.hide();
                return;
        }
    }
}
