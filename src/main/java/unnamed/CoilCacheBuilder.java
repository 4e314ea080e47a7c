/*
 * Supplies the Coil image loader and its two caches from one Function0 whose mode picks what to
 * build. Mode 0 builds the loader with memory and disk caching enabled and a debug logger, and
 * passes new instances of this class in modes 1 and 2 as the cache factories. All three read their
 * context from the captured application.
 */
package unnamed;

import au.com.alnelin.AlneLinApplication;

import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.CachePolicy;
import coil3.util.DebugLogger;
import coil3.util.Logger;

import java.io.File;

import kotlin.jvm.functions.Function0;

import okio.Path;

public final class CoilCacheBuilder implements Function0 {

    public final int mode;

    public final AlneLinApplication application;

    public CoilCacheBuilder(AlneLinApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AlneLinApplication instance = AlneLinApplication.getInstance();
                ImageLoader.Builder builder = new ImageLoader.Builder(this.application);
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                builder.memoryCachePolicy(cachePolicy);
                // Both caches are given as initializers that the builder wraps in lazy, so they are
                // built the first time the loader needs them rather than while this builder runs.
                builder.memoryCache(new CoilCacheBuilder(this.application, 1));
                builder.diskCachePolicy(cachePolicy);
                builder.diskCache(new CoilCacheBuilder(this.application, 2));
                Logger.Level level = Logger.Level.Debug;
                DebugLogger debugLogger = new DebugLogger();
                // Setting the minimum level to Debug lets debug-level messages through this
                // logger.
                debugLogger.setMinLevel(level);
                builder.logger(debugLogger);
                return builder.build();
            case 1:
                AlneLinApplication instance2 = AlneLinApplication.getInstance();
                MemoryCache.Builder builder2 = new MemoryCache.Builder();
                // The memory cache may use a tenth of the memory Coil computes as available to the
                // app.
                builder2.maxSizePercent(this.application, 0.1d);
                return builder2.build();
            default:
                AlneLinApplication instance3 = AlneLinApplication.getInstance();
                DiskCache.Builder builder3 = new DiskCache.Builder();
                // The percentage is zeroed and the size is given as a fixed cap of 10 MiB, which
                // is 10 × 1024 × 1024 bytes.
                builder3.maxSizePercent(0.0d);
                builder3.maxSizeBytes(10485760L);
                String separator = Path.DIRECTORY_SEPARATOR;
                File cacheDir = this.application.getCacheDir();
                // Images are stored in an image_cache folder under the app's cache directory, and
                // the File is converted to an okio Path.
                builder3.directory(Path.get(new File(cacheDir, "image_cache")));
                return builder3.build();
        }
    }
}
