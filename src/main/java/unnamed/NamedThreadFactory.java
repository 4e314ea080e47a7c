/*
 * Creates named threads for executors, with kind picking between plain platform threads and
 * threads built by ExoPlayer's Util.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                Thread thread = new Thread(runnable, threadName);
                // Priority 10 is Thread.MAX_PRIORITY, so kind 0 threads run at the highest Java
                // priority.
                thread.setPriority(10);
                return thread;
            }
            case 1:
                // Kind 1 and every kind other than 0 and 2 leave thread construction, including
                // use of the name, to ExoPlayer's Util.
                return Util.b(threadName, runnable);
            case 2: {
                // Forces initialisation of media3's Util class.
                String ignored = androidx.media3.common.util.Util.a;
                return new Thread(runnable, threadName);
            }
            default:
                return Util.d(threadName, runnable);
        }
    }

    public NamedThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }
}
