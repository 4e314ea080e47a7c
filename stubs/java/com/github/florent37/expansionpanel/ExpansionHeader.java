package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/* Stand-in for the expansion panel library's ExpansionHeader (com.github.florent37:expansionpanel, not
 * served here): a click on the header expands or collapses the ExpansionLayout beside it in the same
 * parent (the library names that layout in an attribute). */
public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!(getParent() instanceof ViewGroup)) return;
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ExpansionLayout) {
                    ((ExpansionLayout) child).setExpanded(!((ExpansionLayout) child).isExpanded());
                    return;
                }
            }
        });
    }
}
