/*
 * A Runnable that changes a ContentLoadingProgressBar's visibility directly when run, after
 * reading the bar class's static c. Variant 0 hides the bar and any other variant shows it.
 * Because it changes a view, it has to run on that view's UI thread.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityTask implements Runnable {

    public final int variant;

    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityTask(ContentLoadingProgressBar contentLoadingProgressBar, int variant) {
        this.variant = variant;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        View view = this.progressBar;
        switch (variant) {
            case 0: {
                int ignored = ContentLoadingProgressBar.c;
                // hide
                view.setVisibility(8);
                return;
            }
            default: {
                int ignored = ContentLoadingProgressBar.c;
                System.currentTimeMillis();
                // show
                view.setVisibility(0);
                return;
            }
        }
    }
}
