/*
 * The same pair of fields serves two unrelated roles. As a future resolver, first is an Executor
 * and second a Function0, and the work is queued on the executor together with a flag that a
 * listener on the future can set. As a listener-set event, first is an EventTime and second a
 * Metadata, and both are passed with each listener to DefaultAnalyticsCollector.W.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FutureResolverEvent implements CallbackToFutureAdapter.Resolver, ListenerSet.Event
{
    public final Object first;
    public final Object second;

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final Executor executor = (Executor)this.first;
        final Function0 function0 = (Function0)this.second;
        // Starts false, and the same instance goes to both FlagSetterRunnable and
        // FutureCompleterRunnable, so each sees what the other writes.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final FlagSetterRunnable flagSetter = new FlagSetterRunnable(atomicBoolean, 1);
        final DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        final AbstractResolvableFuture future = completer.c;
        // The listener is attached only when the completer still holds a future, and it is
        // registered before the work is handed to the executor.
        if (future != null) {
            future.addListener(flagSetter, directExecutor);
        }
        executor.execute(new FutureCompleterRunnable(atomicBoolean, completer, function0, 1));
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Object input) {
        DefaultAnalyticsCollector.W((AnalyticsListener.EventTime)this.first, (Metadata)this.second, (AnalyticsListener)input);
    }

    public FutureResolverEvent(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
