/*
 * Defers one of two layout actions until the Runnable runs; which action depends on the
 * constructor that built it. One path forwards two stored ints and a ContentCardAdapter to
 * ContentCardAdapter.n. The other applies the ints as margins on the layout params read from an
 * MraidResize's f field.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import org.prebid.mobile.rendering.mraid.methods.MraidResize;

public final class DeferredLayoutRunnable implements Runnable {
    public final int mode;
    public final int first;
    public final int second;
    public final Object target;

    /**
     * Sets mode 1, the margin path: first becomes the top margin and second the right margin.
     */
    public DeferredLayoutRunnable(MraidResize mraidResize, int i, int i2) {
        this.mode = 1;
        this.first = i;
        this.second = i2;
        this.target = mraidResize;
    }

    /**
     * Sets mode 0, the adapter path.
     */
    public DeferredLayoutRunnable(int i, int i2, ContentCardAdapter contentCardAdapter) {
        this.mode = 0;
        this.first = i;
        this.second = i2;
        this.target = contentCardAdapter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ContentCardAdapter.n(this.first, this.second, (ContentCardAdapter) this.target);
                return;
            default:
                ViewGroup.LayoutParams layoutParams = ((MraidResize) this.target).f.getLayoutParams();
                // Only FrameLayout params are changed; any other kind, or null, leaves the layout
                // untouched. Setting the params back is what makes the new margins take effect.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).setMargins(0, this.first, this.second, 0);
                    ((MraidResize) this.target).f.setLayoutParams(layoutParams);
                    return;
                }
                return;
        }
    }
}
