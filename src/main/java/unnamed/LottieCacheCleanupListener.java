/*
 * Listens for one outcome of a Lottie composition load. Type 0 receives a LottieComposition and
 * any other type receives a Throwable. Either way it removes its key from
 * LottieCompositionFactory's shared map a, marks the shared flag done, and calls
 * LottieCompositionFactory.j(true) once the map is empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheCleanupListener implements LottieListener {
    public final int listenerType;
    public final String cacheKey;
    /**
     * Shared with the code that created the listener, and set to true on success and on failure
     * alike.
     */
    public final AtomicBoolean done;

    public LottieCacheCleanupListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.listenerType = i;
        this.cacheKey = str;
        this.done = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        switch (this.listenerType) {
            case 0:
                String cacheKey = this.cacheKey;
                AtomicBoolean done = this.done;
                LottieComposition composition = (LottieComposition) obj;
                HashMap hashMap = LottieCompositionFactory.a;
                hashMap.remove(cacheKey);
                done.set(true);
                // Example: with two keys pending, the first completion leaves a size of 1 and
                // skips j; the second leaves 0 and calls j(true).
                if (hashMap.size() == 0) {
                    LottieCompositionFactory.j(true);
                    return;
                }
                return;
            // The failure path. It performs the same cleanup as a success, so a failed load still
            // releases its key.
            default:
                String cacheKey2 = this.cacheKey;
                AtomicBoolean done2 = this.done;
                Throwable th = (Throwable) obj;
                HashMap hashMap2 = LottieCompositionFactory.a;
                hashMap2.remove(cacheKey2);
                done2.set(true);
                if (hashMap2.size() == 0) {
                    LottieCompositionFactory.j(true);
                    return;
                }
                return;
        }
    }
}
