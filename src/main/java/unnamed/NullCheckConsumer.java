/*
 * Consumer that only rejects null, throwing NullPointerException through Guava's checkNotNull;
 * other values pass without effect.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
	@Override
	public final void accept(Object value) {
		Preconditions.checkNotNull(value);
	}
}
