/*
 * Reacts to a Context and Intent pair on behalf of a MappingFragment. Both arguments are
 * null-checked, and then kind chooses between finishing the fragment at once and queueing the
 * share-dialog runnable on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import au.com.alnelin.features.mapping.MappingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking a Context and an Intent. kind 0 finishes the fragment; any other value
 * schedules the share-dialog runnable.
 */
public final class MappingFragmentAction implements Function2 {

    public final MappingFragment fragment;
    public final int kind;

    public MappingFragmentAction(MappingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object contextArg, Object intentArg) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) contextArg;
                Intent intent = (Intent) intentArg;

                // getClass throws NullPointerException on a null argument, even though neither
                // value is used afterwards.
                context.getClass();
                intent.getClass();

                fragment.finish();
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) contextArg;
                Intent intent = (Intent) intentArg;
                context.getClass();
                intent.getClass();
                // Posting through a Handler on the main looper runs the runnable on the UI thread,
                // whatever thread delivered this callback.
                Handler handler = new Handler(Looper.getMainLooper());
                MapShareDialogRunnable mapShareDialogRunnable = new MapShareDialogRunnable(fragment, 1);
                // The runnable is built with 1 as its own kind and fires 1000 ms after this call.
                handler.postDelayed(mapShareDialogRunnable, 1000L);
                return Unit.INSTANCE;
            }
        }
    }

}
