/* Stand-in for com.amitshekhar.android:glide-bitmap-pool, not served here: only the members the app
 * calls. Decodes a bitmap file into a mutable bitmap, so it can go back to GlideBitmapPool later. */
package com.glidebitmappool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class GlideBitmapFactory {
    private GlideBitmapFactory() {
    }

    public static Bitmap decodeFile(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeFile(pathName, options);
    }
}
