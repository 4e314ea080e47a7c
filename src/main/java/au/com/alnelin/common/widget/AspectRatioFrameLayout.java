package au.com.alnelin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import au.com.alnelin.R;

/**
 * Frame layout which has a fixed aspect ratio set via its styleable attribute
 */
public class AspectRatioFrameLayout extends FrameLayout
{
    /**
     * Holds the aspect ratio value
     */
    private float aspectRatio;

    /**
     * Instantiates a new Aspect ratio frame layout.
     *
     * @param context the context
     */
    public AspectRatioFrameLayout(final Context context)
    {
        super(context);
    }

    /**
     * Instantiates a new Aspect ratio frame layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public AspectRatioFrameLayout(final Context context,
                                  final AttributeSet attrs)
    {
        super(context, attrs);

        //parse the aspect ratio from the attributes
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout);
        // Index 0 is the first attribute of the AspectRatioFrameLayout styleable; if it is absent
        // the ratio is 0, which means no fixed ratio.
        aspectRatio = typedArray.getFloat(0, 0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        if (aspectRatio == 0)
        {
            //do normal measure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else
        {
            //adjust the height based on the aspect ratio
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height follows width: a 1000 px width with ratio 0.5625 gives 562.5, rounded to 563.
            // Both sizes are then forced EXACTLY, so the parent's height limit is ignored.
            final int height = Math.round(width * aspectRatio);

            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Sets the aspect ratio of the layout.
     *
     * @param newAspectRatio The aspect ratio as height/width or 0f for no
     *                             aspect ratio.
     * @throws IllegalArgumentException if the aspect ratio is negative.
     */
    public void setAspectRatio(final float newAspectRatio)
    {
        // Negative ratios are rejected; 0 is accepted and turns the fixed ratio off.
        if (newAspectRatio < 0.0f)
        {
            throw new IllegalArgumentException("aspect ratio must be positive");
        }

        // Layout is requested only when the ratio actually changes.
        if (aspectRatio != newAspectRatio)
        {
            aspectRatio = newAspectRatio;
            requestLayout();
        }
    }
}
