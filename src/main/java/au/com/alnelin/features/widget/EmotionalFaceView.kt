/*
 * Draws a filled face with an outline, two oval eyes and a mouth, scaled to a square whose side is
 * the smaller measured dimension. happinessState chooses the mouth shape, and setting it redraws
 * the view. Colours and stroke width change only at the next draw.
 */
package au.com.alnelin.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class EmotionalFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Attributes for customization
    var faceColor: Int = Color.YELLOW
    var eyeColor: Int = Color.BLACK
    var mouthColor: Int = Color.BLACK
    var outlineColor: Int = Color.BLACK
    var strokeWidth: Float = 4f

    /**
     * The square's side in pixels, set in onMeasure; it stays 0 until the first measure pass.
     */
    private var size: Int = 0
    /**
     * One Paint serves every shape, so each step sets colour and style before it draws.
     */
    private val paint = Paint()
    private val mouthPath = Path()

    var happinessState: Long = 0
        get() = field
        set(value) {
            field = value
            invalidate()
        }

    init {

        paint.isAntiAlias = true

        // Set initial happiness state
        happinessState = 0

        // Initialize default values
        this.faceColor = Color.YELLOW
        this.eyeColor = Color.BLACK
        this.mouthColor = Color.BLACK
        this.outlineColor = Color.BLACK
        this.strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw face outline
        paint.color = faceColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)

        paint.color = outlineColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // The radius is inset by half the stroke so the centred outline stays inside the square;
        // with size 100 and stroke 4 the radius is 48.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - strokeWidth / 2, paint)

        // Draw eyes
        paint.color = eyeColor
        paint.style = Paint.Style.FILL
        val eyeOvalLeft = RectF(size * 0.32f, size * 0.23f, size * 0.43f, size * 0.50f)
        val eyeOvalRight = RectF(size * 0.57f, size * 0.23f, size * 0.68f, size * 0.50f)
        canvas.drawOval(eyeOvalLeft, paint)
        canvas.drawOval(eyeOvalRight, paint)

        // Draw mouth (shape depends on happiness state)
        mouthPath.reset()
        mouthPath.moveTo(size * 0.22f, size * 0.70f)
        // With state 0 the control points sit below the mouth corners (0.8 and 0.9 of size against
        // 0.70), so both edges bow downward into a U shape. Any other value raises them to 0.5 and
        // 0.6, giving an arch.
        if (happinessState == 0L) {
            mouthPath.quadTo(size * 0.5f, size * 0.8f, size * 0.78f, size * 0.70f)
            mouthPath.quadTo(size * 0.5f, size * 0.90f, size * 0.22f, size * 0.70f)
        } else {
            mouthPath.quadTo(size * 0.5f, size * 0.5f, size * 0.78f, size * 0.70f)
            mouthPath.quadTo(size * 0.5f, size * 0.6f, size * 0.22f, size * 0.70f)
        }
        paint.color = mouthColor
        paint.style = Paint.Style.FILL
        canvas.drawPath(mouthPath, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Calling setMeasuredDimension after super overrides the parent's result and forces a
        // square; for example, a 300×200 measure becomes 200×200.
        size = Math.min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }
}
