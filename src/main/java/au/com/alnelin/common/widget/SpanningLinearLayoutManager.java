package au.com.alnelin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that sizes its items from the available space of the layout
 *
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager
{
    /**
     * Instantiates a new Spanning linear layout manager.
     *
     * @param context        the context
     * @param attrs          the attrs
     * @param defStyleAttr   the def style attr
     * @param defStyleRes the def style res
     */
    public SpanningLinearLayoutManager(final Context context,
                                       final AttributeSet attrs,
                                       final int defStyleAttr,
                                       final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams()
    {
        // All three layout-param factories pass through applySpanSize, so every new item gets the
        // computed size.
        return applySpanSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final Context c,
                                                          final AttributeSet attrs)
    {
        return applySpanSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams lp)
    {
        return applySpanSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams lp)
    {
        return super.checkLayoutParams(lp);
    }

    private RecyclerView.LayoutParams applySpanSize(final RecyclerView.LayoutParams layoutParams)
    {
        // horizontal items take 1/5.6 of the content width, vertical ones a share of the content height
        if(getOrientation() == RecyclerView.HORIZONTAL) {
            // Content width divided by 5.6 and rounded: 1120 px gives 200 px, so 5.6 such items
            // span the content width.
            layoutParams.width = (int) Math.round(getContentWidth() / 5.6);
        }
        else if(getOrientation() == RecyclerView.VERTICAL){
            // The cast makes the division floating point before rounding: 1000 divided by 6 gives
            // 167, where integer division would give 166.
            layoutParams.height = (int) Math.round((double) getContentHeight() / getItemCount());
        }
        // Only the dimension along the orientation changes; the other keeps the base params'
        // value.
        return layoutParams;
    }


    private int getContentWidth()
    {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getContentHeight()
    {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollHorizontally()
    {
        return true;
    }

    @Override
    public boolean canScrollVertically()
    {
        return false;
    }
}
