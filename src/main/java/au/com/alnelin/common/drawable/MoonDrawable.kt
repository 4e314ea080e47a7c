package au.com.alnelin.common.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.WindowManager

import au.com.alnelin.R

import kotlin.math.roundToInt

/**
 * A custom drawable that draws a moon phase image
 *
 * @param context of this drawable
 * @param drawableResId of the moon drawable
 * @param phase the illuminated percentage of the moon i.e. new=0 half=50 full=100
 * @param phaseName the name of the moon phase, containing "wax" when waxing or "last" for the last quarter
 * @param hemisphere the hemisphere of the location i.e. "s" or "n"
 */
class MoonDrawable(
    context: Context,
    drawableResId: Int,
    private val phase: Int,
    phaseName: String,
    private val hemisphere: String
) : BitmapDrawable(context.resources, decodeMoonBitmap(context, drawableResId)) {

    /**
     * Holds the shadow shape clipped to the moon's opaque pixels. The last step in init keeps
     * shadow only where the moon bitmap has alpha.
     */
    private val maskBitmap: Bitmap

    init {
        // shadow color of the moon. Pulled from resources
        val moonShadowColor = context.resources.getColor(R.color.moon_shadow_color)
        // ensure shadowPaint is the correct color
        shadowPaint.color = moonShadowColor

        val fPhase = phase.toFloat()

        // size of the moon
        val width: Int = intrinsicWidth
        val height = intrinsicHeight
        // square of half the moon height
        val halfHeightSquared = (height / 2 * (height / 2)).toFloat()
        // shadow radius
        val radius = (width / 100f * 5f).roundToInt().toFloat()

        // create a bitmap that will be the mask for the moon. Will add the moon phase shadow to this.
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap)

        // check new moon
        if (phase == 0) {
            shadowPaint.setShadowLayer(radius, 0f, 0f, moonShadowColor)
            // draw full rect
            maskCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shadowPaint)

            // check half moon
        } else if (phase == 50) {
            // shadow where one half of the mask should be
            shadowPaint.setShadowLayer(radius, 0f, 0f, moonShadowColor)
            if (phaseName.contains("last", ignoreCase = true)) {
                // left half
                maskCanvas.drawRect(0f, 0f, (width / 2).toFloat(), height.toFloat(), shadowPaint)
            } else {
                // right half
                maskCanvas.drawRect((width / 2).toFloat(), 0f, width.toFloat(), height.toFloat(), shadowPaint)
            }
        } else if (phaseName.contains("wax")) {
            // waxing
            val sx = width.toFloat() / 100f * (if (phase < 50) fPhase else 100 - fPhase)
            // Distance of the shadow edge from the centre line. Phase 50 is taken by the earlier
            // branch, so here the value is never zero.
            val offset = Math.abs(width / 2f - sx)
            // radius of the circle representing the shadow edge, passing through the top and bottom of the moon
            val radius2 = (halfHeightSquared / offset + offset) / 2f

            // Example with a 100x100 moon at phase 25: sx 25, offset 25, radius2 (2500 / 25 + 25)
            // / 2 = 62.5. Below 50, x = 87.5 and the circle's left edge sits at sx. Above 50, x
            // mirrors to width - sx - radius2, putting the right edge at width - sx.
            val x = if (fPhase > 50f) -1f * (radius2 + sx - width) else radius2 + sx
            val y = height / 2f

            // draw the phase for the moon
            if (fPhase > 50f) {
                // we need to remove from the orb. first we draw the shadow
                // we need to do this because for some freaking reason, Android doesnt apply the shadow layer
                // on top for the second circle
                if (cutoutPaint != null) {
                    cutoutPaint!!.setShadowLayer(radius, 0f, 0f, moonShadowColor)
                }

                // draw rect of the entire orb
                maskCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shadowPaint)

                // cutout the rest
                maskCanvas.drawCircle(x, y, radius2, cutoutPaint)
            } else {
                // nothing to remove. Just draw shadow.
                shadowPaint.setShadowLayer(radius, 0f, 0f, moonShadowColor)

                maskCanvas.drawCircle(x, y, radius2, shadowPaint)
            }

        } else {
            // waning
            val sx = width.toFloat() / 100f * (if (phase < 50) fPhase else 100 - fPhase)

            // radius of the circle representing the shadow edge, passing through the top and bottom of the moon
            val offset = Math.abs(width / 2f - sx)
            val radius2 = (halfHeightSquared / offset + offset) / 2f

            // x = center of the circle
            var x = sx + radius2

            if (fPhase < 50f) {
                // Mirrors the centre to width - sx - radius2, so the circle's right edge lands at
                // width - sx. Example: width 100, phase 25 gives x = 12.5.
                x = -1f * (x - width)
            }
            val y = height / 2f

            // Here x stays sx + radius2, so the cut circle's left edge is at sx.
            if (fPhase > 50f) {
                // the shadow caster will actually be a hole. When a circle in the center is cut out
                // the outer most part of that mask (the 'hole') appears as visible
                cutoutPaint.setShadowLayer(radius, 0f, 0f, moonShadowColor)

                // draw rect of the entire orb
                maskCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shadowPaint)

                // cutout middle circle
                maskCanvas.drawCircle(x, y, radius2, cutoutPaint)
            } else {
                // draw shadow and set position as the maskCanvas
                shadowPaint.setShadowLayer(radius, 0f, 0f, moonShadowColor)
                maskCanvas.drawCircle(x, y, radius2, shadowPaint)
            }
        }

        // draw bitmap with the moon bitmask here
        maskCanvas.drawBitmap(bitmap, 0f, 0f, maskPaint)
    }

    /**
     * Overridden in order to apply the shadow onto the moon
     */
    override fun draw(canvas: Canvas) {
        // A full moon draws the plain bitmap, and the mask built in init is not used.
        if (phase == 100) {
            super.draw(canvas)
        } else if (hemisphere.contains("n")) {
            // if its not full, apply the mask. Please note that if a hemisphere string
            // containing n is considered north. All others are south

            // flip the moon phase for north hemisphere
            val image = this.bitmap

            // Any hemisphere string containing a lowercase "n" is drawn mirrored. Every other
            // value draws as is.
            val matrix = Matrix()
            matrix.preScale(-1f, 1f)

            // A bitmap created with a transform has its bounds starting at 0,0, so the mirrored
            // copy draws at the same origin.
            val bitmapD = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
            canvas.drawBitmap(bitmapD, 0f, 0f, null)

            val maskBitmapD = Bitmap.createBitmap(maskBitmap, 0, 0, maskBitmap.width, maskBitmap.height, matrix, true)
            canvas.drawBitmap(maskBitmapD, 0f, 0f, null)
        } else {
            // The moon is drawn first and the mask over it. Reversing the order would hide the
            // shadow.
            canvas.drawBitmap(this.bitmap, 0f, 0f, null)
            // draw mask bitmap
            canvas.drawBitmap(maskBitmap, 0f, 0f, null)
        }
    }

    companion object {
        /**
         * These paints are shared by every instance. Each construction overwrites the color and
         * shadow layer, which only matter while a mask is being built.
         */
        private val maskPaint: Paint = Paint()
        private val cutoutPaint = Paint()
        private val shadowPaint = Paint()

        init {
            // paint for the moon shadow
            shadowPaint.isAntiAlias = true
            shadowPaint.style = Paint.Style.FILL

            // apply flag to the mask so that when the shadows are drawn on top, it'll mask it
            maskPaint.isAntiAlias = true
            // DST_IN keeps existing mask pixels only where the moon bitmap is opaque, so the
            // shadow never spills past the disc.
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            maskPaint.style = Paint.Style.FILL

            // this paint will be used to apply a mask
            // to the shadow paint, in order to carve out cresent or 3rd parts
            cutoutPaint.isAntiAlias = true
            // DST_OUT removes the drawn area from the shadow
            cutoutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            cutoutPaint.style = Paint.Style.FILL
        }

        private fun decodeMoonBitmap(context: Context, drawableResId: Int): Bitmap {
            // get screen density
            val metrics = context.resources.displayMetrics
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getMetrics fills the passed metrics object with the default display's values.
            wm.defaultDisplay.getMetrics(metrics)

            // build options
            val opt = BitmapFactory.Options()
            if (metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                // Setting inDensity overrides the resource's own density. The decode then scales
                // from the stable device density to the current one.
                opt.inDensity = DisplayMetrics.DENSITY_DEVICE_STABLE
            }

            return BitmapFactory.decodeResource(context.resources, drawableResId, opt)
        }
    }
}
