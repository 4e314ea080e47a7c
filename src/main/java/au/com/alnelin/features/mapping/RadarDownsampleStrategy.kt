/*
 * Tells Glide to scale a radar image so that it fits inside the requested box with its aspect
 * ratio kept, and to round the sample size toward lower memory use.
 */
package au.com.alnelin.features.mapping

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

class RadarDownsampleStrategy : DownsampleStrategy() {

    override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
        val widthPercentage = requestedWidth / sourceWidth.toFloat()
        val heightPercentage = requestedHeight / sourceHeight.toFloat()
        // The smaller ratio wins, so both sides fit. For example, a 1000x500 source into a 400x400
        // box gives min(0.4, 0.8) = 0.4.
        return Math.min(widthPercentage, heightPercentage)
    }

    override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): SampleSizeRounding? {
        return SampleSizeRounding.MEMORY
    }
}
