/*
 * Handles clicks on the graphs screen in one of three modes fixed at construction. Mode 0 scrolls
 * the graph to the current time, mode 1 animates the layout between its plain and menu versions,
 * and any other mode calls openSubscription.
 */
package unnamed;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintSet;

import au.com.alnelin.R;
import au.com.alnelin.databinding.FragmentGraphsBinding;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.GraphsFragment$showMenu$1;

public final class GraphsClickHandler implements View.OnClickListener {
    public final GraphsFragment fragment;
    public final int mode;

    public GraphsClickHandler(GraphsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GraphsFragment graphsFragment = this.fragment;
        switch (mode) {
            case 0:
                graphsFragment.scrollGraphToTimeNow();
                return;
            case 1:
                // Toggle between the layouts with and without the menu
                ConstraintSet constraintSet = new ConstraintSet();
                // A shown menu picks fragment_graphs, otherwise fragment_graphs_with_menu, as the
                // layout passed to constraintSet.f. This handler only reads isMenuShown and never
                // changes it.
                if (graphsFragment.isMenuShown) {
                    constraintSet.f(graphsFragment.getActivity(), R.layout.fragment_graphs);
                } else {
                    constraintSet.f(graphsFragment.getActivity(), R.layout.fragment_graphs_with_menu);
                }
                ChangeBounds changeBounds = new ChangeBounds();
                changeBounds.setInterpolator(new LinearInterpolator());
                // The transition runs for 200 ms at constant speed, with GraphsFragment$showMenu$1
                // attached as its listener.
                changeBounds.setDuration(200).addListener(new GraphsFragment$showMenu$1(graphsFragment));
                FragmentGraphsBinding transitionBinding = graphsFragment.binding;
                transitionBinding.getClass();
                // TransitionManager captures the root's current bounds here and animates the
                // changes made before the next frame, so this call has to come before
                // constraintSet.c.
                TransitionManager.beginDelayedTransition(transitionBinding.rootLayout, changeBounds);
                FragmentGraphsBinding constraintBinding = graphsFragment.binding;
                constraintBinding.getClass();
                constraintSet.c(constraintBinding.rootLayout);
                return;
            default:
                graphsFragment.openSubscription();
                return;
        }
    }
}
