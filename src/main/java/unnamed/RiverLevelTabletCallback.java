/*
 * Reacts to events for a tablet river-level view holder, one behaviour per kind: 0 handles an
 * error, 1 selects a graph by number, and any other kind refreshes the graph. The error branch
 * returns Boolean true, while the other branches return Unit.
 */
package unnamed;

import au.com.alnelin.common.graphs.RiverLevelGraphLabels;
import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class RiverLevelTabletCallback implements Function1 {

    public final int kind;
    public final ViewHolderRiverLevelTablet tablet;

    public RiverLevelTabletCallback(final ViewHolderRiverLevelTablet tablet, final int kind) {
        this.kind = kind;
        this.tablet = tablet;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ViewHolderRiverLevelTablet viewHolderRiverLevelTablet = this.tablet;
        switch (kind) {
            case 0: {
                final Throwable t = (Throwable)o;
                int viewType = ViewHolderRiverLevelTablet.VIEW_TYPE;
                t.getClass();
                final Timber.Forest forest = Timber.Forest;
                // Timber's tag applies only to the next log call, so it must stay directly before
                // d.
                forest.tag("RiverGraphsTablet");
                forest.d(t);
                // After logging, a TabletRiverLevelUpdate of kind 1 is handed to the scheduler
                // from AndroidSchedulers.a instead of being run inline.
                AndroidSchedulers.a().d((Runnable)new TabletRiverLevelUpdate(viewHolderRiverLevelTablet, 1));
                return true;
            }
            case 1: {
                final int intValue = (int)o;
                final RiverLevelGraphLabels labels = viewHolderRiverLevelTablet.binding.graphLabels;
                // Labels get their key from concatIntString(intValue, "river-level") and have
                // thresholds switched on, and are invalidated before selectGraph is called with
                // the same number.
                labels.selectedGraphKey = MiscHelpers.concatIntString(intValue, "river-level");
                labels.showThresholds = true;
                labels.invalidate();
                viewHolderRiverLevelTablet.selectGraph(intValue);
                return unit;
            }
            default: {
                // Any Long value leads to the same refresh(true) call; a non-Long argument throws
                // ClassCastException.
                final Long tick = (Long)o;
                viewHolderRiverLevelTablet.binding.graph.refresh(true);
                return unit;
            }
        }
    }
}
