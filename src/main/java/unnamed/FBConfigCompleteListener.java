/*
 * Routes a completed Google Play services Task back to an FBConfigHandler, with kind choosing the
 * handler method: 0 goes to fetchComplete, 1 to activateComplete, and any other value to
 * FBConfigHandler$fetch$2.handleUpdateActivated.
 */
package unnamed;

import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.fbconfig.FBConfigHandler$fetch$2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FBConfigCompleteListener implements OnCompleteListener {

    public final int kind;
    public final FBConfigHandler handler;

    public FBConfigCompleteListener(final FBConfigHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * onComplete does not inspect the task; success, failure and cancellation all reach the same
     * target method, which receives the task unchanged.
     */
    @Override
    public final void onComplete(final Task task) {
        final int kind = this.kind;
        final FBConfigHandler handler = this.handler;
        switch (kind) {
            default: {
                FBConfigHandler$fetch$2.handleUpdateActivated(handler, task);
                return;
            }
            case 1: {
                FBConfigHandler.activateComplete(handler, task);
                return;
            }
            case 0: {
                FBConfigHandler.fetchComplete(handler, task);
                return;
            }
        }
    }
}
