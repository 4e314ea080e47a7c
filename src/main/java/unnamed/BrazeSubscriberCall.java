/*
 * Defers one of two static Braze calls on an event subscriber. When invoked, it passes the stored
 * event type, subscriber and background flag to the Braze method chosen by variant and returns
 * that method's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriberCall implements Function0 {
    // Selects which Braze subscriber call this instance performs.
    public final int variant;
    public final boolean $attachWhenInBackground;
    public final IEventSubscriber $subscriber;
    public final Class $type;

    public BrazeSubscriberCall(Class type, IEventSubscriber subscriber, boolean attachWhenInBackground, int variant) {
        this.variant = variant;
        this.$type = type;
        this.$subscriber = subscriber;
        this.$attachWhenInBackground = attachWhenInBackground;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects u0. Every other variant value, not just 1, falls through to T.
        switch (this.variant) {
            case 0:
                return Braze.u0(this.$type, this.$subscriber, this.$attachWhenInBackground);
            default:
                return Braze.T(this.$type, this.$subscriber, this.$attachWhenInBackground);
        }
    }
}
