/*
 * Reflection proxy handler that ignores the method and its arguments and answers every call with
 * Kotlin's Unit.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;

public final class NoOpInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return Unit.INSTANCE;
    }
}
