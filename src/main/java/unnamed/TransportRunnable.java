/*
 * A Runnable that calls one of two static TransportManager methods on the stored manager: e for
 * index 0 and a for any other index.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int caseIndex;
    public final TransportManager manager;

    /**
     * caseIndex is final, so each instance runs the same method every time it is posted.
     */
    public TransportRunnable(TransportManager manager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        TransportManager manager = this.manager;
        switch (i) {
            case 0:
                TransportManager.e(manager);
                return;
            default:
                TransportManager.a(manager);
                return;
        }
    }
}
