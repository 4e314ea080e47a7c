/*
 * Loads a Lottie composition from a URL as a Callable. Mode 0 lazily creates a NetworkCache and a
 * NetworkFetcher, stores them in the static fields L.c and L.b for reuse, and fetches through that
 * fetcher. It then puts the parsed composition into LottieCompositionCache under the cache key.
 * Any other mode passes the context, URL and cache key to LottieCompositionFactory.b and returns
 * its result.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.util.concurrent.Callable;

public final class LottieFetchCallable implements Callable {
    public final int mode;
    public final Context context;
    public final String url;
    public final String cacheKey;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int mode = this.mode;
        Context context = this.context;
        String url = this.url;
        String cacheKey = this.cacheKey;
        switch (mode) {
            case 0:
                NetworkFetcher networkFetcher = L.b;
                // Double-checked creation: the unlocked read skips the lock once the fetcher
                // exists. The read repeated under the lock keeps two threads from each building a
                // fetcher.
                if (networkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        networkFetcher = L.b;
                        if (networkFetcher == null) {
                            // The cache is built from the application context, not from the
                            // context passed in.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = L.c;
                            if (networkCache == null) {
                                // Here the NetworkFetcher.class lock is always taken before the
                                // NetworkCache.class lock, never the reverse.
                                synchronized (NetworkCache.class) {
                                    networkCache = L.c;
                                    if (networkCache == null) {
                                        LottieSqliteCacheFactory lottieSqliteCacheFactory = new LottieSqliteCacheFactory(applicationContext);
                                        networkCache = new NetworkCache(lottieSqliteCacheFactory);
                                        L.c = networkCache;
                                    }
                                }
                            }
                            DefaultLottieNetworkFetcher defaultFetcher = new DefaultLottieNetworkFetcher();
                            networkFetcher = new NetworkFetcher(networkCache, defaultFetcher);
                            L.b = networkFetcher;
                        }
                    }
                }
                LottieResult lottieResult = networkFetcher.a(context, url, cacheKey);
                // A result is cached only when both the cache key and the parsed composition are
                // non-null. Otherwise it is returned without touching LottieCompositionCache.
                if (cacheKey != null) {
                    LottieComposition composition = lottieResult.a;
                    if (composition != null) {
                        LottieCompositionCache.b.a.put(cacheKey, composition);
                    }
                }
                return lottieResult;
            default:
                return LottieCompositionFactory.b(context, url, cacheKey);
        }
    }

    public LottieFetchCallable(int mode, Context context, String url, String cacheKey) {
        this.mode = mode;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
