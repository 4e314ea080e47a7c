/*
 * On close, calls every OnClearedListener held by a Hilt RetainedLifecycleImpl, but only on the
 * main thread. A call from any other thread goes to ErrorHelper.fail with a message instead.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // The main thread is looked up once from the main Looper and cached in ThreadUtil.a, so
        // later calls skip that lookup.
        Thread thread = ThreadUtil.a;
        if (thread == null) {
            thread = Looper.getMainLooper().getThread();
            ThreadUtil.a = thread;
        }
        if (Thread.currentThread() == thread) {
            // Listeners run in HashSet iteration order, which is unspecified, and the set is left
            // unchanged.
            Iterator iterator = ((HashSet) this.lifecycle.a).iterator();
            while (true) {
                while (iterator.hasNext()) {
                    ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
                }
                return;
            }
        }
        ErrorHelper.fail("Must be called on the Main thread.");
    }
}
