/*
 * A window extensions Function that ignores its input and always returns null.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class EmptyWindowFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return null;
    }
}
