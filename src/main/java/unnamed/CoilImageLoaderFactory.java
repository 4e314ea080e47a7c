/*
 * Supplies Coil's singleton ImageLoader. For the given context it builds a loader whose builder
 * extras hold Unit under the key read from SingletonImageLoaderKt.b.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

import kotlin.Unit;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader a(Context context) {
        CoilImageLoaderFactory factory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        Unit unit = Unit.INSTANCE;
        // The entry goes straight into the builder's extras map, so it has to be put before a()
        // builds the loader.
        builder.f.a.put(key, unit);
        return builder.a();
    }
}
