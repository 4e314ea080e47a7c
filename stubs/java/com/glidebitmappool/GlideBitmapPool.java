/*
 * Stand-in for the unserved glide-bitmap-pool library (com.glidebitmappool): only the members the
 * app calls. Bitmaps handed back are kept for reuse up to the size given to initialize, and
 * shutDown frees them all.
 */
package com.glidebitmappool;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

public final class GlideBitmapPool {
    private static final ArrayDeque<Bitmap> pool = new ArrayDeque<>();
    private static long maxSize;
    private static long size;

    private GlideBitmapPool() {
    }

    public static synchronized void initialize(int maxSizeBytes) {
        maxSize = maxSizeBytes;
    }

    /** Takes a bitmap the caller no longer draws; it is freed when the pool is full. */
    public static synchronized void putBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;
        if (size + bitmap.getAllocationByteCount() > maxSize) {
            bitmap.recycle();
            return;
        }
        pool.add(bitmap);
        size += bitmap.getAllocationByteCount();
    }

    public static synchronized void shutDown() {
        for (Bitmap bitmap : pool) bitmap.recycle();
        pool.clear();
        size = 0;
    }
}
