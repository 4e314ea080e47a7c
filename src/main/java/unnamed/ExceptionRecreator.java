/*
 * Builds a new Throwable of a fixed type from an existing one through a reflected constructor,
 * using the parameter shape chosen by the code. The shapes are (message, cause), (message) then
 * initCause, (cause) alone, or no arguments then initCause. The argument to invoke is the original
 * throwable, and it becomes the cause in every case.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionRecreator implements Function1 {
    public final int switchingField;
    public final Constructor<?> constructor;

    public ExceptionRecreator(Constructor<?> constructor, int i) {
        this.switchingField = i;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.switchingField) {
                case 0:
                    int i = ExceptionsConstructorKt.a;
                    Object newInstance = this.constructor.newInstance(((Throwable) obj).getMessage(), (Throwable) obj);
                    newInstance.getClass();
                    return (Throwable) newInstance;
                // initCause throws IllegalStateException if the constructor already set a cause;
                // like any reflection failure, it reaches the catch below.
                case 1:
                    int i2 = ExceptionsConstructorKt.a;
                    Object newInstance2 = this.constructor.newInstance(((Throwable) obj).getMessage());
                    newInstance2.getClass();
                    Throwable th = (Throwable) newInstance2;
                    th.initCause((Throwable) obj);
                    return th;
                case 2:
                    int i3 = ExceptionsConstructorKt.a;
                    Object newInstance3 = this.constructor.newInstance((Throwable) obj);
                    newInstance3.getClass();
                    return (Throwable) newInstance3;
                default:
                    int i4 = ExceptionsConstructorKt.a;
                    Object newInstance4 = this.constructor.newInstance();
                    newInstance4.getClass();
                    Throwable th2 = (Throwable) newInstance4;
                    th2.initCause((Throwable) obj);
                    return th2;
            }
        } catch (Throwable thrown) {
            // Anything thrown, including checked InvocationTargetException or
            // InstantiationException, leaves unwrapped; the throw keyword only tells the compiler
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
