/*
 * Consumer that passes each EmbeddedActivityWindowInfo to every callback wrapper stored in an
 * ActivityWindowInfoCallbackController's map. It holds the controller's ReentrantLock while
 * walking the map's values, so changes made under that same lock cannot interleave with delivery.
 */
package unnamed;

import androidx.window.embedding.ActivityWindowInfoCallbackController;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowInfoConsumer implements Consumer2 {
    public final ActivityWindowInfoCallbackController callbackController;

    public WindowInfoConsumer(ActivityWindowInfoCallbackController activityWindowInfoCallbackController) {
        this.callbackController = activityWindowInfoCallbackController;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        ActivityWindowInfoCallbackController activityWindowInfoCallbackController = this.callbackController;
        EmbeddedActivityWindowInfo embeddedActivityWindowInfo = (EmbeddedActivityWindowInfo) obj;
        // A null info throws NullPointerException before the lock is taken.
        embeddedActivityWindowInfo.getClass();
        ReentrantLock reentrantLock = activityWindowInfoCallbackController.a;
        reentrantLock.lock();
        try {
            // Wrappers are called while the lock is held, so a wrapper that blocks also delays
            // every other thread waiting on that lock.
            Iterator it = activityWindowInfoCallbackController.b.values().iterator();
            while (it.hasNext()) {
                ((ActivityWindowInfoCallbackController.CallbackWrapper) it.next()).a(embeddedActivityWindowInfo);
            }
            reentrantLock.unlock();
        } catch (Throwable th) {
            // If a wrapper throws, the lock is still released and the throwable is rethrown, so
            // the remaining wrappers miss this update.
            reentrantLock.unlock();
            throw th;
        }
    }
}
