/*
 * Zero-argument callback that hands a stored Braze instance and event subscriber to one of three
 * static Braze methods, chosen by classId, and returns that method's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionAction implements Function0 {
	public final int classId;
	public final Braze braze;
	public final IEventSubscriber subscriber;

	public BrazeSubscriptionAction(Braze braze, IEventSubscriber subscriber, int classId) {
		this.classId = classId;
		this.braze = braze;
		this.subscriber = subscriber;
	}

	@Override
	public final Object invoke() {
		int classId = this.classId;
		Object subscriber = this.subscriber;
		Object braze = this.braze;
		// Ids 0 and 1 pick J0 and o0; every other id, not just 2, falls through to Z0.
		switch(classId) {
		case 0:
			return Braze.J0((Braze)braze, (IEventSubscriber)subscriber);
		case 1:
			return Braze.o0((Braze)braze, (IEventSubscriber)subscriber);
		default:
			return Braze.Z0((Braze)braze, (IEventSubscriber)subscriber);
		}
	}
}
