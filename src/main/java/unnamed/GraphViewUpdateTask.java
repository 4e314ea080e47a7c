package unnamed;

import android.widget.TextView;

import au.com.alnelin.databinding.RecyclerItemGraphNewBinding;
import au.com.alnelin.features.graphs.ViewHolderNewGraphs;

import kotlin.Pair;

/**
 * Runnable that applies one view update to the holder; action picks which update.
 */
public final class GraphViewUpdateTask implements Runnable {
    public final ViewHolderNewGraphs holder;
    public final int action;

    public GraphViewUpdateTask(ViewHolderNewGraphs viewHolderNewGraphs, int i) {
        this.action = i;
        this.holder = viewHolderNewGraphs;
    }

    @Override
    public final void run() {
        int i = action;
        ViewHolderNewGraphs viewHolderNewGraphs = holder;
        // Actions 0 and 2 do the same thing: refresh on the main thread.
        switch (i) {
            case 0:
                {
                    int defaultDayView = ViewHolderNewGraphs.sDefaultDayView;
                    viewHolderNewGraphs.refreshOnMainThread();
                    break;
                }
            case 1:
                // 0 is View.VISIBLE.
                viewHolderNewGraphs.binding.graphProgressIndicator.setVisibility(0);
                break;
            case 2:
                {
                    int defaultDayView = ViewHolderNewGraphs.sDefaultDayView;
                    viewHolderNewGraphs.refreshOnMainThread();
                    break;
                }
            case 3:
                RecyclerItemGraphNewBinding binding = viewHolderNewGraphs.binding;
                TextView typeOneTextView = binding.graphTypeOneTextView;
                Pair pendingDatePair = viewHolderNewGraphs.pendingDatePair;
                // With no pending date pair, both labels are set to null text.
                typeOneTextView.setText(
                        pendingDatePair != null ? (String) pendingDatePair.getFirst() : null);
                TextView typeTwoTextView = binding.graphTypeTwoTextView;
                Pair pair = viewHolderNewGraphs.pendingDatePair;
                typeTwoTextView.setText(
                        pair != null ? (String) pair.getSecond() : null);
                binding.weatherGraph.setDaysInView(viewHolderNewGraphs.daysInView);
                // Day selection runs after setDaysInView, so it works with the new day count.
                viewHolderNewGraphs.updateDaySelection(viewHolderNewGraphs.isInitialLoad);
                break;
            // Any action above 3 hides the progress indicator; 8 is View.GONE.
            default:
                viewHolderNewGraphs.binding.graphProgressIndicator.setVisibility(8);
                break;
        }
    }
}
