/*
 * Defers one of two Braze calls on a fixed braze instance, event class and subscriber until invoke
 * runs, and returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionAction2 implements Function0 {
    public final int kind;
    public final Braze braze;
    public final Class eventClass;
    public final IEventSubscriber subscriber;

    /**
     * The order of the arguments picks the call. Subscriber first sets kind 0, which calls
     * Braze.q1, and braze first sets kind 1, which calls Braze.C0.
     */
    public BrazeSubscriptionAction2(IEventSubscriber iEventSubscriber, Braze braze, Class cls) {
        this.kind = 0;
        this.subscriber = iEventSubscriber;
        this.braze = braze;
        this.eventClass = cls;
    }

    public BrazeSubscriptionAction2(Braze braze, Class cls, IEventSubscriber iEventSubscriber) {
        this.kind = 1;
        this.braze = braze;
        this.eventClass = cls;
        this.subscriber = iEventSubscriber;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the Braze.C0 path.
        switch (this.kind) {
            case 0:
                return Braze.q1(this.braze, this.eventClass, this.subscriber);
            default:
                return Braze.C0(this.braze, this.eventClass, this.subscriber);
        }
    }
}
