package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import au.com.alnelin.features.mapping.MappingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking a Context and an Intent. lithos 0 finishes the fragment; any other value
 * schedules the share-dialog runnable.
 */
public final class MappingFragmentAction implements Function2 {

    public final MappingFragment fragment;
    public final int lithos;

    public MappingFragmentAction(MappingFragment mappingFragment, int i) {
        lithos = i;
        this.fragment = mappingFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lithos) {
            case 0: {
                Context context = (Context) obj;
                Intent intent = (Intent) obj2;

                int i = MappingFragment.$stable;
                // A null context or intent throws NullPointerException here; neither is read
                // afterwards.
                context.getClass();
                intent.getClass();

                MappingFragment mappingFragment = fragment;
                mappingFragment.finish();
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                Intent intent = (Intent) obj2;
                int i = MappingFragment.$stable;
                context.getClass();
                intent.getClass();
                // The handler is bound to the main looper, so the runnable runs on the UI thread
                // whatever thread calls this. It fires after 1000 ms.
                Handler handler = new Handler(Looper.getMainLooper());
                MappingFragment mappingFragment = fragment;
                MapShareDialogRunnable mapShareDialogRunnable = new MapShareDialogRunnable(mappingFragment, 1);
                handler.postDelayed(mapShareDialogRunnable, 1000L);
                return Unit.INSTANCE;
            }
        }
    }

}
