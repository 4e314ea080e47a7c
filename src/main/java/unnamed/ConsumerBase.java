/*
 * Abstract base that adds no members to the androidx Consumer, so subclasses must implement accept
 * themselves.
 */
package unnamed;

import androidx.core.util.Consumer;

public abstract class ConsumerBase implements Consumer {}
