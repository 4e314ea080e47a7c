package unnamed;

import au.com.alnelin.AlneLinApplication;

import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.util.DebugLogger;
import coil3.util.Logger;

import java.io.File;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import okio.Path;

/**
 * Mode 0 builds the image loader, and modes 1 and 2 build its memory and disk caches.
 */
public final class CoilCacheBuilder implements Function0 {

    public final int mode;

    public final AlneLinApplication application;

    public CoilCacheBuilder(AlneLinApplication alneLinApplication, int i) {
        this.mode = i;
        this.application = alneLinApplication;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AlneLinApplication alneLinApplication = this.application;
        switch (this.mode) {
            case 0:
                AlneLinApplication instance = AlneLinApplication.instance;
                ImageLoader.Builder builder = new ImageLoader.Builder(alneLinApplication);
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                builder.b = ImageRequest.Defaults.a(builder.b, cachePolicy, null, null, null, 16367);
                // Both caches are wrapped in LazyKt.b, so they are built the first time the loader
                // needs them rather than while this builder runs.
                builder.c = LazyKt.b(new CoilCacheBuilder(alneLinApplication, 1));
                builder.b = ImageRequest.Defaults.a(builder.b, null, cachePolicy, null, null, 16351);
                builder.d = LazyKt.b(new CoilCacheBuilder(alneLinApplication, 2));
                // The loader logs at Debug level whenever this runs, because no build check guards
                // it.
                Logger.Level level = Logger.Level.Debug;
                DebugLogger debugLogger = new DebugLogger();
                debugLogger.a = level;
                builder.e = debugLogger;
                return builder.a();
            case 1:
                AlneLinApplication instance2 = AlneLinApplication.instance;
                MemoryCache.Builder builder2 = new MemoryCache.Builder();
                builder2.b(alneLinApplication, 0.1d);
                return builder2.a();
            default:
                AlneLinApplication instance3 = AlneLinApplication.instance;
                DiskCache.Builder builder3 = new DiskCache.Builder();
                builder3.c = 0.0d;
                // 10485760 equals 10 * 1024 * 1024.
                builder3.f = 10485760L;
                String separator = Path.b;
                File cacheDir = alneLinApplication.getCacheDir();
                // The disk cache is kept under the app cache directory, which the system may
                // clear.
                builder3.a = Path.Companion.b(cacheDir);
                return builder3.a();
        }
    }
}
