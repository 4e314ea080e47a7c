/*
 * A ScrollView that keeps its own intercept decision only for touch events the gesture detector
 * reports as handled. Its listener handles scrolls that move further vertically than horizontally;
 * for other events interception returns false, so they reach the children.
 */
package au.com.alnelin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;


public class VerticalScrollView extends ScrollView {

  private GestureDetector gestureDetector;

  public VerticalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    boolean result = super.onTouchEvent(event);
    return result;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    boolean caught = super.onInterceptTouchEvent(event);

    if (gestureDetector.onTouchEvent(event)) {
      return caught;
    }

    return false;
  }

  class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    private VerticalScrollGestureListener() {}

    @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Distances x 3 and y 10 count as vertical and return true; equal distances return false.
      return Math.abs(distanceY) > Math.abs(distanceX);
    }

  }

}
