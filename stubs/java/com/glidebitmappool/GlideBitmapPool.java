/* Stand-in for com.amitshekhar.android:glide-bitmap-pool, not served here: only the members the app
 * calls. One process-wide pool of reusable bitmaps, backed by Glide's LruBitmapPool. */
package com.glidebitmappool;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

public final class GlideBitmapPool {
    private static final int DEFAULT_MAX_SIZE = 6 * 1024 * 1024;
    private static GlideBitmapPool instance;
    private final LruBitmapPool pool;

    private GlideBitmapPool(int maxSize) {
        pool = new LruBitmapPool(maxSize);
    }

    private static synchronized GlideBitmapPool get() {
        if (instance == null) {
            instance = new GlideBitmapPool(DEFAULT_MAX_SIZE);
        }
        return instance;
    }

    public static synchronized void initialize(int maxSize) {
        instance = new GlideBitmapPool(maxSize);
    }

    public static void putBitmap(Bitmap bitmap) {
        get().pool.put(bitmap);
    }

    public static synchronized void shutDown() {
        if (instance != null) {
            instance.pool.clearMemory();
            instance = null;
        }
    }
}
