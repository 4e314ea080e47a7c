package au.com.alnelin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Custom ViewPager that can adjust its height based on the currently selected element in a pager
 */
public class DynamicHeightViewPager extends ViewPager
{

    /**
     * Instantiates a new Dynamic height view pager.
     *
     * @param context the context
     */
    public DynamicHeightViewPager(final Context context)
    {
        super(context);
        // Installs the wrapper even with no listener, so selecting a page always triggers a
        // relayout.
        setOnPageChangeListener(null);
    }

    /**
     * Instantiates a new Dynamic height view pager.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public DynamicHeightViewPager(final Context context,
                                  final AttributeSet attrs)
    {
        super(context, attrs);
        setOnPageChangeListener(null);
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener)
    {
        // Any listener, including null, is wrapped, so replacing the listener keeps the relayout
        // on page selection.
        super.setOnPageChangeListener(new PageChangeListenerWrapper(this, listener));
    }

    /**
     * Requests a new layout of the pager when a page is selected and forwards all events to the delegate
     */
    class PageChangeListenerWrapper implements ViewPager.OnPageChangeListener
    {
        /**
         * May be null; every callback checks it before forwarding.
         */
        private OnPageChangeListener delegate;
        private ViewPager pager;

        /**
         * Constructor
         *
         * @param pager    the owning ViewPager
         * @param delegate the delegate page change listener or null
         */
        public PageChangeListenerWrapper(final ViewPager pager,
                                         final OnPageChangeListener delegate)
        {
            this.delegate = delegate;
            this.pager = pager;
        }

        @Override
        public void onPageScrolled(final int position,
                                   final float positionOffset,
                                   final int positionOffsetPixels)
        {
            if (delegate != null)
            {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(final int position)
        {
            // Selecting a page remeasures the pager so its height follows the newly shown page.
            pager.requestLayout();
            if (delegate != null)
            {
                delegate.onPageSelected(position);
            }

        }

        @Override
        public void onPageScrollStateChanged(final int state)
        {
            if (delegate != null)
            {
                delegate.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Overridden to set the height based on the current displayed view
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        //we need to clear the MODE from the height measurements to get a valid height
        final int fixedHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);

        // If the current item index is not below the child count, the pager keeps the height
        // measured here.
        super.onMeasure(widthMeasureSpec, fixedHeightSpec);

        //do nothing if we don't have any children
        if (getCurrentItem() < getChildCount())
        {

            //measure to find the new height of the view
            final View child = getChildAt(getCurrentItem());
            // A GONE child is not remeasured, so its previous measured height is used.
            if (child.getVisibility() != GONE)
            {
                child.measure(widthMeasureSpec, fixedHeightSpec);
            }

            // Determine the height of the page currently being shown by the pager
            final int height = resolveHeight(fixedHeightSpec, getChildAt(getCurrentItem()));

            // Width stays as the pager measured it; only the height comes from the current page.
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    /**
     * Resolve the size of the view to match the given specification
     *
     * @param measureSpec The measure specification used to determine the height
     * @param view        The view to measure or null
     * @return the measured height
     */
    private int resolveHeight(final int measureSpec, final View view)
    {
        // onMeasure always passes an UNSPECIFIED spec, so there this returns the child's measured
        // height. With other specs, AT_MOST 500 and a 700 px child give 500, and a null view gives
        // 0.
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY)
        {
            result = specSize;
        }
        else
        {
            //use the current view's size
            result = view != null ? view.getMeasuredHeight() : 0;

            //if we are in AT_MOST mode, we should constrain our size

            if (specMode == MeasureSpec.AT_MOST)
            {
                result = Math.min(result, specSize);
            }
        }

        //return the result
        return result;
    }
}
