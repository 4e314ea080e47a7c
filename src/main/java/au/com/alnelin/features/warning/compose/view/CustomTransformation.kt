package au.com.alnelin.features.warning.compose.view

import android.graphics.Bitmap
import androidx.core.graphics.scale
import coil3.size.Size
import coil3.transform.Transformation
import timber.log.Timber

/**
 * The constant cacheKey makes every instance count as the same transformation in Coil cache keys.
 */
class CustomTransformation : Transformation() {
    override val cacheKey: String
        get() = "coil_it"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height

        Timber.tag("bitmapSize").d("${input.width} x ${input.height} || $width x $height")

        // The target size is the input's own width and height. When scaling yields a new bitmap,
        // the input is recycled afterwards and must not be used again.
        val output = input.scale(width, height)
        if (output !== input) input.recycle()
        return output
    }
}
