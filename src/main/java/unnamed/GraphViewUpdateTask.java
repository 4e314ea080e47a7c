/*
 * A Runnable that applies one UI step to a graph list item's holder, chosen by action. Actions 0
 * and 2 both call refreshOnMainThread, 1 shows the progress indicator, 3 copies the pending date
 * pair, days-in-view count and selection into the bound views, and any other value hides the
 * indicator. Holder fields are read inside run(), so the values used are those present when the
 * task runs, not when it was created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.databinding.RecyclerItemGraphNewBinding;
import au.com.alnelin.features.graphs.ViewHolderNewGraphs;

import kotlin.Pair;

public final class GraphViewUpdateTask implements Runnable {
    public final ViewHolderNewGraphs holder;
    public final int action;

    public GraphViewUpdateTask(ViewHolderNewGraphs holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    holder.refreshOnMainThread();
                    break;
                }
            case 1:
                holder.binding.graphProgressIndicator.setVisibility(View.VISIBLE);
                break;
            case 2:
                {
                    holder.refreshOnMainThread();
                    break;
                }
            case 3:
                RecyclerItemGraphNewBinding binding = holder.binding;
                TextView typeOneTextView = binding.graphTypeOneTextView;
                // The pair's first element labels type one and its second labels type two; when no
                // pair is pending, both labels are set to null.
                Pair pendingDatePair = holder.pendingDatePair;
                typeOneTextView.setText(
                        pendingDatePair != null ? (String) pendingDatePair.getFirst() : null);
                TextView typeTwoTextView = binding.graphTypeTwoTextView;
                Pair pair = holder.pendingDatePair;
                typeTwoTextView.setText(
                        pair != null ? (String) pair.getSecond() : null);
                binding.weatherGraph.setDaysInView(holder.daysInView);
                // Runs last, after both labels and the days-in-view count are set, and passes the
                // holder's isInitialLoad flag through unchanged.
                holder.updateDaySelection(holder.isInitialLoad);
                break;
            // Any action above 3 hides the progress indicator.
            default:
                holder.binding.graphProgressIndicator.setVisibility(View.GONE);
                break;
        }
    }
}
