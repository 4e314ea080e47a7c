/*
 * Handles the result of loading an account uid for a LayersActivity. It stores the uid, or an
 * empty string if the load fails, and then runs the continuation action, so the activity moves on
 * whether the load succeeded or not.
 */
package unnamed;

import au.com.alnelin.features.layers.LayersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AccountUidCallback implements Function1 {

    /**
     * Chooses the branch in invoke: 0 treats the argument as a Throwable, and any other value
     * treats it as the loaded uid String.
     */
    public final int kind;

    public final LayersActivity activity;
    public final TaggedAction onDone;

    public AccountUidCallback(LayersActivity layersActivity, TaggedAction taggedAction, int flag) {
        kind = flag;
        this.activity = layersActivity;
        this.onDone = taggedAction;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Throwable t = (Throwable) arg;
                int i = LayersActivity.defaultIndex;
                Timber.Forest forest = Timber.Forest;
                forest.tag("LayersActivity");
                forest.e(t, "Failed to load account uid — proceeding unauthenticated");
                // The empty uid marks the activity as unauthenticated. onDone still runs, exactly
                // as on success, so the failure is logged rather than propagated.
                activity.accountUid = "";
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String uid = (String) arg;
                int i = LayersActivity.defaultIndex;
                // getClass throws NullPointerException on a null uid, so a null never reaches
                // accountUid.
                uid.getClass();
                activity.accountUid = uid;
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }

}
