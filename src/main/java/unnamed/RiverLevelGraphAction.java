/*
 * Function1 whose kind picks one of three reactions for a view holder. Kind 0 ignores its Long
 * argument, calls v(true) on the bound graph and returns Unit. Kind 1 logs a Throwable with Timber
 * under the holder's simple class name, schedules a RiverGraphRunnable of kind 1 on the Android
 * main thread and returns true. Any other kind takes an Integer, sets the labels' key and changed
 * flag, invalidates the labels and then calls updateFloodStatus.
 */
package unnamed;

import au.com.alnelin.common.graphs.RiverLevelGraphLabels;
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** Callbacks for the river level graph view holder. */
public final class RiverLevelGraphAction implements Function1<Object, Object> {
    public final int kind;
    public final ViewHolderRiverLevelGraph holder;

    public RiverLevelGraphAction(ViewHolderRiverLevelGraph vh, int mode) {
        this.kind = mode;
        this.holder = vh;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Long tick = (Long) arg;

                this.holder.binding.riverLevelGraph.v(true);
                return Unit.INSTANCE;
            case 1:
                Throwable it = (Throwable) arg;
                Timber.Forest forest = Timber.Forest;
                // Timber's tag applies only to the next log call, so it must stay directly before
                // d.
                forest.tag(holder.getClass().getSimpleName());
                forest.d(it);

                Runnable task = new RiverGraphRunnable(holder, 1);
                AndroidSchedulers.mainThread().scheduleDirect(task);
                return true;
            default:
                RiverLevelGraphLabels labels = holder.binding.riverLevelGraphLabels;
                // The key combines the Integer argument with the literal "river-level".
                labels.labelsKey = ComposeNodeHelper.concatIntString((Integer) arg, "river-level");
                labels.labelsChanged = true;
                labels.invalidate();
                break;
        }

        // Only the default branch reaches this, so arg is the same Integer used for the labels
        // key.
        holder.updateFloodStatus((Integer) arg);
        return Unit.INSTANCE;
    }
}
