package au.com.alnelin

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/**
 * Builds the app's Coil image loader and makes it the one SingletonImageLoader.get returns.
 */
class CoilFactory {
    fun build(context: Context): ImageLoader =
        ImageLoader.Builder(context).build().also { SingletonImageLoader.setUnsafe(it) }
}
